package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Follow counts of a user and whether the signed-in user follows them. Missing keys read as
 * 0 and false.
 */
public class FollowersResponse {

    @SerializedName("followed")
    @Expose
    private boolean followed;
    @SerializedName("followers")
    @Expose
    private int followers;
    @SerializedName("following")
    @Expose
    private int following;

    public boolean getFollowed() {
        return followed;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }
}
