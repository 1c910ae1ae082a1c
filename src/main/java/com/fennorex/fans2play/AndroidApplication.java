/*
 * Sets up process-wide state when the app starts. It applies the language saved in shared
 * preferences to the app's resources, builds the Dagger component that the listed screens and
 * fragments inject themselves from, and starts OneSignal. It also keeps a static offset between
 * server time and device time that any class can read or set. The platform runs onCreate before
 * any activity, so component() is ready when a screen asks for it.
 */
package com.fennorex.fans2play;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.fennorex.fans2play.communication.api.ServiceApiModule;
import com.fennorex.fans2play.di.AndroidModule;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.matchScreen.MatchScreenActivity;
import com.fennorex.fans2play.ui.pickTeam.PickTeamActivity;
import com.fennorex.fans2play.ui.profileScreen.ProfilePageFragment;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity;
import com.fennorex.fans2play.ui.rankScreen.RankActivity;
import com.fennorex.fans2play.ui.rankScreen.RankFragment;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.statsScreen.AchievementsFragment;
import com.fennorex.fans2play.ui.statsScreen.StatsPageFragment;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenActivity;
import com.fennorex.fans2play.ui.teamList.TeamListActivity;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;
import com.onesignal.OneSignal;

import java.util.Locale;

import javax.inject.Singleton;


import dagger.Component;

public class AndroidApplication extends Application {

    /**
     * Singleton bindings are built once per component, and one component is built per process, so
     * ApiService and OkHttpClient are shared by all screens. Only the types listed below can be
     * injected through it.
     */
    @Singleton
    @Component(modules = {AndroidModule.class, ServiceApiModule.class})
    public interface ApplicationComponent {
        void inject(AndroidApplication application);
        void inject(MatchListActivity matchListActivity);
        void inject(TeamListActivity teamListActivity);
        void inject(MatchScreenActivity matchScreenActivity);
        void inject(SelectTournamentActivity selectTournamentActivity);
        void inject(SplashScreenActivity splashScreenActivity);
        void inject(StatsScreenActivity statsScreenActivity);
        void inject(ProfileScreenActivity profileScreenActivity);
        void inject(PickTeamActivity pickTeamActivity);
        void inject(RankActivity rankActivity);
        void inject(UnityGameActivity unityGameActivity);
        void inject(TournamentLeagueTableActivity tournamentLeagueTableActivity);
        // Members are injected by the declared type, so a subclass such as ProfileDataFragment
        // gets only the fields that ProfilePageFragment and its supertypes declare.
        void inject(ProfilePageFragment profilePageFragment);
        void inject(StatsPageFragment statsPageFragment);
        void inject(RankFragment rankFragment);
        void inject(AchievementsFragment achievementsFragment);
    }

    /**
     * Server time minus device time, in ms.
     */
    private static long timeDifference = 0;

    /**
     * Null until onCreate has run.
     */
    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The language chosen on the profile screen (ProfileScreenActivity.setLocale).
        String lang = getSharedPreferences("fans2playPref", 0).getString("lang_code", null);
        // With no saved choice, the device locale stays in force.
        if (lang != null) {
            Resources res = getResources();
            Configuration conf = res.getConfiguration();
            conf.locale = new Locale(lang);
            // Later resource lookups such as getString then resolve against the saved code, for
            // example "no".
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
        // Built before inject(this) and before any screen can call component(); AndroidModule gets
        // this application as its context.
        component = DaggerAndroidApplication_ApplicationComponent.builder()
                .androidModule(new AndroidModule(this))
                .build();
        component.inject(this);
        OneSignal.init(this, "YOUR_GOOGLE_PROJECT_NUMBER", "YOUR_ONESIGNAL_APP_ID");
    }

    public ApplicationComponent component() {
        return component;
    }

    /**
     * Starts at 0 in each new process. Adding it to System.currentTimeMillis estimates server
     * time; a server 5000 ms ahead gives 5000.
     */
    public static long getTimeDifference() {
        return timeDifference;
    }

    public static void setTimeDifference(long timeDifference) {
        AndroidApplication.timeDifference = timeDifference;
    }
}
