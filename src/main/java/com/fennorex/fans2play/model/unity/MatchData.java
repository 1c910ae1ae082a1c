/*
 * Bundles what one match screen needs. For each of the home and away teams it holds a name, a
 * short name, two colour strings and a logo. It also holds a mode, a league id, two matrix
 * strings, a team indicator and a countdown value. Only mode is set by the constructor; every
 * other field starts as null or 0 and must be filled through setters before the object is read.
 * The class only stores values and derives nothing.
 */
package com.fennorex.fans2play.model.unity;

public class MatchData {
    private String teamHomeName;
    private String teamHomeShortName;
    /**
     * Colours are kept as strings in whatever format the caller supplies, without validation.
     */
    private String teamHomeColorA;
    private String teamHomeColorB;
    private String teamAwayName;
    private String teamAwayShortName;
    private String teamAwayColorA;
    private String teamAwayColorB;
    private String teamHomeLogo;
    private String teamAwayLogo;
    private int mode;
    private long leagueID;
    /**
     * Opaque text passed through as is; this class neither parses nor checks its format.
     */
    private String saveMatrix;
    private String saveWaitMatrix;
    /**
     * Held as an int with no range check, unlike the long ids used for leagues.
     */
    private int myTeam;
    /**
     * Public as well as having accessors, so code can write it directly and bypass
     * setTimeToChallengeEnd; both paths change the same value.
     */
    public int timeToChallengeEnd;

    /**
     * mode is the only required input, so new MatchData(2) yields mode 2, leagueID 0, myTeam 0 and
     * null team names.
     */
    public MatchData(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getSaveMatrix() {
        return saveMatrix;
    }

    public void setSaveMatrix(String saveMatrix) {
        this.saveMatrix = saveMatrix;
    }

    public String getSaveWaitMatrix() {
        return saveWaitMatrix;
    }

    public void setSaveWaitMatrix(String saveWaitMatrix) {
        this.saveWaitMatrix = saveWaitMatrix;
    }

    public int getMyTeam() {
        return myTeam;
    }

    public void setMyTeam(int myTeam) {
        this.myTeam = myTeam;
    }

    public int getTimeToChallengeEnd() {
        return timeToChallengeEnd;
    }

    public void setTimeToChallengeEnd(int timeToChallengeEnd) {
        this.timeToChallengeEnd = timeToChallengeEnd;
    }

    public String getTeamHomeName() {
        return teamHomeName;
    }

    public void setTeamHomeName(String teamHomeName) {
        this.teamHomeName = teamHomeName;
    }

    public String getTeamHomeShortName() {
        return teamHomeShortName;
    }

    public void setTeamHomeShortName(String teamHomeShortName) {
        this.teamHomeShortName = teamHomeShortName;
    }

    public String getTeamHomeColorA() {
        return teamHomeColorA;
    }

    public void setTeamHomeColorA(String teamHomeColorA) {
        this.teamHomeColorA = teamHomeColorA;
    }

    public String getTeamHomeColorB() {
        return teamHomeColorB;
    }

    public void setTeamHomeColorB(String teamHomeColorB) {
        this.teamHomeColorB = teamHomeColorB;
    }

    public String getTeamHomeLogo() {
        return teamHomeLogo;
    }

    public void setTeamHomeLogo(String teamHomeLogo) {
        this.teamHomeLogo = teamHomeLogo;
    }

    public String getTeamAwayName() {
        return teamAwayName;
    }

    public void setTeamAwayName(String teamAwayName) {
        this.teamAwayName = teamAwayName;
    }

    public String getTeamAwayShortName() {
        return teamAwayShortName;
    }

    public void setTeamAwayShortName(String teamAwayShortName) {
        this.teamAwayShortName = teamAwayShortName;
    }

    public String getTeamAwayColorA() {
        return teamAwayColorA;
    }

    public void setTeamAwayColorA(String teamAwayColorA) {
        this.teamAwayColorA = teamAwayColorA;
    }

    public String getTeamAwayColorB() {
        return teamAwayColorB;
    }

    public void setTeamAwayColorB(String teamAwayColorB) {
        this.teamAwayColorB = teamAwayColorB;
    }

    public String getTeamAwayLogo() {
        return teamAwayLogo;
    }

    public void setTeamAwayLogo(String teamAwayLogo) {
        this.teamAwayLogo = teamAwayLogo;
    }

    public long getLeagueID() {
        return leagueID;
    }

    public void setLeagueID(long leagueID) {
        this.leagueID = leagueID;
    }
}
