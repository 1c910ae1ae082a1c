/*
 * Short team record (id, name and logo URL) stored in the ORMLite table "team_short_info".
 * ScoreRow uses it as its foreign team and can create it automatically when a ScoreRow is saved.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = TeamInfo.TABLE_NAME)
public class TeamInfo implements Serializable {

    public static final String TABLE_NAME = "team_short_info";
    public static final String ID = "id";
    public static final String TEAM_NAME = "name";
    public static final String LOGO_URL = "logo";

    /**
     * Primary key; ScoreRow's team column stores this value.
     */
    @SerializedName(ID)
    @Expose
    @DatabaseField(columnName = ID, id = true)
    private long Id;

    /**
     * The column and JSON key are "name" even though the field is teamName.
     */
    @SerializedName(TEAM_NAME)
    @Expose
    @DatabaseField(columnName = TEAM_NAME)
    private String teamName;

    @SerializedName(LOGO_URL)
    @Expose
    @DatabaseField(columnName = LOGO_URL)
    private String logoUrl;


    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
