/*
 * Loads one match for the match screen. onCreate registers on the event bus and asks ApiService
 * for the match. The result comes back as a MatchDownloadedEvent, whose handler reads the match
 * from DatabaseHelper and passes it, or the error, to the view. onDestroy unregisters so later
 * events are not delivered.
 */
package com.fennorex.fans2play.ui.matchScreen;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.events.MatchDownloadedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Match;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MatchScreenViewModel extends BaseViewModel<MatchScreenDisplayInterface> {
    @Inject
    EventBus eventBus;
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    ApiService apiService;

    /**
     * Set while a request is outstanding so that another downloadMatch call is ignored; only the
     * event handler clears it.
     */
    private boolean isDownloadingMatch = false;

    @Inject
    public MatchScreenViewModel() {
    }

    @Override
    public void onCreate(MatchScreenDisplayInterface view) {
        super.onCreate(view);
        eventBus.register(this);

        downloadMatch(view.getMatchId(), true);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    private void downloadMatch(long matchId, boolean updateProgressIndicator) {
        if( isDownloadingMatch )
            return;
        isDownloadingMatch = true;

        if( updateProgressIndicator )
            getView().displayGetMatchProgressIndicator();
        apiService.getMatch(matchId);
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posts the event.
     */
    @Subscribe
    public void onMatchDownloadedEvent(MatchDownloadedEvent event) {
        isDownloadingMatch = false;
        if( event.error == null ) {
            getView().clearGetMatchError();

            // The match shown is reloaded from the database by the event's match id rather than
            // taken from the event.
            getView().displayMatch(getMatchWithTeams(event.match.getId()));

            getView().hideGetMatchProgressIndicator();
        } else {
            getView().displayGetMatchError(event.error);

            getView().hideGetMatchProgressIndicator();
        }
    }

    public Match getMatchWithTeams(long matchId) {
        return databaseHelper.getMatch(matchId);
    }
}
