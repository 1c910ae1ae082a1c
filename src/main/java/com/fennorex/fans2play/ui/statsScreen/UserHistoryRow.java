/*
 * Turns one UserHistory entry into a filled match row. makeViewHolder inflates the row layout into
 * a ViewHolder, and bindView writes the team names, logos and scores into it and then colors the
 * names. Logos load through Picasso from their URLs, and each score is formatted by MatchTools
 * from that team's percentage. The user's team gets the accent color when it leads or ties and red
 * when it trails, while the other team keeps the plain text color.
 */
package com.fennorex.fans2play.ui.statsScreen;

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
import com.fennorex.fans2play.model.UserHistory;
import com.fennorex.fans2play.tools.MatchTools;
import com.squareup.picasso.Picasso;

public class UserHistoryRow {
    private UserHistory history;

    public UserHistoryRow(UserHistory history) {
        this.history = history;
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup viewGroup) {
        // Inflating with the parent but without attaching gives the row its layout params from the
        // RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_history_row, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindView(RecyclerView.ViewHolder vh) {
        ViewHolder holder = (ViewHolder) vh;
        holder.homeTeam.setText(history.getTeamHomeName());
        holder.awayTeam.setText(history.getTeamAwayName());
        // Both names are set to selected, because a TextView only runs a marquee while it is
        // selected.
        holder.homeTeam.setSelected(true);
        holder.awayTeam.setSelected(true);
        Picasso.with(holder.itemView.getContext()).load(history.getTeamHomeLogoUrl()).into(holder.homeTeamLogo);
        Picasso.with(holder.itemView.getContext()).load(history.getTeamAwayLogoUrl()).into(holder.awayTeamLogo);
        holder.homeScore.setText(MatchTools.getHomeTeamScore(history.getTeamHomePercentage()));
        holder.awayScore.setText(MatchTools.getAwayTeamScore(history.getTeamAwayPercentage()));

        // Any entry whose home id differs from the user's team colors the away name as the user's.
        // For example, with home at 55 and away at 45, the away team trails and its name turns
        // red.
        if (history.getTeamHomeId() == history.getYourTeamId()) {
            boolean isHomeTeamWinning = (history.getTeamHomePercentage()) >= (history.getTeamAwayPercentage());
            setTextColor(holder.homeTeam, isHomeTeamWinning ? R.color.colorAccent : R.color.red);
            setTextColor(holder.awayTeam, R.color.text_color);
        } else {
            boolean isAwayTeamWinning = (history.getTeamAwayPercentage()) >= (history.getTeamHomePercentage());
            setTextColor(holder.homeTeam, R.color.text_color);
            setTextColor(holder.awayTeam, isAwayTeamWinning ? R.color.colorAccent : R.color.red);

        }
    }

    private void setTextColor(TextView textView, int color) {
        // A null view is skipped rather than causing a failure.
        if (textView != null)
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.match_row_home_team)
        TextView homeTeam;
        @BindView(R.id.match_row_away_team)
        TextView awayTeam;
        @BindView(R.id.match_row_home_team_logo)
        ImageView homeTeamLogo;
        @BindView(R.id.match_row_away_team_logo)
        ImageView awayTeamLogo;
        @BindView(R.id.home_score)
        TextView homeScore;
        @BindView(R.id.away_score)
        TextView awayScore;

        View topView;

        public ViewHolder(View itemView) {
            super(itemView);
            topView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
