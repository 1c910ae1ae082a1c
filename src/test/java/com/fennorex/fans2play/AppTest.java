package com.fennorex.fans2play;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.teamList.TeamListActivity;
import com.fennorex.fans2play.ui.teamList.TeamListViewModel;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.tutorialScreen.TutorialScreenActivity;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableViewModel;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;

import butterknife.internal.DebouncingOnClickListener;

import gameserver.GameServer;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.fail;

/**
 * Starts the stand-in game server for each test and clears what the app keeps in statics, since
 * one Robolectric sandbox serves many tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected GameServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    private static final List<ActivityController<?>> resumed = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        reset(DatabaseHelper.class, "instance", null);
        reset(DatabaseHelper.class, "lvlProcess", null);
        reset(DatabaseHelper.class, "currentUser", null);
        reset(DatabaseHelper.class, "currentTournament", null);
        reset(DatabaseHelper.class, "goToSavedTournament", true);
        reset(EventBus.class, "defaultInstance", null);
        // A tap re-enables taps through the looper, which a test may end before running.
        reset(DebouncingOnClickListener.class, "enabled", true);
        reset(AppRate.class, "singleton", null);
        reset(AndroidApplication.class, "timeDifference", 0L);
        reset(TeamListViewModel.class, "leagueId", 0L);
        reset(TournamentLeagueTableViewModel.class, "leagueId", 0L);
        reset(UnityGameActivity.class, "currentActivity", null);
        if (System.getenv("F2P_LOG") != null) ShadowLog.stream = System.out;
        screens.clear();
        resumed.clear();
        server = new GameServer(0);
        System.setProperty("fans2play.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper in step with the clock until the condition holds. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The shown view whose text is the given one; null when there is none. */
    protected static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text to show, then taps it, or the row around it, as a finger would. */
    protected static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        idleUntil(text, () -> findText(root, text) != null);
        View view = findText(root, text);
        while (!view.isClickable()) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                list.performItemClick(view, list.getPositionForView(view), 0);
                return;
            }
            view = parent;
        }
        click(view);
    }

    /** A tap; Butter Knife takes the next tap only once the main looper has run. */
    protected static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a pull on the list does: the layout calls its refresh listener. */
    protected static void pullToRefresh(Activity activity, int id) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(id))).onRefresh();
    }

    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A new user's way from the launcher to the match list of a league, with a favourite team. */
    protected static Activity matchListFor(String league, String team) {
        launch(SplashScreenActivity.class, null);
        tap(follow(SelectTournamentActivity.class), league);
        tap(follow(TeamListActivity.class), team);
        Activity matches = follow(MatchListActivity.class);
        // Until it is closed once, the tutorial opens over the match list.
        Activity tutorial = follow(TutorialScreenActivity.class);
        click(tutorial.findViewById(R.id.close_tutorial));
        backTo(tutorial, matches);
        return matches;
    }

    /** Android hands a finished screen's result back to the screen that started it. */
    protected static void returnResult(Activity from, Activity to) {
        idleUntil(from.getClass().getSimpleName() + " to finish", from::isFinishing);
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(),
                Shadows.shadowOf(from).getResultIntent());
        backTo(from, to);
    }

    /** A finished screen goes, and the one below it comes back to the front. */
    protected static void backTo(Activity from, Activity to) {
        for (ActivityController<?> screen : new ArrayList<>(screens)) {
            if (screen.get() == from) {
                screen.pause().stop().destroy();
                screens.remove(screen);
                resumed.remove(screen);
            } else if (screen.get() == to && !resumed.contains(screen)) {
                screen.restart().start().resume();
                resumed.add(screen);
            }
        }
    }

    /** A turn of the phone: Android saves the screen's state, then builds it anew from that. */
    protected static Activity recreate(Activity activity) {
        for (ActivityController<?> screen : screens) {
            if (screen.get() == activity) {
                return screen.recreate().get();
            }
        }
        throw new AssertionError("not on screen: " + activity);
    }

    /** The messages the app sent to the game, as the Unity stand-in logged them. */
    protected static String toGame() {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }

    /** Waits for the app to start a screen and starts it as Android would. */
    protected static Activity follow(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        idleUntil(expected.getSimpleName(), () -> (next[0] = nextStarted()) != null);
        org.junit.Assert.assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return launch(expected, next[0]);
    }

    /**
     * Starts a screen as Android would: the screens in front are paused and stopped first, and
     * those that finished are destroyed.
     */
    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        for (ActivityController<?> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screen.pause().stop().destroy();
                screens.remove(screen);
            } else if (!screen.get().isChangingConfigurations() && resumed.remove(screen)) {
                screen.pause().stop();
            }
        }
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        resumed.add(screen);
        return screen.get();
    }
}
