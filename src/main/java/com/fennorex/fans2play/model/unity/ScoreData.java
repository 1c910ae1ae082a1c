/*
 * Holds float scores for the home and away teams plus an int blink-team value.
 */
package com.fennorex.fans2play.model.unity;

public class ScoreData {
    private float teamHome;
    private float teamAway;
    private int blinkTeam;

    public float getTeamHome() {
        return teamHome;
    }

    public void setTeamHome(float teamHome) {
        this.teamHome = teamHome;
    }

    public float getTeamAway() {
        return teamAway;
    }

    public void setTeamAway(float teamAway) {
        this.teamAway = teamAway;
    }

    /**
     * Returns the int field widened to float, so a stored 1 comes back as 1.0f, while the setter
     * takes an int.
     */
    public float getBlinkTeam() {
        return blinkTeam;
    }

    public void setBlinkTeam(int blinkTeam) {
        this.blinkTeam = blinkTeam;
    }

}
