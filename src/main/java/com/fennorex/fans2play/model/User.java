/*
 * The player record, kept in the ORMLite table "user" and filled from JSON replies. id is the
 * primary key. achievements and experienceData are stored as Java-serialized blobs, so
 * ExperienceData must be Serializable. Name, e-mail, avatar and token have setters, so the object
 * is edited in place; ProfileDataFragment writes typed name and e-mail into the view model's copy.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

/**
 * The player. These names serve as both column names and Gson JSON keys.
 */
@DatabaseTable(tableName = User.TABLE_NAME)
public class User {

    public static final String TABLE_NAME = "user";

    public static final String ID = "id";
    public static final String USER_KEY = "user_key";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String AVATAR = "avatar";
    public static final String ONESIGNAL_ID = "onesignal_id";
    public static final String GOALS = "goals";
    public static final String ATTEMPTS = "attempts";
    public static final String ACHIEVEMENTS = "achievements";
    public static final String EXPERIENCE = "experience";

    @Expose
    @SerializedName(ID)
    @DatabaseField(columnName = ID, id = true)
    private long id;

    /**
     * The field is named token, but its column and JSON key are "user_key".
     */
    @Expose
    @SerializedName(USER_KEY)
    @DatabaseField(columnName = USER_KEY)
    private String token;

    @Expose
    @SerializedName(NAME)
    @DatabaseField(columnName = NAME)
    private String name;

    @Expose
    @SerializedName(EMAIL)
    @DatabaseField(columnName = EMAIL)
    private String email;

    @Expose
    @SerializedName(AVATAR)
    @DatabaseField(columnName = AVATAR)
    private String avatar;

    @Expose
    @SerializedName(ONESIGNAL_ID)
    @DatabaseField(columnName = ONESIGNAL_ID)
    private String onesignalId;

    @Expose
    @SerializedName(GOALS)
    @DatabaseField(columnName = GOALS)
    private int goals;

    @Expose
    @SerializedName(ATTEMPTS)
    @DatabaseField(columnName = ATTEMPTS)
    private int attempts;

    /**
     * Syncano achievement ids, 806 to 822.
     */
    @Expose
    @SerializedName(ACHIEVEMENTS)
    @DatabaseField(columnName = ACHIEVEMENTS, dataType = DataType.SERIALIZABLE)
    private ArrayList<Integer> achievements;

    /**
     * Its JSON key is "experience"; the whole object is stored in one column.
     */
    @Expose
    @SerializedName(EXPERIENCE)
    @DatabaseField(columnName = EXPERIENCE, dataType = DataType.SERIALIZABLE)
    private ExperienceData experienceData;

    public long getId() {
        return id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOnesignalId() {
        return onesignalId;
    }

    public int getGoals() {
        return goals;
    }

    public int getAttempts() {
        return attempts;
    }

    /**
     * Returns the list itself, so a caller's changes affect this User. It is null if neither JSON
     * nor the database set it.
     */
    public ArrayList<Integer> getAchievements() {
        return achievements;
    }

    public ExperienceData getExperienceData() {
        return experienceData;
    }
}
