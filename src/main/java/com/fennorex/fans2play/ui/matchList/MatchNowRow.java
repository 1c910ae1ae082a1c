/*
 * Renders one match as a RecyclerView row and turns taps on it into MatchSelectedEvent posts on
 * the default EventBus. makeViewHolder inflates match_row_now into a ViewHolder whose fields
 * ButterKnife binds, and bindView then fills those views from the Match the row was created with.
 * The match is stored as the row view's tag, so the holder's click handler still finds the right
 * match after the row is reused. Team colours, red-card icons and score colours are chosen from
 * the favourite and chosen-team flags and from the match's card.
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
import com.fennorex.fans2play.tools.MatchTools;
import com.fennorex.fans2play.ui.views.MatchTimeProgress;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class MatchNowRow extends Row {

    private Match match;

    /**
     * timeDifference is passed on to Row, and bindView later hands it to the progress view.
     */
    public MatchNowRow(long id, long timeDifference, Match match) {
        super(id, timeDifference);
        this.match = match;
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_row_now, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder) {
        final MatchNowRow.ViewHolder viewHolder = (MatchNowRow.ViewHolder) holder;

        // The tag is refreshed on every bind because holders are recycled; onClick reads it to
        // know which match was tapped.
        viewHolder.topView.setTag(match);

        viewHolder.homeTeam.setText(match.getTeamHome().getName());
        viewHolder.awayTeam.setText(match.getTeamAway().getName());

        // Set team names to selected to make them marquee
        viewHolder.homeTeam.setSelected(true);
        viewHolder.awayTeam.setSelected(true);

        Picasso.with(viewHolder.itemView.getContext()).load(match.getTeamHome().getLogoUrl()).into(viewHolder.homeTeamLogo);
        Picasso.with(viewHolder.itemView.getContext()).load(match.getTeamAway().getLogoUrl()).into(viewHolder.awayTeamLogo);
        // Home is checked first, so if both sides are favourite or chosen, only the home name gets
        // the accent colour.
        if(match.getTeamHome().isFavorite() || match.getChosenTeam() == match.getTeamHome().getId()) {
            setTextColor(viewHolder.homeTeam, R.color.colorAccent);
            setTextColor(viewHolder.awayTeam, R.color.text_color);
        } else if(match.getTeamAway().isFavorite() || match.getChosenTeam() == match.getTeamAway().getId()) {
            setTextColor(viewHolder.homeTeam, R.color.text_color);
            setTextColor(viewHolder.awayTeam, R.color.colorAccent);
        } else {
            setTextColor(viewHolder.homeTeam, R.color.text_color);
            setTextColor(viewHolder.awayTeam, R.color.text_color);
        }

        // A card of "red", in any letter case, greys out both names and both scores and overrides
        // the colours set above. The red-card icon shows on the away side only when away is
        // favourite or chosen, and otherwise on the home side.
        if(match.getCard() != null && match.getCard().length() > 0 && match.getCard().equalsIgnoreCase("red")) {
            // Unlike the colour choice above, this tests the away side first, so when both sides
            // qualify the icon goes to the away team.
            if ((match.getTeamAway().isFavorite() || match.getChosenTeam() == match.getTeamAway().getId())) {
                viewHolder.awayRedcard.setVisibility(View.VISIBLE);
                viewHolder.homeRedcard.setVisibility(View.GONE);
            } else {
                viewHolder.awayRedcard.setVisibility(View.GONE);
                viewHolder.homeRedcard.setVisibility(View.VISIBLE);
            }
            setTextColor(viewHolder.homeTeam, R.color.inactive_league_txt);
            setTextColor(viewHolder.awayTeam, R.color.inactive_league_txt);
            setTextColor(viewHolder.homeScore, R.color.inactive_league_txt);
            setTextColor(viewHolder.awayScore, R.color.inactive_league_txt);
        } else {
            // Both branches set both icons' visibility and both score colours, so a recycled
            // holder never keeps the previous match's state.
            setTextColor(viewHolder.homeScore, R.color.text_color);
            setTextColor(viewHolder.awayScore, R.color.text_color);
            viewHolder.awayRedcard.setVisibility(View.GONE);
            viewHolder.homeRedcard.setVisibility(View.GONE);
        }

        // Score text comes from MatchTools, which uses the match's home and away percentage
        // values.
        viewHolder.homeScore.setText(MatchTools.getHomeTeamScore(match.getPercentageHome()));
        viewHolder.awayScore.setText(MatchTools.getAwayTeamScore(match.getPercentageAway()));
        // The progress view gets updatedAt and scheduledStart, the same two timestamps canBePlayed
        // compares, plus the row's timeDifference.
        viewHolder.matchProgress.setProgressTime(match.getUpdatedAt(), match.getScheduledStart(), timeDifference);
    }

    /**
     * Tolerates null, so a missing view is skipped instead of throwing. The colour resource is
     * resolved through the view's own context.
     */
    private void setTextColor(TextView textView, int resId) {
        if(textView != null) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), resId));
        }
    }

    static public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View topView;

        @BindView(R.id.match_row_home_team)     TextView homeTeam;
        @BindView(R.id.match_row_away_team)     TextView awayTeam;
        @BindView(R.id.match_row_home_team_logo)     ImageView homeTeamLogo;
        @BindView(R.id.match_row_away_team_logo)     ImageView awayTeamLogo;
        @BindView(R.id.redcard_away_team)   ImageView awayRedcard;
        @BindView(R.id.redcard_home_team)   ImageView homeRedcard;
        @BindView(R.id.home_score)          TextView homeScore;
        @BindView(R.id.away_score)          TextView awayScore;
        @BindView(R.id.match_progress)      MatchTimeProgress matchProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            // topView is assigned here instead of being bound because it is the row root itself,
            // and the click listener covers the whole row.
            this.topView = itemView;
            this.topView.setOnClickListener(this);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Returns silently when no tag is set, for example on a click before the first
            // bindView.
            Match match = (Match) v.getTag();

            if(match == null) {
                return;
            }

            // Posts to EventBus.getDefault(), not to an injected bus.
            // MatchListViewModel.onMatchSelected receives the event only if it is registered on
            // this same bus.
            EventBus.getDefault().post(new MatchSelectedEvent(match));
        }
    }
}
