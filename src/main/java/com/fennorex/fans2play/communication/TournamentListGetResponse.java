/*
 * Response body with the tournament list, which the JSON names "leagues" rather than tournaments.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.Tournament;

import java.util.ArrayList;

public class TournamentListGetResponse extends BaseResponse {
	@Expose
	@SerializedName("leagues")
	private ArrayList<Tournament> tournaments = new ArrayList<>();

	public ArrayList<Tournament> getTournaments() {
		// Returns the stored list itself, not a copy.
		return tournaments;
	}
}
