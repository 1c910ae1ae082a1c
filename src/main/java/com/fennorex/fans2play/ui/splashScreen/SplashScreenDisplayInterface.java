/*
 * The calls the splash view model makes on its screen: mark backup data as changed once a token
 * exists, or move to one of three next screens.
 */
package com.fennorex.fans2play.ui.splashScreen;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Tournament;

public interface SplashScreenDisplayInterface extends BaseDisplayInterface {

    void backupToken();

    void goToTournamentSelect();

    void goToMatchList(Tournament tournament);

    void goToChooseFavouriteTeam();
}
