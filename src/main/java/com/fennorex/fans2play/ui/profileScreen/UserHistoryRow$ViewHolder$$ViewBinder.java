/*
 * Attaches the six views of a profile history row to a UserHistoryRow.ViewHolder's fields, and
 * returns an unbinder that clears those fields again. bind looks up each view by resource id in
 * the source and casts it to the field's declared type. InnerUnbinder keeps the holder so that a
 * later unbind() can null all six fields exactly once.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class UserHistoryRow$ViewHolder$$ViewBinder<T extends UserHistoryRow.ViewHolder> implements ViewBinder<T> {

  /**
   * Unbinder that nulls out all bound views.
   */
  protected static class InnerUnbinder<T extends UserHistoryRow.ViewHolder> implements Unbinder {

    /**
     * Holder whose fields get cleared; set to null after the first unbind, which also marks the
     * bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind() call throws here instead of nulling fields on a holder that is already
      // released.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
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

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made through the overridable createUnbinder before any lookup, so a subclass
    // can supply its own unbinder type.
    InnerUnbinder inner = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is missing from the layout, and uses the quoted field
    // description in its error; castView then converts the view to the field's type.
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
    return inner;
  }

  /** Creates an unbinder bound to the specified {@code target}. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}
