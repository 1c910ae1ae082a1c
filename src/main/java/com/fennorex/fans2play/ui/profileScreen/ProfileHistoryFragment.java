/*
 * Shows the user's history as a vertical RecyclerView page of the profile screen. The base class
 * inflates fragment_profile_history and binds historyList; this class then puts a
 * UserHistoryAdapter on that list. On each resume, the base class calls onDataSetChanged, which
 * passes the stored history to the adapter.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

public class ProfileHistoryFragment extends ProfilePageFragment {

	@BindView(R.id.history_list)
	RecyclerView historyList;
	private UserHistoryAdapter historyAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The super call must run first: it inflates the layout and binds historyList, which is
		// null until then.
		View v = super.onCreateView(inflater, container, savedInstanceState);

		historyList.setLayoutManager(new LinearLayoutManager(getContext()));
		historyAdapter = new UserHistoryAdapter(getContext());
		historyList.setAdapter(historyAdapter);

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDataSetChanged() {
		// history stays null until setData gives it a list, so a resume before that leaves the
		// adapter empty.
		if(history != null)
			displayHistory(history);
	}

	public void displayHistory(List<UserHistory> history){

		// historyAdapter exists only after onCreateView, so this must not run before the view is
		// made.
		historyAdapter.setData(history);
		historyAdapter.notifyDataSetChanged();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_profile_history;
	}
}
