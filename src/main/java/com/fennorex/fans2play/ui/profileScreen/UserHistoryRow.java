package com.fennorex.fans2play.ui.profileScreen;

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

  public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
    // Inflated with attachToRoot false, so the parent is used only for layout params and the
    // RecyclerView attaches the row itself.
    return new UserHistoryRow.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_history_row, parent, false));
  }

  public void bindView(RecyclerView.ViewHolder vholder) {

    ViewHolder h = (ViewHolder)vholder;

    h.homeTeam.setText(history.getTeamHomeName());
    h.awayTeam.setText(history.getTeamAwayName());

    // A TextView must be selected before a marquee ellipsis will scroll, so long team names can
    // scroll when the layout uses one.
    h.homeTeam.setSelected(true);
    h.awayTeam.setSelected(true);

    Picasso.with(h.itemView.getContext()).load(history.getTeamHomeLogoUrl()).into(h.homeTeamLogo);
    Picasso.with(h.itemView.getContext()).load(history.getTeamAwayLogoUrl()).into(h.awayTeamLogo);

    // Scores shown are derived from each team's percentage by MatchTools rather than read as goal
    // counts.
    h.homeScore.setText(MatchTools.getHomeTeamScore(this.history.getTeamHomePercentage()));
    h.awayScore.setText(MatchTools.getAwayTeamScore(this.history.getTeamAwayPercentage()));

    // The user's team is found by id; any history whose home id does not match falls to the else
    // branch, where the away team is colored as the user's. A tie counts as a win: home 50 and
    // away 50 with your team at home gives isHomeWin true and the accent color.
    if (history.getTeamHomeId() == history.getYourTeamId()) {
      boolean isHomeWin = history.getTeamHomePercentage() >= history.getTeamAwayPercentage();
      setTextColor(h.homeTeam, isHomeWin ? R.color.colorAccent : R.color.red);
      setTextColor(h.awayTeam, R.color.text_color);
    } else {
      boolean isAwayWin = history.getTeamAwayPercentage() >= history.getTeamHomePercentage();
      setTextColor(h.homeTeam, R.color.text_color);
      setTextColor(h.awayTeam, isAwayWin ? R.color.colorAccent : R.color.red);
    }

  }

  /**
   * Skips a missing view rather than failing, and resolves the color resource against the view's
   * own context.
   */
  private void setTextColor(TextView txt, int color) {
    if (txt != null) {
      txt.setTextColor(ContextCompat.getColor(txt.getContext(), color));
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.match_row_home_team) TextView homeTeam;
    @BindView(R.id.match_row_away_team) TextView awayTeam;

    @BindView(R.id.match_row_home_team_logo) ImageView homeTeamLogo;
    @BindView(R.id.match_row_away_team_logo) ImageView awayTeamLogo;

    @BindView(R.id.home_score) TextView homeScore;
    @BindView(R.id.away_score) TextView awayScore;

    /**
     * Root view of the row, kept alongside the bound children.
     */
    View topView;

    public ViewHolder(View v) {
      super(v);
      topView = v;
      ButterKnife.bind(this, topView);
    }

  }

}
