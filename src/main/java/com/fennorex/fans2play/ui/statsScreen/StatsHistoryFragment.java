/*
 * Shows the user's history as one page of the stats pager. The base class inflates the layout and
 * binds historyList. onCreateView then gives the list a vertical linear layout and a new adapter.
 * Whenever the base class asks for a refresh, the stored history is pushed into the adapter and
 * the list is redrawn.
 */
package com.fennorex.fans2play.ui.statsScreen;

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

public class StatsHistoryFragment extends StatsPageFragment {

    @BindView(R.id.history_list)
    RecyclerView historyList;

    private UserHistoryAdapter historyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // historyList is only bound inside the super call, so the list setup has to come after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        historyList.setLayoutManager(layoutManager);
        historyAdapter = new UserHistoryAdapter(getContext());
        historyList.setAdapter(historyAdapter);
        return view;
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
        // history stays null until setHistoryData is called, so a refresh before then leaves the
        // list unchanged.
        if (history != null) {
            displayHistory(history);
        }
    }

    /**
     * Must run after onCreateView, which creates historyAdapter. Calling it earlier fails on a
     * null adapter.
     */
    public void displayHistory(List<UserHistory> data) {
        historyAdapter.setData(data);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile_history;
    }
}
