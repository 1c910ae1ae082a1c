/*
 * Shows the user's profile in a ViewPager with a hamburger side menu and routes navigation out of
 * the screen. ProfileScreenViewModel loads and saves the profile and calls back through
 * ProfileScreenDisplayInterface: displayProfile and displayUserHistory feed the pager adapter, the
 * progress calls toggle the overlay, and onProfileUpdated reports the outcome of a save. Leaving
 * goes through exitActivity, which asks about saving when the view model reports unsaved edits,
 * and through exit, which sets a result only in fill-profile mode. The onlyFillView flag, set
 * during onCreate, changes what a successful save and the play-match button do.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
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
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;
import com.fennorex.fans2play.tools.ValidationTools;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;
import com.fennorex.fans2play.ui.views.HamburgerMenu;
import com.fennorex.fans2play.ui.views.MatchMenu;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Profile screen. Request code REQUEST_FILL_PROFILE means the screen was opened only to fill in
 * the profile. In that mode it exits once the profile is saved and reports to the caller whether
 * the profile is valid for a challenge.
 */
public class ProfileScreenActivity extends HamburgerActivity implements ProfileScreenDisplayInterface {

    /**
     * Injected in onCreate by the application component and null before that, so nothing may use
     * it earlier.
     */
    @Inject
    ProfileScreenViewModel viewModel;

    @BindView(R.id.profile_progress_bar)
    ProgressBar profileProgress;

    @BindView(R.id.profile_tabs)
    TabLayout tabLayout;

    @BindView(R.id.profile_pages)
    ViewPager viewPager;

    @BindView(R.id.fill_profile_info)
    View fillProfileInfo;
    @BindView(R.id.fill_profile_info_title)
    View fillProfileInfo_title;

    @BindView(R.id.profile_menu_id)
    MatchMenu menu;

    @BindView(R.id.profile_overlay)
    RelativeLayout overlay;

    @BindView(R.id.profile_hamburger_menu_id)
    HamburgerMenu hamburgerMenu;

    /**
     * Created by setRegularView or setFillView during onCreate; displayProfile and
     * displayUserHistory push data into it, so neither may run before that.
     */
    private ProfilePagerAdapter fragmentAdapter;

    /**
     * Set only by setFillView(). It mirrors getRequestCode() == REQUEST_FILL_PROFILE and decides
     * whether a save ends the screen and where "play match" leads.
     */
    boolean onlyFillView = false;

