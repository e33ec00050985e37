/*
 * Plain holder pairing a name with an int image value, set by its constructor. Unlike the other
 * response types it has no Gson annotations, and both fields can be replaced later through
 * setters.
 */
package com.belnolia.rontikeky.myacademic.response;

public class FeatureTypeResponse {

    private String featureTypeName;
    private int featureTypeImage;



    public FeatureTypeResponse(String featureTypeName, int featureTypeImage) {
        this.featureTypeName = featureTypeName;
        this.featureTypeImage = featureTypeImage;
    }

    public String getFeatureTypeName() {
        return featureTypeName;
    }

    public void setFeatureTypeName(String featureTypeName) {
        this.featureTypeName = featureTypeName;
    }

    public int getFeatureTypeImage() {
        return featureTypeImage;
    }

    public void setFeatureTypeImage(int featureTypeImage) {
        this.featureTypeImage = featureTypeImage;
    }
}
