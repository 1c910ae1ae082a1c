/*
 * Describes one past match entry for the user, stored in the ORMLite table history and read from
 * JSON through Gson. Each string constant serves as both a column name and a JSON key, so the
 * database schema and the payload format change together. A row records both teams' ids, names,
 * logo URLs and percentages, plus a separate team id, and is keyed by the match id. The class does
 * no checks and only carries values between JSON, the database and callers.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = UserHistory.TABLE_NAME)
public class UserHistory implements Serializable {

    /**
     * The annotation above reads this constant, so renaming it points ORMLite at a different table
     * and leaves rows in the old one unread.
     */
    public final static String TABLE_NAME =                      "history";

    public final static String ID =                              "matchId";
    public final static String YOUR_TEAM_ID =                    "yourTeamId";

    public final static String TEAM_HOME_ID =                    "teamHomeId";
    public final static String TEAM_HOME_NAME =                  "teamHomeName";
    public final static String TEAM_HOME_PERCENTAGE =            "percentageHome";
    public final static String TEAM_HOME_LOGO =                  "teamHomeLogoUrl";

    public final static String TEAM_AWAY_ID =                    "teamAwayId";
    public final static String TEAM_AWAY_NAME =                  "teamAwayName";
    public final static String TEAM_AWAY_PERCENTAGE =            "percentageAway";
    public final static String TEAM_AWAY_LOGO =                  "teamAwayLogoUrl";


    /**
     * Marked id = true, so the match id is the primary key: a second entry with an existing match
     * id cannot become a separate row, and the table holds at most one entry per match.
     */
    @DatabaseField (columnName = ID, id = true)
    @SerializedName(ID)
    @Expose
    private long id;

    @DatabaseField(columnName = TEAM_HOME_ID)
    @SerializedName(TEAM_HOME_ID)
    @Expose
    private long teamHomeId;

    @DatabaseField(columnName = TEAM_HOME_NAME)
    @SerializedName(TEAM_HOME_NAME)
    @Expose
    private String teamHomeName;

    @DatabaseField(columnName = TEAM_HOME_LOGO)
    @SerializedName(TEAM_HOME_LOGO)
    @Expose
    private String teamHomeLogoUrl;

    /**
     * Stored as a float exactly as received; nothing here clamps it or checks that the home and
     * away values add up to any total.
     */
    @DatabaseField(columnName = TEAM_HOME_PERCENTAGE)
    @SerializedName(TEAM_HOME_PERCENTAGE)
    @Expose
    private float teamHomePercentage;

    @DatabaseField (columnName = TEAM_AWAY_ID)
    @SerializedName(TEAM_AWAY_ID)
    @Expose
    private long teamAwayId;

    @DatabaseField(columnName = TEAM_AWAY_NAME)
    @SerializedName(TEAM_AWAY_NAME)
    @Expose
    private String teamAwayName;

    @DatabaseField(columnName = TEAM_AWAY_LOGO)
    @SerializedName(TEAM_AWAY_LOGO)
    @Expose
    private String teamAwayLogoUrl;

    @DatabaseField(columnName = TEAM_AWAY_PERCENTAGE)
    @SerializedName(TEAM_AWAY_PERCENTAGE)
    @Expose
    private float teamAwayPercentage;

    /**
     * Holds a team id apart from teamHomeId and teamAwayId; nothing here checks that it equals
     * either of them.
     */
    @DatabaseField(columnName = YOUR_TEAM_ID)
    @SerializedName(YOUR_TEAM_ID)
    @Expose
    private long yourTeamId;

    /**
     * The plain accessors below copy values in and out without validation, and String fields stay
     * null until set or loaded.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTeamHomeId() {
        return teamHomeId;
    }

    public void setTeamHomeId(long teamHomeId) {
        this.teamHomeId = teamHomeId;
    }

    public String getTeamHomeName() {
        return teamHomeName;
    }

    public void setTeamHomeName(String teamHomeName) {
        this.teamHomeName = teamHomeName;
    }

    public String getTeamHomeLogoUrl() {
        return teamHomeLogoUrl;
    }

    public void setTeamHomeLogoUrl(String teamHomeLogoUrl) {
        this.teamHomeLogoUrl = teamHomeLogoUrl;
    }

    public float getTeamHomePercentage() {
        return teamHomePercentage;
    }

    public void setTeamHomePercentage(float teamHomePercentage) {
        this.teamHomePercentage = teamHomePercentage;
    }

    public long getTeamAwayId() {
        return teamAwayId;
    }

    public void setTeamAwayId(long teamAwayId) {
        this.teamAwayId = teamAwayId;
    }

    public String getTeamAwayName() {
        return teamAwayName;
    }

    public void setTeamAwayName(String teamAwayName) {
        this.teamAwayName = teamAwayName;
    }

    public String getTeamAwayLogoUrl() {
        return teamAwayLogoUrl;
    }

    public void setTeamAwayLogoUrl(String teamAwayLogoUrl) {
        this.teamAwayLogoUrl = teamAwayLogoUrl;
    }

    public float getTeamAwayPercentage() {
        return teamAwayPercentage;
    }

    public void setTeamAwayPercentage(float teamAwayPercentage) {
        this.teamAwayPercentage = teamAwayPercentage;
    }

    public long getYourTeamId() {
        return yourTeamId;
    }

    public void setYourTeamId(long yourTeamId) {
        this.yourTeamId = yourTeamId;
    }
}
