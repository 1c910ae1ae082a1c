/*
 * Thin layer between the pick-team screen and DatabaseHelper that loads a match by id and stores
 * the chosen team. databaseHelper is set by a members injector after construction, so no method
 * here may run before injection has happened.
 */
package com.fennorex.fans2play.ui.pickTeam;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Match;

import java.sql.SQLException;

import javax.inject.Inject;

public class PickTeamViewModel extends BaseViewModel<PickTeamDisplayInterface>  {

    @Inject
    DatabaseHelper databaseHelper;

    @Inject
    public PickTeamViewModel() {

    }

    @Override
    public void onCreate(PickTeamDisplayInterface view) {
        super.onCreate(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the id from the team DatabaseHelper reports as the favourite.
     */
    public long getFavoriteId() {
        return databaseHelper.getFavouriteTeam().getId();
    }

    public Match getMatchWithTeams(long matchId) {
        return databaseHelper.getMatch(matchId);
    }

    /**
     * Writes to the database first and updates the in-memory match only if that write succeeds. A
     * SQLException is printed and swallowed, so the caller carries on without knowing the choice
     * was not saved.
     */
    public void updateChosenTeam(Match match, long pickedTeamId) {
        try {
            databaseHelper.updateChosenTeam(match.getId(), pickedTeamId);
            match.setChosenTeam(pickedTeamId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
