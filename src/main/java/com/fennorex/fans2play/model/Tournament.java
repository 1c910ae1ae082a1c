/*
 * Maps one league record both to the ORMLite table leagues and to Gson JSON. One set of string
 * constants serves as both the column names and the JSON keys, so renaming a constant changes the
 * database column and the expected JSON key together. Scalar fields are plain columns. The
 * per-status match counts are nested in a TournamentInfo, which ORMLite stores as one serialized
 * blob. The class is Serializable, so a whole instance can also be passed through Java
 * serialization.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Object representing a tournament(league)
 */
@DatabaseTable (tableName = Tournament.TABLE_NAME)
public class Tournament implements Serializable {

    public static final String TABLE_NAME           = "leagues";

    public static final String ID                      = "id";
    public static final String NAME                    = "name";
    public static final String FLAG_URL                = "flag";
    public static final String COUNTRY                 = "country";
    public static final String MATCHES                 = "matches";
    public static final String GAMES_COUNT             = "matches_count";
    public static final String BALL_URL                = "ball_url";
    public static final String IS_ACTIVE               = "is_active";


    // Primary key: ORMLite uses this id for lookups and updates, so two objects with the same id
    // refer to one row.
    @DatabaseField (columnName = ID, id = true)
    @SerializedName(ID)
    @Expose
    private long id;

    @DatabaseField (columnName = NAME)
    @SerializedName(NAME)
    @Expose
    private String name;

    @DatabaseField (columnName = FLAG_URL)
    @SerializedName(FLAG_URL)
    @Expose
    private String flagUrl;

    @DatabaseField (columnName = COUNTRY)
    @SerializedName(COUNTRY)
    @Expose
    private String country;

    // Stored with DataType.SERIALIZABLE, so the whole TournamentInfo is written as Java-serialized
    // bytes in one column and its counts cannot be queried.
    @DatabaseField(columnName = MATCHES,dataType = DataType.SERIALIZABLE)
    @SerializedName(MATCHES)
    @Expose
    private TournamentInfo matches;


    // Read from its own JSON key, separate from the all count inside matches; nothing here keeps
    // the two equal.
    @DatabaseField (columnName = GAMES_COUNT)
    @SerializedName(GAMES_COUNT)
    @Expose
    private int matches_count;

    @DatabaseField (columnName = BALL_URL)
    @SerializedName(BALL_URL)
    @Expose
    private String ballUrl;

    @DatabaseField(columnName = IS_ACTIVE)
    @SerializedName(IS_ACTIVE)
    @Expose
    private boolean is_active;


    // Declares no members; the matches column is typed as TournamentInfo, not as this class.
    class Matches implements Serializable{
    }

    /** Getters and Setters**/

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getGamesCount() {
        return matches_count;
    }

    public void setGamesCount(int matches_count) {
        this.matches_count = matches_count;
    }

    public TournamentInfo getMatchesInfo() {
        return matches;
    }

    public void setMatchesInfo(TournamentInfo matches) {
        this.matches = matches;
    }

    public String getBallUrl() {
        return ballUrl;
    }

    public void setBallUrl(String ballUrl) {
        this.ballUrl = ballUrl;
    }

    public boolean isActive() {
        return is_active;
    }

    public void setActive(boolean is_active) {
        this.is_active = is_active;
    }




}
