/*
 * Drives the team list screen. On creation it registers on the event bus and shows any teams
 * already stored. Later it shows the teams from a successful download event, and posts the chosen
 * favourite along with a league id held in a static. A successful answer to that post moves the
 * screen on. onCreate must run before any event is handled, and onDestroy unregisters from the
 * bus.
 */
package com.fennorex.fans2play.ui.teamList;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.events.FavouriteTeamsPostedEvent;
import com.fennorex.fans2play.events.TeamListDownloadedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Team;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamListViewModel extends BaseViewModel<TeamListDisplayInterface> {
    /**
     * Static, so one value is shared by every instance; it must be set through setLeagueId before
     * a team is chosen, and stays 0 if it never is.
     */
    private static long leagueId;

    @Inject
    ApiService apiService;
    @Inject
    EventBus eventBus;
    @Inject
    DatabaseHelper databaseHelper;

    @Inject
    public TeamListViewModel() {
    }

    public static void setLeagueId(long leagueId) {
        TeamListViewModel.leagueId = leagueId;
    }

    @Override
    public void onCreate(TeamListDisplayInterface view) {
        super.onCreate(view);
        // Registering before the database read means a download that ends between the two is still
        // heard.
        eventBus.register(this);
        // The download was started before this screen opened and may have ended already.
        List<Team> teams = databaseHelper.getAllLeagueTeams();
        // An empty store shows nothing and leaves the screen waiting for the download event.
        if (!teams.isEmpty()) {
            view.displayTeams(teams);
        }
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onTeamsDownloadedEvent(TeamListDownloadedEvent event) {
        // An event that carries an error, or no team list, is ignored, so the screen keeps what it
        // already shows.
        if (event.error == null && event.teams != null) {
            getView().displayTeams(event.teams);
        }
    }

    public void chooseFavouriteTeam(Team team) {
        // This only sends; the result comes back on the bus as a FavouriteTeamsPostedEvent,
        // handled below.
        apiService.postModifyFavouriteTeam(team.getId(), leagueId);
    }

    @Subscribe
    public void onFavouriteTeamsPostedEvent(FavouriteTeamsPostedEvent event) {
        // A failed post leaves the list on screen.
        if (event.error == null) {
            // Any such event on the bus moves on while this model is registered, not only the one
            // answering this model's post.
            getView().goToNext();
        }
    }
}
