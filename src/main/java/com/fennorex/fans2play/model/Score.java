/*
 * Records one outcome for a match and team: whether it was a challenge, whether it scored, and
 * save, post and bar flags, stored in the ORMLite table "score" and serialized to JSON. The
 * four-argument constructor sets match, team and the challenge and scored flags together; save,
 * post and bar are left false for the setters to fill.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = Score.TABLE_NAME)
public class Score implements Serializable {

    /**
     * Gson matches keys case-sensitively, so this field reads only an upper-case "SAVE" key, while
     * post and bar use lower case.
     */
    private static final String SAVE = "SAVE";
    private static final String POST = "post";
    private static final String BAR = "bar";

    public static final String TABLE_NAME = "score";
    public static final String ID = "id";
    public static final String MATCH_ID = "match";
    public static final String TEAM_ID = "team";
    public static final String IS_CHALLENGE = "is_challenge";
    public static final String HAS_SCORED = "scored";


    @SerializedName(SAVE)
    @Expose
    @DatabaseField(columnName = SAVE)
    private boolean save;
    @SerializedName(POST)
    @Expose
    @DatabaseField(columnName = POST)
    private boolean post = false;
    @SerializedName(BAR)
    @Expose
    @DatabaseField(columnName = BAR)
    private boolean bar = false;


    /**
     * Plain ids rather than foreign references, so loading a Score never fetches the Match or
     * Team.
     */
    @SerializedName(MATCH_ID)
    @Expose
    @DatabaseField(columnName = MATCH_ID)
    private long matchId;

    @SerializedName(TEAM_ID)
    @Expose
    @DatabaseField(columnName = TEAM_ID)
    private long teamId;

    @SerializedName(IS_CHALLENGE)
    @Expose
    @DatabaseField(columnName = IS_CHALLENGE)
    private boolean isChallenge;

    @SerializedName(HAS_SCORED)
    @Expose
    @DatabaseField(columnName = HAS_SCORED)
    private boolean hasScored;

    /**
     * No-argument constructor that ORMLite needs to build the object before filling its fields
     * from a row.
     */
    public Score(){

    }

    public Score(long match, long team, boolean isChallenge, boolean hasScored){
        this.matchId = match;
        this.teamId = team;
        this.isChallenge = isChallenge;
        this.hasScored = hasScored;
    }


    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public boolean isChallenge() {
        return isChallenge;
    }

    public void setChallenge(boolean challenge) {
        isChallenge = challenge;
    }

    public boolean getHasScored() {
        return hasScored;
    }

    public void setHasScored(boolean hasScored) {
        this.hasScored = hasScored;
    }

    public boolean isPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public boolean isBar() {
        return bar;
    }

    public void setBar(boolean bar) {
        this.bar = bar;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }


}
