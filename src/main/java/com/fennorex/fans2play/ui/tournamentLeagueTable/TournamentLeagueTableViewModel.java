/*
 * Drives a league table screen. On create it registers on the event bus and requests the score
 * rows for the league id held in a static field, showing a progress indicator while it waits. A
 * ScoreRowsDownloadedEvent clears the pending flag and passes the event's rows to the view,
 * together with the favourite team read from the database. setLeagueId must be called before
 * onCreate, because the request reads the id at that moment.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import android.os.Handler;
import android.support.annotation.Nullable;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.events.ScoreRowsDownloadedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.ScoreRow;
import com.fennorex.fans2play.model.Team;
import com.fennorex.fans2play.model.Tournament;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TournamentLeagueTableViewModel extends BaseViewModel<TournamentLeagueTableDisplayInterface> {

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
     * Set when a request starts and cleared only in onScoreRowsDownloadedEvent, so repeated
     * refresh requests are ignored until that event arrives.
     */
    boolean isDownloadingList = false;

    @Inject
    public TournamentLeagueTableViewModel() {
    }

    /**
     * Static, so every instance shares one value; it stays 0 until setLeagueId runs.
     */
    private static long leagueId = 0;

    public static long getLeagueId() {
        return leagueId;
    }

    public static void setLeagueId(long leagueId) {
        TournamentLeagueTableViewModel.leagueId = leagueId;
    }

    @Override
    public void onCreate(TournamentLeagueTableDisplayInterface displayInterface) {
        // The super call comes first so getView() returns this display before downloadList uses
        // it.
        super.onCreate(displayInterface);
        eventBus.register(this);
        downloadList();
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    private void downloadList() {
        // A second call while a request is pending returns here, so the indicator is not shown
        // twice and no second request is sent.
        if (isDownloadingList) {
            return;
        }
        getView().displayProgressIndicator();
        isDownloadingList = true;
        apiService.getScoreRowsList(getLeagueId());
    }

    @Subscribe
    public void onScoreRowsDownloadedEvent(ScoreRowsDownloadedEvent event) {
        isDownloadingList = false;
        // Read for both outcomes, although only the success branch uses it.
        Team favouriteTeam = databaseHelper.getFavouriteTeam();
        if (event.error == null) {
            getView().displayList(event.scores, favouriteTeam);
            getView().hideProgressIndicator();
        } else {
            // On error the list shown before stays on screen, and only the indicator is hidden.
            getView().hideProgressIndicator();
        }
    }

    void displayListFromCache() {
        // Reads every stored score row, without filtering by leagueId.
        List<ScoreRow> list = databaseHelper.getAllScoreRows();
        Team favouriteTeam = databaseHelper.getFavouriteTeam();
        getView().displayList(list, favouriteTeam);
    }

    public Tournament getTournament() {
        return databaseHelper.getTournament(getLeagueId());
    }

    void listRefreshRequested() {
        downloadList();
    }
}
