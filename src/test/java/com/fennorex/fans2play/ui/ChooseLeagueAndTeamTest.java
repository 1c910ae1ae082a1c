/*
 * Walks a new user from the launcher through the league and team choice to the match list. It
 * checks the favourite post, the stored favourite, its highlight and the first analytics entry. A
 * second test checks that a league with no matches to play cannot be tapped, and that after a
 * failed reload a league tap goes straight to the matches.
 */
package com.fennorex.fans2play.ui;

import android.app.Activity;
import android.view.View;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.teamList.TeamListActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChooseLeagueAndTeamTest extends AppTest {

    @Test
    public void aNewUserChoosesALeagueAndAFavouriteAndSeesItsMatches() {
        // Started directly, so this splash is not in the tracked screen list; only the screens
        // that follow it are.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity leagues = follow(SelectTournamentActivity.class);
        tap(leagues, "Eliteserien");
        Activity teams = follow(TeamListActivity.class);
        tap(teams, "Brann");
        Activity matches = follow(MatchListActivity.class);

        assertTrue(server.requests.contains("POST /players/fav/"));
        assertEquals(102, DatabaseHelper.getDatabaseHelper(RuntimeEnvironment.getApplication()).getFavouriteTeam().getId());
        idleUntil("the favourite's match", () -> findText(matches.getWindow().getDecorView(), "Brann") != null);
        int accent = matches.getResources().getColor(R.color.colorAccent);
        // The favourite's name in the match list is drawn in the accent colour.
        assertEquals(accent, findText(matches.getWindow().getDecorView(), "Brann").getCurrentTextColor());
        assertEquals("League:Eliteserien:Selected", ShadowLog.getLogsForTag("GameAnalytics").get(0).msg);
    }

    @Test
    public void onlyLeaguesWithMatchesToPlayCanBeChosenAndAKnownFavouriteGoesStraightToTheMatches() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        click(matches.findViewById(R.id.tournament_flag));
        Activity leagues = follow(SelectTournamentActivity.class);
        idleUntil("the leagues", () -> findText(leagues.getWindow().getDecorView(), "Fifa World Cup") != null);
        // The league's row, two levels up from its name, is not clickable.
        assertFalse(((View) findText(leagues.getWindow().getDecorView(), "Fifa World Cup").getParent().getParent()).isClickable());

        // With the server stopped the pull-to-refresh fails; the overlay must still hide and the
        // earlier list must stay usable.
        server.stop();
        pullToRefresh(leagues, R.id.tournament_list_swipe_to_refresh);
        idleUntil("the failed reload to end", () -> leagues.findViewById(R.id.tournament_select_overlay).getVisibility() == View.GONE);
        tap(leagues, "Allsvenskan");
        follow(MatchListActivity.class);
    }
}
