/*
 * Response body wrapping the User object read from the JSON key "user"; null if absent.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.User;

public class ProfileGetResponse extends BaseResponse {
	@Expose
	@SerializedName("user")
	private User user;

	public User getUser() {
		return user;
	}
}
