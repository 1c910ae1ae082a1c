/*
 * Holds one tournament and fills a list row with it. makeViewHolder inflates the row layout, and
 * its ViewHolder binds the child views and listens for taps. bindView stores the tournament as the
 * row view's tag, writes the name and the pending and finished match counts, loads the flag, and
 * picks colours and clickability from the pending count. A tap reads the tag back and posts a
 * TournamentSelectedEvent on the default EventBus, so the chosen tournament travels through the
 * view's tag, not through the adapter position.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.events.TournamentSelectedEvent;
import com.fennorex.fans2play.model.Tournament;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class TournamentRow {
    private long id = 0;
    private Tournament tournament;
    private boolean isActive = true;

    /**
     * id is the value the adapter returns from getItemId. tournament must not be null, because its
     * active flag is read here.
     */
    public TournamentRow(long id, Tournament tournament) {
        this.id = id;
        this.tournament = tournament;
        isActive = tournament.isActive();
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false applies the layout params from the row layout and
        // leaves attaching the view to the RecyclerView.
        View view = inflater.inflate(R.layout.tournament_list_row, parent, false);
        return new ViewHolder(view);
    }

    public void bindView(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is set on every bind, so a recycled view reports the tournament it now shows,
        // not the one it held before.
        viewHolder.topView.setTag(this.tournament);
        viewHolder.tournamentName.setText(tournament.getName());

        String gamePlayable = viewHolder.itemView.getContext().getString(R.string.tournament_list_playable);
        // The plural wording is used only above one pending match: 0 or 1 keep the single form,
        // and 2 switches to the multiple form.
        if (tournament.getMatchesInfo().getPending() > 1)
            gamePlayable = viewHolder.itemView.getContext().getString(R.string.tournament_list_playable_multiple);

        viewHolder.tournament_games.setText(viewHolder.itemView.getContext().getString(R.string.tournament_list_matches) + ": ");


        // The trailing spaces and dash join the separate views into one line, for example "3 "
        // plus the playable wording plus " - " plus "5 " plus the ended label.
        viewHolder.tournament_games_count.setText(Integer.toString(tournament.getMatchesInfo().getPending()) + " ");
        viewHolder.tournament_games_playable.setText(gamePlayable + " - ");
        viewHolder.tournament_games_ended_count.setText(Integer.toString(tournament.getMatchesInfo().getFinished()) + " ");
        viewHolder.tournament_games_ended.setText(viewHolder.itemView.getContext().getString(R.string.tournament_list_ended));

        // Picasso loads the flag asynchronously. A later load into the same recycled ImageView
        // replaces the earlier request.
        Picasso.with(viewHolder.itemView.getContext())
                .load(tournament.getFlagUrl())
                .into(viewHolder.tournamentFlag);

        // Both branches set every colour and the clickable flag, because a recycled holder would
        // otherwise keep the look of its previous row. With no pending matches the row is greyed
        // out and ignores taps.
        if (tournament.getMatchesInfo().getPending() > 0) {
            setTextColor(viewHolder.tournamentName, R.color.text_color);
            setTextColor(viewHolder.tournament_games, R.color.yellow);
            setTextColor(viewHolder.tournament_games_playable, R.color.yellow);
            setTextColor(viewHolder.tournament_games_ended, R.color.yellow);


            setTextColor(viewHolder.tournament_games_count, R.color.green);
            setTextColor(viewHolder.tournament_games_ended_count, R.color.red);
            viewHolder.topView.setClickable(true);
        } else {
            setTextColor(viewHolder.tournamentName, R.color.inactive_league_txt);
            setTextColor(viewHolder.tournament_games, R.color.inactive_league_txt);
            setTextColor(viewHolder.tournament_games_playable, R.color.inactive_league_txt);
            setTextColor(viewHolder.tournament_games_ended, R.color.inactive_league_txt);


            setTextColor(viewHolder.tournament_games_count, R.color.inactive_league_txt);
            setTextColor(viewHolder.tournament_games_ended_count, R.color.inactive_league_txt);
            viewHolder.topView.setClickable(false);
        }

    }

    /**
     * color is a colour resource id, resolved against the view's own context. A null view is
     * skipped.
     */
    private void setTextColor(TextView textView, int color) {
        if (textView != null)
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }


    public long getId() {
        return id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * topView is the row's root view; it carries both the tag and the tap listener.
         */
        View topView;

        @BindView(R.id.tournament_name)
        TextView tournamentName;

        @BindView(R.id.tournament_games)
        TextView tournament_games;

        @BindView(R.id.tournament_games_count)
        TextView tournament_games_count;

        @BindView(R.id.tournament_games_playable)
        TextView tournament_games_playable;

        @BindView(R.id.tournament_games_ended_count)
        TextView tournament_games_ended_count;

        @BindView(R.id.tournament_games_ended)
        TextView tournament_games_ended;

        @BindView(R.id.tournament_list_row_flag)
        ImageView tournamentFlag;

        public ViewHolder(View topView) {
            super(topView);
            this.topView = topView;
            // The listener is registered once per holder. Which tournament it reports depends only
            // on the tag set in bindView.
            this.topView.setOnClickListener(this);
            ButterKnife.bind(this, topView);
        }

        @Override
        public void onClick(View view) {
            // A view that was never bound has no tag, so the tap is dropped.
            Tournament tournament = (Tournament) view.getTag();
            if (tournament == null) {
                return;
            }
            EventBus.getDefault().post(new TournamentSelectedEvent(tournament));
        }
    }


}
