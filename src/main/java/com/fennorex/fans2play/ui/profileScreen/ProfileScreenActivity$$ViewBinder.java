/*
 * Wires ProfileScreenActivity's fields and click handlers to layout views, on top of the bindings
 * HamburgerActivity$$ViewBinder already makes. bind lets the parent bind first. It then looks up
 * each field view and each click target by resource id, and installs a listener that calls the
 * matching activity method. Each click target is kept on the InnerUnbinder, so unbind can later
 * null the activity's fields and detach exactly that set of listeners.
 */
package com.fennorex.fans2play.ui.profileScreen;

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

public class ProfileScreenActivity$$ViewBinder<T extends com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity> extends com.fennorex.fans2play.base.HamburgerActivity$$ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder,
      final T target,
      Object source) {
    // The parent binds its own views first and returns the unbinder; the cast relies on that
    // unbinder coming from the createUnbinder override below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is absent from the inflated layout, and castView fails if
    // the view is not of the field's type, so a layout change shows up here at bind time instead
    // of as a later null field.
    target.profileProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.profile_progress_bar, "field 'profileProgress'"), R.id.profile_progress_bar, "field 'profileProgress'");
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.profile_tabs, "field 'tabLayout'"), R.id.profile_tabs, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.profile_pages, "field 'viewPager'"), R.id.profile_pages, "field 'viewPager'");
    // These two fields are plain View, so no cast is needed.
    target.fillProfileInfo = (View) finder.findRequiredView(source, R.id.fill_profile_info, "field 'fillProfileInfo'");
    target.fillProfileInfo_title = (View) finder.findRequiredView(source, R.id.fill_profile_info_title, "field 'fillProfileInfo_title'");
    target.menu = (MatchMenu) finder.castView((View) finder.findRequiredView(source, R.id.profile_menu_id, "field 'menu'"), R.id.profile_menu_id, "field 'menu'");
    target.overlay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.profile_overlay, "field 'overlay'"), R.id.profile_overlay, "field 'overlay'");
    target.hamburgerMenu = (HamburgerMenu) finder.castView((View) finder.findRequiredView(source, R.id.profile_hamburger_menu_id, "field 'hamburgerMenu'"), R.id.profile_hamburger_menu_id, "field 'hamburgerMenu'");
    // The click target is stored on the unbinder before its listener is set, because unbind needs
    // that field to remove the listener again.
    view = (View) finder.findRequiredView(source, R.id.save_profile, "method 'saveProfileClicked'");
    unbinder.view2131362099 = view;
    // The anonymous listener filters out repeated clicks in quick succession and holds a reference
    // to target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.saveProfileClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.profile_background, "method 'profile_overlayProfileClicked'");
    unbinder.view2131362063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.profile_overlayProfileClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.table_button, "method 'displayTournamentTableClicked'");
    unbinder.view2131362149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.displayTournamentTableClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.feedback_button, "method 'feedbackButtonClicked'");
    unbinder.view2131361915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.feedbackButtonClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tournament_back_button, "method 'backButtonClicked'");
    unbinder.view2131362191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.backButtonClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.start_trial, "method 'displayStartTrialClicked'");
    unbinder.view2131362143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.displayStartTrialClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.display_profile, "method 'displayProfileClicked'");
    unbinder.view2131361902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.displayProfileClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tournament_flag, "method 'gotoTournamentSelect'");
    unbinder.view2131362193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.gotoTournamentSelect();
      }
    });
    // Last click binding; adding another one means adding a field on InnerUnbinder and a matching
    // setOnClickListener(null) in unbind.
    view = (View) finder.findRequiredView(source, R.id.ham_playmatch_btn, "method 'playMatchButton'");
    unbinder.view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.playMatchButton();
      }
    });
    return unbinder;
  }

  /**
   * Returns this class's unbinder, which bind needs so it can store its click-target views.
   */
  @Override
  protected InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<T>(target);
  }


  /**
   * Holds only the views that received click listeners; the activity's bound fields are nulled
   * directly on target.
   */
  protected static class InnerUnbinder<T extends com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity> extends com.fennorex.fans2play.base.HamburgerActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * One field per click binding, declared in the same order as the listeners are set in bind.
     */
    View view2131362099;
    View view2131362063;
    View view2131362149;
    View view2131361915;
    View view2131362191;
    View view2131362143;
    View view2131361902;
    View view2131362193;
    View view2131361944;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Parent bindings are released first, then this class's fields are nulled and listeners
     * removed, so the views stop referencing the activity; every listener field was set by bind,
     * so unbind must only follow a completed bind.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.profileProgress = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.fillProfileInfo = null;
      target.fillProfileInfo_title = null;
      target.menu = null;
      target.overlay = null;
      target.hamburgerMenu = null;

      view2131362099.setOnClickListener(null);
      view2131362063.setOnClickListener(null);
      view2131362149.setOnClickListener(null);
      view2131361915.setOnClickListener(null);
      view2131362191.setOnClickListener(null);
      view2131362143.setOnClickListener(null);
      view2131361902.setOnClickListener(null);
      view2131362193.setOnClickListener(null);
      view2131361944.setOnClickListener(null);
    }
  }
}
