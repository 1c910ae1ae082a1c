/*
 * Loads the tournament list and handles a tournament choice. onCreate registers on the event bus
 * and starts a download, guarded by isDownloadingTournaments. On success the
 * TournamentListDownloadedEvent handler shows tournaments read from the database, not from the
 * event. A TournamentSelectedEvent stores the tournament's id as the league in the LocalData row
 * with id 1. It then sends the view to the match list or, when no favourite team is stored,
 * requests that tournament's teams and sends the view to the favourite team choice.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import android.os.Handler;
import android.support.annotation.Nullable;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.communication.api.GameAnalyticsCall;
import com.fennorex.fans2play.events.TournamentListDownloadedEvent;
import com.fennorex.fans2play.events.TournamentSelectedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.LocalData;
import com.fennorex.fans2play.model.Tournament;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectTournamentViewModel extends BaseViewModel<SelectTournamentDisplayInterface> {

    @Inject
    @Named("token")
    @Nullable
    String token;
    @Inject
    ApiService apiService;
    @Inject
    EventBus eventBus;
    @Inject
    Handler handler;
    @Inject
    DatabaseHelper databaseHelper;

    /**
     * Cleared only by onTournamentsDownloadedEvent, so refresh requests are ignored until that
     * event arrives.
     */
    boolean isDownloadingTournaments = false;

    @Inject
    public SelectTournamentViewModel() {
    }

    @Override
    public void onCreate(SelectTournamentDisplayInterface displayInterface) {
        super.onCreate(displayInterface);
        eventBus.register(this);
        downloadTournaments();
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    private void downloadTournaments() {
        if (isDownloadingTournaments) {
            return;
        }
        getView().displayProgressIndicator();
        isDownloadingTournaments = true;
        apiService.getTournamentList();
    }

    @Subscribe
    public void onTournamentsDownloadedEvent(TournamentListDownloadedEvent event) {
        // Cleared first so that a later refresh can start again, whichever way this event ends.
        isDownloadingTournaments = false;
        if (event.error == null) {
            displayTournamentsFromCache();
            getView().hideProgressIndicator();
        } else {
            // On error the list shown before stays, and only the indicator is hidden.
            getView().hideProgressIndicator();
        }
    }

    @Subscribe
    public void onTournamentSelectedEvent(TournamentSelectedEvent event) {
        // Sends an analytics call built from three nodes in order: League, the tournament's name,
        // then Selected.
        new GameAnalyticsCall().addNode("League").addNode(event.getTournament().getName()).addNode("Selected").emitCall();
        if (databaseHelper.hasFavouriteTeam()) {
            // Reuses the LocalData row with id 1, or a new object if none exists. Setting the id
            // to 1 makes createOrUpdateLocalData write that same row.
            LocalData localData = databaseHelper.getLocalData(1L);
            if (localData == null) {
                localData = new LocalData();
            }
            localData.setId(1L);
            localData.setLeague(event.getTournament().getId());
            databaseHelper.createOrUpdateLocalData(localData);
            // The same tournament is also set as current again in the activity's goToMatchList.
            DatabaseHelper.setCurrentTournament(event.getTournament());
            getView().goToMatchList(event.getTournament());
        } else {
            LocalData localData = databaseHelper.getLocalData(1L);
            if (localData == null) {
                localData = new LocalData();
            }
            localData.setId(1L);
            localData.setLeague(event.getTournament().getId());
            databaseHelper.createOrUpdateLocalData(localData);
            // The team list for this tournament is requested before navigation starts.
            apiService.getTeamList(event.getTournament().getId());
            getView().goToChooseFavouriteTeam(event.getTournament());
        }
    }

    private void displayTournamentsFromCache() {
        List<Tournament> tournaments = databaseHelper.getAllTournaments();
        getView().displayTournaments(tournaments);
    }

    public void tournamentListRefreshRequested() {
        downloadTournaments();
    }
}
