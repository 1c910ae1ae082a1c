/*
 * Connects TournamentLeagueTableActivity to its layout once the parent binder has handled its own
 * fields: it binds six view fields and wires six clickable views to the activity's click methods.
 * The returned unbinder keeps the clickable views, so unbind can later null the fields and remove
 * the listeners, with the parent's part running first.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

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

public class TournamentLeagueTableActivity$$ViewBinder<T extends TournamentLeagueTableActivity> extends HamburgerActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast only holds if the parent's bind builds its unbinder through the createUnbinder
    // override below.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    // Each lookup fails with the quoted description if the id is missing from the activity's
    // layout, naming the field or method that needed it.
    view = finder.findRequiredView(source, R.id.scores_list_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.scores_list_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.scores_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.scores_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.scores_list_swipe_to_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.scores_list_swipe_to_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.overlay = finder.castView(view, R.id.overlay, "field 'overlay'");
    view = finder.findRequiredView(source, R.id.tournament_table_menu_id, "field 'matchMenu'");
    target.matchMenu = finder.castView(view, R.id.tournament_table_menu_id, "field 'matchMenu'");
    view = finder.findRequiredView(source, R.id.tournamentleaguetable_hamburger_menu_id, "field 'hamburgerMenu'");
    target.hamburgerMenu = finder.castView(view, R.id.tournamentleaguetable_hamburger_menu_id, "field 'hamburgerMenu'");
    // The clickable views are kept in the unbinder rather than the activity, since only their
    // listeners, not activity fields, refer to them.
    view = finder.findRequiredView(source, R.id.table_button, "method 'displayTournamentTableClicked'");
    unbinder.tableButton = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its pending re-enable, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayTournamentTableClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tournament_back_button, "method 'backButtonClicked'");
    unbinder.tournamentBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.start_trial, "method 'displayStartTrialClicked'");
    unbinder.startTrial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayStartTrialClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.display_profile, "method 'displayProfileClicked'");
    unbinder.displayProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayProfileClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_button, "method 'feedbackButtonClicked'");
    unbinder.feedbackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tournament_flag, "method 'gotoTournamentSelect'");
    unbinder.tournamentFlag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTournamentSelect();
      }
    });
    return unbinder;
  }

  @Override
  protected TournamentLeagueTableActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TournamentLeagueTableActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Adds the six clickable views to the parent unbinder's state; bind sets them and unbind reads
   * them.
   */
  protected static class InnerUnbinder<T extends TournamentLeagueTableActivity> extends HamburgerActivity$$ViewBinder.InnerUnbinder<T> {
    View tableButton;

    View tournamentBackButton;

    View startTrial;

    View displayProfile;

    View feedbackButton;

    View tournamentFlag;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent's fields are cleared first, then this class's fields, then the listeners; the
      // listener calls rely on bind having set every view, which findRequiredView ensures.
      super.unbind(target);
      target.progressBar = null;
      target.recyclerView = null;
      target.swipeRefresh = null;
      target.overlay = null;
      target.matchMenu = null;
      target.hamburgerMenu = null;

      // Removing the listeners drops the anonymous classes that hold the activity, so these views
      // no longer keep it reachable.
      tableButton.setOnClickListener(null);
      tournamentBackButton.setOnClickListener(null);
      startTrial.setOnClickListener(null);
      displayProfile.setOnClickListener(null);
      feedbackButton.setOnClickListener(null);
      tournamentFlag.setOnClickListener(null);
    }
  }
}
