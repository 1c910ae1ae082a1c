/*
 * Drives a game screen's view from background data. It requests match scores, player ranks,
 * profiles and images through the API service and the download tasks, and the replies come back as
 * EventBus events whose handlers push results to the display interface. Three Runnables on the
 * injected Handler form polling loops: the score loop is re-queued by the match handler, the rank
 * loop by the single-rank handler, and the badge loop by updateBadges itself. onCreate must run
 * first, since it registers for events and starts the badge and rank loops; onDestroy unregisters
 * and clears the handler's queue. Ranks are fetched alternately for the favourite team and the
 * current league, and shared fields keep the latest value of each.
 */
package com.fennorex.fans2play.ui.unityGame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.communication.api.GameAnalyticsCall;
import com.fennorex.fans2play.events.ImagesDownloadedEvent;
import com.fennorex.fans2play.events.LogoImagesDownloadedEvent;
import com.fennorex.fans2play.events.MatchDownloadedEvent;
import com.fennorex.fans2play.events.NotificationReceivedEvent;
import com.fennorex.fans2play.events.PlayerRanksDownloadedEvent;
import com.fennorex.fans2play.events.PlayerRanksSingleDownloadedEvent;
import com.fennorex.fans2play.events.ProfileDownloadedEvent;
import com.fennorex.fans2play.events.ScorePostedEvent;
import com.fennorex.fans2play.managers.LeagueBallManager;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.model.Score;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.unity.KickData;
import com.fennorex.fans2play.model.unity.RankData;
import com.fennorex.fans2play.model.unity.type.TeamType;
import com.fennorex.fans2play.tools.Base64;
import com.fennorex.fans2play.tools.ImagesDownloadAsync;
import com.fennorex.fans2play.tools.LogoImagesDownloadAsync;
import com.fennorex.fans2play.tools.LvlProcess;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnityGameViewModel extends BaseViewModel<UnityGameDisplayInterface> {

    /**
     * Score polling waits 10 seconds between requests; rank polling waits 2.5 seconds, stretched
     * to 7.5 seconds once more than ten attempts are recorded.
     */
    private static final int REFRESH_DELAY = 10000, RANK_REFRESH_DELAY = 2500;
    @Inject
    EventBus eventBus;
    @Inject
    Handler handler;
    @Inject
    ApiService apiService;
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    ImagesDownloadAsync imageDownloadTask;
    @Inject
    LogoImagesDownloadAsync logoImageDownloadTask;

    /**
     * Set by the first non-null match event, so ads are downloaded and the view's match replaced
     * only once per view model.
     */
    boolean adsInit = false;
    LeagueBallManager leagueBallManager;
    String chosenTeamName;

    @Inject
    public UnityGameViewModel() {

    }

    @Override
    public void onCreate(UnityGameDisplayInterface displayInterface) {
        super.onCreate(displayInterface);
        // Registration comes before any polling, since every reply to the requests below arrives
        // as an event on this object.
        eventBus.register(this);
        User user = getUser();
        if (user != null) {
            List achievements = user.getAchievements();
            // Seeds the stored achievement count, so the first badge poll does not redraw badges
            // the user already had.
            if (achievements != null && achievements.size() > 0) if (achievements.size() != achievementSize)
                achievementSize = achievements.size();
        }
        // Badge polling starts after one second and rank polling after 2.5 seconds; the score loop
        // has no start here and begins once a match event is handled.
        handler.postDelayed(badgeRefreshRunnable, 1000);
        handler.postDelayed(rankRefreshRunnable, RANK_REFRESH_DELAY);
        Log.d("UnityGameViewModel", "onCreate: ");
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        // Passing null removes every queued Runnable and message on this handler, which stops all
        // three polling loops.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void postRedCard(Match match) {
        apiService.postRedCard(match.getId());
    }

    /**
     * Sends one kick result to the server, then emits an analytics path built from the same kick.
     * A kick counts as a challenge when it is not a trial. Example: a non-trial goal off the bar
     * gives Play, Match, team name, Goal, Bar.
     */
    public void postScore(Match match, KickData kickData) {

        Score score = new Score();
        score.setMatchId(match.getId());
        score.setTeamId(match.getChosenTeam());
        score.setChallenge(!kickData.isTrial());
        score.setHasScored(kickData.hasScored());
        score.setBar(kickData.isBar());
        score.setPost(kickData.isPost());
        score.setSave(kickData.isSave());

        apiService.postScore(score);

        GameAnalyticsCall gameAnalyticsCall = new GameAnalyticsCall();
        gameAnalyticsCall.addNode("Play");

        // Only match kicks add the chosen team's name, which is looked up in the local database.
        if(!kickData.isTrial())
            gameAnalyticsCall.addNode("Match").addNode(databaseHelper.getTeam(match.getChosenTeam()).getName());
        else
            gameAnalyticsCall.addNode("Trial");

        if(kickData.hasScored())
            gameAnalyticsCall.addNode("Goal");
        else
            gameAnalyticsCall.addNode("Miss");

        // Bar takes precedence over post when both flags are set.
        if(kickData.isBar())
            gameAnalyticsCall.addNode("Bar");
        else if(kickData.isPost())
            gameAnalyticsCall.addNode("Post");
        else
            gameAnalyticsCall.addNode("Normal");

        gameAnalyticsCall.emitCall();
    }

    /**
     * An AsyncTask runs at most once, so the download starts only while the injected task is still
     * PENDING; a later call, or an empty or null list, only logs.
     */
    public void downloadAds(ArrayList<String> ads) {
        if(ads!=null && ads.size()>0 && imageDownloadTask.getStatus() == AsyncTask.Status.PENDING) {
            Log.d("AdDownload", "downloadAds: "+Integer.toString(ads.size()));
            String[] strings = ads.toArray(new String[ads.size()]);
            imageDownloadTask.execute(strings);
        } else {
            Log.d("AdDownload", "downloadAds: ads empty");
        }
    }

    /**
     * Home is passed first and away second; the logo handler reads image 0 as home and image 1 as
     * away.
     */
    public void downloadTeamLogos(String homeUrl, String awayUrl) {
        String[] strings = new String[] { homeUrl,awayUrl };
        logoImageDownloadTask.execute(strings);
    }

    /**
     * Trials never contact the server. Removing a pending score callback before the request keeps
     * at most one refresh queued, since the reply handler posts a new one.
     */
    public void downloadScore() {
        if (!getView().isTrial()) {
            handler.removeCallbacks(scoreRefreshRunnable);
            apiService.getMatch(getView().getMatchId());
        }
    }

    /**
     * Asks for both ranks in one call, for the chosen team and the current league; the reply is
     * handled by onPlayerRanksDownloadedEvent.
     */
    public void downloadRanks() {
        if (!getView().isTrial()) {
            apiService.getPlayerRanks(getView().getMatch().getChosenTeam(), getCurrentLeagueId());
        }
    }

    /**
     * State for the alternating rank poll: which rank the next request asks for, the last team and
     * league ranks received, and the team attempt count, which starts at 10 so no shots show as
     * left before the first team reply.
     */
    boolean ranksDownloading = false;
    boolean isTeamRankDownloading = true;
    int teamRanking = 0, leagueRanking = 0, attempts = 10;

    /**
     * Each call asks for one rank: the favourite team's while isTeamRankDownloading is true,
     * otherwise the current league's. The reply handler flips the flag, so successive polls
     * alternate. In a trial no request is made, so no reply re-queues the loop.
     */
    public void downloadRanksSingle() {
        if (!getView().isTrial()) {
            if(isTeamRankDownloading) {
                Log.d("KKKKK", "isTeamRankDownloading: ");
                apiService.getPlayerRankSingle(databaseHelper.getFavouriteTeam().getId());
            } else  {
                Log.d("KKKKK", ": ");
                apiService.getPlayerRankSingle(getCurrentLeagueId());
            }
        }
    }

    /**
     * Redraws badges only when the achievement count changes, then reschedules itself one second
     * later. An empty or missing list never redraws, but the loop keeps running.
     */
    public void updateBadges() {
        User user = getUser();
        if (user != null) {
            List achievements = user.getAchievements();
            if (achievements != null && achievements.size() > 0) {
                if (achievements.size() != achievementSize) {
                    getView().updateBadges(user);
                    achievementSize = achievements.size();
                }
            }
        }
        handler.removeCallbacks(badgeRefreshRunnable);
        handler.postDelayed(badgeRefreshRunnable, 1000);
    }

    /**
     * Delivered on the main thread; the other handlers have no thread mode and so use EventBus's
     * default of running on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationReceivedEvent(NotificationReceivedEvent event) {
        getView().showNotification(event);
    }

    @Subscribe
    public void onPlayerRanksDownloadedEvent(PlayerRanksDownloadedEvent event) {
        RankData data = new RankData();
        data.setLeagueRank(event.leagueRank);
        data.setTeamRank(event.teamRank);
        data.setShotsLeft(attemptsLeft(event.attempts));
        getView().setRanks(data);
    }

    /**
     * Stores the rank for whichever request was outstanding, flips the flag and reschedules the
     * next poll. Attempts are taken only from team replies. The view is updated only once both
     * ranks are nonzero. Example: 12 attempts give 0 shots left and a 7.5 second delay; 4 attempts
     * give 6 left and 2.5 seconds.
     */
    @Subscribe
    public void onPlayerRanksSingleDownloadedEvent(PlayerRanksSingleDownloadedEvent event) {
        RankData data = new RankData();
        if (isTeamRankDownloading) {
            teamRanking = event.rank;
            attempts = event.attempts;
        } else {
            leagueRanking = event.rank;
        }
        isTeamRankDownloading = !isTeamRankDownloading;
        data.setLeagueRank(leagueRanking);
        data.setTeamRank(teamRanking);
        data.setShotsLeft(attemptsLeft(attempts));
        Log.d("PlayerRanks", "onPlayerRanksSingleDownloadedEvent: "+Integer.toString(leagueRanking) + " " + Integer.toString(teamRanking));
        long delay = attempts > 10 ? 7500 : RANK_REFRESH_DELAY;
        handler.removeCallbacks(rankRefreshRunnable);
        handler.postDelayed(rankRefreshRunnable, delay);
        if (leagueRanking != 0 && teamRanking != 0) {
            getView().setRanks(data);
        }
    }

    @Subscribe
    public void onImageListDownloadedEvent(ImagesDownloadedEvent event) {

        // Each bitmap becomes a Base64 string before it reaches the view; an empty or null list
        // leaves the ads unchanged.
        if (event.images != null && event.images.size() > 0) {
            ArrayList<String> adverts = new ArrayList<>();
            for (Bitmap bmp : event.images) {
                adverts.add(Base64.ToBase64String(bmp));
            }
            Log.d("AdDownload", "onImageListDownloadedEvent: "+Integer.toString(event.images.size()));
            getView().setAds(adverts);
        }
    }

    @Subscribe
    public void onLogoImageListDownloadedEvent(LogoImagesDownloadedEvent event) {
        // A null image leaves its side as an empty string, and the view still receives both
        // arguments.
        String homeUrl = "";
        String awayUrl = "";

        Log.d("LogoImage", "onLogoImageListDownloadedEvent: ");

        if (event.images != null && event.images.size() > 0) {

            if(event.images.get(0)!=null)
                homeUrl = Base64.ToBase64String(event.images.get(0));
            if(event.images.get(1)!=null)
                awayUrl = Base64.ToBase64String(event.images.get(1));

            getView().updateLogos(homeUrl, awayUrl);
        }
    }


    /**
     * The first non-null match starts the ad download and replaces the view's match, after the
     * view's chosen team is copied onto it so that choice survives the swap.
     */
    @Subscribe
    public void onMatchDownloadedEvent(MatchDownloadedEvent event) {
        if (!adsInit && event.match != null) {
            downloadAds(event.match.getAdverts());
            long teamId = getView().getMatch().getChosenTeam();
            event.match.setChosenTeam(teamId);
            getView().setMatch(event.match);
            adsInit = true;
        }
        // On success the view gets the percentages and the full match; an error or a null match is
        // only logged.
        if (event.error == null && event.match != null) {
            Log.d("onMatchDownloadedEvent", "onScorePostedEvent: ");
            getView().setScore(event.match.getPercentageHome(), event.match.getPercentageAway(), TeamType.NONE);
            getView().updateScore(event.match);
        } else if (event.error != null) {
            Log.d("onMatchDownloadedEvent", "onMatchDownloadedEvent: ");
            event.error.printStackTrace();
        } else if (event.match == null) {
            Log.d("onMatchDownloadedEvent", "onMatchDownloadedEvent: MATCH IS NULL");
        }
        // Queued whatever the outcome, so polling continues through errors; downloadScore removes
        // any pending copy before its next request.
        handler.postDelayed(scoreRefreshRunnable, REFRESH_DELAY);
    }


    @Subscribe
    public void onScorePostedEvent(ScorePostedEvent event) {
        if (event.error == null && event.matchId != 0) {
            Log.d("onScorePostedEvent", "onScorePostedEvent: ");
        }
    }

    @Subscribe
    public void onProfileDownloadedEvent(ProfileDownloadedEvent event) {
        if (event.user != null) getView().updateBadges(event.user);
    }

    /**
     * Each Runnable only delegates, so its loop continues only while the called method or its
     * reply handler posts it again.
     */
    Runnable scoreRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            downloadScore();
        }
    };
    Runnable rankRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            downloadRanksSingle();
        }
    };
    Runnable badgeRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateBadges();
        }
    };
    /**
     * Last achievement count shown by the view; only the size is compared, so a change that keeps
     * the count the same is not redrawn.
     */
    int achievementSize = 0;

    public LvlProcess getLvlProcess() {
        return databaseHelper.getLvlProcessor();
    }

    /**
     * Returns null when the database read throws SQLException; the callers here treat null as no
     * user.
     */
    public User getUser() {
        User user = null;
        try {
            user = databaseHelper.getUser();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return user;
    }

    public Match getMatchWithTeams(long id) {
        return databaseHelper.getMatch(id);
    }

    public void updateUser() {
        apiService.getProfile();
    }

    /**
     * Local settings are read from row id 1. The code "no" is returned as "nb".
     */
    public String getLocalLanguage() {
        String lang = databaseHelper.getLocalData(1L).getLang();
        if (lang.equalsIgnoreCase("no")) lang = "nb";
        return lang;
    }

    /**
     * Resolves the league id from the local settings and returns that tournament's ball URL.
     */
    public String getCurrentLeague() {
        Long tournamentId = databaseHelper.getLocalData(1L).getLeague();
        return databaseHelper.getTournament(tournamentId).getBallUrl();
    }

    public Long getCurrentLeagueId() {
        return databaseHelper.getLocalData(1L).getLeague();
    }

    /**
     * Remaining match attempts out of 10, clamped at zero. Example: 3 recorded attempts give 7,
     * and 12 give 0.
     */
    public long getMatchAttemptsCount(long matchId) {
        long result = 10 - databaseHelper.getMatchAttemptsCount(matchId);
        return result >= 0 ? result : 0;
    }


    /**
     * Applies the same cap of 10 to rank data: 10 minus attempts, never below zero.
     */
    int attemptsLeft(int attempts) {
        int result = 10 - attempts;
        return result < 0 ? 0 : result;
    }
}
