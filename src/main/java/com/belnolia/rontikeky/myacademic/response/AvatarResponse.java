/*
 * Reads one foto string from a JSON response through Gson; it stays null when the key is absent.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvatarResponse{

	@SerializedName("foto")
	@Expose
	private String foto;

	public String getFoto() {
		return foto;
	}
}
