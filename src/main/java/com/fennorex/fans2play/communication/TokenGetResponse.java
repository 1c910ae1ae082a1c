/*
 * Response body whose "user_key" value is read into token and returned by getToken.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenGetResponse extends BaseResponse {
	@Expose
	@SerializedName("user_key")
	private String token;

	public String getToken() {
		return token;
	}
}
