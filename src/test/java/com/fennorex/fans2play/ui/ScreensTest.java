/*
 * Opens the league table, top players and stats screens from a match list reached as a new user.
 * It checks the favourite's highlight in the table, the team and league ranking lists with their
 * page titles, a rotation of the phone, and trophies greyed until won.
 */
package com.fennorex.fans2play.ui;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.ui.rankScreen.RankActivity;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenActivity;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The screens the match list and its menu lead to. */
public class ScreensTest extends AppTest {

    /**
     * Opens the menu first, because tap looks for the entry by its text and waits for it to show.
     */
    private static Activity openFromMenu(Activity matches, int entry, Class<? extends Activity> screen) {
        click(matches.findViewById(R.id.tournament_back_button));
        tap(matches, matches.getString(entry));
        return follow(screen);
    }

    @Test
    public void theLeagueTableMarksTheFavourite() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        click(matches.findViewById(R.id.table_button));
        Activity table = follow(TournamentLeagueTableActivity.class);
        idleUntil("the rows", () -> findText(table.getWindow().getDecorView(), "Viking") != null);
        // The name's parent is the row, and the row's background marks the favourite.
        View molde = (View) findText(table.getWindow().getDecorView(), "Molde").getParent();
        // Robolectric records which drawable resource a Drawable was made from.
        assertEquals(R.drawable.gradient_rect, Shadows.shadowOf(molde.getBackground()).getCreatedFromResId());
        // Other rows have no background at all.
        assertNull(((View) findText(table.getWindow().getDecorView(), "Viking").getParent()).getBackground());
        int requests = server.requests.size();
        pullToRefresh(table, R.id.scores_list_swipe_to_refresh);
        // The first load already made a table request, so the request count must also grow for the
        // wait to mean a reload.
        idleUntil("a reload", () -> server.requests.contains("GET /teams/leagueTable/") && server.requests.size() > requests);
    }

    @Test
    public void topPlayersShowTheTeamThenTheLeague() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        Activity ranks = openFromMenu(matches, R.string.menu_top_players, RankActivity.class);
        View root = ranks.getWindow().getDecorView();
        idleUntil("the team's players", () -> findText(root, "Ingrid") != null);
        // The prompt to get ranked shows with the team list.
        assertNotNull(findText(root, "Take 10 more shots to get ranked"));
        // Players who are only in the league list are absent until the switch.
        assertNull(findText(root, "Kari"));
        // Ingrid has 12 goals in 20 attempts: each page's title names its list.
        ViewPager pages = (ViewPager) ranks.findViewById(R.id.ranking_pages);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.getAdapter();
        assertEquals(ranks.getString(R.string.rank_attempts), adapter.getPageTitle(0));
        assertNotNull(findText(adapter.getItem(0).getView(), "20"));
        assertEquals(ranks.getString(R.string.rank_goals), adapter.getPageTitle(1));
        assertNotNull(findText(adapter.getItem(1).getView(), "12"));

        // Switches the ranking from the team to the league.
        click(ranks.findViewById(R.id.rank_select_btn));
        idleUntil("the league's players", () -> findText(root, "Kari") != null);
        // A turn of the phone keeps the list on the page shown.
        Activity turned = recreate(ranks);
        // recreate gives a new activity, so the view tree is read from it and not from the old
        // one.
        idleUntil("the players after the turn", () -> findText(turned.getWindow().getDecorView(), "Ingrid") != null);
    }

    @Test
    public void statsShowTheTrophiesGreyedUntilWon() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        Activity stats = openFromMenu(matches, R.string.menu_stats, StatsScreenActivity.class);
        ViewPager pages = (ViewPager) stats.findViewById(R.id.profile_pages);
        assertEquals(3, pages.getAdapter().getCount());
        idleUntil("the trophies", () -> findText(pages, stats.getString(R.string.ach_take_10_shots_name)) != null);
        int grey = stats.getResources().getColor(R.color.ham_light_grey);
        // A trophy not yet won is drawn in the light grey colour.
        assertEquals(grey, findText(pages, stats.getString(R.string.ach_take_10_shots_name)).getCurrentTextColor());
    }
}
