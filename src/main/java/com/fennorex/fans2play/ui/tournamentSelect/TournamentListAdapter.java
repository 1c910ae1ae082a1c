/*
 * Feeds a RecyclerView with one row per tournament. setData copies the given list, and
 * generateRows moves three tournaments, matched by name, to the front and wraps each tournament in
 * a TournamentRow. The adapter methods then hand view creation, binding and ids to those rows.
 * Every position reports the same view type, so any recycled holder fits any row.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fennorex.fans2play.model.Tournament;

import java.util.ArrayList;
import java.util.List;

public class TournamentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE = 1;

    private Context context;

    private ArrayList<Tournament> tournaments = new ArrayList<>();
    private ArrayList<TournamentRow> rows = new ArrayList<>();


    public TournamentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TournamentRow.makeViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        rows.get(position).bindView(viewHolder);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * A null list gives an empty adapter. Copying the list keeps the later reordering from
     * changing the caller's list. This method does not notify the RecyclerView, so the caller must
     * refresh it.
     */
    public void setData(List<Tournament> tournaments) {
        if (tournaments != null)
            this.tournaments = new ArrayList<>(tournaments);
        else
            this.tournaments = new ArrayList<>();
        generateRows();
    }

    /**
     * Moves the first element equal to thing to index 0 and shifts the elements before it down by
     * one. An absent element leaves the list unchanged; for example, [A,B,C] with C gives [C,A,B].
     */
    public static <T> void rearrange(List<T> list, T thing) {
        int i = list.indexOf(thing);
        if(i >= 0)
            list.add(0, list.remove(i));
    }

    private void generateRows() {

        Tournament el = null, all = null, wc = null;
        // Names are compared in lower case and must match exactly. If two tournaments share a
        // name, the last one in the list is the one moved.
        for(Tournament tr :  tournaments){
            if(tr.getName().toLowerCase().equals("eliteserien")){
                el = tr;
            }
            if(tr.getName().toLowerCase().equals("allsvenskan")){
                all = tr;
            }
            if(tr.getName().toLowerCase().equals("fifa world cup")){
                wc = tr;
            }
        }

        // Each move puts its item in front, so the last move ends up first. With all three present
        // the list starts with the world cup, then eliteserien, then allsvenskan, and the rest
        // keep their relative order.
        if(all != null)
            rearrange(tournaments, all);

        if(el != null)
            rearrange(tournaments, el);

        if(wc != null)
            rearrange(tournaments, wc);

        ArrayList<TournamentRow> list = new ArrayList<>();
        for (Tournament t : tournaments) {
            list.add(new TournamentRow(t.getId(), t));
        }


        rows = list;
    }


    @Override
    public long getItemId(int position) {
        return rows.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE;
    }

}
