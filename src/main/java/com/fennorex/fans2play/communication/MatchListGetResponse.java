/*
 * Response body with public lists of matches and teams and a Date, filled from the JSON keys
 * "matches", "teams" and "serverTime".
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.model.Team;

import java.util.ArrayList;
import java.util.Date;

public class MatchListGetResponse extends BaseResponse {
	@Expose
	@SerializedName("matches")
	public ArrayList<Match> matches = new ArrayList<>();
	@Expose
	@SerializedName("teams")
	public ArrayList<Team> teams = new ArrayList<>();
	@Expose
	@SerializedName("serverTime")
	public Date serverTime;

	public void processReferences() {
	}
}
