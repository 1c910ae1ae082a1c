/*
 * Plays matches from the list built for Eliteserien with Molde. Each test follows one path: a tap
 * leads to the profile, the side choice or straight into the game. The tests check what the game
 * is told, and what kicks, red cards and trial shots leave in the database, on the server and on
 * the profile and statistics screens. Messages to the game are matched as text in the
 * object.method: message form that UnityPlayer logs. Several tests recreate an activity between
 * steps to check that state outlives a turn of the phone.
 */
package com.fennorex.fans2play.ui.unityGame;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.events.NotificationReceivedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.ui.matchScreen.MatchScreenActivity;
import com.fennorex.fans2play.ui.pickTeam.PickTeamActivity;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenActivity;
import com.onesignal.OneSignal;

import java.time.Duration;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PlayMatchTest extends AppTest {

    /**
     * Runs before every test, so no screen is held up by the storage permission.
     */
    @Before
    public void allowStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static DatabaseHelper database() {
        return DatabaseHelper.getDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * A stored name lets a match tap go straight on; without one the tap opens the profile first,
     * as the first test shows.
     */
    private static void nameThePlayer() throws Exception {
        User user = database().getUser();
        user.setName("Kari");
        database().createOrUpdateUser(user);
    }

    /** A named player taps Molde - Viking, a match of the favourite. */
    private static UnityGameActivity playTheFavouritesMatch(Activity matches) throws Exception {
        nameThePlayer();
        tap(matches, "Molde");
        return (UnityGameActivity) follow(UnityGameActivity.class);
    }

    @Test
    public void aPlayerWithoutProfileFillsItInThenPlaysForTheFavourite() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        tap(matches, "Molde");
        Activity profile = follow(ProfileScreenActivity.class);
        idleUntil("the profile", () -> profile.findViewById(R.id.profile_name) != null);
        ((EditText) profile.findViewById(R.id.profile_name)).setText("Kari");
        profile.findViewById(R.id.profile_save).performClick();
        // Handing the profile's result back to the list is what makes the list start the game for
        // the tapped match.
        returnResult(profile, matches);

        follow(UnityGameActivity.class);
        // The favourite's match gets its side stored without asking the player.
        assertEquals(103, database().getMatch(1002).getChosenTeam());
    }

    @Test
    public void aMatchWithoutTheFavouriteAsksForASide() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        nameThePlayer();
        // Viking - Rosenborg is over: its row does nothing.
        tap(matches, "Viking");
        assertNull(nextStarted());
        tap(matches, "Brann");
        PickTeamActivity pick = (PickTeamActivity) follow(PickTeamActivity.class);
        // Play stays disabled until a side is picked, so the away side is clicked first.
        assertFalse(pick.findViewById(R.id.play_button).isEnabled());
        click(pick.findViewById(R.id.pick_team_away));
        click(pick.findViewById(R.id.play_button));
        // The phone turns meanwhile: the list is built anew and still plays the match picked.
        returnResult(pick, recreate(matches));

        follow(UnityGameActivity.class);
        // The away side picked earlier is stored as 102 for match 1001, even though the list was
        // recreated before the result came back.
        assertEquals(102, database().getMatch(1001).getChosenTeam());
    }

    @Test
    public void theSideChoiceNeedsAMatch() {
        try {
            // Only a from extra is given, no match id, so setup must throw; fail raises an
            // AssertionError, which the RuntimeException catch does not take.
            Robolectric.buildActivity(PickTeamActivity.class, new Intent(RuntimeEnvironment.getApplication(), PickTeamActivity.class).putExtra("from", "test")).setup();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Activity started without match id parameter", e.getMessage());
        }
    }

    @Test
    public void theTrialGameHasNoMatch() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        matches.findViewById(R.id.start_trial).performClick();
        UnityGameActivity game = (UnityGameActivity) follow(UnityGameActivity.class);
        game.unityOnReady();
        // The trial sends match info with mode 0, and the next check shows it never sends a score.
        assertTrue(toGame().contains("APIManager.SetMatchInfo: {\"mode\":0"));
        assertFalse(toGame().contains("SetScore"));
    }

    @Test
    public void aLogoOrAdvertThatFailsToLoadLeavesItsPlaceEmpty() throws Exception {
        // Two image paths answer as missing on the test server.
        server.missingImages.add("/img/logo-103.png");
        server.missingImages.add("/img/advert-1002-0.png");
        UnityGameActivity game = playTheFavouritesMatch(matchListFor("Eliteserien", "Molde"));
        game.unityOnReady();
        // The failed home logo is sent as an empty string while the away logo still carries image
        // data, and the advert whose image failed is still sent with its ads/1002/0 link.
        idleUntil("logos and adverts", () -> toGame().contains("SetAds") && toGame().contains("\"teamHomeLogo\":\"\""));
        assertTrue(toGame().contains("\"teamAwayLogo\":\"iVBOR"));
        assertTrue(toGame().contains("SetAds: {\"ads\":[{\"url\":\"" + server.url() + "ads/1002/0\"}]}"));
    }

    @Test
    public void theGameGetsTheMatchAndItsKicksCountAndTheAdFollows() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        UnityGameActivity game = playTheFavouritesMatch(matches);
        // Playing the match subscribes to its pushes: OneSignal's sendTag stores the tag under the
        // tag. prefix in its preferences.
        assertEquals("true", matches.getSharedPreferences(OneSignal.PREFS, 0).getString("tag.match-1002", null));

        game.unityOnReady();
        idleUntil("logos and adverts", () -> toGame().contains("teamHomeLogo") && toGame().contains("SetAds"));
        String setup = toGame();
        // The language is the first message the game gets.
        assertTrue(setup.startsWith("APIManager.SetLanguage: {\"language\":\"en\"}"));
        assertTrue(setup.contains("\"teamHomeName\":\"Molde\""));
        assertTrue(setup.contains("\"myTeam\":1"));
        assertTrue(setup.contains("APIManager.SetTier"));
        assertTrue(setup.contains("APIManager.SetBadges"));

        // A scored kick with myTeam 1 shows as teamHome 100 and blinkTeam 1 straight away, checked
        // before the goal post reaches the server.
        game.unityOnPlayerKick("{\"isTrial\":false,\"hasScored\":true,\"post\":false,\"bar\":false,\"save\":false}");
        assertTrue(toGame().contains("{\"teamHome\":100.0,\"teamAway\":0.0,\"blinkTeam\":1}"));
        idleUntil("the kick on the server", () -> server.requests.contains("POST /players/goal/"));
        // The next score poll, 10 s on, brings the kick back from the server.
        int polls = Collections.frequency(server.requests, "GET /teams/matchDetails/");
        // Moves the main looper's clock on 10 seconds, so the poll due then runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The polled score keeps 100 to 0 but with blinkTeam 0, which tells it apart from the
        // local update checked above.
        idleUntil("the next score", () -> Collections.frequency(server.requests, "GET /teams/matchDetails/") > polls
                && toGame().contains("{\"teamHome\":100.0,\"teamAway\":0.0,\"blinkTeam\":0}"));
        idleUntil("the positions", () -> toGame().contains("SetLeaguePosition"));
        // A push while the game is on top shows in the game's centre.
        NotificationReceivedEvent push = new NotificationReceivedEvent("t1_firsttouch");
        push.center = true;
        EventBus.getDefault().post(push);
        idleUntil("the toast", () -> ShadowToast.getLatestToast() != null);
        // Locking the match reports a red card to the server.
        game.unityOnMatchLock();
        idleUntil("the red card", () -> server.requests.contains("POST /players/redCard/"));

        game.finish();
        // Back on the list, the interstitial shows, seen through its log line, and match 1002 gets
        // the red card stored.
        returnResult(game, matches);
        idleUntil("the interstitial", () -> !ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        idleUntil("the red card in the list", () -> "red".equals(database().getMatch(1002).getCard()));
        // The game's polls end with it, though the trophies change after it.
        idleUntil("a new trophy", () -> !DatabaseHelper.getCurrentUser().getAchievements().isEmpty());
        // Running the clock 10 seconds past the game gives any poll still scheduled a chance to
        // run before the test ends.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void thePlayedMatchShowsInTheProfilesHistoryAndStatistics() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        UnityGameActivity game = playTheFavouritesMatch(matches);
        game.unityOnPlayerKick("{\"isTrial\":false,\"hasScored\":true,\"post\":false,\"bar\":false,\"save\":false}");
        game.unityOnPlayerKick("{\"isTrial\":false,\"hasScored\":false,\"post\":true,\"bar\":false,\"save\":false}");
        // A trial count of 0 shows neither kick was stored as a trial, and two goal posts show the
        // missed kick is sent as well as the scored one.
        idleUntil("both kicks stored", () -> database().getTrialAttemptsCount(0) == 0 && Collections.frequency(server.requests, "POST /players/goal/") == 2);
        game.finish();
        returnResult(game, matches);

        click(matches.findViewById(R.id.display_profile));
        Activity profile = follow(ProfileScreenActivity.class);
        ViewPager pages = (ViewPager) profile.findViewById(R.id.profile_pages);
        // Page 1 holds the history and page 2 the statistics.
        pages.setCurrentItem(1);
        idleUntil("the history", () -> findText(pages, "Viking") != null);
        // Molde, the side played for, is drawn in the accent colour and Viking in the normal text
        // colour.
        assertEquals(profile.getResources().getColor(R.color.colorAccent), findText(pages, "Molde").getCurrentTextColor());
        assertEquals(profile.getResources().getColor(R.color.text_color), findText(pages, "Viking").getCurrentTextColor());
        pages.setCurrentItem(2);
        idleUntil("the statistics", () -> ((TextView) profile.findViewById(R.id.challenge_matches)) != null
                && "1".contentEquals(((TextView) profile.findViewById(R.id.challenge_won)).getText()));
        assertEquals("1", ((TextView) profile.findViewById(R.id.challenge_goals)).getText().toString());
        // The post kick counts as the one miss beside the one goal.
        assertEquals("1", ((TextView) profile.findViewById(R.id.challenge_missed)).getText().toString());

        // A turn of the phone keeps the pages filled, here and on the statistics screen.
        Activity turned = recreate(profile);
        // Awaited anew because the recreated screen fills its statistics again.
        idleUntil("the statistics after the turn", () -> "1".contentEquals(((TextView) turned.findViewById(R.id.challenge_won)).getText()));
        click(turned.findViewById(R.id.tournament_back_button));
        tap(turned, turned.getString(R.string.menu_stats));
        Activity shown = follow(StatsScreenActivity.class);
        // The statistics screen must show a trophy, and after its own recreate the history with
        // Viking.
        idleUntil("the trophies", () -> findText(shown.findViewById(R.id.profile_pages), shown.getString(R.string.ach_take_10_shots_name)) != null);
        Activity stats = recreate(shown);
        idleUntil("the history after the turn", () -> findText(stats.findViewById(R.id.profile_pages), "Viking") != null);
    }

    @Test
    public void theStatisticsTakeTheLastTrialShotsApart() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        click(matches.findViewById(R.id.start_trial));
        UnityGameActivity game = (UnityGameActivity) follow(UnityGameActivity.class);
        game.unityOnReady();
        boolean[] shots = {true, true, false, false};
        for (int i = 0; i < shots.length; i++) {
            game.unityOnPlayerKick("{\"isTrial\":true,\"hasScored\":" + shots[i] + ",\"post\":false,\"bar\":false,\"save\":false}");
            // A fresh local each pass gives the lambda a fixed count, 1 after the first shot up to
            // 4 after the last.
            long stored = i + 1;
            idleUntil("the shot stored", () -> database().getTrialAttemptsCount(0) == stored);
        }
        game.finish();
        returnResult(game, matches);

        // The last half of the shots, two misses, against all of them, two goals in four.
        click(matches.findViewById(R.id.display_profile));
        Activity profile = follow(ProfileScreenActivity.class);
        ((ViewPager) profile.findViewById(R.id.profile_pages)).setCurrentItem(2);
        idleUntil("the profile's statistics", () -> profile.findViewById(R.id.trial_last_missed) != null
                && "2".contentEquals(((TextView) profile.findViewById(R.id.trial_last_missed)).getText()));
        // The last half is shots three and four, both misses, so no goals.
        assertEquals("0", ((TextView) profile.findViewById(R.id.trial_last_goals)).getText().toString());
        click(profile.findViewById(R.id.tournament_back_button));
        tap(profile, profile.getString(R.string.menu_stats));
        Activity stats = follow(StatsScreenActivity.class);
        ((ViewPager) stats.findViewById(R.id.profile_pages)).setCurrentItem(2);
        idleUntil("the statistics screen", () -> stats.findViewById(R.id.trial_last_missed) != null
                && "2".contentEquals(((TextView) stats.findViewById(R.id.trial_last_missed)).getText()));
        // The statistics screen must show the same split as the profile.
        assertEquals("0", ((TextView) stats.findViewById(R.id.trial_last_goals)).getText().toString());
    }

    @Test
    public void theMatchScreenShowsTheMatchAndStartsItsGame() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        // The match screen is built straight from its intent for match 1002, not reached through
        // the list.
        Activity details = Robolectric.buildActivity(MatchScreenActivity.class,
                MatchScreenActivity.getActivityIntent(matches, 1002)).setup().get();
        TextView text = (TextView) details.findViewById(R.id.match_details);
        idleUntil("the match", () -> text.getText().toString().contains("Advert count: 1"));
        click(details.findViewById(R.id.display_game_button));
        // The game button starts the game activity, read from the next started intent without
        // running it.
        assertEquals(UnityGameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
