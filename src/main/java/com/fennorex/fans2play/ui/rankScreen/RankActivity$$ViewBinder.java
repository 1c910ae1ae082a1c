/*
 * Binds the ranking screen's views and click handlers onto a RankActivity, extending the binding
 * the hamburger activity base already does. bind first runs the superclass binding, then resolves
 * each required view by id into the activity's fields and attaches debounced click listeners that
 * call scopeChange, backButtonClicked and gotoTournamentSelect. The views carrying listeners are
 * stored on the InnerUnbinder, whose unbind clears the superclass's fields first, then this
 * screen's fields, and detaches those listeners.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.HamburgerActivity$$ViewBinder;
import com.fennorex.fans2play.ui.views.HamburgerMenu;
import com.fennorex.fans2play.ui.views.MatchMenu;

public class RankActivity$$ViewBinder<T extends RankActivity> extends HamburgerActivity$$ViewBinder<T> {

  /**
   * Unbinder that nulls out all bound views and removes the click listeners.
   */
  protected static class InnerUnbinder<T extends RankActivity> extends HamburgerActivity$$ViewBinder.InnerUnbinder<T> {

    /**
     * Views holding click listeners, kept here because unbind must reach them after the activity's
     * fields are nulled; the back button and tournament flag have no activity field at all.
     */
    View scopeChangeView;
    View backButtonView;
    View gotoTournamentView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Superclass bindings are released first, then this screen's fields and listeners.
      super.unbind(target);
      target.hamburgerMenu = null;
      target.matchMenu = null;
      target.progressBar = null;
      target.overlay = null;
      target.tabLayout = null;
      target.viewPager = null;
      // Removing the listener stops a late click from calling into the activity after unbinding.
      scopeChangeView.setOnClickListener(null);
      target.rank_select_btn = null;
      target.rank_select_team_bc = null;
      target.rank_select_league_bc = null;
      target.rank_select_team_txt = null;
      target.rank_select_league_txt = null;
      target.rank_value = null;
      backButtonView.setOnClickListener(null);
      gotoTournamentView.setOnClickListener(null);
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds only if the superclass bind returns the unbinder built by this class's
    // createUnbinder override.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ranking_hamburger_menu_id, "field 'hamburgerMenu'");
    target.hamburgerMenu = finder.castView(view, R.id.ranking_hamburger_menu_id, "field 'hamburgerMenu'");
    view = finder.findRequiredView(source, R.id.ranking_menu_id, "field 'matchMenu'");
    target.matchMenu = finder.castView(view, R.id.ranking_menu_id, "field 'matchMenu'");
    view = finder.findRequiredView(source, R.id.ranking_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.ranking_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.ranking_overlay, "field 'overlay'");
    target.overlay = finder.castView(view, R.id.ranking_overlay, "field 'overlay'");
    view = finder.findRequiredView(source, R.id.ranking_tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.ranking_tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.ranking_pages, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.ranking_pages, "field 'viewPager'");
    // This one view is both a field and a click target, so its lookup description names both.
    view = finder.findRequiredView(source, R.id.rank_select_btn, "field 'rank_select_btn' and method 'scopeChange'");
    target.rank_select_btn = finder.castView(view, R.id.rank_select_btn, "field 'rank_select_btn'");
    // Stored on the unbinder so unbind can later remove the listener from this view.
    unbinder.scopeChangeView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap triggers
    // scopeChange once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scopeChange();
      }
    });

    view = finder.findRequiredView(source, R.id.rank_select_team_bc, "field 'rank_select_team_bc'");
    target.rank_select_team_bc = finder.castView(view, R.id.rank_select_team_bc, "field 'rank_select_team_bc'");
    view = finder.findRequiredView(source, R.id.rank_select_league_bc, "field 'rank_select_league_bc'");
    target.rank_select_league_bc = finder.castView(view, R.id.rank_select_league_bc, "field 'rank_select_league_bc'");
    view = finder.findRequiredView(source, R.id.rank_select_team_txt, "field 'rank_select_team_txt'");
    target.rank_select_team_txt = finder.castView(view, R.id.rank_select_team_txt, "field 'rank_select_team_txt'");
    view = finder.findRequiredView(source, R.id.rank_select_league_txt, "field 'rank_select_league_txt'");
    target.rank_select_league_txt = finder.castView(view, R.id.rank_select_league_txt, "field 'rank_select_league_txt'");
    view = finder.findRequiredView(source, R.id.rank_value, "field 'rank_value'");
    target.rank_value = finder.castView(view, R.id.rank_value, "field 'rank_value'");
    // Only the click method is bound here; the activity keeps no field for the back button.
    view = finder.findRequiredView(source, R.id.tournament_back_button, "method 'backButtonClicked'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClicked();
      }
    });
    // Same pattern as the back button: the tournament flag is stored for unbinding and wired to
    // gotoTournamentSelect.
    view = finder.findRequiredView(source, R.id.tournament_flag, "method 'gotoTournamentSelect'");
    unbinder.gotoTournamentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTournamentSelect();
      }
    });
    return unbinder;
  }

  /** Creates an unbinder bound to the specified {@code target}. */
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overridden so the unbinder created during binding is this subclass, which carries the
    // listener views.
    return new InnerUnbinder(target);
  }
}
