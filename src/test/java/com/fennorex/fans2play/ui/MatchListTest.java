/*
 * Checks the match list screen: its matches, pull-to-refresh and the rating prompt's start count;
 * the side menu and its entries; how it behaves before any league was chosen; and the feedback and
 * share intents. Most tests reach the list the way a new user does, through matchListFor.
 */
package com.fennorex.fans2play.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.tools.SharedPrefsHelper;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.rankScreen.RankActivity;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MatchListTest extends AppTest {

    @Test
    public void showsTheLeaguesMatchesByDayAndRefreshes() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        View root = matches.getWindow().getDecorView();
        idleUntil("the matches", () -> findText(root, "Rosenborg") != null && findText(root, "Viking") != null);
        // Counts the match requests already made, so the wait below only ends on a new one caused
        // by the pull.
        int requests = Collections.frequency(server.requests, "GET /teams/matches/");
        pullToRefresh(matches, R.id.matches_list_swipe_to_refresh);
        idleUntil("a refresh", () -> Collections.frequency(server.requests, "GET /teams/matches/") > requests);
        // The rating prompt counts the match list's starts.
        assertEquals(1, matches.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0));
    }

    @Test
    public void theMenuShowsThePlayerAndOpensItsScreens() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        // performClick without idling the looper; the wait below runs the looper until the menu
        // shows.
        matches.findViewById(R.id.tournament_back_button).performClick();
        idleUntil("the menu", () -> matches.findViewById(R.id.ham_main_layout).getVisibility() == View.VISIBLE);
        // A new player starts at level 1.
        assertEquals("Level 1", ((android.widget.TextView) matches.findViewById(R.id.ham_player_lvl)).getText().toString());
        // A tap on an entry while the closed menu still slides out does nothing.
        click(matches.findViewById(R.id.ham_back_btn));
        click(matches.findViewById(R.id.ham_st_btn));
        assertNull(nextStarted());
        // Opening the menu again and tapping an entry once it has settled does start the screen.
        click(matches.findViewById(R.id.tournament_back_button));
        tap(matches, matches.getString(R.string.menu_top_players));
        follow(RankActivity.class);
    }

    @Test
    public void withoutALeagueTheListEndsItsRefreshAndTheTableDoesNothing() throws Exception {
        // Reaches the league choice but never picks a league.
        launch(SplashScreenActivity.class, null);
        follow(SelectTournamentActivity.class);
        SharedPrefsHelper.write(RuntimeEnvironment.getApplication(), PrefName.TUTORIAL, true);
        // Android brings the list back before a league was ever chosen.
        Activity matches = launch(MatchListActivity.class, null);
        // With no league the refresh must still end and hide the overlay, without asking for
        // matches.
        pullToRefresh(matches, R.id.matches_list_swipe_to_refresh);
        idleUntil("the refresh to end", () -> matches.findViewById(R.id.matchlist_overlay).getVisibility() == View.GONE);
        // The table button starts nothing when no league is known.
        click(matches.findViewById(R.id.table_button));
        assertNull(nextStarted());
        assertFalse(server.requests.contains("GET /teams/matches/"));
    }

    @Test
    public void feedbackSendsAnEmailAndShareSendsTheText() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        click(matches.findViewById(R.id.feedback_button));
        // Feedback starts a chooser, and its wrapped EXTRA_INTENT is the mail itself.
        Intent chooser = nextStarted();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail's first recipient comes from the string resource.
        assertEquals(matches.getString(R.string.email_addres), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(matches.findViewById(R.id.tournament_back_button));
        tap(matches, matches.getString(R.string.menu_share));
        Intent share = nextStarted();
        assertEquals("text/plain", share.getType());
        // The shared text may carry more after the share string, so only its start is checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(matches.getString(R.string.share_txt)));
    }
}
