/*
 * Holds app-side settings (chosen league, language, avatar and an ad flag) as an ORMLite row in
 * "localData", which also serializes to JSON under the same keys. Defaults come from field
 * initializers, so a fresh object already carries id 1, league -1 and language "en" before
 * anything is loaded or set.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = LocalData.TABLE_NAME)
public class LocalData implements Serializable{
    public static final String TABLE_NAME = "localData";

    public static final String ID = "id";
    public static final String LEAGUE = "leagueId";
    public static final String LANG = "lang";
    public static final String AVATAR_URI = "avatarUri";
    public static final String LOCAL_AVATAR = "local_avatar";
    public static final String SHOW_AD = "show_ad";

    /**
     * Defaults to 1, so every instance built without setId addresses the same primary key row
     * rather than a new one.
     */
    @SerializedName(ID)
    @Expose
    @DatabaseField(columnName = ID, id = true)
    private long id = 1;

    /**
     * Starts at -1 and keeps that value until setLeague stores a real league id.
     */
    @SerializedName(LEAGUE)
    @Expose
    @DatabaseField(columnName = LEAGUE)
    private long league = -1;

    @SerializedName(LANG)
    @Expose
    @DatabaseField(columnName = LANG)
    private String lang = "en";

    @SerializedName(AVATAR_URI)
    @Expose
    @DatabaseField(columnName = AVATAR_URI)
    private String avatarUri;

    @SerializedName(LOCAL_AVATAR)
    @Expose
    @DatabaseField(columnName = LOCAL_AVATAR)
    private String local_avatar;

    /**
     * Held as a String, not a boolean, and null until it is set or loaded.
     */
    @SerializedName(SHOW_AD)
    @Expose
    @DatabaseField(columnName = SHOW_AD)
    private String showAd;


    public long getLeague() {
        return league;
    }

    public void setLeague(long league) {
        this.league = league;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public String getLocal_avatar() {
        return local_avatar;
    }

    public void setLocal_avatar(String local_avatar) {
        this.local_avatar = local_avatar;
    }

    public String getShowAd() {
        return showAd;
    }

    public void setShowAd(String showAd) {
        this.showAd = showAd;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
