/*
 * Fills the five view fields of a MatchFutureRow.ViewHolder from a layout and clears them again.
 * bind looks up each view by id through the Finder, casts it to the field's type and stores it,
 * then returns an Unbinder that holds the target until unbind nulls those same fields.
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

public class MatchFutureRow$ViewHolder$$ViewBinder<T extends MatchFutureRow.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent; the quoted field name goes into that error
    // message.
    view = finder.findRequiredView(source, R.id.match_row_home_team, "field 'homeTeam'");
    target.homeTeam = finder.castView(view, R.id.match_row_home_team, "field 'homeTeam'");
    view = finder.findRequiredView(source, R.id.match_row_away_team, "field 'awayTeam'");
    target.awayTeam = finder.castView(view, R.id.match_row_away_team, "field 'awayTeam'");
    view = finder.findRequiredView(source, R.id.match_row_home_team_logo, "field 'homeTeamLogo'");
    target.homeTeamLogo = finder.castView(view, R.id.match_row_home_team_logo, "field 'homeTeamLogo'");
    view = finder.findRequiredView(source, R.id.match_row_away_team_logo, "field 'awayTeamLogo'");
    target.awayTeamLogo = finder.castView(view, R.id.match_row_away_team_logo, "field 'awayTeamLogo'");
    view = finder.findRequiredView(source, R.id.match_progress, "field 'matchProgress'");
    target.matchProgress = finder.castView(view, R.id.match_progress, "field 'matchProgress'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MatchFutureRow.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must mirror bind: each field assigned there is reset here.
     */
    protected void unbind(T target) {
      target.homeTeam = null;
      target.awayTeam = null;
      target.homeTeamLogo = null;
      target.awayTeamLogo = null;
      target.matchProgress = null;
    }
  }
}
