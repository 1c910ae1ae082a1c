/*
 * Carries a single league id, which is zero until setLeagueId is called.
 */
package com.fennorex.fans2play.model.unity;

public class LeagueData {
    private long leagueId;

    public long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
    }

}
