/*
 * Describes one match as stored in the ORMLite table "matches" and as parsed from JSON. It holds
 * per-side goals, attempts and percentages, start and update times, advert and banner lists, a
 * card string and the id of the team the user picked. Home and away teams are foreign references,
 * so the row keeps only their ids and ORMLite fetches the Team objects when the match is read.
 * getSelectedTeamType is the one computed member: it compares the stored chosenTeam id with both
 * team ids to report a TeamType constant, and everything else is plain get and set.
 */
package com.fennorex.fans2play.model;

import com.fennorex.fans2play.model.unity.type.TeamType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable(tableName = Match.TABLE_NAME)
public class Match implements Serializable {
    public static final String TABLE_NAME = "matches";
    public static final String ID = "id";
    public static final String TEAM_HOME = "teamHome";
    public static final String GOALS_HOME = "goalsHome";
    public static final String ATTEMPTS_HOME = "attemptsHome";
    public static final String PERCENTAGE_HOME = "percentageHome";
    public static final String TEAM_AWAY = "teamAway";
    public static final String GOALS_AWAY = "goalsAway";
    public static final String PERCENTAGE_AWAY = "percentageAway";
    public static final String ATTEMPTS_AWAY = "attemptsAway";
    public static final String UPDATED_AT = "updated_at";
    public static final String SCHEDULED_START = "scheduledStart";
    public static final String CHOSEN_TEAM = "chosenTeam";
    public static final String CARD = "card";
    public static final String ADVERTS = "adverts";
    public static final String BANNERS = "banners";


    /**
     * Primary key taken from the server id, so a match received again maps onto its existing row.
     */
    @SerializedName(ID)
    @Expose
    @DatabaseField(columnName = ID, id = true)
    private long id;

    @SerializedName(UPDATED_AT)
    @Expose
    @DatabaseField(columnName = UPDATED_AT)
    private Date updatedAt;

    @SerializedName(SCHEDULED_START)
    @Expose
    @DatabaseField(columnName = SCHEDULED_START)
    private Date scheduledStart;

    /**
     * Only the Team's id goes into this column; foreignAutoRefresh makes queries load the full
     * Team, which getSelectedTeamType needs in order to read its id.
     */
    @SerializedName(TEAM_HOME)
    @Expose
    @DatabaseField(columnName = TEAM_HOME, foreign = true, foreignAutoRefresh = true)
    private Team teamHome;

    /**
     * Goals and home attempts start at 0 and stay 0 when the JSON omits the key.
     */
    @SerializedName(GOALS_HOME)
    @Expose
    @DatabaseField(columnName = GOALS_HOME)
    private int goalsHome = 0;

    @SerializedName(ATTEMPTS_HOME)
    @Expose
    @DatabaseField(columnName = ATTEMPTS_HOME)
    private int attemptsHome = 0;

    @SerializedName(PERCENTAGE_HOME)
    @Expose
    @DatabaseField(columnName = PERCENTAGE_HOME)
    private float percentageHome;

    @SerializedName(TEAM_AWAY)
    @Expose
    @DatabaseField(columnName = TEAM_AWAY, foreign = true, foreignAutoRefresh = true)
    private Team teamAway;

    @SerializedName(GOALS_AWAY)
    @Expose
    @DatabaseField(columnName = GOALS_AWAY)
    private int goalsAway = 0;

    @SerializedName(PERCENTAGE_AWAY)
    @Expose
    @DatabaseField(columnName = PERCENTAGE_AWAY)
    private float percentageAway;

    @SerializedName(ATTEMPTS_AWAY)
    @Expose
    @DatabaseField(columnName = ATTEMPTS_AWAY)
    private int attemptsAway;

    /**
     * DataType.SERIALIZABLE writes the whole list with Java serialization into one column, so its
     * entries cannot be filtered or queried in SQL.
     */
    @SerializedName(ADVERTS)
    @Expose
    @DatabaseField(columnName = ADVERTS, dataType = DataType.SERIALIZABLE)
    private ArrayList<String> adverts;

    @SerializedName(CHOSEN_TEAM)
    @DatabaseField(columnName = CHOSEN_TEAM)
    private long chosenTeam;

    /**
     * Serialized into one column the same way as adverts; each BannerData element must itself be
     * Serializable for the write to succeed.
     */
    @SerializedName(BANNERS)
    @Expose
    @DatabaseField(columnName = BANNERS, dataType = DataType.SERIALIZABLE)
    private ArrayList<BannerData> banners;

    /**
     * Null unless filled from JSON or the database; only a getter is offered.
     */
    @SerializedName(CARD)
    @Expose
    @DatabaseField(columnName = CARD)
    private String card = null;

    /**
     * Returns HOME when chosenTeam is the home team, AWAY when it is the away team, and NONE when
     * either team is null or neither id matches. Home is checked first, so two teams sharing one id
     * give HOME.
     */
    public int getSelectedTeamType(){
        if(teamHome != null && teamAway != null) {
            // Worked example: with chosenTeam 7, home id 3 and away id 7, this test fails and the
            // next one returns AWAY; with chosenTeam 9 neither matches and the method falls
            // through to NONE.
            if (chosenTeam == teamHome.getId()) {
                return TeamType.HOME;
            }
            else if (chosenTeam == teamAway.getId()) {
                return TeamType.AWAY;
            }
        }
        return TeamType.NONE;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getScheduledStart() {
        return scheduledStart;
    }

    public void setScheduledStart(Date scheduledStart) {
        this.scheduledStart = scheduledStart;
    }

    public Team getTeamHome() {
        return teamHome;
    }

    public void setTeamHome(Team teamHome) {
        this.teamHome = teamHome;
    }

    public int getGoalsHome() {
        return goalsHome;
    }

    public void setGoalsHome(int goalsHome) {
        this.goalsHome = goalsHome;
    }

    public float getPercentageHome() {
        return percentageHome;
    }

    public void setPercentageHome(float percentageHome) {
        this.percentageHome = percentageHome;
    }

    public int getAttemptsHome() {
        return attemptsHome;
    }

    public void setAttemptsHome(int attemptsHome) {
        this.attemptsHome = attemptsHome;
    }

    public Team getTeamAway() {
        return teamAway;
    }

    public void setTeamAway(Team teamAway) {
        this.teamAway = teamAway;
    }

    public int getGoalsAway() {
        return goalsAway;
    }

    public void setGoalsAway(int goalsAway) {
        this.goalsAway = goalsAway;
    }

    public float getPercentageAway() {
        return percentageAway;
    }

    public void setPercentageAway(float percentageAway) {
        this.percentageAway = percentageAway;
    }

    public int getAttemptsAway() {
        return attemptsAway;
    }

    public void setAttemptsAway(int attemptsAway) {
        this.attemptsAway = attemptsAway;
    }

    public ArrayList<String> getAdverts() {
        return adverts;
    }

    public void setAdverts(ArrayList<String> adverts) {
        this.adverts = adverts;
    }

    public long getChosenTeam() {
        return chosenTeam;
    }

    public void setChosenTeam(long chosenTeam) {
        this.chosenTeam = chosenTeam;
    }

    public ArrayList<BannerData> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<BannerData> banners) {
        this.banners = banners;
    }

    public String getCard() {
        return card;
    }
}
