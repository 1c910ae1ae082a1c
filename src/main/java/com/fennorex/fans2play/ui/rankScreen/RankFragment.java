/*
 * Shows one list of Rank entries in a RecyclerView inflated from the fragment's layout. A caller
 * hands the list in with setData, before or after the view exists. onResume and bindData then push
 * it through onDataSetChanged and displayData into a RankListAdapter, which turns it into rows.
 * The roundNumber setting is read when the view is created, passed to the adapter, and kept
 * through the saved Bundle when the fragment is rebuilt.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.Rank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RankFragment extends Fragment {
    /**
     * Orders ranks by ascending place; for example, places 2 and 5 give -3, so place 2 sorts
     * first.
     */
    public static Comparator<Rank> rankComparator = new Comparator<Rank>() {
        @Override
        public int compare(Rank o1, Rank o2) {
            return (int) o1.getPlace() - (int) o2.getPlace();
        }
    };
    protected RankActivity activity;
    ArrayList<Rank> data;
    private RankListAdapter listAdapter;
    @BindView(R.id.ranking_list)
    RecyclerView recyclerView;
    private boolean roundNumber = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a RankActivity or this cast throws, and its application must be an
        // AndroidApplication for the injection below.
        activity = (RankActivity) getContext();
        ((AndroidApplication) activity.getApplication()).component().inject(this);
        // A fragment that the system rebuilt keeps the setting of the page it stood for.
        if (savedInstanceState != null) roundNumber = savedInstanceState.getBoolean("roundNumber");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("roundNumber", roundNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);

        // Fills recyclerView from the inflated view, so it must run before the list is set up
        // below.
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        listAdapter = new RankListAdapter(getContext());
        // The adapter reads this flag only while setData builds rows, so it must be set before any
        // data arrives; changing the fragment's roundNumber later does not reach this adapter.
        listAdapter.setRoundNumber(roundNumber);
        recyclerView.setAdapter(listAdapter);

        return view;
    }

    public void setData(ArrayList<Rank> data) {
        this.data = data;
    }

    public void clearData() {
        data = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground pushes the current data into the list again, so a list
        // given before the view existed shows up here.
        bindData();
    }

    public void bindData() {
        onDataSetChanged();
    }

    protected void onDataSetChanged() {
        displayData(data);
    }

    public void displayData(List<Rank> data) {
        // Needs onCreateView to have run, since listAdapter is null before that. Null data shows
        // an empty list, because the adapter copies it into a new, empty list.
        listAdapter.setData(data);
        listAdapter.notifyDataSetChanged();
    }

    public boolean isRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(boolean roundNumber) {
        this.roundNumber = roundNumber;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_rank_data;
    }
}
