/*
 * Drives the match list screen: it fetches teams and then matches for the current tournament
 * through ApiService, reacts to results and selections that arrive on the EventBus, and pushes
 * list contents, progress and errors to the MatchListDisplayInterface view from the DatabaseHelper
 * cache. After onCreate registers on the bus and posts downloadTeams, a TeamListDownloadedEvent
 * starts downloadMatches, and its MatchListDownloadedEvent ends the cycle by clearing
 * isDownloadingMatches. The selected tournament lives in DatabaseHelper's static
 * current-tournament slot, so every user of that slot shares it. It also keeps a one-shot ad flag
 * and a cyclic ad counter for the view.
 */
package com.fennorex.fans2play.ui.matchList;

import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.events.AdCloseEvent;
import com.fennorex.fans2play.events.MatchListDownloadedEvent;
import com.fennorex.fans2play.events.MatchSelectedEvent;
import com.fennorex.fans2play.events.ShowAdEvent;
import com.fennorex.fans2play.events.TeamListDownloadedEvent;
import com.fennorex.fans2play.events.TournamentSelectedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.LocalData;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.model.Team;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.model.User;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ViewModel which provides access to model.
 *
 * Single ViewModel provides convenient access to all model. View can instead use multiple ViewModels,
 * if the model and business logic can be divided into logical groups.
 *
 */
public class MatchListViewModel extends BaseViewModel<MatchListDisplayInterface>  {

    /**
     * Session token from the injector. It may be null and is used only as the lookup key for the
     * cached profile.
     */
    @Inject
    @Named("token")
    @Nullable
    String token;
    @Inject
    ApiService apiService; // injected by Dagger 2
    @Inject
    EventBus eventBus;
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    Handler handler;

    /**
     * Set when a match request starts and cleared by onMatchesDownloadedEvent, whether it reports
     * success or error, or at once when there is no tournament to ask for. While it is set, further
     * download calls are dropped.
     */
    boolean isDownloadingMatches = false;

    /**
     * One-shot flag: setShowAdTrue sets it, and consumeShowAd reads and clears it.
     */
    private boolean showAd = false;
    /**
     * Position in the ad cycle, always between 0 and adEvery minus 1; see incrementAdCounter.
     */
    private int adCounter = 0;
    private int adEvery = 3;


    /**
     * Injected fields are assigned only after this constructor returns (see
     * MatchListViewModel_MembersInjector), so nothing here may use them.
     */
    @Inject // constructor injection by Dagger 2
    public MatchListViewModel() {};

