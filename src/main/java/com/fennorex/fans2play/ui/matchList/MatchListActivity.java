/*
 * Shows the tournament's match list and starts the screens that follow from it: the table,
 * tournament select, profile, team picking and the game itself. onCreate injects the view model
 * and binds the views, then hands itself to viewModel.onCreate. The view model then calls back
 * through the MatchListDisplayInterface methods to show matches and progress. A match goes from
 * playMatch, possibly through the profile or pick-team screens, to displayGame, and each of these
 * comes back through onActivityResult. matchToPlay carries the match across those round trips and
 * is saved by id when the screen is rebuilt. An interstitial ad is loaded at start and shown after
 * a finished game when the view model reports one is due.
 */
package com.fennorex.fans2play.ui.matchList;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.HamburgerActivity;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.managers.LeagueBallManager;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.model.Team;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.tools.SharedPrefsHelper;
import com.fennorex.fans2play.tools.ValidationTools;
import com.fennorex.fans2play.ui.pickTeam.PickTeamActivity;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity;
import com.fennorex.fans2play.ui.teamList.TeamListActivity;
import com.fennorex.fans2play.ui.teamList.TeamListViewModel;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableViewModel;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.tutorialScreen.TutorialScreenActivity;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;
import com.fennorex.fans2play.ui.views.HamburgerMenu;
import com.fennorex.fans2play.ui.views.MatchMenu;
import com.onesignal.OneSignal;

import hotchemi.android.rate.AppRate;

import io.fabric.sdk.android.Fabric;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.inject.Inject;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.UpdateManager;


public class MatchListActivity extends HamburgerActivity implements MatchListDisplayInterface {
    /**
     * The three request codes have distinct values, so onActivityResult can tell which screen
     * returned.
     */
    public static final int REQUEST_PICK_TEAM = 1;
    public static final int REQUEST_FILL_PROFILE = 2;
    public static final int MATCH_FINISH = 3;


    @Inject
    MatchListViewModel viewModel;


    @BindView(R.id.match_list_progress_bar)
    ProgressBar matchesProgressDialog;
    @BindView(R.id.matches_list)
    RecyclerView matchesList;
    @BindView(R.id.matches_list_swipe_to_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.matchlist_overlay)
    RelativeLayout overlay;
    @BindView(R.id.machlist_hamburger_menu_id)
    HamburgerMenu hamburgerMenu;
    @BindView(R.id.matchlist_menu_id)
    MatchMenu matchMenu;

    /**
     * Records which request playMatch last started, either REQUEST_FILL_PROFILE or
     * REQUEST_PICK_TEAM.
     */
    private int requestCode;
    /**
     * Holds the match being set up while the profile, pick-team or game screen is open. Only its
     * id survives a rebuilt screen.
     */
    private Match matchToPlay;
    private LeagueBallManager leagueBallManager;

    private MatchesListAdapter matchesListAdapter;

    /**
     * Created and first loaded in initAdMob, reloaded after each close, and shown in
     * onActivityResult.
     */
    private InterstitialAd mInterstitialAd;


    public static Intent getActivityIntent(Context context) {
        return new Intent(context, MatchListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leagueBallManager = new LeagueBallManager(this);
        setContentView(R.layout.matchlist_activity);

        ((AndroidApplication) getApplication()).component()
                .inject(this);

        // Binding must follow setContentView, since it finds views in the inflated layout. It must
        // also come before initBurger and setupViews, which use the bound fields.
        ButterKnife.bind(this);

        initBurger(hamburgerMenu);

        if (shouldActivateHockeyApp()) {
            UpdateManager.register(this, "YOUR_HOCKEYAPP_APP_ID");
        }

        getSupportActionBar().hide(); //hide ut actionbar from android since we#re using our own.

        // setupViews runs after injection because it asks viewModel for the tournament.
        setupViews();
        viewModel.onCreate(this);
        // A screen rebuilt while the team or profile screen was open still knows its match.
        if (savedInstanceState != null && savedInstanceState.containsKey("matchToPlay")) {
            // Only the id is kept in the bundle, so the match is read back from the database
            // rather than restored as an object.
            matchToPlay = viewModel.getMatchFromDB(savedInstanceState.getLong("matchToPlay"));
        }

        initFacebook();

        Fabric.with(this, new Answers());

        initAppRate();
        initAdMob();
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // The hamburger menu's match-list entry is disabled because this screen is the match list.
        hamburgerMenu.disableMatchListButton();

    }

    /**
     * The listener raises the inherited blockEvent flag while an ad covers the screen and lowers
     * it on close. After each close it loads the next ad, so one is ready for the next finished
     * game.
     */
    protected void initAdMob() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Ads", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.d("Ads", "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                MatchListActivity.this.blockEvent = true;
                Log.d("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.d("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the interstitial ad is closed.
                MatchListActivity.this.blockEvent = false;
                // The view model is told about the close before the next ad request starts.
                viewModel.adClosed();
                Log.d("Ads", "onAdClosed");
                loadAd();
            }
        });

        loadAd();

    }

