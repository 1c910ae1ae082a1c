/*
 * Response body wrapping a single Match read from the JSON key "match".
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.Match;

public class MatchGetResponse extends BaseResponse {
	@Expose
	@SerializedName("match")
	private Match match;

	public Match getMatch() {
		// Null if the key was absent.
		return match;
	}
}
