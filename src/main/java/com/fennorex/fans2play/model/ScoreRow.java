/*
 * One team's line in a league standings table: matches played, wins, draws, losses, points and a
 * score-difference percentage, mapped to the ORMLite table "table" and to JSON. The team is a
 * foreign TeamInfo that ORMLite both creates when missing and reloads on query, so a loaded row
 * carries its team name and logo. Outside code can change only the id; the other fields are set
 * through the constructor, Gson or ORMLite.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = ScoreRow.TABLE_NAME)
public class ScoreRow implements Serializable {

    public static final String TABLE_NAME = "table";
    public static final String ID = "id";
    public static final String WINS = "wins";
    public static final String LOST = "lost";
    public static final String DRAW = "draw";
    public static final String POINTS = "points";
    public static final String TEAM = "team";
    public static final String MATCHES = "matches";
    public static final String DIFF_PERC = "score_diff_perc";

    @SerializedName(ID)
    @Expose
    @DatabaseField(columnName = ID, id = true)
    private long Id;

    /**
     * foreignAutoCreate inserts the TeamInfo into its own table when this row is created while the
     * TeamInfo's id is still unset; foreignAutoRefresh reloads it on each query.
     */
    @SerializedName(TEAM)
    @Expose
    @DatabaseField(columnName = TEAM, foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private TeamInfo teamInfo;

    @SerializedName(MATCHES)
    @Expose
    @DatabaseField(columnName = MATCHES)
    private long played;

    @SerializedName(WINS)
    @Expose
    @DatabaseField(columnName = WINS)
    private long won;

    @SerializedName(DRAW)
    @Expose
    @DatabaseField(columnName = DRAW)
    private long draw;

    @SerializedName(LOST)
    @Expose
    @DatabaseField(columnName = LOST)
    private long lost;

    @SerializedName(POINTS)
    @Expose
    @DatabaseField(columnName = POINTS)
    private long points;

    /**
     * Filled only by Gson or ORMLite; no constructor or setter assigns it.
     */
    @SerializedName(DIFF_PERC)
    @Expose
    @DatabaseField(columnName = DIFF_PERC)
    private double diff_perc;

    /**
     * Required no-argument constructor for ORMLite and Gson.
     */
    public ScoreRow(){}

    public ScoreRow(long id, long matchId, TeamInfo team, long played, long won, long draw, long lost, long diff, long points){
        this.Id = id;
        this.teamInfo = team;
        this.played = played;
        this.won = won;
        this.draw = draw;
        this.lost = lost;
        this.points = points;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    public long getPlayed() { return played; }

    public long getWon() {
        return won;
    }

    public long getDraw() {
        return draw;
    }

    public long getLost() {
        return lost;
    }

    public double getDiffPerc() {return diff_perc;}

    public long getPoints() {
        return points;
    }
}
