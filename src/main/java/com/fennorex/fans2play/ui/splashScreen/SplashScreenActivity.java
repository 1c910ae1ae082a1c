/*
 * Shows the splash screen while the view model gets a token, the profile and the tournament list,
 * and then opens whichever next screen the view model picks. onCreate injects the view model,
 * binds the views and hands itself to the view model as its display. It also starts a Timer that
 * swaps the intro progress bar for the plain one once the intro animation's total frame time has
 * passed. The navigation callbacks come from the view model, and each one starts its target with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
 */
package com.fennorex.fans2play.ui.splashScreen;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gameanalytics.sdk.GameAnalytics;
import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.BaseActivity;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel;
import com.fennorex.fans2play.ui.teamList.TeamListActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements SplashScreenDisplayInterface {

    @BindView(R.id.splash_progress_bar)
    ProgressBar progressDialog;
    @BindView(R.id.splash_progress_bar_intro)
    ProgressBar progressDialogIntro;

    @Inject
    SplashScreenViewModel viewModel;

    Timer timer;
    MyTimerTask myTimerTask;

    BackupManager backupManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getWindow().setBackgroundDrawableResource(R.drawable.splash1);
        setContentView(R.layout.activity_splash_screen);

        ((AndroidApplication) getApplication()).component().inject(this);
        // Runs after the component has filled viewModel on the line above; the progress bar fields
        // used below stay null until this bind.
        ButterKnife.bind(this);

        getSupportActionBar().hide();

        backupManager = new BackupManager(getApplicationContext());

        // Registers the view model on the event bus and has the token manager ensure a token; the
        // HasTokenEvent that follows drives the profile and tournament downloads.
        viewModel.onCreate(this);
        viewModel.ensureHasToken();

        progressDialogIntro.setVisibility(View.VISIBLE);
        progressDialog.setVisibility(View.GONE);

        // Switch to the regular progress bar once every frame of the intro animation has played
        AnimationDrawable ad = (AnimationDrawable) progressDialogIntro.getIndeterminateDrawable();
        // Example: three frames of 100 ms each sum to 300, so the timer fires after 300 ms; an
        // animation with no frames gives 0, and the swap happens at once.
        long animationDuration = 0;
        for (int i = 0; i < ad.getNumberOfFrames(); i++)
            animationDuration += ad.getDuration(i);
        timer = new Timer();
        myTimerTask = new MyTimerTask();
        // The task runs on the Timer's own thread, which is why MyTimerTask posts the view change
        // back to the UI thread.
        timer.schedule(myTimerTask, animationDuration);

        if (!viewModel.checkNetwork(this)) {
            dialogBox(this);
        }

        AccountManager accountManager = AccountManager.get(this);
        Account[] accounts = accountManager.getAccounts();
        Log.d("SplashScreenActivity", "onCreate: " + Integer.toString(accounts.length));

        GameAnalytics.setEnabledInfoLog(true);
        GameAnalytics.setEnabledVerboseLog(true);

        GameAnalytics.configureBuild("0.1.0");
        GameAnalytics.initializeWithGameKey(this, "YOUR_GAME_KEY", "YOUR_SECRET_KEY");
    }

    @Override
    public void backupToken() {
        // Tells Android's backup service that app data changed, so a backup pass is scheduled; the
        // view model calls this once a token exists.
        backupManager.dataChanged();
    }

    /**
     * When offline, shows the alert again; when online, starts the tournament download, whose
     * result event then drives navigation.
     */
    public void checkAgain(){
        if (!viewModel.checkNetwork(this)) {
            dialogBox(this);
        } else
            viewModel.downloadTournaments();
    }

    /**
     * The dialog's one button finishes the activity; the dialog is built on the context passed in,
     * which is this activity at both call sites.
     */
    public void dialogBox(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("No internet connection!");
        builder.setPositiveButton("Exit",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Reached on the UI thread through MyTimerTask; it resets the splash background and shows the
     * regular bar in place of the intro bar.
     */
    void onIntroAnimationEnd() {
        super.getWindow().setBackgroundDrawableResource(R.drawable.splash1);
        progressDialogIntro.setVisibility(View.GONE);
        progressDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        Log.d("SplashScreen", "SplashScreen onDestroy");
        super.onDestroy();
        // Lets the view model unregister from the event bus so no later event reaches this
        // finished activity; the intro timer ends with it.
        viewModel.onDestroy();
        // Timer.cancel has no effect a second time, so this also holds after MyTimerTask has
        // already cancelled the timer; before that point, it drops the pending bar swap.
        timer.cancel();
    }

    @Override
    public void goToTournamentSelect() {
        Intent intent = SelectTournamentActivity.getActivityIntent(this);
        // CLEAR_TOP removes any activities above an existing copy of the target in the task, and
        // finish then takes the splash out so that back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToMatchList(Tournament tournament) {
        Intent intent = MatchListActivity.getActivityIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null tournament leaves the stored current tournament and the match list's tournament
        // as they were.
        if (tournament != null) {
            DatabaseHelper.setCurrentTournament(tournament);
            MatchListViewModel.setTournament(tournament);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void goToChooseFavouriteTeam() {
        Intent intent = TeamListActivity.getActivityIntent(this, SelectTournamentActivity.getActivityIntent(this));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Cancelling from inside the task lets the Timer thread end after this one-shot run.
            timer.cancel();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onIntroAnimationEnd();
                }
            });
        }
    }

}
