/*
 * Response body with a public, mutable list of teams read from the JSON key "teams".
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.Team;

import java.util.ArrayList;

public class TeamListGetResponse extends BaseResponse {
	@Expose
	@SerializedName("teams")
	public ArrayList<Team> teams = new ArrayList<>();
}
