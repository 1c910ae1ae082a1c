/*
 * Connects the nine view fields of MatchNowRow.ViewHolder to views found by id in the row layout,
 * and clears them again later. bind looks up each required view with the Finder, casts it to the
 * field's type, assigns it, and then returns an InnerUnbinder that holds the holder. Calling
 * unbind on that object nulls all nine fields and drops its reference to the holder; a second call
 * throws IllegalStateException.
 */
package com.fennorex.fans2play.ui.matchList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.ui.views.MatchTimeProgress;

public class MatchNowRow$ViewHolder$$ViewBinder<T extends MatchNowRow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder wraps the same target that the lines below fill, so unbinding clears exactly
    // these fields.
    MatchNowRow$ViewHolder$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the quoted field in its message, if the id is missing from
    // the layout. A layout edit that removes any of these ids therefore breaks binding at once.
    view = finder.findRequiredView(source, R.id.match_row_home_team, "field 'homeTeam'");
    // castView checks the view against the field's type, so a layout that uses another widget
    // class for this id fails here.
    target.homeTeam = finder.castView(view, R.id.match_row_home_team, "field 'homeTeam'");
    view = finder.findRequiredView(source, R.id.match_row_away_team, "field 'awayTeam'");
    target.awayTeam = finder.castView(view, R.id.match_row_away_team, "field 'awayTeam'");
    view = finder.findRequiredView(source, R.id.match_row_home_team_logo, "field 'homeTeamLogo'");
    target.homeTeamLogo = finder.castView(view, R.id.match_row_home_team_logo, "field 'homeTeamLogo'");
    view = finder.findRequiredView(source, R.id.match_row_away_team_logo, "field 'awayTeamLogo'");
    target.awayTeamLogo = finder.castView(view, R.id.match_row_away_team_logo, "field 'awayTeamLogo'");
    view = finder.findRequiredView(source, R.id.redcard_away_team, "field 'awayRedcard'");
    target.awayRedcard = finder.castView(view, R.id.redcard_away_team, "field 'awayRedcard'");
    view = finder.findRequiredView(source, R.id.redcard_home_team, "field 'homeRedcard'");
    target.homeRedcard = finder.castView(view, R.id.redcard_home_team, "field 'homeRedcard'");
    view = finder.findRequiredView(source, R.id.home_score, "field 'homeScore'");
    target.homeScore = finder.castView(view, R.id.home_score, "field 'homeScore'");
    view = finder.findRequiredView(source, R.id.away_score, "field 'awayScore'");
    target.awayScore = finder.castView(view, R.id.away_score, "field 'awayScore'");
    view = finder.findRequiredView(source, R.id.match_progress, "field 'matchProgress'");
    target.matchProgress = finder.castView(view, R.id.match_progress, "field 'matchProgress'");
    return viewBinding;
  }

  /**
   * Overridable hook so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MatchNowRow.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice; target is set to null below only after the fields have
      // been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields that bind assigns, so a field added to bind must also be cleared
     * here.
     */
    protected void unbind(T target) {
      target.homeTeam = null;
      target.awayTeam = null;
      target.homeTeamLogo = null;
      target.awayTeamLogo = null;
      target.awayRedcard = null;
      target.homeRedcard = null;
      target.homeScore = null;
      target.awayScore = null;
      target.matchProgress = null;
    }
  }
}
