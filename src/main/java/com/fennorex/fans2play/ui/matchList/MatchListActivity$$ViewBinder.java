/*
 * Connects MatchListActivity to its layout: it fills six view fields and attaches six click
 * handlers, on top of what the HamburgerActivity binder already binds. bind first lets the parent
 * bind its own views and create the unbinder through createUnbinder. It then looks up each view by
 * id, casts it into the target field or gives it a DebouncingOnClickListener that calls a target
 * method. The unbinder keeps each clicked view so that unbind can later remove the listeners and
 * clear the fields it set.
 */
package com.fennorex.fans2play.ui.matchList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.HamburgerActivity$$ViewBinder;
import com.fennorex.fans2play.ui.views.HamburgerMenu;
import com.fennorex.fans2play.ui.views.MatchMenu;

public class MatchListActivity$$ViewBinder<T extends MatchListActivity> extends HamburgerActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The parent creates the unbinder through createUnbinder, which this class overrides to return
    // its own InnerUnbinder, so the cast holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the layout. The quoted text names the field in
    // that failure message.
    target.matchesProgressDialog = finder.castView(view = finder.findRequiredView(source, R.id.match_list_progress_bar, "field 'matchesProgressDialog'"), R.id.match_list_progress_bar, "field 'matchesProgressDialog'");
    target.matchesList = finder.castView(view = finder.findRequiredView(source, R.id.matches_list, "field 'matchesList'"), R.id.matches_list, "field 'matchesList'");
    target.swipeRefresh = finder.castView(view = finder.findRequiredView(source, R.id.matches_list_swipe_to_refresh, "field 'swipeRefresh'"), R.id.matches_list_swipe_to_refresh, "field 'swipeRefresh'");
    target.overlay = finder.castView(view = finder.findRequiredView(source, R.id.matchlist_overlay, "field 'overlay'"), R.id.matchlist_overlay, "field 'overlay'");
    target.hamburgerMenu = finder.castView(view = finder.findRequiredView(source, R.id.machlist_hamburger_menu_id, "field 'hamburgerMenu'"), R.id.machlist_hamburger_menu_id, "field 'hamburgerMenu'");
    target.matchMenu = finder.castView(view = finder.findRequiredView(source, R.id.matchlist_menu_id, "field 'matchMenu'"), R.id.matchlist_menu_id, "field 'matchMenu'");

    View view1;
    // The view is stored on the unbinder before its listener is set, so unbind can later reach the
    // same view to clear the listener.
    unbinder.tableButtonView = view1 = finder.findRequiredView(source, R.id.table_button, "method 'displayTournamentTableClicked'");
    // DebouncingOnClickListener filters out repeated rapid clicks, so a double tap calls the
    // target method only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.displayTournamentTableClicked();
      }
    });

    unbinder.backButtonView = view1 = finder.findRequiredView(source, R.id.tournament_back_button, "method 'backButtonClicked'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.backButtonClicked();
      }
    });

    unbinder.startTrialView = view1 = finder.findRequiredView(source, R.id.start_trial, "method 'displayStartTrialClicked'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.displayStartTrialClicked();
      }
    });

    unbinder.displayProfileView = view1 = finder.findRequiredView(source, R.id.display_profile, "method 'displayProfileClicked'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.displayProfileClicked();
      }
    });

    unbinder.feedbackButtonView = view1 = finder.findRequiredView(source, R.id.feedback_button, "method 'feedbackButtonClicked'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.feedbackButtonClicked();
      }
    });

    unbinder.tournamentFlagView = view1 = finder.findRequiredView(source, R.id.tournament_flag, "method 'gotoTournamentSelect'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {target.gotoTournamentSelect();
      }
    });

    return unbinder;
  }

  /**
   * This is the hook the parent's bind uses to create the unbinder, which makes the extra view
   * slots below exist on the returned object.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the six views that got click listeners in bind, so unbind can find them again.
   */
  protected static class InnerUnbinder<T extends MatchListActivity> extends HamburgerActivity$$ViewBinder.InnerUnbinder<T> {
    View startTrialView;
    View tableButtonView;
    View feedbackButtonView;
    View backButtonView;
    View tournamentFlagView;
    View displayProfileView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The parent unbinds its own fields first. Then the fields set in bind are nulled and the
     * listeners removed, so no view keeps a listener that still refers to the activity.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.matchesProgressDialog = null;
      target.matchesList = null;
      target.swipeRefresh = null;
      target.overlay = null;
      target.hamburgerMenu = null;
      target.matchMenu = null;

      tableButtonView.setOnClickListener(null);
      backButtonView.setOnClickListener(null);
      startTrialView.setOnClickListener(null);
      displayProfileView.setOnClickListener(null);
      feedbackButtonView.setOnClickListener(null);
      tournamentFlagView.setOnClickListener(null);
    }
  }
}
