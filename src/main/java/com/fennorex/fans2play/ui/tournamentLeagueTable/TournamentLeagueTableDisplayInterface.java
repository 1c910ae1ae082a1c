/*
 * Calls a league table screen must accept: show the table rows with the favourite team, and show
 * or hide the progress indicator.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.ScoreRow;
import com.fennorex.fans2play.model.Team;

import java.util.List;

public interface TournamentLeagueTableDisplayInterface extends BaseDisplayInterface {
    void displayList(List<ScoreRow> data, Team favTeam);

    void displayProgressIndicator();

    void hideProgressIndicator();
}
