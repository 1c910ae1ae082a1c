/*
 * Checks the launch path: a first start that creates a player and lists the leagues, a stored row
 * without a league, a start left while it waits, a later start that reuses the backed-up token,
 * being offline, and a token the server refuses. Several tests wait on the server's request log.
 * The tests that check nothing opens let the looper run a fixed time before asserting.
 */
package com.fennorex.fans2play.ui;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.events.TournamentListDownloadedEvent;
import com.fennorex.fans2play.managers.F2PBackupAgent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.LocalData;
import com.fennorex.fans2play.tools.SharedPrefsHelper;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.onesignal.OneSignal;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void firstStartGetsATokenAndOpensTheLeagueChoice() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SelectTournamentActivity leagues = (SelectTournamentActivity) follow(SelectTournamentActivity.class);

        // The token is read with an empty default, so an empty result means none was stored.
        String token = SharedPrefsHelper.getString(RuntimeEnvironment.getApplication(), PrefName.TOKEN, "");
        assertFalse(token.isEmpty());
        // A fresh start's first request creates the player.
        assertEquals("GET /players/create/", server.requests.get(0));
        RecyclerView list = (RecyclerView) leagues.findViewById(R.id.tournament_list);
        // The wait ends once the list has an adapter holding the four leagues the server returns.
        idleUntil("leagues", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aStoredRowWithoutALeagueStillOpensTheLeagueChoice() {
        // A local row with an id but no league set.
        LocalData noLeague = new LocalData();
        noLeague.setId(1L);
        DatabaseHelper.getDatabaseHelper(RuntimeEnvironment.getApplication()).createOrUpdateLocalData(noLeague);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        follow(SelectTournamentActivity.class);
    }

    /** Hears the league list as the splash does. */
    public static class Leagues {
        boolean heard;

        @Subscribe
        public void onTournamentsDownloadedEvent(TournamentListDownloadedEvent event) {
            heard = true;
        }
    }

    @Test
    public void aStartLeftWhileItWaitsOpensNothing() {
        matchListFor("Eliteserien", "Molde");
        Leagues leagues = new Leagues();
        // Registered on the default bus the app posts to, so the test knows when the league
        // download has ended.
        EventBus.getDefault().register(leagues);
        Activity splash = launch(SplashScreenActivity.class, null);
        idleUntil("the league list", () -> leagues.heard);
        splash.finish();
        // A null target means no screen is brought back to the front.
        backTo(splash, null);
        // An idleUntil whose condition is already true runs one 50 ms looper step and returns, so
        // 40 rounds move the clock by 2 seconds.
        for (int i = 0; i < 40; i++) {
            idleUntil("time", () -> true);
        }
        assertNull(nextStarted());
    }

    @Test
    public void theNextStartReusesTheBackedUpTokenAndTheServerKeepsThePushId() {
        matchListFor("Eliteserien", "Molde");
        // The first start marked data as changed for backup, and the manifest names the app's
        // backup agent.
        assertTrue(Shadows.shadowOf(new BackupManager(RuntimeEnvironment.getApplication())).isDataChanged());
        assertEquals(F2PBackupAgent.class.getName(), RuntimeEnvironment.getApplication().getApplicationInfo().backupAgentName);
        // The push id is posted some time after the start, so the test waits for it and then
        // counts it.
        idleUntil("the push id", () -> server.requests.contains("POST /players/editProfile/"));
        int pushIdPosts = Collections.frequency(server.requests, "POST /players/editProfile/");

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        follow(MatchListActivity.class);
        // Still a single create request, because the stored token was reused.
        assertEquals(1, Collections.frequency(server.requests, "GET /players/create/"));
        String pushId = RuntimeEnvironment.getApplication().getSharedPreferences(OneSignal.PREFS, 0).getString("player_id", null);
        // The user's stored push id matches the one the push library saved.
        assertEquals(pushId, DatabaseHelper.getCurrentUser().getOnesignalId());
        // The second start posted no new push id.
        assertEquals(pushIdPosts, Collections.frequency(server.requests, "POST /players/editProfile/"));
    }

    @Test
    public void offlineTheStartSaysSoAndExits() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows its dialog straight away.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No internet connection!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The dialog's button finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUnknownTokenIsRefusedAndTheStartGoesNoFurther() throws Exception {
        SharedPrefsHelper.write(RuntimeEnvironment.getApplication(), PrefName.TOKEN, "unknown");
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idleUntil("the profile request", () -> server.requests.contains("GET /players/get/"));
        for (int i = 0; i < 40; i++) {
            idleUntil("time", () -> true);
        }
        assertNull(nextStarted());
        // A refused token does not lead to creating a new player.
        assertFalse(server.requests.contains("GET /players/create/"));
    }
}
