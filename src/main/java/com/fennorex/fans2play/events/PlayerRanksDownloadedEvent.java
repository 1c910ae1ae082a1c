/*
 * Adds a league rank, a team rank and an attempts count, all ints fixed at construction, to the
 * inherited code and error.
 */
package com.fennorex.fans2play.events;

public class PlayerRanksDownloadedEvent extends DownloadedEvent {

    public final int leagueRank;
    public final int teamRank;
    public final int attempts;

    public PlayerRanksDownloadedEvent(Integer code, Throwable error, int leagueRank, int teamRank, int attempts) {
        super(code, error);
        this.leagueRank = leagueRank;
        this.teamRank = teamRank;
        this.attempts = attempts;
    }
}
