/*
 * Response to the OneSignal id post; "device_id" is read into a field that has no getter.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OneSignalIDPostResponse extends BaseResponse {
	@Expose
	@SerializedName("device_id")
	private String id;

	public OneSignalIDPostResponse() {
		super();
	}
}
