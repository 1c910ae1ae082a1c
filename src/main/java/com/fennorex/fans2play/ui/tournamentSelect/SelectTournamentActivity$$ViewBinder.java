/*
 * Binds the four views of SelectTournamentActivity to its fields through ButterKnife. bind looks
 * up each view by its id in the source, casts it to the field's type and stores it. It then
 * returns an unbinder that clears the same four fields.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class SelectTournamentActivity$$ViewBinder<T extends SelectTournamentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with a message naming the field when the id is absent, and castView
    // fails when the view has another type, so any missing view stops binding here.
    target.tournamentProgressDialog = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.tournament_list_progress_bar, "field 'tournamentProgressDialog'"), R.id.tournament_list_progress_bar, "field 'tournamentProgressDialog'");
    target.tournamentList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.tournament_list, "field 'tournamentList'"), R.id.tournament_list, "field 'tournamentList'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.tournament_list_swipe_to_refresh, "field 'swipeRefresh'"), R.id.tournament_list_swipe_to_refresh, "field 'swipeRefresh'");
    target.overlay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tournament_select_overlay, "field 'overlay'"), R.id.tournament_select_overlay, "field 'overlay'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectTournamentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears only the fields set in bind, in the same order.
     */
    protected void unbind(T target) {
      target.tournamentProgressDialog = null;
      target.tournamentList = null;
      target.swipeRefresh = null;
      target.overlay = null;
    }
  }
}
