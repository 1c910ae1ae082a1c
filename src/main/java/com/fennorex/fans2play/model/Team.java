/*
 * Describes a team as stored in the ORMLite table "teams" and parsed from JSON: its names, logo
 * URL, fan count, an array of colour strings and a favourite flag. Match refers to it as a foreign
 * object for both home and away sides and matches on its id. getColor is the one computed
 * accessor; it reads a colour by position and falls back to null.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = Team.TABLE_NAME)
public class Team implements Serializable {

    public static final String TABLE_NAME = "teams";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String SHORT_NAME = "shortname";
    public static final String LOGO_URL = "logo";
    public static final String FAN_COUNT = "fanCount";
    public static final String COLORS = "colors";
    public static final String IS_FAVORITE = "isFavorite";

    @SerializedName(ID)
    @Expose
    @DatabaseField(columnName = ID, id = true)
    private long id;

    @SerializedName(NAME)
    @Expose
    @DatabaseField(columnName = NAME)
    private String name;

    @SerializedName(SHORT_NAME)
    @Expose
    @DatabaseField(columnName = SHORT_NAME)
    private String shortName;

    @SerializedName(LOGO_URL)
    @Expose
    @DatabaseField(columnName = LOGO_URL)
    private String logoUrl;

    @SerializedName(FAN_COUNT)
    @Expose
    @DatabaseField(columnName = FAN_COUNT)
    private int fanCount;

    /**
     * The array is Java-serialized into a single column, so the colours are stored as a whole and
     * cannot be filtered in SQL.
     */
    @SerializedName(COLORS)
    @Expose
    @DatabaseField(columnName = COLORS, dataType = DataType.SERIALIZABLE)
    private String[] colors;

    /**
     * False when the JSON omits the key or before setFavorite is called.
     */
    @SerializedName(IS_FAVORITE)
    @Expose
    @DatabaseField(columnName = IS_FAVORITE)
    private boolean isFavorite = false;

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

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getFanCount() {
        return fanCount;
    }

    public void setFanCount(int fanCount) {
        this.fanCount = fanCount;
    }

    public String[] getColors() {
        return colors;
    }

    /**
     * Returns null for a null array or an index past the end. For example, with two colours
     * getColor(1) gives the second and getColor(2) gives null, while a negative index passes the
     * check and throws ArrayIndexOutOfBoundsException.
     */
    public String getColor(int number){
        if(colors != null && number < colors.length) {
            return colors[number];
        }
        else{
            return null;
        }
    }

    public void setColors(String[] colors) {
        this.colors = colors;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
