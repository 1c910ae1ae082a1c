package com.fennorex.fans2play.ui.profileScreen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fennorex.fans2play.model.UserHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the adapter for the user's history.  It holds an internal list of the raw data
 * and another list of internal rows that exposes funcionality to bind the view holders to it.
 */

public class UserHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * rows is rebuilt from data on every setData and holds one row per entry, in the same order.
     */
    private Context context;
    private ArrayList<UserHistory> data = new ArrayList<>();
    private ArrayList<UserHistoryRow> rows = new ArrayList<>();

    /**
     * Constructor.
     * @param context The container's context
     */
    public UserHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * The row class is responsible for making the view holder
     * @return A new view holder made by UserHistoryRow
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item shares one view type, so each holder is made the same way.
        return UserHistoryRow.makeViewHolder(parent);
    }

    /**
     * The matching row is given the holder for binding
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes rows, whose size is what getItemCount reports.
        this.rows.get(position).bindView(holder);
    }

    /**
     * @return The number of rows in the list
     */
    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /**
     * Sets the raw data and generates the internal list of rows out of it.  Each UserHistory object is wrapped by
     * a row or responsible for a row in the recycler view.
     * @param data The latest user history entries, may be null
     */
    public void setData(List<UserHistory> data) {
        if (data != null) {
            // The list is copied, so later changes to the caller's list leave the rows unchanged.
            this.data = new ArrayList<>(data);
        } else {
            this.data = new ArrayList<>();
        }
        // This method sends no change notification to the RecyclerView.
        this.generateRows();
    }

    private void generateRows() {
        ArrayList<UserHistoryRow> list = new ArrayList<>();
        for(UserHistory entry : this.data) {
            UserHistoryRow entryRow = new UserHistoryRow(entry);
            list.add(entryRow);
        }
        // The finished list replaces the old one in a single assignment, so rows never holds a
        // half-built list.
        this.rows = list;
    }
}