    @Override
    public void onCreate(MatchListDisplayInterface view) {
        super.onCreate(view);
        // Paired with the unregister in onDestroy. While this object is registered, the bus calls
        // the @Subscribe methods below.
        eventBus.register(this);

        // The first team download is posted through the injected Handler with a 100 ms delay, so
        // onCreate returns before any request is made.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MatchListViewModel.this.downloadTeams();
                Log.d("MatchListViewModel", "downloadMatches");
            }
        }, 100);
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching the handlers after
        // this object is destroyed.
        eventBus.unregister(this);
        super.onDestroy();
    }

    public Team getFavouriteTeamFromCache() {
        return databaseHelper.getFavouriteTeam();
    }

    public Match getMatchFromDB(long matchId) {
        return databaseHelper.getMatch(matchId);
    }

    public void updateChosenTeam(Match match, long chosenTeam) {
        // The database is written first. If it throws SQLException, the in-memory match keeps its
        // old chosen team, so the two stay in step.
        try {
            databaseHelper.updateChosenTeam(match.getId(), chosenTeam);
            match.setChosenTeam(chosenTeam);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void downloadProfile() {
        apiService.getProfile();
    }

    public void updateMatches(boolean showProgress) {
        downloadMatches(showProgress);
    }

    /**
     * Asks for the team list of the current tournament. When no tournament is set, it uses the
     * league stored in LocalData row 1 instead; a missing row or a league of -1 means no request
     * is made.
     */
    public void downloadTeams(){
        Tournament tournament = getTournament();
        if(tournament != null) {
            apiService.getTeamList(tournament.getId());
        } else {
            LocalData localData = databaseHelper.getLocalData(1);
            if(localData != null) {
                long league = localData.getLeague();
                if(league != -1) {
                    apiService.getTeamList(league);
                }
            }
        }
    }

    private void downloadMatches(boolean showProgress) {
        // Guards against overlapping requests: a refresh while one is in flight is ignored,
        // including its showProgress.
        if(isDownloadingMatches) {
            return;
        }
        isDownloadingMatches = true;
        if(showProgress) {
            getView().displayGetMatchesProgressIndicator();
        }
        Tournament tournament = getTournament();
        if(tournament != null) {
            apiService.getMatchList(tournament.getId());
        } else {
            // Nothing to download, so nothing will clear the flag or the indicator.
            isDownloadingMatches = false;
            getView().hideGetMatchesProgressIndicator();
        }
    }

    @Subscribe
    public void onShowAdEvent(ShowAdEvent showAdEvent) {
        Log.d("MatchListViewModel", "onShowAdEvent: ");
    }

    @Subscribe
    public void onTeamsDownloadedEvent(TeamListDownloadedEvent event) {
        // The arrival of teams starts the match download, the second step of the chain begun in
        // onCreate.
        downloadMatches(true);
    }

    @Subscribe
    public void onMatchesDownloadedEvent(MatchListDownloadedEvent event) {
        // Cleared before the branch so the next refresh works whether this download succeeded or
        // failed.
        isDownloadingMatches = false;
        if(event.error == null) {
            getView().clearGetMatchesError();
            // On success the list is rebuilt from the database, not from the event, so it shows
            // whatever the cache holds.
            displayMatchesFromCache();
            getView().hideGetMatchesProgressIndicator();
        } else {
            getView().displayGetMatchesError(event.error);
            getView().hideGetMatchesProgressIndicator();
        }
    }

    @Subscribe
    public void onTournamentSelectedEvent(TournamentSelectedEvent event) {
        // The new tournament is stored before downloading so that downloadMatches picks up its id.
        // If a download is already running, this one is dropped by the guard.
        setTournament(event.getTournament());
        downloadMatches(true);
    }

    @Subscribe
    public void onMatchSelected(MatchSelectedEvent event) {
        if(canBePlayed(event.getMatch())) {
            getView().playMatch(event.getMatch());
        }
    }

    /**
     * True only while the adjusted current time lies strictly between updatedAt and
     * scheduledStart. For example, with updatedAt 10:00 and scheduledStart 12:00, 11:00 is allowed
     * but 12:00 and later are not.
     */
    public boolean canBePlayed(Match match) {
        Calendar now = Calendar.getInstance();
        // Device time is shifted by the offset from AndroidApplication.getTimeDifference() before
        // the comparison.
        now.setTimeInMillis(System.currentTimeMillis()+ AndroidApplication.getTimeDifference());
        return now.getTime().after(match.getUpdatedAt()) && now.getTime().before(match.getScheduledStart());
    }

    public void matchListRefreshRequested() {
        downloadMatches(true);
    }

    public User getProfileFromCache() {
        return databaseHelper.getUserByToken(token);
    }

    private void displayMatchesFromCache() {
        List<Match> matches = databaseHelper.getAllMatches();
        getView().displayMatches(matches);
    }

    /**
     * Static, so it can be called without an instance. It reads the shared current tournament,
     * which callers treat as possibly null.
     */
    public static Tournament getTournament() {
        return DatabaseHelper.getCurrentTournament();
    }

    /**
     * Looks up the tournament for the league id in LocalData row 1, using -1 when the row is
     * missing. It then makes that tournament the shared current one and returns it.
     */
    public Tournament getLocalTournament() {
        LocalData localData = databaseHelper.getLocalData(1);
        long tournamentId = localData != null ? localData.getLeague() : -1;
        Tournament tournament = databaseHelper.getTournament(tournamentId);
        DatabaseHelper.setCurrentTournament(tournament);
        return tournament;
    }

    public static void setTournament(Tournament tournament) {
        DatabaseHelper.setCurrentTournament(tournament);
    }

    private boolean hasFavouriteTeam() {
        return databaseHelper.getFavouriteTeam() != null;
    }

    public void setShowAdTrue() {
        showAd = true;
    }

    /**
     * Returns true at most once per setShowAdTrue call, because the flag is cleared on read.
     */
    public boolean consumeShowAd() {
        boolean isShowAdTrue = showAd;
        showAd = false;
        return isShowAdTrue;
    }

    public int getAdCounter() {
        return adCounter;
    }

    /**
     * With adEvery 3, three calls starting from 0 give 1, then 2, then 3, which resets to 0.
     */
    public void incrementAdCounter() {
        adCounter++;
        if(adCounter >= adEvery) {
            adCounter = 0;
        }
    }

    /**
     * Only broadcasts AdCloseEvent on the bus; the counter and the flag are left unchanged.
     */
    public void adClosed() {
        eventBus.post(new AdCloseEvent());
    }

    public void resetAdCounter() {
        adCounter = 0;
    }

    public void updateProfile() {
        apiService.getProfile();
    }
}
