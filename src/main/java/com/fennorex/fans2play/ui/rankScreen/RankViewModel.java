/*
 * Loads rankings for the rank screen and hands them to its view. downloadRanking asks the
 * ApiService for either the favourite team's ranking or the league's ranking, and marks the view
 * as downloading. The answer arrives as a RankingDownloadedEvent on the EventBus.
 * onRankingDownloadedEvent passes the attempts, goals and percent lists to the view and clears the
 * downloading flag. Changing the team or league choice, or the ranking type, starts a new
 * download.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.support.annotation.Nullable;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.events.RankingDownloadedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Rank;
import com.fennorex.fans2play.model.Tournament;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankViewModel extends BaseViewModel<RankDisplayInterface> {
    @Inject
    @Named("token")
    @Nullable
    String token;
    @Inject
    ApiService apiService;

    @Inject
    DatabaseHelper databaseHelper;

    private boolean teamTop = true;
    private int currentRankingType = 0;
    @Inject
    EventBus eventBus;
    private boolean isDirty;
    private boolean isDownloading;

    @Inject
    public RankViewModel() {
        // Initialize EventBus
        eventBus = EventBus.getDefault();
        // The instance is registered here and stays subscribed until onDestroy unregisters it.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        eventBus.unregister(this);
    }

    public static Tournament getTournament() {
        return DatabaseHelper.getCurrentTournament();
    }

    @Subscribe
    public void onRankingDownloadedEvent(RankingDownloadedEvent event) {
        // The event must carry no error and all three lists; otherwise the view keeps its old
        // data, but the downloading flag is still cleared below.
        if (event.error == null && event.getGoals() != null && event.getAttempts() != null && event.getPercent() != null) {
            // The order attempts, goals, percent matches the tab order of the pager adapter, which
            // gives list i to page i.
            ArrayList<ArrayList<Rank>> data = new ArrayList<>();
            data.add(event.getAttempts());
            data.add(event.getGoals());
            data.add(event.getPercent());

            getView().setData(getCurrentRankingType(), data);
        }

        isDownloading = false;
        getView().setDownload(isDownloading);
    }

    public void downloadRanking() {
        if (teamTop)
            apiService.getRankingTeam(databaseHelper.getFavouriteTeam().getId());
        else
            apiService.getRankingLeague(databaseHelper.getLocalData(1L).getLeague());

        isDownloading = true;
        getView().setDownload(isDownloading);
    }

    public void setTeamTop(boolean teamTop) {
        // Only a change starts a download; setting the same value again does nothing.
        if (this.teamTop != teamTop) {
            this.teamTop = teamTop;
            downloadRanking();
        }
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    public int getCurrentRankingType() {
        return currentRankingType;
    }

    public void setCurrentRankingType(int currentRankingType) {
        this.currentRankingType = currentRankingType;
        // Unlike setTeamTop, this downloads even when the type is unchanged.
        downloadRanking();
    }
}
