/*
 * Binds the six views of a UserHistoryRow.ViewHolder by id and clears them again. bind finds each
 * view in source through the Finder, casts it to the field's type, stores it on the target, and
 * then returns an unbinder that holds the target. The unbinder's unbind sets all six fields to
 * null and drops its target, so a second call throws.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class UserHistoryRow$ViewHolder$$ViewBinder<T extends UserHistoryRow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks the id and uses the field description in its
    // message, so a missing view shows up at bind time rather than later as a null.
    view = finder.findRequiredView(source, R.id.match_row_home_team, "field 'homeTeam'");
    target.homeTeam = finder.castView(view, R.id.match_row_home_team, "field 'homeTeam'");
    view = finder.findRequiredView(source, R.id.match_row_away_team, "field 'awayTeam'");
    target.awayTeam = finder.castView(view, R.id.match_row_away_team, "field 'awayTeam'");
    view = finder.findRequiredView(source, R.id.match_row_home_team_logo, "field 'homeTeamLogo'");
    target.homeTeamLogo = finder.castView(view, R.id.match_row_home_team_logo, "field 'homeTeamLogo'");
    view = finder.findRequiredView(source, R.id.match_row_away_team_logo, "field 'awayTeamLogo'");
    target.awayTeamLogo = finder.castView(view, R.id.match_row_away_team_logo, "field 'awayTeamLogo'");
    view = finder.findRequiredView(source, R.id.home_score, "field 'homeScore'");
    target.homeScore = finder.castView(view, R.id.home_score, "field 'homeScore'");
    view = finder.findRequiredView(source, R.id.away_score, "field 'awayScore'");
    target.awayScore = finder.castView(view, R.id.away_score, "field 'awayScore'");
    return unbinder;
  }

  /**
   * Being protected, this lets a subclass supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UserHistoryRow.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.homeTeam = null;
      target.awayTeam = null;
      target.homeTeamLogo = null;
      target.awayTeamLogo = null;
      target.homeScore = null;
      target.awayScore = null;
    }
  }
}
