/*
 * Response to the Facebook id post; "facebook_id" is read into a field that has no getter.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacebookIdPostResponse extends BaseResponse {
	@Expose
	@SerializedName("facebook_id")
	private String id;

	public FacebookIdPostResponse() {
		super();
	}
}
