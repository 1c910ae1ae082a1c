/*
 * Response body with three integers from the JSON keys "leagueRank", "teamRank" and "attempts",
 * each with a getter and setter.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPlayersRanksResponse extends BaseResponse {
	/**
	 * These are primitive ints, so a missing key leaves 0 rather than null.
	 */
	@Expose
	@SerializedName("leagueRank")
	private int leagueRank;
	@Expose
	@SerializedName("teamRank")
	private int teamRank;
	@Expose
	@SerializedName("attempts")
	private int attempts;

	public int getLeagueRank() {
		return leagueRank;
	}

	public void setLeagueRank(int leagueRank) {
		this.leagueRank = leagueRank;
	}

	public int getTeamRank() {
		return teamRank;
	}

	public void setTeamRank(int teamRank) {
		this.teamRank = teamRank;
	}

	public int getAttempts() {
		return attempts;
	}

	public void setAttempts(int attempts) {
		this.attempts = attempts;
	}
}
