/*
 * Turns a list of ScoreRow entries into league table rows for a RecyclerView, using a single view
 * type. setData copies the list and rebuilds one ScoreRowFragment per entry, numbered from 1 in
 * list order. Binding then delegates to the row at the given position.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fennorex.fans2play.model.ScoreRow;
import com.fennorex.fans2play.model.Team;

import java.util.ArrayList;
import java.util.List;

public class TournamentLeagueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE = 1;

    private Context context=null;

    public TournamentLeagueAdapter(Context c) {
        this.context=c;
    }


    private ArrayList<ScoreRow> data = new ArrayList<>();
    private ArrayList<ScoreRowFragment> rows = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ScoreRowFragment.makeViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rows.get(position).bindView(holder);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @SuppressWarnings("unchecked")
    public void setData(List<ScoreRow> data, Team favTeam) {
        // The list is copied so later changes to the caller's list do not alter the rows, and null
        // becomes an empty table.
        if (data!=null)
            this.data = new ArrayList(data);
        else
            this.data = new ArrayList();

        generateRows(favTeam);
    }

    private void generateRows(Team favTeam) {
        int i = 1;
        ArrayList<ScoreRowFragment> temp = new ArrayList<>();
        for (ScoreRow score : data) {
            boolean isfav = false;
            // With no favourite team, no row is highlighted; otherwise every row whose team id
            // equals the favourite's id is.
            if (( favTeam!=null  ) && ( score.getTeamInfo().getId() == favTeam.getId()))
                isfav =  true;
            temp.add(new ScoreRowFragment(i, score, isfav));
            i++;
        }
        // The rows list is replaced whole; the caller still has to call notifyDataSetChanged, as
        // displayList does.
        rows = temp;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE;
    }


}
