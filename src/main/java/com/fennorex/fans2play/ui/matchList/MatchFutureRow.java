/*
 * A list row for a match that hasn't started, shown in a RecyclerView. makeViewHolder inflates the
 * row layout into a ViewHolder that binds its views and listens for clicks; bindView fills team
 * names, logos loaded by Picasso and the HH:mm start time, highlights one team, and tags the row
 * view with the Match. A click reads that tag and posts a MatchSelectedEvent on the default
 * EventBus.
 */
package com.fennorex.fans2play.ui.matchList;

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
import com.fennorex.fans2play.events.MatchSelectedEvent;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.ui.views.MatchProgress;
import com.fennorex.fans2play.ui.views.MatchTimeProgress;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class MatchFutureRow extends Row {

    /**
     * Static, so one formatter is shared by every row; it formats only the hour and minute of the
     * start.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private Match match;

    /**
     * id and timeDifference go to Row unchanged; match supplies everything bindView shows.
     */
    public MatchFutureRow(long id, long timeDifference, Match match) {
        super(id, timeDifference);
        this.match = match;
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        View topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_row_now, parent, false);
        return new ViewHolder(topView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder vholder) {

        // The cast holds only for holders built by makeViewHolder.
        final ViewHolder viewHolder = (ViewHolder) vholder;

        viewHolder.homeTeam.setText(match.getTeamHome().getName());
        viewHolder.awayTeam.setText(match.getTeamAway().getName());
        viewHolder.homeTeam.setSelected(true);
        viewHolder.awayTeam.setSelected(true);
        Picasso.with(viewHolder.itemView.getContext()).load(match.getTeamHome().getLogoUrl()).into(viewHolder.homeTeamLogo);
        Picasso.with(viewHolder.itemView.getContext()).load(match.getTeamAway().getLogoUrl()).into(viewHolder.awayTeamLogo);
        viewHolder.matchProgress.setLabelText(sdf.format(match.getScheduledStart()));
        viewHolder.matchProgress.setDisplayType(MatchProgress.CIRCLE);

        // The tag is what onClick reads back, so it must be refreshed on each bind; a recycled
        // view would otherwise report the match it showed before.
        viewHolder.topView.setTag(match);

        // Home is checked first: a team is highlighted when it is a favorite or its id equals the
        // chosen team. If both teams qualify, only home gets colorAccent.
        if (match.getTeamHome().isFavorite() || match.getChosenTeam() == match.getTeamHome().getId()) {
            setTextColor(viewHolder.homeTeam, R.color.colorAccent);
            setTextColor(viewHolder.awayTeam, R.color.text_color);
        } else if (match.getTeamAway().isFavorite() || match.getChosenTeam() == match.getTeamAway().getId()) {
            setTextColor(viewHolder.homeTeam, R.color.text_color);
            setTextColor(viewHolder.awayTeam, R.color.colorAccent);
        } else {
            setTextColor(viewHolder.homeTeam, R.color.text_color);
            setTextColor(viewHolder.awayTeam, R.color.text_color);

        }
        viewHolder.topView.setTag(match);

    }

    /**
     * Resolves the color resource through the view's own context; a null view is ignored.
     */
    private void setTextColor(TextView tw, int color) {
        if (tw != null) {
            tw.setTextColor(ContextCompat.getColor(tw.getContext(), color));
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View topView;

        @BindView(R.id.match_row_home_team)
        TextView homeTeam;

        @BindView(R.id.match_row_away_team)
        TextView awayTeam;

        @BindView(R.id.match_row_home_team_logo)
        ImageView homeTeamLogo;

        @BindView(R.id.match_row_away_team_logo)
        ImageView awayTeamLogo;

        @BindView(R.id.match_progress)
        MatchTimeProgress matchProgress;

        public ViewHolder(View view) {
            super(view);

            topView = view;
            topView.setOnClickListener(this);

            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            Match m = (Match) v.getTag();
            // The tag stays null until bindView runs, so clicks before binding post nothing.
            if (m==null) {
                return;
            }

            EventBus.getDefault().post(new MatchSelectedEvent(m));


        }
    }

}
