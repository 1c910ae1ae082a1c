/*
 * Response body wrapping one ExperienceData object read from the JSON key "expData".
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.ExperienceData;

public class ExpDataResponse extends BaseResponse {
	@Expose
	@SerializedName("expData")
	private ExperienceData expData;

	public ExperienceData getExpData() {
		// Null if the key was absent.
		return expData;
	}
}
