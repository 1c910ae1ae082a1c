/*
 * Shows UserHistory entries in a RecyclerView by wrapping each entry in a UserHistoryRow, which
 * creates and fills the row views. setData copies the given list, or uses an empty list for null,
 * and then rebuilds the rows. Counting and binding both read from rows, not from history.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fennorex.fans2play.model.UserHistory;

import java.util.ArrayList;
import java.util.List;

public class UserHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<UserHistory> history = new ArrayList<>();
    private ArrayList<UserHistoryRow> rows = new ArrayList<>();
    private Context context;

    public UserHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // All positions share one view type, so the view type argument is not used.
        return UserHistoryRow.makeViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        rows.get(i).bindView(viewHolder);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public void setData(List<UserHistory> history) {
        if(history!=null)
            this.history = new ArrayList<>(history);
        else
            this.history = new ArrayList<>();
        generateRows();
    }

    private void generateRows() {
        // Rows are built into a local list and swapped in at the end, so the field never holds a
        // half-built list.
        ArrayList<UserHistoryRow> rows = new ArrayList<>();
        for(UserHistory row : history){
            rows.add(new UserHistoryRow(row));
        }
        this.rows = rows;
    }
}
