/*
 * Contract the pick-team view model's screen implements so match data can be pushed into the UI.
 */
package com.fennorex.fans2play.ui.pickTeam;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Match;

public interface PickTeamDisplayInterface extends BaseDisplayInterface {

    void displayTeams(Match match);
}
