/*
 * Turns a list of Rank entries into a flat list of display rows for a RecyclerView and maps each
 * row class to a view type. setData copies the list and rebuilds the rows at once.
 * onCreateViewHolder asks the matching row class for a holder, and onBindViewHolder lets the row
 * at that position fill it. The roundNumber flag is read only while rows are built.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fennorex.fans2play.model.Rank;

import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes, one per row class; getItemViewType and onCreateViewHolder must use the same
     * codes.
     */
    private static final int TYPE_RANK = 1;
    private static final int TYPE_BAR = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_TEXT = 4;
    private static final int TYPE_DOTS = 5;
    private Context context;
    private ArrayList<Rank> data = new ArrayList<>();
    private ArrayList<RankBaseRow> rows = new ArrayList<>();
    private boolean roundNumber = true;

    public RankListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RANK:
                return RankRow.makeViewHolder(parent);
            case TYPE_BAR:
                return RankBarRow.makeViewHolder(parent);
            case TYPE_EMPTY:
                return RankEmptyRow.makeViewHolder(parent);
            case TYPE_TEXT:
                return RankTextRow.makeViewHolder(parent);
            case TYPE_DOTS:
                return RankDotsRow.makeViewHolder(parent);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen by the row's class, so a new row class needs a code here and a case
        // in onCreateViewHolder.
        RankBaseRow row = rows.get(position);

        if (row instanceof RankRow)
            return TYPE_RANK;
        if (row instanceof RankBarRow)
            return TYPE_BAR;
        if (row instanceof RankEmptyRow)
            return TYPE_EMPTY;
        if (row instanceof RankTextRow)
            return TYPE_TEXT;
        if (row instanceof RankDotsRow)
            return TYPE_DOTS;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankBaseRow row = rows.get(position);
        row.bindView(holder);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public void setData(List<Rank> data) {
        if (data != null)
            this.data = new ArrayList<>(data);
        else
            this.data = new ArrayList<>();

        generateRows();
    }

    private void generateRows() {
        // Rows are built in a fresh list and swapped in at the end. For places 1, 2, 3, 4 this
        // gives rank rows 1 to 3, a bar, then rank 4. A dots row goes before every entry placed
        // above 20, and before the first place -1 entry when the list holds at least 20 entries.
        ArrayList<RankBaseRow> rows = new ArrayList<>();
        boolean dotsAdded = false;

        int i = 0;
        for (Rank rank : data) {
            // Display DotsRow
            if (rank.getPlace() > 20 || (data.size() > 19 && rank.getPlace() == -1 && !dotsAdded)) {
                // When that entry is the current user, the row just before it is dropped first, so
                // the dots take its slot; for example, places 1 to 20 followed by the user at 35
                // show 1 to 19, dots, 35.
                if (rank.isIsUser())
                    rows.remove(rows.size() - 1);
                rows.add(new RankDotsRow(i++));

                dotsAdded = true;
            }


            // An entry with place -1 becomes a text row showing its remaining shots instead of a
            // ranked row.
            if (rank.getPlace() != -1)
                rows.add(new RankRow(i++, rank, roundNumber));
            else
                rows.add(new RankTextRow(i++, rank));

            // Display extra bar after the top three
            if (rank.getPlace() == 3)
                rows.add(new RankBarRow(i++));

            i++;
        }

        this.rows = rows;
    }

    public boolean isRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(boolean roundNumber) {
        this.roundNumber = roundNumber;
    }
}
