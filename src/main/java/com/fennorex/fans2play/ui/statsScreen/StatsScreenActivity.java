/*
 * Hosts the stats screen: a tab strip over a three-page pager, a progress overlay, menus and
 * buttons that lead to other screens. onCreate injects the view model, binds the views, builds the
 * pager adapter and hands itself to the view model. The view model then calls back through the
 * display methods, which pass profile, history and achievements to the adapter for the pages.
 * Several buttons leave through exitActivity, which asks about saving when the view model reports
 * unsaved changes.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.HamburgerActivity;
import com.fennorex.fans2play.model.Achievement;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;
import com.fennorex.fans2play.ui.views.HamburgerMenu;
import com.fennorex.fans2play.ui.views.MatchMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StatsScreenActivity extends HamburgerActivity implements StatsScreenDisplayInterface {
    private StatsPagerAdapter fragmentAdapter;
    /**
     * Set by injection in onCreate before viewModel.onCreate is called.
     */
    @Inject StatsScreenViewModel viewModel;

    @BindView(R.id.fill_profile_info) View fillProfileInfo;
    @BindView(R.id.fill_profile_info_title) View fillProfileInfo_title;
    @BindView(R.id.profile_menu_id)MatchMenu menu;
    @BindView(R.id.profile_overlay) RelativeLayout overlay;
    @BindView(R.id.profile_hamburger_menu_id)HamburgerMenu hamburgerMenu;
    @BindView(R.id.profile_progress_bar) ProgressBar profileProgress;
    @BindView(R.id.profile_tabs) TabLayout tabLayout;
    @BindView(R.id.profile_pages) ViewPager viewPager;

    public static Intent getActivityIntent(Context context) {
        return new Intent(context, StatsScreenActivity.class);
    }


    /**
     * With an empty body, the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stats_screen);

        AndroidApplication application = (AndroidApplication) getApplication();
        // Injection has to happen before the view model is used at the end of onCreate.
        application.component().inject(this);

        // Must follow setContentView, since the views are looked up in the inflated layout.
        ButterKnife.bind(this);

        // Creates fragmentAdapter; this must run before setAdapter below or the pager would get
        // null.
        setRegularView();

        getSupportActionBar().hide();
        menu.setTournament(MatchListViewModel.getTournament());
        initBurger(hamburgerMenu);

        // The pager stays hidden until displayProfile receives a non-null profile.
        viewPager.setVisibility(View.GONE);
        viewPager.setAdapter(fragmentAdapter);
        // The tabs take their labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        setTitle(R.string.activity_profile);

        viewModel.onCreate(this);
        // The overlay is shown after the view model gets this screen; only hideProgressIndicator
        // hides it again.
        overlay.setVisibility(View.VISIBLE);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    private void setRegularView() {
        tabLayout.setVisibility(View.VISIBLE);
        fillProfileInfo.setVisibility(View.GONE);
        fragmentAdapter = new StatsPagerAdapter(getSupportFragmentManager(), this, false);
    }

    @Override
    public void displayProfile(User profile) {
        // A null profile still goes to the adapter and clears each page's profile, but the pager's
        // visibility stays as it was.
        if (profile != null) {
            viewPager.setVisibility(View.VISIBLE);
        }
        fragmentAdapter.setProfileData(profile);
    }

    @Override
    public void displayUserHistory(List<UserHistory> history) {
        fragmentAdapter.setHistoryData(history);
    }

    @Override
    public void displayAchievements(ArrayList<Achievement> data) {
        fragmentAdapter.setAchievementsData(data);
    }

    @Override
    public void setUserAchievements(ArrayList<Integer> data) {
        fragmentAdapter.setUserAchievements(data);
    }


    @OnClick(R.id.profile_background)
    public void profile_overlayProfileClicked() {
        Log.d("profile_background","profile_background ProfileClicked: ");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked; other actions pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw screen coordinates are compared with the global rect. A tap outside the
                // focused field clears focus and hides the keyboard, and the event is still
                // dispatched below.
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    /*****************************************
     ** Click handlers
     *******************************************/
    @OnClick(R.id.table_button)
    public void displayTournamentTableClicked() {
        Log.d("profile","displayTournamentTableClicked: ");
        // The intent is built before exitActivity. If the save dialog appears, startActivity still
        // runs at once while the dialog is shown.
        Intent intent = TournamentLeagueTableActivity.getActivityIntent(this);
        exitActivity();
        startActivity(intent);
    }

    @OnClick(R.id.feedback_button)
    public void feedbackButtonClicked() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle mail.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { getString(R.string.email_addres)});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.email_text));
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.email_send_request)));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(StatsScreenActivity.this, getString(R.string.email_error), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tournament_back_button)
    public void backButtonClicked() {
        // This button opens the hamburger menu rather than leaving the screen.
        hamburgerMenu.showMenu(this);
    }

    @OnClick(R.id.start_trial)
    public void displayStartTrialClicked() {
        exitActivity();
        Intent intent = UnityGameActivity.getActivityIntent(this, 0L);
        startActivity(intent);
    }

    @OnClick(R.id.display_profile)
    public void displayProfileClicked() {
        exitActivity();
    }


    @OnClick(R.id.tournament_flag)
    public void gotoTournamentSelect() {
        // Unlike the other exits, this one skips the unsaved-changes check and finishes straight
        // away.
        Intent intent = SelectTournamentActivity.getActivityIntent(this);
        startActivity(intent);
        finish();
    }


    @Override
    public void displayProgressIndicator() {
        // The progress bar and overlay are shown and hidden together, so the overlay covers the
        // pages while loading.
        profileProgress.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        profileProgress.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
    }

    @Override
    public void showAd() {
    }

    /**
     * Marks unsaved changes on the view model; exitActivity reads this back through isDirty.
     */
    public void setDirty(boolean dirty) {
        viewModel.setDirty(dirty);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void exitActivity() {
        // With unsaved changes, a dialog offers to leave without saving or to save first;
        // otherwise the screen closes at once.
        if (viewModel.isDirty()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_save_profile_title)
                    .setMessage(R.string.dialog_save_profile_message)
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            exit();
                        }
                    })
                    .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            saveAndExit();
                        }
                    })
                    .create()
                    .show();
        } else {
            exit();
        }
    }

    /**
     * Lets other code close the screen directly, without the unsaved-changes check.
     */
    public void exitProfile() {
        exit();
    }

    private void exit() {
        finish();
    }

    private void saveAndExit() {

    }


    @Override
    protected int getActionBarResourceId() {
        // Gives the hamburger base class the layout for the action bar.
        return R.layout.profile_actionbar;
    }

    public void displayStarIconClicked() {
    }
}
