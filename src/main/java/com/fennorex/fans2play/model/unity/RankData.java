/*
 * Holds a league position, a team position and a shot count, exposed through getters and setters
 * named Rank rather than Position.
 */
package com.fennorex.fans2play.model.unity;

public class RankData {
    private int leaguePosition;
    private int teamPosition;
    private int shotsLeft;

    /**
     * Defaults are positions 0 and shotsLeft 10, so a new instance reports ten shots before any
     * update.
     */
    public RankData() {
        this.leaguePosition = 0;
        this.teamPosition = 0;
        this.shotsLeft = 10;
    }

    public int getLeagueRank() {
        return leaguePosition;
    }

    public void setLeagueRank(int leaguePosition) {
        this.leaguePosition = leaguePosition;
    }

    public int getTeamRank() {
        return teamPosition;
    }

    public void setTeamRank(int teamPosition) {
        this.teamPosition = teamPosition;
    }

    public int getShotsLeft() {
        return shotsLeft;
    }

    public void setShotsLeft(int shotsLeft) {
        this.shotsLeft = shotsLeft;
    }
}
