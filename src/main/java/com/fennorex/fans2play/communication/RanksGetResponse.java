/*
 * Response body with three separate Rank lists read from "goals", "percentage" and "attempts",
 * each exposed by a getter and setter.
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.Rank;

import java.util.ArrayList;

public class RanksGetResponse extends BaseResponse {
	@Expose
	@SerializedName("goals")
	private ArrayList<Rank> goals;
	/**
	 * The JSON key is "percentage" but the Java field and accessors use percent.
	 */
	@Expose
	@SerializedName("percentage")
	private ArrayList<Rank> percent;
	@Expose
	@SerializedName("attempts")
	private ArrayList<Rank> attempts;

	public ArrayList<Rank> getAttempts() {
		// Any of the three lists is null when its key was absent.
		return attempts;
	}

	public void setAttempts(ArrayList<Rank> attempts) {
		this.attempts = attempts;
	}

	public ArrayList<Rank> getGoals() {
		return goals;
	}

	public void setGoals(ArrayList<Rank> goals) {
		this.goals = goals;
	}

	public ArrayList<Rank> getPercent() {
		return percent;
	}

	public void setPercent(ArrayList<Rank> percent) {
		this.percent = percent;
	}
}
