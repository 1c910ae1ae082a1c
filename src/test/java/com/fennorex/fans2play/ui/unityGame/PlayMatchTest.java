package com.fennorex.fans2play.ui.unityGame;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.ui.pickTeam.PickTeamActivity;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlayMatchTest extends AppTest {

    @Before
    public void allowStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static DatabaseHelper database() {
        return DatabaseHelper.getDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private static void nameThePlayer() throws Exception {
        User user = database().getUser();
        user.setName("Kari");
        database().createOrUpdateUser(user);
    }

    @Test
    public void aPlayerWithoutProfileFillsItInThenPlaysForTheFavourite() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        tap(matches, "Molde");
        Activity profile = follow(ProfileScreenActivity.class);
        ((EditText) profile.findViewById(R.id.profile_name)).setText("Kari");
        profile.findViewById(R.id.profile_save).performClick();
        returnResult(profile, matches);

        follow(UnityGameActivity.class);
        assertEquals(103, database().getMatch(1002).getChosenTeam());
    }

    @Test
    public void aMatchWithoutTheFavouriteAsksForASide() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        nameThePlayer();
        tap(matches, "Brann");
        PickTeamActivity pick = (PickTeamActivity) follow(PickTeamActivity.class);
        assertFalse(pick.findViewById(R.id.play_button).isEnabled());
        click(pick.findViewById(R.id.pick_team_away));
        click(pick.findViewById(R.id.play_button));
        returnResult(pick, matches);

        follow(UnityGameActivity.class);
        assertEquals(102, database().getMatch(1001).getChosenTeam());
    }

    @Test
    public void theTrialGameHasNoMatch() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        matches.findViewById(R.id.start_trial).performClick();
        UnityGameActivity game = (UnityGameActivity) follow(UnityGameActivity.class);
        game.unityOnReady();
        assertTrue(toGame().contains("APIManager.SetMatchInfo: {\"mode\":0"));
        assertFalse(toGame().contains("SetScore"));
    }

    @Test
    public void theGameGetsTheMatchAndItsKicksCountAndTheAdFollows() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        nameThePlayer();
        tap(matches, "Molde");
        UnityGameActivity game = (UnityGameActivity) follow(UnityGameActivity.class);

        game.unityOnReady();
        idleUntil("logos and adverts", () -> toGame().contains("teamHomeLogo") && toGame().contains("SetAds"));
        String setup = toGame();
        assertTrue(setup.startsWith("APIManager.SetLanguage: {\"language\":\"en\"}"));
        assertTrue(setup.contains("\"teamHomeName\":\"Molde\""));
        assertTrue(setup.contains("\"myTeam\":1"));
        assertTrue(setup.contains("APIManager.SetTier"));
        assertTrue(setup.contains("APIManager.SetBadges"));

        game.unityOnPlayerKick("{\"isTrial\":false,\"hasScored\":true,\"post\":false,\"bar\":false,\"save\":false}");
        assertTrue(toGame().contains("{\"teamHome\":100.0,\"teamAway\":0.0,\"blinkTeam\":1}"));
        idleUntil("the kick on the server", () -> server.requests.contains("POST /players/goal/"));
        idleUntil("the positions", () -> toGame().contains("SetLeaguePosition"));
        game.unityOnMatchLock();
        idleUntil("the red card", () -> server.requests.contains("POST /players/redCard/"));

        game.finish();
        returnResult(game, matches);
        idleUntil("the interstitial", () -> !ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        idleUntil("the red card in the list", () -> "red".equals(database().getMatch(1002).getCard()));
    }
}
