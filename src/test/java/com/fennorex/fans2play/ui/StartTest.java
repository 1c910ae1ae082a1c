package com.fennorex.fans2play.ui;

import android.support.v7.widget.RecyclerView;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.tools.SharedPrefsHelper;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StartTest extends AppTest {

    @Test
    public void firstStartGetsATokenAndOpensTheLeagueChoice() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SelectTournamentActivity leagues = (SelectTournamentActivity) follow(SelectTournamentActivity.class);

        String token = SharedPrefsHelper.getString(RuntimeEnvironment.getApplication(), PrefName.TOKEN, "");
        assertFalse(token.isEmpty());
        assertEquals("GET /players/create/", server.requests.get(0));
        RecyclerView list = (RecyclerView) leagues.findViewById(R.id.tournament_list);
        idleUntil("leagues", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }
}
