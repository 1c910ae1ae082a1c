/*
 * Ranking screen: a tabbed ViewPager of rank lists with a switch between team and league scope.
 * onCreate inflates and binds the layout, injects the RankViewModel, wires the pager adapter and
 * tab titles, and then asks the view model to download the ranking. The view model drives the
 * screen back through RankDisplayInterface: setDownload shows or hides the spinner with its
 * overlay and blocks scope changes while loading, and setData hands the ranking groups to the
 * pager adapter.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.HamburgerActivity;
import com.fennorex.fans2play.model.Rank;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.views.HamburgerMenu;
import com.fennorex.fans2play.ui.views.MatchMenu;

import java.util.ArrayList;

import javax.inject.Inject;

public class RankActivity extends HamburgerActivity implements RankDisplayInterface {

  /**
   * Label resources for the rank_value text, indexed by pager page; three entries, so the selected
   * page index must stay below 3.
   */
  private int[] tabTitles = new int[]{R.string.rank_attempts, R.string.rank_goals, R.string.rank_best_perc};

  @BindView(R.id.ranking_hamburger_menu_id) HamburgerMenu hamburgerMenu;
  @BindView(R.id.ranking_menu_id) MatchMenu matchMenu;
  @BindView(R.id.ranking_progress_bar) ProgressBar progressBar;
  @BindView(R.id.ranking_overlay) RelativeLayout overlay;
  @BindView(R.id.ranking_tabs) TabLayout tabLayout;
  @BindView(R.id.ranking_pages) ViewPager viewPager;

  @BindView(R.id.rank_select_btn) LinearLayout rank_select_btn;

  @BindView(R.id.rank_select_team_bc) LinearLayout rank_select_team_bc;
  @BindView(R.id.rank_select_league_bc) LinearLayout rank_select_league_bc;

  @BindView(R.id.rank_select_team_txt) TextView rank_select_team_txt;
  @BindView(R.id.rank_select_league_txt) TextView rank_select_league_txt;

  @BindView(R.id.rank_value) TextView rank_value;

  /**
   * Scope starts on team; isDownload is true while a ranking request runs and makes scopeChange
   * ignore taps.
   */
  boolean isTeam = true;
  boolean isDownload = false;

  private ViewPager.OnPageChangeListener mPageChangeListener;
  @Inject RankViewModel viewModel;

  private RankPagerAdapter fragmentAdapter;

  @OnClick(R.id.rank_select_btn)
  public void scopeChange() {

    // Switching scope mid-download is ignored, so a pending result never lands under the wrong
    // scope.
    if (isDownload) {
      return;
    }

    // Old rows are cleared before the flip, so the previous scope's ranking is not shown while the
    // new one loads.
    this.fragmentAdapter.clearData();
    isTeam = !isTeam;

    // Starting from isTeam true, one tap flips it to false, highlights the league side and passes
    // false to setTeamTop.
    if (isTeam) {
      rank_select_team_txt.setTextColor(ContextCompat.getColor(rank_select_team_txt.getContext(), R.color.rank_swich_active_txt_color));
      rank_select_league_txt.setTextColor(ContextCompat.getColor(rank_select_league_txt.getContext(), R.color.rank_swich_inactive_txt_color));

      rank_select_team_bc.setBackgroundResource(R.drawable.rounded_rect_ranking_selector_selected);
      rank_select_league_bc.setBackgroundResource(R.drawable.rounded_rect_ranking_selector_transparent);

    } else {
      rank_select_team_txt.setTextColor(ContextCompat.getColor(rank_select_team_txt.getContext(), R.color.rank_swich_inactive_txt_color));
      rank_select_league_txt.setTextColor(ContextCompat.getColor(rank_select_league_txt.getContext(), R.color.rank_swich_active_txt_color));

      rank_select_league_bc.setBackgroundResource(R.drawable.rounded_rect_ranking_selector_selected);
      rank_select_team_bc.setBackgroundResource(R.drawable.rounded_rect_ranking_selector_transparent);

    }

    viewModel.setTeamTop(isTeam);

  }

  public void displayGetMatchesProgressIndicator() {
    progressBar.setVisibility(View.VISIBLE);
    overlay.setVisibility(View.VISIBLE);
  }

  public void hideGetMatchesProgressIndicator() {
    progressBar.setVisibility(View.GONE);
    overlay.setVisibility(View.GONE);
  }

  /**
   * Called by the view model; the flag and the spinner visibility change together, so scope taps
   * are blocked exactly while the overlay shows.
   */
  @Override
  public void setDownload(boolean value) {
    this.isDownload = value;

    if (this.isDownload) {
      this.displayGetMatchesProgressIndicator();
    } else {
      this.hideGetMatchesProgressIndicator();
    }

  }

  public static Intent getActivityIntent(Context context) {
    return new Intent(context, RankActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, and injection must happen before any
    // viewModel call below.
    setContentView(R.layout.activity_ranking_screen);
    ((AndroidApplication)getApplication()).component().inject(this);
    ButterKnife.bind(this);
    getSupportActionBar().hide();

    // setupViews reads matchMenu, so it has to run after ButterKnife.bind.
    setupViews();

    initBurger(hamburgerMenu);

    viewModel.onCreate(this);

    // The adapter must exist before downloadRanking, because setData and scopeChange both use
    // fragmentAdapter.
    this.fragmentAdapter = new RankPagerAdapter(getSupportFragmentManager(), this);
    this.viewPager.setAdapter(this.fragmentAdapter);
    this.tabLayout.setupWithViewPager(this.viewPager);

    viewModel.onCreate(this);

    mPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int pageIndex) {
        // pageIndex is used directly as an index into tabTitles.
        rank_value.setText(tabTitles[pageIndex]);
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    };

    // The listener only fires on page changes, so the label for the first page is set here.
    this.rank_value.setText(tabTitles[0]);
    this.viewPager.addOnPageChangeListener(mPageChangeListener);

    // Started last, after the adapter and the label are in place to receive the results.
    viewModel.downloadRanking();

  }

  private void setupViews() {
    matchMenu.setTournament(RankViewModel.getTournament());
  }

  @Override
  public void setData(int groupsCount, ArrayList<ArrayList<Rank>> data) {
    this.fragmentAdapter.setData(groupsCount, data);
  }

  @OnClick(R.id.tournament_back_button)
  public void backButtonClicked() {
    // The back button opens the hamburger menu rather than leaving the screen.
    hamburgerMenu.showMenu(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    viewModel.onDestroy();
  }

  @Override
  public void displayProgressIndicator() {
    progressBar.setVisibility(View.VISIBLE);
    overlay.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgressIndicator() {
    progressBar.setVisibility(View.GONE);
    overlay.setVisibility(View.GONE);
  }

  @OnClick(R.id.tournament_flag)
  public void gotoTournamentSelect() {
    Intent intent = SelectTournamentActivity.getActivityIntent(RankActivity.this);
    startActivity(intent);
    // Finishing means Back from the tournament picker does not return to this ranking screen.
    finish();
  }
}
