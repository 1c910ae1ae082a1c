/*
 * Butter Knife binder that fills MatchMenu's six view fields by id, and the unbinder that clears
 * them again. Each lookup uses findRequiredView, which fails when the id is missing from the
 * source, and castView, which checks the view's type. The quoted field descriptions appear in
 * those error messages. The returned unbinder nulls the same six fields once; a second call
 * throws.
 */
package com.fennorex.fans2play.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class MatchMenu$$ViewBinder<T extends MatchMenu> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups and holds the target until unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tournamentName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tournament_name, "field 'tournamentName'"), R.id.tournament_name, "field 'tournamentName'");
    target.startTrial = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.start_trial, "field 'startTrial'"), R.id.start_trial, "field 'startTrial'");
    target.tableButton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.table_button, "field 'tableButton'"), R.id.table_button, "field 'tableButton'");
    target.backButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tournament_back_button, "field 'backButton'"), R.id.tournament_back_button, "field 'backButton'");
    target.tournamentFlag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tournament_flag, "field 'tournamentFlag'"), R.id.tournament_flag, "field 'tournamentFlag'");
    target.displayProfile = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.display_profile, "field 'displayProfile'"), R.id.display_profile, "field 'displayProfile'");
    return unbinder;
  }

  /**
   * Protected, so subclass binders can return their own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MatchMenu> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is set to null, so any repeat call ends here with
      // IllegalStateException rather than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tournamentName = null;
      target.startTrial = null;
      target.tableButton = null;
      target.backButton = null;
      target.tournamentFlag = null;
      target.displayProfile = null;
    }
  }
}
