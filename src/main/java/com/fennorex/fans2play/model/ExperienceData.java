/*
 * Holds the player's level, experience points and longest streak as one record that is both a
 * Gson-serialised object and an ORMLite row in the exp table. The same constants name the JSON
 * keys and the database columns, so each value keeps one name in both places.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = ExperienceData.TABLE_NAME)
public class ExperienceData implements Serializable {

    public static final String TABLE_NAME ="exp" ;

    /**
     * The experience field is read and written under the name points in JSON and in the column.
     */
    public static final String EXPERIENCE = "points";
    public static final String LEVEL = "level";
    public static final String L_STREAK = "longestStreak";
    public static final String ID = "id";


    @Expose
    @SerializedName(LEVEL)
    @DatabaseField(columnName = LEVEL)
    private int level;

    @Expose
    @SerializedName(EXPERIENCE)
    @DatabaseField(columnName = EXPERIENCE)
    private long experience;

    @Expose
    @SerializedName(L_STREAK)
    @DatabaseField(columnName = L_STREAK)
    private int longestStreak;

    /**
     * Defaults to 1 because DatabaseHelper reads and checks the experience row at id 1.
     */
    @Expose
    @SerializedName(ID)
    @DatabaseField(columnName = ID, id = true)
    private long id = 1;


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the value stored and serialised under the name points.
     */
    public long getExp() {
        return experience;
    }

    public void setExp(long exp) {
        this.experience = exp;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
