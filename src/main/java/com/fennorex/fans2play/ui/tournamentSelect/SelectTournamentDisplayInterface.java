/*
 * Callbacks the tournament view model uses to drive its screen: moving on with a chosen
 * tournament, showing the tournament list, and showing or hiding progress.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Tournament;

import java.util.List;

public interface SelectTournamentDisplayInterface extends BaseDisplayInterface {
    void goToMatchList(Tournament tournament);
    void goToChooseFavouriteTeam(Tournament tournament);
    void displayTournaments(List<Tournament> tournaments);
    void displayProgressIndicator();
    void hideProgressIndicator();
}
