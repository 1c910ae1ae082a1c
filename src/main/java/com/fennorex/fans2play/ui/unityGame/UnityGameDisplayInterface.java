/*
 * Contract that the view model uses to drive UnityGameActivity. The setters carry payloads that
 * the activity serializes and sends to Unity, and the update methods merge new data into the state
 * the activity already holds. The getters expose the match id, trial flag and current match so
 * callers can choose their requests. updateLogos only works after match info has been sent for a
 * real match.
 */
package com.fennorex.fans2play.ui.unityGame;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.events.NotificationReceivedEvent;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.unity.AdData;
import com.fennorex.fans2play.model.unity.BadgeData;
import com.fennorex.fans2play.model.unity.LanguageData;
import com.fennorex.fans2play.model.unity.LeagueData;
import com.fennorex.fans2play.model.unity.MatchData;
import com.fennorex.fans2play.model.unity.RankData;
import com.fennorex.fans2play.model.unity.ScoreData;
import com.fennorex.fans2play.model.unity.TierData;

import java.util.ArrayList;

public interface UnityGameDisplayInterface extends BaseDisplayInterface {
    void setScore(ScoreData scoreData);
    /**
     * blinkTeam is a TeamType: NONE, HOME or AWAY, as set in UnityGameActivity.
     */
    void setScore(float squareScoreA, float squareScoreB, int blinkTeam);
    void setMatchInfo(MatchData matchData);
    void setAds(ArrayList<String> ads);
    void updateLogos(String logo1, String logo2);
    /**
     * Implementations may keep local counts when the given match reports fewer attempts.
     */
    void updateScore(Match match);

    boolean isTrial();
    /**
     * Returns 0 for a trial.
     */
    long getMatchId();

    void updateBallTexture(String ballJson);
    void setBall(AdData ballData);
    void setLeague(LeagueData leagueData);
    void setBadges(BadgeData badgesTexture);
    void setTier(TierData tier);
    void setLanguage(LanguageData languageData);
    void setRanks(RankData rankData);
    void updateBadges(User user);
    void setMatch(Match match);
    /**
     * For a trial this is an empty Match with no team data.
     */
    Match getMatch();
    void showNotification(NotificationReceivedEvent event);
}
