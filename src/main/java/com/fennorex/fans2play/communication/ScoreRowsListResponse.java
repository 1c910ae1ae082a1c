/*
 * Response body holding the score table rows read from the JSON key "table".
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.ScoreRow;

import java.util.ArrayList;

public class ScoreRowsListResponse extends BaseResponse {

	@SerializedName("table")
	@Expose
	private ArrayList<ScoreRow> table = new ArrayList<>();

	/**
	 * Returns the table list itself, not a copy.
	 */
	public ArrayList<ScoreRow> getScores() {
		return table;
	}

}
