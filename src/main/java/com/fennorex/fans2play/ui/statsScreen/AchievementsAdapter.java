/*
 * Feeds a RecyclerView with one row per achievement. setData copies the given list and
 * generateRows wraps each achievement in an AchievementsRow, and the RecyclerView callbacks then
 * read that row list for the count, ids and binding. Every position reports the same view type, so
 * all holders come from AchievementsRow.makeViewHolder. setData does not notify the view, so the
 * caller must call notifyDataSetChanged afterwards.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fennorex.fans2play.model.Achievement;

import java.util.ArrayList;
import java.util.List;

public class AchievementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE = 1;

    private ArrayList<Achievement> achievements = new ArrayList<>();
    private ArrayList<AchievementsRow> rows = new ArrayList<>();
    private Context context;

    public AchievementsAdapter (Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AchievementsRow.makeViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rows.get(position).bindView(holder);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * A null list is treated as empty, so getItemCount returns 0. Copying the list means later
     * edits to the caller's list only reach the rows after the next setData call.
     */
    public void setData(List<Achievement> achievements) {
        if (achievements != null)
            this.achievements = new ArrayList<>(achievements);
        else
            this.achievements = new ArrayList<>();
        generateRows();
    }

    private void generateRows() {
        // A fresh list is built and then swapped in, so rows from an earlier setData call are
        // dropped rather than kept alongside the new ones.
        ArrayList<AchievementsRow> newRows = new ArrayList<>();
        for (Achievement achievement : this.achievements) {
            newRows.add(new AchievementsRow(achievement.getId(),achievement));
        }
        rows = newRows;
    }

    @Override
    public long getItemId(int position) {
        // Returns the id the row was built with, which generateRows takes from Achievement.getId.
        return rows.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE;
    }
}
