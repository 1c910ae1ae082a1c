/*
 * Response to the Google id post; "google_id" is read into a field that has no getter.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoogleIdPostResponse extends BaseResponse {
	@Expose
	@SerializedName("google_id")
	private String id;

	public GoogleIdPostResponse() {
		super();
	}
}