/*
*   Loads the ad in background.
*/

    protected void loadAd() {
        // An interstitial holds one ad at a time, so every show needs a new load.
        AdRequest adRequest = new AdRequest.Builder().
                build();
        mInterstitialAd.loadAd(adRequest);

    }




    @Override
    protected int getActionBarResourceId() {
        return R.layout.match_list_actionbar;
    }

/*
    Logs the key hash of the Facebook sample package.
*/

    protected void initFacebook() {
        // Print out the key hash
        try {
            // If that package is not installed, NameNotFoundException is caught and nothing is
            // logged. The same happens if no SHA digest is available.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.facebook.samples.hellofacebook",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Logs one Base64 SHA digest for each signature of the package.
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    protected void initAppRate() {
        // With these settings the rate dialog becomes eligible after 2 days from install and 5
        // launches, and it reminds again 5 days after "later". The title resource is also used as
        // the message.
        AppRate.with(this)
                .setInstallDays(2)
                .setLaunchTimes(5)
                .setRemindInterval(5)
                .setShowLaterButton(true)
                .setDebug(false)
                .setTitle(R.string.new_rate_dialog_title)
                .setMessage(R.string.new_rate_dialog_title)
                .setTextLater(R.string.new_rate_dialog_later)
                .setTextNever(R.string.new_rate_dialog_never)
                .setTextRateNow(R.string.new_rate_dialog_ok)
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.d("MatchListActivity", "onResume(): ");

        if (shouldActivateHockeyApp()) {
            // shouldActivateHockeyApp returns false, so the crash manager is not registered here.
            CrashManager.register(this, "YOUR_HOCKEYAPP_APP_ID");
        }

        // The tutorial opens on every resume until the TUTORIAL preference is set, presumably by
        // the tutorial screen.
        if (!SharedPrefsHelper.isSet(this, PrefName.TUTORIAL)) {
            startActivity(TutorialScreenActivity.getActivityIntent(this));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The update manager is unregistered both here and in onDestroy.
        UpdateManager.unregister();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity's own teardown runs first, then the view model is told this screen is gone.
        viewModel.onDestroy();
        UpdateManager.unregister();
    }

    private void setupViews() {
        Tournament t = viewModel.getTournament();

        //in case we don't have a tournament, fall back to the local one to avoid a crash.
        if (t == null) {
            t = viewModel.getLocalTournament();
        }
        matchMenu.setTournament(t);


        matchesList.setLayoutManager(new LinearLayoutManager(this));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is switched off at once and made transparent, so the overlay
                // is the only busy sign. The overlay stays up until
                // hideGetMatchesProgressIndicator hides it.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setColorSchemeResources(R.color.pure_transparent, R.color.pure_transparent);
                overlay.setVisibility(View.VISIBLE);
                viewModel.matchListRefreshRequested();
            }
        });
    }

    // HockeyApp stays disabled even when an app id is set.
    private boolean shouldActivateHockeyApp() {
        // Both branches return false.
        if ("YOUR_HOCKEYAPP_APP_ID".isEmpty()) {
            return false;
        }
        return false;
    }


    @OnClick(R.id.table_button)
    public void displayTournamentTableClicked() {
        Log.d("table_button", " MAtch displayTournamentTableClicked: ");

        // Without a tournament, as when setupViews found no local one either, the tap does nothing.
        if (viewModel.getTournament() == null) return;
        // The league id is set as static state on the table view model before the table screen
        // starts, and "from" carries this class's full name.
        TournamentLeagueTableViewModel.setLeagueId(viewModel.getTournament().getId());
        Intent intent = TournamentLeagueTableActivity.getActivityIntent(this);
        intent.putExtra("from", this.getClass().getName());
        startActivity(intent);
    }

    public void displayStarIconClicked() {
        // Sets the league id statically for the team list, asks apiService for that tournament's
        // teams, then opens the team list. Unlike the table button, it reads the tournament id
        // without a null check.
        TeamListViewModel.setLeagueId(viewModel.getTournament().getId());
        Intent intent = TeamListActivity.getActivityIntent(this);
        intent.putExtra("from", this.getClass().getName());
        viewModel.apiService.getTeamList(viewModel.getTournament().getId());
        startActivity(intent);

    }

    @OnClick(R.id.tournament_back_button)
    public void backButtonClicked() {
        // The back button on this screen opens the hamburger menu instead of leaving.
        hamburgerMenu.showMenu(this);
    }



    @OnClick(R.id.start_trial)
    public void displayStartTrialClicked() {
        // The trial goes through displayGame with match id 0.
        playTrial();
    }

    @OnClick(R.id.display_profile)
    public void displayProfileClicked() {
        displayProfile();
    }

    @OnClick(R.id.feedback_button)
    public void feedbackButtonClicked() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to mail apps. The address, subject and body
        // come from string resources.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_addres)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_text));
        try {
            // If no app can handle the intent, ActivityNotFoundException is caught and the tap has
            // no visible effect.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.email_send_request)));
        } catch (ActivityNotFoundException ex) {

        }
    }

    @OnClick(R.id.tournament_flag)
    public void gotoTournamentSelect() {
        startActivity(SelectTournamentActivity.getActivityIntent(this));
        // Finishing here means Back from tournament select does not return to this list.
        this.finish(); //close current activity.
    }

    @Override
    public void displayProfile() {
        startActivity(ProfileScreenActivity.getActivityIntent(this));
    }

    @Override
    public void displayMatches(List<Match> matches) {
        // Ends any swipe spinner still showing when fresh data arrives.
        swipeRefresh.setRefreshing(false);
        // The adapter is created once on the first delivery and then reused, with only its data
        // replaced.
        if (matchesListAdapter == null) {
            matchesListAdapter = new MatchesListAdapter(this);
            matchesList.setAdapter(matchesListAdapter);
        }
        matchesListAdapter.setData(matches);
        matchesListAdapter.notifyDataSetChanged();
        Log.d("MatchListActivity", "scrollToPosition: " + Integer.toString(matchesListAdapter.getTodayRow()));
        // After each update the list scrolls to the adapter's row for today.
        matchesList.scrollToPosition(matchesListAdapter.getTodayRow());

    }

    @Override
    public void displayGetMatchesProgressIndicator() {
        // The overlay is shown together with the progress bar, and the hide method below removes
        // both.
        matchesProgressDialog.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);



    }

    @Override
    public void hideGetMatchesProgressIndicator() {
        matchesProgressDialog.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
    }

    @Override
    public void displayGetMatchesError(Throwable throwable) {

    }


    @Override
    public void clearGetMatchesError() {

    }

    @Override
    public void playTrial() {
        displayGame(0);
    }

    void sendTag(long matchId) {
        // For match id 42 this sets the tag "match-42" to "true".
        OneSignal.sendTag("match-" + Long.toString(matchId), "true");

    }

    @Override
    public void playMatch(Match match) {
        // The match is read again from the database by id rather than using the passed object, so
        // the stored chosen team is current.
        matchToPlay = viewModel.getMatchFromDB(match.getId());
        Team chosenTeam = viewModel.getFavouriteTeamFromCache();
        //Only users with a valid profile can play registered games.
        if (!ValidationTools.isProfileValidForChallenge(viewModel.getProfileFromCache())) {
            startActivityForResult(ProfileScreenActivity.getActivityIntent(this), REQUEST_FILL_PROFILE);
            requestCode = REQUEST_FILL_PROFILE;
        } else {
            //the favourite team plays in this match so we just play.
            if (chosenTeam != null && (chosenTeam.getId() == matchToPlay.getTeamHome().getId() || chosenTeam.getId() == matchToPlay.getTeamAway().getId())) {
                viewModel.updateChosenTeam(matchToPlay, chosenTeam.getId());
                sendTag(matchToPlay.getId());
                displayGame(matchToPlay.getId());
            } else {
                //play if a team was already chosen for the match, otherwise let the user pick one.
                if (matchToPlay.getChosenTeam() > 0) {
                    sendTag(matchToPlay.getId());
                    displayGame(matchToPlay.getId());
                } else {
                    // The pick-team screen gets the match id, and a RESULT_OK reply starts the
                    // game in onActivityResult.
                    startActivityForResult(PickTeamActivity.getActivityIntent(this, matchToPlay.getId()), REQUEST_PICK_TEAM);
                    requestCode = REQUEST_PICK_TEAM;
                }
            }
        }

    }

    @Override
    public void displayGame(long matchId) {
        // Match id 0 is the trial. Only real matches flag an ad and count toward the ad counter,
        // but every game returns as MATCH_FINISH.
        if (matchId != 0) {
            viewModel.setShowAdTrue();
            viewModel.incrementAdCounter();
        }
        startActivityForResult(UnityGameActivity.getActivityIntent(this, matchId), MATCH_FINISH);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null match is saved, so onCreate restores matchToPlay only when a match was
        // in progress.
        if (matchToPlay != null) outState.putLong("matchToPlay", matchToPlay.getId());
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        Log.d("MatchListActivity", "onActivityResult: ");
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_PICK_TEAM && resultCode == Activity.RESULT_OK) {
            // Uses matchToPlay as stored by playMatch, or read back from the saved state when
            // this screen was rebuilt meanwhile.
            displayGame(matchToPlay.getId());
        } else if (requestCode == REQUEST_FILL_PROFILE && resultCode == Activity.RESULT_OK) {
            // This runs the whole check again, so a profile that is still invalid opens the
            // profile screen once more.
            playMatch(matchToPlay);
        } else if (requestCode == MATCH_FINISH) {
            Log.d("MatchListActivity", "onActivityResult: MATCH_FINISH");
            viewModel.downloadProfile();
            viewModel.updateMatches(true);
            // The ad is shown only when the view model reports one is due. If the ad has not
            // loaded yet, it is skipped for this game.
            if (viewModel.consumeShowAd()) {
                if ((requestCode != REQUEST_FILL_PROFILE
                        && requestCode != REQUEST_PICK_TEAM)) {
                    Log.d("MatchListActivity", "consumeShowAd");
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("MatchListActivity", "The interstitial wasn't loaded yet. ");
                    }
                }
            }
        }
    }
}
