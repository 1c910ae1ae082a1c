/*
 * The contract the match-list view model drives. It shows matches, progress and errors, and starts
 * the trial, a match, a game or the profile.
 */
package com.fennorex.fans2play.ui.matchList;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Match;

import java.util.List;

public interface MatchListDisplayInterface extends BaseDisplayInterface
{
    public void displayMatches(List<Match> matches);
    public void displayGetMatchesProgressIndicator();
    public void hideGetMatchesProgressIndicator();
    void displayGetMatchesError(Throwable throwable);
    void clearGetMatchesError();
    void playTrial();
    /**
     * Implementations may take the user to the profile or pick-team screens before the game
     * starts.
     */
    void playMatch(Match match);
    /**
     * The trial uses match id 0.
     */
    void displayGame(long matchId);
    void displayProfile();
}
