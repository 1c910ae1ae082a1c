/*
 * What the team-list view model may ask of its screen: show teams, then move on.
 */
package com.fennorex.fans2play.ui.teamList;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Team;

import java.util.List;

public interface TeamListDisplayInterface extends BaseDisplayInterface {
    void displayTeams(List<Team> teams);

    void goToNext();
}
