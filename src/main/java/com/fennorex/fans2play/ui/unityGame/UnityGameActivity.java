/*
 * Hosts a Unity player for one kicking game, tied either to a scheduled match or, when the match
 * id is 0, to a trial. onCreate loads the match, level progress and user through the injected view
 * model. Unity later calls unityOnReady, which sends language, match info, tier and badges as JSON
 * messages. For a real match it also starts the logo, ad and score downloads. Each kick that Unity
 * reports is posted and added to the local goal and attempt counts, which are turned into per-team
 * percentages. The play time is logged to GameAnalytics when the activity is destroyed.
 */
package com.fennorex.fans2play.ui.unityGame;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.gameanalytics.sdk.GameAnalytics;
import com.google.gson.Gson;
import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.communication.api.GameAnalyticsCall;
import com.fennorex.fans2play.events.NotificationReceivedEvent;
import com.fennorex.fans2play.managers.LeagueBallManager;
import com.fennorex.fans2play.model.AchievementMap;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.model.Team;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.unity.AdData;
import com.fennorex.fans2play.model.unity.BadgeData;
import com.fennorex.fans2play.model.unity.KickData;
import com.fennorex.fans2play.model.unity.LanguageData;
import com.fennorex.fans2play.model.unity.LeagueData;
import com.fennorex.fans2play.model.unity.MatchData;
import com.fennorex.fans2play.model.unity.RankData;
import com.fennorex.fans2play.model.unity.ScoreData;
import com.fennorex.fans2play.model.unity.TierData;
import com.fennorex.fans2play.model.unity.UnityBannerData;
import com.fennorex.fans2play.model.unity.type.GameModeType;
import com.fennorex.fans2play.model.unity.type.TeamType;
import com.fennorex.fans2play.tools.Base64;
import com.fennorex.fans2play.tools.LvlProcess;
import com.fennorex.fans2play.ui.views.AchievementDialog;
import com.ralmebex.fans2play.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class UnityGameActivity extends UnityPlayerActivity implements UnityGameDisplayInterface {

    // Request code mapping
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Request code that onRequestPermissionsResult matches to decide whether a denied storage
     * permission closes the game.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 650;
    /**
     * Static reference set in onCreate and cleared in onDestroy, so it is non-null only while an
     * instance is alive.
     */
    private static UnityPlayerActivity currentActivity;
    // Game data
    public static final String EXTRA_MATCH_ID = "EXTRA_MATCH_ID";
    /**
     * One Gson instance serves both directions: it parses kick JSON from Unity and serializes
     * every payload sent back.
     */
    private Gson gson = new Gson();
    /**
     * Read from the intent extra; the value 0 marks a trial with no real match behind it.
     */
    private long matchId;
    private Match match;
    private LeagueBallManager leagueBallManager;
    private TierData tierData;
    private BadgeData badgeData;
    private boolean isTrial;
    /**
     * Stays null for a trial and until setMatchInfo builds a challenge payload; updateLogos does
     * nothing while it is null.
     */
    private MatchData matchData = null;
    private LvlProcess lvlProcess = null;
    private User user = null;
    /**
     * Set only when Unity reports ready, so onDestroy must handle it being null.
     */
    Date startTime;

    /**
     * Builds the launch intent; passing 0 as matchId starts a trial.
     */
    public static Intent getActivityIntent(Activity context, long matchId) {
        Intent result = new Intent(context, UnityGameActivity.class);
        result.putExtra(EXTRA_MATCH_ID, matchId);
        return result;
    }

    @Inject
    UnityGameViewModel viewModel;

    /**
     * Acts only when the permission is missing. OK asks the system, and the answer comes back to
     * onRequestPermissionsResult; Cancel closes the activity at once.
     */
    public void requestWriteExternalStoragePermissionUnity(final Activity context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getString(R.string.unity_permission_storage));
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    context.finish();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // An empty result array, as when the request is interrupted, counts as a denial
                // and also closes the activity.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                return;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is asynchronous, so onCreate carries on and the game loads while the user
        // decides.
        requestWriteExternalStoragePermissionUnity(this);
        currentActivity = this;

        leagueBallManager = new LeagueBallManager(this);
        ((AndroidApplication)getApplication()).component().inject(this);

        GameAnalytics.setEnabledInfoLog(true);
        GameAnalytics.setEnabledVerboseLog(true);
        GameAnalytics.configureBuild("0.1.0");
        GameAnalytics.initializeWithGameKey(this, "YOUR_GAMEANALYTICS_GAME_KEY", "YOUR_GAMEANALYTICS_SECRET_KEY");

        // A missing EXTRA_MATCH_ID key reads as 0, so such a launch runs as a trial.
        matchId = getIntent().getExtras().getLong(EXTRA_MATCH_ID);
        isTrial = matchId == 0;

        Log.d(EXTRA_MATCH_ID, "onCreate: " + matchId);

        if (isTrial) {
            // A trial gets an empty Match, so none of its team fields may be read; every team
            // lookup below is guarded by isTrial.
            match = new Match();
        }
        else {
            match = viewModel.getMatchWithTeams(matchId);
        }

        lvlProcess = viewModel.getLvlProcess();
        user = viewModel.getUser();

        // Hands this activity to the view model as its display interface, through which results
        // come back.
        viewModel.onCreate(this);
    }

    public void unityOnExit() {
    }

    /**
     * Unity's lock callback is forwarded as a red card for the current match.
     */
    public void unityOnMatchLock() {
        postRedCard();
    }

    /**
     * Unity delivers each kick as a JSON string; it is parsed into KickData and handled by the
     * typed overload.
     */
    public void unityOnPlayerKick(String kickDataJson)
    {
        unityOnPlayerKick(gson.fromJson(kickDataJson, KickData.class));
    }


    /**
     * Called by Unity once it can receive messages, so all initial payloads are sent from here
     * rather than from onCreate; it needs lvlProcess and user from onCreate.
     */
    public void unityOnReady()
    {
        startTime = Calendar.getInstance().getTime();
        setLanguage(new LanguageData(viewModel.getLocalLanguage()));
        setMatchInfo(getMatch());

        // These two only build and cache the payloads; setTier and setBadges at the end of this
        // method send them.
        setTierData(lvlProcess);
        setBadgeData(user);

        if (!isTrial) {
            long chosenTeam = match.getChosenTeam();
            // The name is the home team's when the chosen id equals the home id, otherwise the
            // away team's.
            String teamName = chosenTeam == match.getTeamHome().getId() ? match.getTeamHome().getName() : match.getTeamAway().getName();
            new GameAnalyticsCall().addNode("Play").addNode("Match").addNode(teamName).addNode("Started").emitCall();
            // The opening score comes from the match percentages, with blink team NONE (neither
            // side).
            setScore(getMatch().getPercentageHome(), getMatch().getPercentageAway(), TeamType.NONE);

            // The downloads run for real matches only; a trial never gets logos, ads or server
            // scores.
            viewModel.downloadTeamLogos(getMatch().getTeamHome().getLogoUrl(), getMatch().getTeamAway().getLogoUrl());
            viewModel.downloadAds(getMatch().getAdverts());
            viewModel.downloadScore();
        }
        else {
            new GameAnalyticsCall().addNode("Play").addNode("Trial").addNode("Started").emitCall();
        }

        setTier(tierData);
        setBadges(badgeData);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        Date endTime = Calendar.getInstance().getTime();
        double resultMinutes = 0;
        // startTime stays unset when the activity closes before Unity reports ready
        if (startTime != null) {
            // Absolute difference in milliseconds, so a clock change between start and end cannot
            // make it negative.
            long diff = Math.abs(endTime.getTime() - startTime.getTime());
            // Long division happens before the conversion to double, so the result is whole
            // minutes: 150000 ms gives 2, not 2.5.
            resultMinutes = (diff / (1000*60));
        }

        if (!isTrial) {
            // Logged under the chosen team, as the start event is.
            String teamName = match.getChosenTeam() == match.getTeamHome().getId() ? match.getTeamHome().getName() : match.getTeamAway().getName();
            new GameAnalyticsCall().addNode("Play").addNode("Match").addNode(teamName).addNode("Ended").setValue(resultMinutes).emitCall();
        }
        else {
            new GameAnalyticsCall().addNode("Play").addNode("Trial").addNode("Ended").setValue(resultMinutes).emitCall();
        }
        // Cleared after the analytics call, so the static reference never outlives this instance.
        currentActivity = null;

        // The view model is told last, after this activity's own teardown.
        viewModel.onDestroy();
    }

    @Override
    public long getMatchId() {
        return matchId;
    }

    @Override
    public boolean isTrial() {
        return isTrial;
    }

    @Override
    public void setScore(ScoreData scoreData) {
        // Each setter serializes its payload with Gson and sends it to the Unity object
        // "APIManager" under the method name given as the second argument.
        UnityPlayer.UnitySendMessage("APIManager", "SetScore", gson.toJson(scoreData));
    }

    @Override
    public void setMatchInfo(MatchData matchInfo) {
        UnityPlayer.UnitySendMessage("APIManager", "SetMatchInfo", gson.toJson(matchInfo));
    }



    @Override
    public void setAds(ArrayList<String> ads)
    {
        AdData adData = new AdData();
        // Banner i is paired with downloaded image i, so ads must hold at least as many entries as
        // match.getBanners().
        for (int i = 0; i < match.getBanners().size(); ++i) {
            UnityBannerData unityBannerData = new UnityBannerData();
            unityBannerData.setUrl(match.getBanners().get(i).getUrl());
            unityBannerData.setImage(ads.get(i));
            adData.addAd(unityBannerData);

            Log.d("SetAds", "setAds: " + unityBannerData.getUrl());
        }
        UnityPlayer.UnitySendMessage("APIManager", "SetAds", gson.toJson(adData));
    }

    @Override
    public void setBall(AdData ballData)
    {
        UnityPlayer.UnitySendMessage("APIManager", "SetBall", gson.toJson(ballData));
    }

    @Override
    public void setLeague(LeagueData leagueTexture)
    {
        UnityPlayer.UnitySendMessage("APIManager", "SetLeague", gson.toJson(leagueTexture));
    }

    @Override
    public void setBadges(BadgeData badgesTexture) {
        UnityPlayer.UnitySendMessage("APIManager", "SetBadges", gson.toJson(badgesTexture));
    }

    @Override
    public void setTier(TierData tier) {
        UnityPlayer.UnitySendMessage("APIManager", "SetTier", gson.toJson(tier));
    }

    @Override
    public void setLanguage(LanguageData languageData) {
        UnityPlayer.UnitySendMessage("APIManager", "SetLanguage", gson.toJson(languageData));
    }

    @Override
    public void setRanks(RankData rankData) {
        // Rank data reaches Unity under the method name "SetLeaguePosition".
        UnityPlayer.UnitySendMessage("APIManager", "SetLeaguePosition", gson.toJson(rankData));
    }

    @Override
    public void updateLogos(String logo1, String logo2) {
        // Patches the cached challenge payload with the downloaded logos and resends the whole of
        // it, so the other match fields stay as first sent.
        if (matchData != null) {
            matchData.setTeamHomeLogo(logo1);
            matchData.setTeamAwayLogo(logo2);

            setMatchInfo(matchData);
        }
    }

    @Override
    public void updateBallTexture(String ballJson) {
    }

    /**
     * Blink team is a TeamType: NONE, HOME or AWAY. In a trial nothing is sent.
     */
    @Override
    public void setScore(float squareScoreA, float squareScoreB,  int blinkingTeam) {
        if (!isTrial) {
            ScoreData scoreData = new ScoreData();
            scoreData.setTeamHome(squareScoreA);
            scoreData.setTeamAway(squareScoreB);
            scoreData.setBlinkTeam(blinkingTeam);

            setScore(scoreData);
        }
    }

    public void postRedCard() {
        viewModel.postRedCard(getMatch());
    }

    /**
     * The kick is posted to the view model in every mode, but only a real match updates the local
     * counts and the score display.
     */
    public void unityOnPlayerKick(KickData kickData) {

        viewModel.postScore(getMatch(), kickData);

        if (!isTrial()) {
            // Marks which side gets the visual highlight; only the chosen side's counts change for
            // a kick.
            int blinkTeam = TeamType.NONE;

            int attemptsHome = match.getAttemptsHome();
            int attemptsAway = match.getAttemptsAway();

            int goalsHome = match.getGoalsHome();
            int goalsAway = match.getGoalsAway();

            // If the chosen team matches neither side, the counts stay the same and blinkTeam
            // stays NONE.
            if (match.getChosenTeam() == match.getTeamHome().getId()) {
                if (kickData.hasScored())
                    ++goalsHome;
                ++attemptsHome;
                blinkTeam = TeamType.HOME;
            }
            else if (match.getChosenTeam() == match.getTeamAway().getId()) {
                if (kickData.hasScored())
                    ++goalsAway;
                ++attemptsAway;
                blinkTeam = TeamType.AWAY;
            }

            Log.d("KickData      ", "attemptsHome: " + Integer.toString(attemptsHome) + " attemptsAway: " + Integer.toString(attemptsAway) + " goalsHome: " + Integer.toString(goalsHome) + " goalsAway: " + Integer.toString(goalsAway));

            float scoreA;
            float scoreB;
            // Percentage of goals per attempt, for example 3 goals in 4 attempts gives 75.0; zero
            // attempts gives 0 instead of the NaN that float 0/0 would give.
            if (attemptsHome > 0) {
                scoreA = ((float)goalsHome / (float)attemptsHome) * 100;
            }
            else {
                scoreA = 0;
            }
            if (attemptsAway > 0) {
                scoreB = ((float)goalsAway / (float)attemptsAway) * 100;
            }
            else {
                scoreB = 0;
            }

            // The new counts are written back so the next kick builds on them and updateScore can
            // compare against them.
            match.setAttemptsHome(attemptsHome);
            match.setGoalsHome(goalsHome);

            match.setAttemptsAway(attemptsAway);
            match.setGoalsAway(goalsAway);

            Log.d("KickData      ", "unityOnPlayerKick: " + Float.toString(scoreA) + " " + Float.toString(scoreB));
            setScore(scoreA, scoreB, blinkTeam);

        }
    }

    /**
     * Builds the badge payload. Each icon stays null when the user holds no badge of that series,
     * while the background image is always filled.
     */
    private void setBadgeData(User user) {
        String scoreIcon = null;
        String attemptsIcon = null;
        String matchesIcon = null;
        if (user != null && user.getAchievements() != null) {
            int achievementId;
            ArrayList<Integer> userAchievements = user.getAchievements();

            // Highest unlocked level of each badge series wins
            int attemptsAchievement = 0;
            int scoreAchievement = 0;
            int matchesAchievement = 0;
            // The checks run in ascending order, so the last match wins: a list holding both 806
            // and 817 gives 817.
            if (userAchievements.contains(806))
                attemptsAchievement = 806;
            if (userAchievements.contains(811))
                attemptsAchievement = 811;
            if (userAchievements.contains(817))
                attemptsAchievement = 817;

            if (userAchievements.contains(807))
                scoreAchievement = 807;
            if (userAchievements.contains(812))
                scoreAchievement = 812;
            if (userAchievements.contains(818))
                scoreAchievement = 818;

            if (userAchievements.contains(809))
                matchesAchievement = 809;
            if (userAchievements.contains(814))
                matchesAchievement = 814;
            if (userAchievements.contains(821))
                matchesAchievement = 821;

            // Each badge id is mapped to an achievement id, then to a drawable, which is decoded
            // and Base64-encoded for Unity.
            if (attemptsAchievement != 0) {
                achievementId = AchievementMap.getAchievementIdFromSyncanoId(attemptsAchievement);
                Bitmap image = BitmapFactory.decodeResource(this.getResources(), AchievementMap.getAchievementIcon(achievementId));
                attemptsIcon = Base64.ToBase64String(image);
            }
            if (scoreAchievement != 0) {
                achievementId = AchievementMap.getAchievementIdFromSyncanoId(scoreAchievement);
                Bitmap image = BitmapFactory.decodeResource(this.getResources(), AchievementMap.getAchievementIcon(achievementId));
                scoreIcon = Base64.ToBase64String(image);
            }
            if (matchesAchievement != 0) {
                achievementId = AchievementMap.getAchievementIdFromSyncanoId(matchesAchievement);
                Bitmap image = BitmapFactory.decodeResource(this.getResources(), AchievementMap.getAchievementIcon(achievementId));
                matchesIcon = Base64.ToBase64String(image);
            }
        }
        else {
            Log.d("UnityGameActivity", "no user data");
        }

        // The empty-badge background is encoded even when there is no user, so Unity always gets a
        // background.
        Bitmap image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ach_empty);
        String back = Base64.ToBase64String(image);

        BadgeData badgeData = new BadgeData();
        badgeData.setAttempts(attemptsIcon);
        badgeData.setScores(scoreIcon);
        badgeData.setMatches(matchesIcon);
        badgeData.setBackground(back);

        this.badgeData = badgeData;
    }

    private void setTierData(LvlProcess lvlProcess) {
        // lvlProcess must be non-null here; its tier picks both the number and the icon sent.
        int tier = lvlProcess.getTier();

        int tierIconResource = LvlProcess.getTierIconResource(tier);
        Bitmap image = BitmapFactory.decodeResource(this.getResources(), tierIconResource);
        String tierIcon = Base64.ToBase64String(image);

        TierData tierData = new TierData();
        tierData.setTier(tier);
        tierData.setBadge(tierIcon);
        
        this.tierData = tierData;
    }

    @Override
    public void updateBadges(User user) {
        // Experience is refreshed first so that setTierData works out the tier from the new data
        // before both payloads are resent.
        lvlProcess.updateExpData(user.getExperienceData());

        setTierData(lvlProcess);
        setBadgeData(user);

        setTier(tierData);
        setBadges(badgeData);
    }

    /**
     * A trial sends MatchData(TRIAL) with no team fields; a real match sends MatchData(CHALLENGE)
     * and stores it for updateLogos.
     */
    private void setMatchInfo(Match match)
    {
        Log.d(EXTRA_MATCH_ID, "setMatchInfo: " + isTrial);
        if (isTrial) {
            setMatchInfo(new MatchData(GameModeType.TRIAL));
        }
        else {
            Team teamHome = match.getTeamHome();
            Team teamAway  =match.getTeamAway();

            Log.d("matchData", "setMatchInfo: " + teamHome.getLogoUrl());
            Log.d("matchData", "setMatchInfo: " + teamAway.getLogoUrl());

            if (teamHome != null && teamAway != null) {
                Calendar start = Calendar.getInstance();
                // Current time corrected by the application's stored time difference, so the
                // countdown is measured on that offset clock rather than the raw device clock.
                start.setTimeInMillis(System.currentTimeMillis() + AndroidApplication.getTimeDifference());
                // Milliseconds until the scheduled start: a start 90 seconds ahead gives 90000,
                // and a start already past gives a negative value.
                int timeToEnd = (int) (match.getScheduledStart().getTime() - start.getTime().getTime());

                MatchData matchData = new MatchData(GameModeType.CHALLENGE);

                // Set Data
                matchData.setTimeToChallengeEnd(timeToEnd);

                matchData.setTeamHomeShortName(teamHome.getShortName());
                matchData.setTeamAwayShortName(teamAway.getShortName());

                matchData.setTeamHomeName(teamHome.getName());
                matchData.setTeamAwayName(teamAway.getName());

                // Color index 0 feeds the A color and index 1 the B color of each team.
                matchData.setTeamHomeColorA(teamHome.getColor(0));
                matchData.setTeamAwayColorA(teamAway.getColor(0));
                matchData.setTeamHomeColorB(teamHome.getColor(1));
                matchData.setTeamAwayColorB(teamAway.getColor(1));

                matchData.setMyTeam(match.getSelectedTeamType());
                matchData.setLeagueID(viewModel.getCurrentLeagueId());

                // Cached so that updateLogos can resend this payload once the logos arrive.
                this.matchData = matchData;

                setMatchInfo(matchData);
            }
        }

    }

    @Override
    public void showNotification(NotificationReceivedEvent event)
    {
        Log.d("Notification", "showNotification: Unity Activity");
        // Only events flagged center are shown, as an achievement toast; all others are dropped
        // here.
        if (event.center) {
            AchievementDialog.generateToast(this, event);
        }
    }

    @Override
    public void setMatch(Match match) {
        // Replaces the whole match, counts included, so later kicks build on the new object.
        this.match = match;
    }

    @Override
    public void updateScore(Match match) {
        Log.d("KickDataUpdate", "attemptsHome: " + Integer.toString(match.getAttemptsHome()) + " attemptsAway: " + Integer.toString(match.getAttemptsAway()) + " goalsHome: " + Integer.toString(match.getGoalsHome()) + " goalsAway: " + Integer.toString(match.getGoalsAway()));
        // Server counts are taken per side only when they report more attempts than are held
        // locally. Goals are copied together with attempts so the pair stays consistent: local 5
        // attempts against server 4 keeps the local values. Nothing is resent to Unity here.
        if (this.match.getAttemptsHome() < match.getAttemptsHome()) {
            this.match.setAttemptsHome(match.getAttemptsHome());
            this.match.setGoalsHome(match.getGoalsHome());
        }
        if (this.match.getAttemptsAway() < match.getAttemptsAway()) {
            this.match.setAttemptsAway(match.getAttemptsAway());
            this.match.setGoalsAway(match.getGoalsAway());
        }
    }

    @Override
    public Match getMatch() {
        return match;
    }
}