    /**
     * Builds an intent with no extras; fill mode is chosen from getRequestCode(), not from
     * anything in this intent.
     */
    public static Intent getActivityIntent(Context context) {
        return new Intent(context, ProfileScreenActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. The component is injected before viewModel is used, ButterKnife binds
        // views before setFillView/setRegularView touch tabLayout, and either of those must create
        // fragmentAdapter before setAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_screen);
        ((AndroidApplication) getApplication()).component().inject(this);
        ButterKnife.bind(this);
        // Opened only to fill in the profile
        if (getRequestCode() == MatchListActivity.REQUEST_FILL_PROFILE) {
            setFillView();
        } else {
            setRegularView();
        }
        getSupportActionBar().hide();
        menu.setTournament(MatchListViewModel.getTournament());
        initBurger(hamburgerMenu);
        // Pager and tabs start hidden; the pager appears once displayProfile gets a non-null
        // profile, and the tabs are not made visible again anywhere here.
        viewPager.setVisibility(View.GONE);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.GONE);
        setTitle(R.string.activity_profile);
        // The view model gets this activity as its display from here on, which is why the adapter
        // and views are ready before this call.
        viewModel.onCreate(this);
        // The overlay starts visible and is removed by hideProgressIndicator.
        overlay.setVisibility(View.VISIBLE);
        hamburgerMenu.disableProfileButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    private void setRegularView() {

        tabLayout.setVisibility(View.GONE);
        fillProfileInfo.setVisibility(View.GONE);

        fragmentAdapter = new ProfilePagerAdapter(getSupportFragmentManager(), this, false);

    }

    /**
     * Same setup as setRegularView, plus the flag and an information dialog whose OK button only
     * dismisses it.
     */
    private void setFillView() {
        onlyFillView = true;
        tabLayout.setVisibility(View.GONE);
        fillProfileInfo.setVisibility(View.GONE);

        fragmentAdapter = new ProfilePagerAdapter(getSupportFragmentManager(), this, false);
        new AlertDialog.Builder(ProfileScreenActivity.this).setTitle("")
                .setMessage(R.string.fill_profile_info)

                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }

    @Override
    public void displayProfile(User profile) {
        // A null profile still reaches the adapter but leaves the pager hidden.
        if (profile != null) viewPager.setVisibility(View.VISIBLE);
        fragmentAdapter.setData(profile);
    }

    @Override
    public void displayUserHistory(List<UserHistory> userHistory) {
        fragmentAdapter.setData(userHistory);
    }


    @OnClick(R.id.save_profile)
    public void saveProfileClicked() {
        // Saves only when the required fields are filled; otherwise this click does nothing,
        // unlike saveAndExit, which asks the user.
        saveProfileData();
    }

    @OnClick(R.id.profile_background)
    public void profile_overlayProfileClicked() {
        Log.d("profile_background", "profile_background ProfileClicked: ");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // clear focus so that views dont have any focus
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch-down outside the focused EditText's on-screen rectangle clears its focus and
            // hides the keyboard. For example, with the field at (0,100)-(720,200), a tap at y=500
            // hides it and a tap at y=150 does not. The event still goes to super in every case,
            // so the tapped view handles it as usual.
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @OnClick(R.id.table_button)
    public void displayTournamentTableClicked() {
        Log.d("profile", "displayTournamentTableClicked: ");
        // exitActivity may only show its save dialog and return, so the league table starts right
        // away whatever is chosen in that dialog.
        Intent intent = TournamentLeagueTableActivity.getActivityIntent(this);
        exitActivity();
        startActivity(intent);
    }

    @OnClick(R.id.feedback_button)
    public void feedbackButtonClicked() {

        Intent i = new Intent(Intent.ACTION_SEND);
        // The type is the MIME type for an e-mail message; recipient, subject and body all come
        // from string resources.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_addres)});
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        i.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_text));
        try {
            startActivity(Intent.createChooser(i, getString(R.string.email_send_request)));
        } catch (ActivityNotFoundException ex) {
            // With no app able to handle the chooser, a short toast is shown instead.
            Toast.makeText(ProfileScreenActivity.this, getString(R.string.email_error),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tournament_back_button)
    public void backButtonClicked() {
        hamburgerMenu.showMenu(this);
    }

    @OnClick(R.id.start_trial)
    public void displayStartTrialClicked() {
        // As with the league table, the game activity (argument 0L) starts at once, whatever the
        // save dialog decides.
        exitActivity();
        startActivity(UnityGameActivity.getActivityIntent(this, 0L));
    }

    @OnClick(R.id.display_profile)
    public void displayProfileClicked() {
        // Only runs the unsaved-edits check and closes this screen; no other activity is started.
        exitActivity();
    }

    @Override
    public void displayProgressIndicator() {
        profileProgress.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        profileProgress.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
    }

    @Override
    public void displayGetProfileError(Throwable error) {
    }

    @Override
    public void clearGetProfileError() {
    }

    @Override
    public void showAd() {
        // Nothing to do
    }

    public void setDirty(boolean dirty) {
        // exitActivity later reads this flag through isDirty to decide whether to ask about
        // saving.
        viewModel.setDirty(dirty);
    }

    @Override
    public void onProfileUpdated(boolean isSaved) {
        // On success the menu shows both name and e-mail and opens unless in fill mode. On failure
        // only one is shown: the name when it is non-empty, otherwise the e-mail when that is
        // non-empty.
        if (isSaved) {
            hamburgerMenu.setPlayerId(viewModel.getProfile().getName());
            hamburgerMenu.setPlayerMail(viewModel.getProfile().getEmail());
            if (getRequestCode() != MatchListActivity.REQUEST_FILL_PROFILE) hamburgerMenu.showMenu(this);
        } else {
            if (viewModel.getProfile().getName() != null && !viewModel.getProfile().getName().isEmpty()) hamburgerMenu.setPlayerId(viewModel.getProfile().getName());
            else if (viewModel.getProfile().getEmail() != null && !viewModel.getProfile().getEmail().isEmpty()) hamburgerMenu.setPlayerMail(viewModel.getProfile().getEmail());
        }
        if (isSaved && onlyFillView) exit(); // Opened only to fill in the profile: leave once it is saved
    }

    @Override
    public void displaySaveProfileError(Throwable t) {
    }

    @Override
    public void clearSaveProfileError() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super is not called, so the back key leaves this screen open; leaving happens only through
     * the buttons and exit().
     */
    @Override
    public void onBackPressed() {
    }

    private void exitActivity() {
        // With unsaved edits a dialog offers No, which leaves through exit without saving, or
        // Save, which runs saveAndExit; without edits exit runs at once.
        if (viewModel.isDirty()) {
            new AlertDialog.Builder(ProfileScreenActivity.this).setTitle(R.string.dialog_save_profile_title)
                    .setMessage(R.string.dialog_save_profile_message)

                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Exit without saving
                            exit();
                        }
                    })
                    .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // saveAndExit only saves; leaving afterwards happens in
                            // onProfileUpdated, and only when onlyFillView is set.
                            saveAndExit();
                        }
                    }).create().show();
        } else {
            // Exit
            exit();
        }
    }

    @Override
    public void exitProfile() {
        exit();
    }

    private void exit() {
        // In fill mode the caller gets RESULT_OK when the current profile passes
        // isProfileValidForChallenge, otherwise RESULT_CANCELED, each with an empty intent; in
        // regular mode no result is set before finish.
        if (getRequestCode() == MatchListActivity.REQUEST_FILL_PROFILE) {
            Intent intent = new Intent();
            if (ValidationTools.isProfileValidForChallenge(viewModel.getProfile()))
                setResult(RESULT_OK, intent);
            else
                setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    private void saveProfileData() {
        if (viewModel.haveRequiredFields()) {
            viewModel.saveProfile();
        }
    }

    private void saveAndExit() {
        // An invalid e-mail stops with a dialog before the required fields are checked. Missing
        // fields bring a question: Yes saves anyway, No does nothing.
        if (!viewModel.isEmailValid()) {
            new AlertDialog.Builder(ProfileScreenActivity.this)
                    .setTitle(R.string.dialog_email_validation_title)
                    .setMessage(R.string.dialog_email_validation_message)
                    .setPositiveButton(R.string.ok, null).create().show();
        } else {
            if (viewModel.haveRequiredFields()) {
                // Save
                viewModel.saveProfile();
            }
            else {
                new AlertDialog.Builder(ProfileScreenActivity.this)
                        .setTitle(R.string.dialog_empty_required_title)
                        .setMessage(R.string.dialog_empty_required_message)
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Don't save
                            }
                        }).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Save anyway
                        viewModel.saveProfile();
                    }
                }).create().show();
            }
        }
    }

    public void displayStarIconClicked() {
    }


    @OnClick(R.id.tournament_flag)
    public void gotoTournamentSelect() {
            // Leaves without the unsaved-edits check that exitActivity makes, so pending edits are
            // not saved.
            Intent intent = SelectTournamentActivity.getActivityIntent(this);
            startActivity(intent);
            finish();
    }


    @Override
    protected int getActionBarResourceId() {
        return R.layout.profile_actionbar;
    }

    @Override
    public void onLanguageChange(String language) {
        setLocale(language);
    }

    public void setLocale(String lang) {

        // Applies the locale to this activity's resources and stores the code under lang_code in
        // the fans2playPref preferences with a synchronous commit. It then restarts the screen
        // with a fresh intent so its views are inflated again with the new resources.
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        SharedPreferences prefsSettings=getApplicationContext().getSharedPreferences("fans2playPref", 0);
        SharedPreferences.Editor editor = prefsSettings.edit();
        editor.putString("lang_code",lang);
        editor.commit();
        Intent intent = ProfileScreenActivity.getActivityIntent(this);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ham_playmatch_btn)
    public void playMatchButton(){
        Log.d("HamburgerMenu", "Profile playMatchButton: ");
        // In regular mode the match list opens for the database's current tournament, which is set
        // on MatchListViewModel before the start. In fill mode the screen just finishes, without
        // the setResult that exit would make.
        if (!onlyFillView) {
            Intent intent = MatchListActivity.getActivityIntent(this);
            MatchListViewModel.setTournament(DatabaseHelper.getCurrentTournament());
            startActivity(intent);
            finish();
        } // If profile is fill from view profile do not return to match list activity
        else {
            finish();
        }
    }

    @Override
    public void updateProfilePhoto(String playerImageID) {
        // Passes the id on to the inherited avatar refresh.
        refreshPlayerAvatarUrl(playerImageID);
    }
}
