// Stand-in for RxPaparazzo2's com.miguelbcr.ui.rx_paparazzo2.entities.Options: crop settings for
// the picked image.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Options {
    private int toolbarColor;
    private float aspectRatioX;
    private float aspectRatioY;

    public void setToolbarColor(int color) {
        this.toolbarColor = color;
    }

    public void setAspectRatio(float x, float y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
    }
}
