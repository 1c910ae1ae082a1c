/*
 * Callbacks the match screen view model uses to read the requested match id and to drive the
 * screen: show the match, toggle the progress indicator, and show or clear an error.
 */
package com.fennorex.fans2play.ui.matchScreen;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Match;

public interface MatchScreenDisplayInterface extends BaseDisplayInterface {
    public long getMatchId();
    public void displayGame();

    public void displayMatch( Match match );

    public void displayGetMatchProgressIndicator();
    public void hideGetMatchProgressIndicator();

    void displayGetMatchError(Throwable t);
    void clearGetMatchError();
}
