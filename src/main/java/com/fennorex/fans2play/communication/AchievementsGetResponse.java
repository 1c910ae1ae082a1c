/*
 * Response body holding the achievement list that the JSON key "achievements" maps onto.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.Achievement;

import java.util.ArrayList;

public class AchievementsGetResponse extends BaseResponse {
	@Expose
	@SerializedName("achievements")
	private ArrayList<Achievement> achievements;

	public ArrayList<Achievement> getAchievements() {
		// Returns the list itself, or null when the key was missing.
		return achievements;
	}
}
