/*
 * Response body holding the user's history entries read from the JSON key "history".
 */
package com.fennorex.fans2play.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennorex.fans2play.model.UserHistory;

import java.util.ArrayList;

public class UserHistoryGetResponse extends BaseResponse {
	@Expose
	@SerializedName("history")
	private ArrayList<UserHistory> history;

	public UserHistoryGetResponse() {
		super();
	}

	public ArrayList<UserHistory> getUserHistory() {
		// Null when the key was absent, as the field has no default.
		return history;
	}
}
