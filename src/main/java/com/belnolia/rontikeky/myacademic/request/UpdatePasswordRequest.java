/*
 * Request body with a new password and its confirmation. They are public fields sent under
 * "password" and "password_confirmation", and the class does not check that the two match.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest {

    @SerializedName("password")
    public String password;
    @SerializedName("password_confirmation")
    public String passwordConfirmation;

    public UpdatePasswordRequest(String password, String passwordConfirmation) {
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

}
