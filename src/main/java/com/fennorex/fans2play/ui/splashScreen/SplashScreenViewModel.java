/*
 * Drives the splash flow through event-bus messages. On create it registers with the bus and asks
 * the token manager for a token. HasTokenEvent then triggers a backup notice and a profile
 * request, and a successful profile triggers the tournament list request. A successful tournament
 * list leads, after 1300 ms on the injected Handler, to the match list or to tournament selection.
 * The bus subscription and the pending handler callbacks are shared across these steps, and
 * onDestroy drops both; an error in the profile or tournament event ends the chain with no
 * navigation.
 */
package com.fennorex.fans2play.ui.splashScreen;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.di.ForApplication;
import com.fennorex.fans2play.events.HasTokenEvent;
import com.fennorex.fans2play.events.ProfileDownloadedEvent;
import com.fennorex.fans2play.events.TeamListDownloadedEvent;
import com.fennorex.fans2play.events.TournamentListDownloadedEvent;
import com.fennorex.fans2play.managers.TokenManager;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.LocalData;
import com.fennorex.fans2play.model.Tournament;
import com.onesignal.OneSignal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashScreenViewModel extends BaseViewModel<SplashScreenDisplayInterface> {

    @Inject
    ApiService apiService;

    @Inject
    TokenManager tokenManager;

    @Inject
    EventBus eventBus;

    @ForApplication
    @Inject
    Context applicationContext;

    @Inject
    Handler handler;

    @Inject
    DatabaseHelper databaseHelper;

    @Inject
    public SplashScreenViewModel() {
    }

    @Override
    public void onCreate(SplashScreenDisplayInterface view) {
        super.onCreate(view);
        // Registers before requesting the token, so that a HasTokenEvent posted in response
        // reaches this subscriber.
        eventBus.register(this);
        tokenManager.ensureHasToken();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops later events from starting new downloads or navigation.
        eventBus.unregister(this);
        // A screen left during the delay before navigation navigates no more.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void ensureHasToken() {
    }

    @Subscribe
    public void onHasTokenEvent(HasTokenEvent event) {
        // Marks backup data as changed through the view, then requests the profile, whose result
        // comes back as ProfileDownloadedEvent.
        getView().backupToken();
        apiService.getProfile();
    }

    @Subscribe
    public void onProfileDownloadedEvent(ProfileDownloadedEvent event) {
        // On error nothing more happens, so the splash stays up and no next screen opens.
        if (event.error == null) {

            String oneSignalId = event.user.getOnesignalId();
            // The device's id is fetched and posted only when the profile's OneSignal id is null
            // or empty; that callback arrives asynchronously, and the tournament download below
            // does not wait for it.
            if (oneSignalId == null || oneSignalId.length() == 0) {
                OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
                    @Override
                    public void idsAvailable(String userId, String registrationId) {
                        Log.d("OneSignal", "idsAvailable: " + userId);
                        apiService.postOneSignalID(userId);
                    }
                });
            }

            downloadTournaments();
        }

    }

    /**
     * The result arrives as TournamentListDownloadedEvent; the activity's checkAgain also calls
     * this.
     */
    public void downloadTournaments(){
        apiService.getTournamentList();
    }

    @Subscribe
    public void onTournamentsDownloadedEvent(final TournamentListDownloadedEvent finalEvent) {
        if (finalEvent.error == null) {
            // If the screen is left before the 1300 ms delay ends, onDestroy removes this
            // runnable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Reads the local data stored under key 1; a league value of -1 counts as no
                    // saved league.
                    LocalData localData = databaseHelper.getLocalData(1);

                    boolean isGoToSavedTournament = DatabaseHelper.isGoToSavedTournament();
                    // Without a saved league the league choice opens, as on a first start.
                    if (isGoToSavedTournament && localData != null && localData.getLeague() != -1) {

                        long leagueId = localData.getLeague();
                        if (leagueId != -1) {
                            Tournament savedTournament = databaseHelper.getTournament(leagueId);
                            // The saved tournament is only reopened if it is still in the downloaded list
                            boolean found = false;

                            // Example: with saved league 7 and downloaded ids 3, 7 and 9, found
                            // becomes true at 7 and stays true at 9; with ids 3 and 9 it stays
                            // false, and tournament select opens.
                            for (Tournament tournament : finalEvent.tournaments) {
                                if (found || tournament.getId() == leagueId) {
                                    found = true;
                                }
                            }

                            // Unregisters before navigating, so later events no longer reach a
                            // model whose screen is finishing.
                            eventBus.unregister(SplashScreenViewModel.this);

                            if (found) {
                                DatabaseHelper.setCurrentTournament(savedTournament);
                                getView().goToMatchList(savedTournament);
                                // Clearing the flag means the next splash run does not reopen the
                                // saved tournament unless the flag is set again.
                                DatabaseHelper.setGoToSavedTournament(false);
                            } else {
                                SplashScreenDisplayInterface view = getView();
                                if (view != null)
                                    view.goToTournamentSelect();
                            }
                        }
                    } else {
                        // With no view attached, nothing happens here and the model stays
                        // registered.
                        SplashScreenDisplayInterface view = getView();
                        if (view != null) {
                            eventBus.unregister(SplashScreenViewModel.this);
                            view.goToTournamentSelect();
                        }
                    }
                }
            }, 1300);
        }
    }

    private boolean hasFavouriteTeam() {
        return databaseHelper.getFavouriteTeam() != null;
    }

    /**
     * On success, opens tournament select after 1200 ms; on failure, requests the team list again
     * after 5000 ms.
     */
    public void onTeamsDownloadedEvent(TeamListDownloadedEvent event) {
        if (event.error == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    eventBus.unregister(SplashScreenViewModel.this);
                    getView().goToTournamentSelect();
                }
            }, 1200);
        } else {
            Log.d("SplashScreen", "onTeamsDownloadedEvent: ");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    downloadTeams();
                }
            }, 5000);
        }
    }

    private void downloadTeams() {
        apiService.getTeamList();
    }

    boolean checkNetwork(Context context) {
        // Delegates to DatabaseHelper.isOnline with the caller's context.
        return databaseHelper.isOnline(context);
    }

}
