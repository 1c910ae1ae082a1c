/*
 * The Gson reply carrying the player's rank and attempts. Either number stays 0 when its key is
 * missing from the JSON.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPlayersRanksSingleResponse extends BaseResponse {
	@Expose
	@SerializedName("rank")
	private int rank;
	@Expose
	@SerializedName("attempts")
	private int attempts;

	public int getRank() {
		return rank;
	}

	public int getAttempts() {
		return attempts;
	}
}
