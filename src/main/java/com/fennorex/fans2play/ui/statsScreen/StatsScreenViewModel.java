/*
 * Loads the data for the stats screen and passes each result to the view. On create it registers
 * with the event bus and then starts the profile and history requests through ApiService, so a
 * result posted quickly is not missed. Each result comes back as an event to one of the subscribed
 * handlers. Only the profile request is guarded by isDownloading and drives the progress
 * indicator. History and achievements are shown only when their event carries no error and
 * non-null data.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.support.annotation.Nullable;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.events.AchievementsDownloadedEvent;
import com.fennorex.fans2play.events.ProfileDownloadedEvent;
import com.fennorex.fans2play.events.UserHistoryDownloadedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StatsScreenViewModel extends BaseViewModel<StatsScreenDisplayInterface> {
    /**
     * Reset to false when a profile arrives and otherwise changed only through setDirty.
     */
    private boolean isDirty;
    private User profile;
    /**
     * True from the start of a profile request until a ProfileDownloadedEvent arrives, on success
     * or failure, so repeated downloadProfile calls do not stack requests or progress indicators.
     */
    private boolean isDownloading;
    private List<UserHistory> history;

    @Inject
    @Nullable
    @Named("token")
    String token;
    @Inject
    ApiService apiService;
    @Inject
    EventBus eventBus;
    @Inject
    DatabaseHelper databaseHelper;

    @Inject
    public StatsScreenViewModel() {
    }

    @Override
    public void onCreate(StatsScreenDisplayInterface displayInterface) {
        super.onCreate(displayInterface);
        eventBus.register(this);
        downloadProfile();
        downloadUserHistory();
        downloadAchievements();

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the handlers from running after the base
        // class has torn down.
        eventBus.unregister(this);
        super.onDestroy();
    }

    public void downloadProfile() {
        if (!isDownloading) {
            getView().displayProgressIndicator();
            isDownloading = true;
            apiService.getProfile();
        }
    }

    public void downloadUserHistory() {
        // Uses the static lookup rather than the injected helper; with no current tournament the
        // request is sent with -1 as the id.
        Tournament currentTournament = DatabaseHelper.getCurrentTournament();
        long tournamentId = currentTournament != null ? currentTournament.getId() : -1L;
        apiService.getUserHistory(tournamentId);
    }

    public void downloadAchievements() {
    }

    @Subscribe
    public void onHistoryDownloadedEvent(UserHistoryDownloadedEvent event) {
        if (event.error == null && event.history != null) {
            getView().displayUserHistory(event.history);
        }
    }

    @Subscribe
    public void onAchievementsDownloadedEvent(AchievementsDownloadedEvent event) {
        if (event.error == null && event.achievements != null) {
            getView().displayAchievements(event.achievements);
        }
    }

    @Subscribe
    public void onProfileDownloadedEvent(ProfileDownloadedEvent event) {
        // Cleared on both branches, so a failed download still lets the next downloadProfile call
        // go out.
        isDownloading = false;
        if (event.error == null && event.user != null) {
            profile = event.user;
            isDirty = false;
            getView().displayProfile(event.user);
            getView().hideProgressIndicator();
            getView().setUserAchievements(event.user.getAchievements());
        } else {
            getView().hideProgressIndicator();
        }
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }
}
