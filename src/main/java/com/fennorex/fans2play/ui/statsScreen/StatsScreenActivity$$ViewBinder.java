/*
 * Wires the stats screen's views and click handlers on top of the hamburger base activity's
 * bindings. bind lets the parent binder run first and takes the unbinder it returns. It then looks
 * up eight required views into fields of the activity. It also attaches debounced click listeners
 * to seven more views and keeps those views on the unbinder. Unbinding runs the parent step first,
 * then clears the activity's fields and removes each listener.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

public class StatsScreenActivity$$ViewBinder<T extends StatsScreenActivity> extends HamburgerActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast requires the parent's bind to have built the unbinder through the overridden
    // createUnbinder; any other unbinder type throws ClassCastException.
    StatsScreenActivity$$ViewBinder.InnerUnbinder<T> unbinder = (StatsScreenActivity$$ViewBinder.InnerUnbinder<T>) super.bind(finder, target, source);
    target.profileProgress = finder.castView(finder.<View>findRequiredView(source, R.id.profile_progress_bar, "field 'profileProgress'"), R.id.profile_progress_bar, "field 'profileProgress'");
    target.tabLayout = finder.castView(finder.<View>findRequiredView(source, R.id.profile_tabs, "field 'tabLayout'"), R.id.profile_tabs, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.<View>findRequiredView(source, R.id.profile_pages, "field 'viewPager'"), R.id.profile_pages, "field 'viewPager'");
    // fillProfileInfo and its title are typed as plain View, so they are assigned without a cast.
    target.fillProfileInfo = finder.findRequiredView(source, R.id.fill_profile_info, "field 'fillProfileInfo'");
    target.fillProfileInfo_title = finder.findRequiredView(source, R.id.fill_profile_info_title, "field 'fillProfileInfo_title'");
    target.menu = finder.castView(finder.<View>findRequiredView(source, R.id.profile_menu_id, "field 'menu'"), R.id.profile_menu_id, "field 'menu'");
    target.overlay = finder.castView(finder.<View>findRequiredView(source, R.id.profile_overlay, "field 'overlay'"), R.id.profile_overlay, "field 'overlay'");
    target.hamburgerMenu = finder.castView(finder.<View>findRequiredView(source, R.id.profile_hamburger_menu_id, "field 'hamburgerMenu'"), R.id.profile_hamburger_menu_id, "field 'hamburgerMenu'");
    // The description names the click method, so a missing view reports which handler could not be
    // wired.
    unbinder.backgroundView = finder.findRequiredView(source, R.id.profile_background, "method 'profile_overlayProfileClicked'");
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap does not run a
    // handler twice.
    unbinder.backgroundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile_overlayProfileClicked();
      }
    });
    unbinder.tableButtonView = finder.findRequiredView(source, R.id.table_button, "method 'displayTournamentTableClicked'");
    unbinder.tableButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayTournamentTableClicked();
      }
    });
    unbinder.feedbackButtonView = finder.findRequiredView(source, R.id.feedback_button, "method 'feedbackButtonClicked'");
    unbinder.feedbackButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackButtonClicked();
      }
    });
    unbinder.backButtonView = finder.findRequiredView(source, R.id.tournament_back_button, "method 'backButtonClicked'");
    unbinder.backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked();
      }
    });
    unbinder.startTrialView = finder.findRequiredView(source, R.id.start_trial, "method 'displayStartTrialClicked'");
    unbinder.startTrialView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayStartTrialClicked();
      }
    });
    unbinder.displayProfileView = finder.findRequiredView(source, R.id.display_profile, "method 'displayProfileClicked'");
    unbinder.displayProfileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayProfileClicked();
      }
    });
    unbinder.tournamentFlagView = finder.findRequiredView(source, R.id.tournament_flag, "method 'gotoTournamentSelect'");
    unbinder.tournamentFlagView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTournamentSelect();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StatsScreenActivity> extends HamburgerActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Views that only got listeners are kept here rather than on the activity, so unbind can still
     * reach them to remove the listeners.
     */
    View backgroundView;
    View tableButtonView;
    View feedbackButtonView;
    View backButtonView;
    View startTrialView;
    View displayProfileView;
    View tournamentFlagView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Clears the fields that the hamburger base binder set before this class clears its own.
      super.unbind(target);
      target.profileProgress = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.fillProfileInfo = null;
      target.fillProfileInfo_title = null;
      target.menu = null;
      target.overlay = null;
      target.hamburgerMenu = null;

      // Removing the listeners drops their references to target, so these views no longer keep the
      // activity reachable.
      backgroundView.setOnClickListener(null);
      tableButtonView.setOnClickListener(null);
      feedbackButtonView.setOnClickListener(null);
      backButtonView.setOnClickListener(null);
      startTrialView.setOnClickListener(null);
      displayProfileView.setOnClickListener(null);
      tournamentFlagView.setOnClickListener(null);
    }
  }
}
