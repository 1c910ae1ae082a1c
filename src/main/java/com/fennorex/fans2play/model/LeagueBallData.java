/*
 * Maps one ball image record between JSON and the ORMLite table "ballImage", using the same key
 * names for both. A ball is described three ways, as a remote URL, a local path and Base64 text,
 * and each is nullable and set on its own through plain accessors.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = LeagueBallData.TABLE_NAME)
public class LeagueBallData {
    public static final String TABLE_NAME = "ballImage";
    public static final String ID = "id";
    public static final String BALL_URL = "ball_url";
    public static final String BALL_LOCAL_URL = "ball_local_url";
    public static final String BALL_BASE64 = "ball_base64";

    /**
     * The server id is also the primary key, so saving a record whose id already exists targets
     * that row instead of adding another.
     */
    @SerializedName("id")
    @Expose
    @DatabaseField(columnName = ID, id = true)
    private long id;

    @SerializedName("ball_url")
    @Expose
    @DatabaseField(columnName = BALL_URL)
    private String ballUrl;

    @SerializedName("ball_local_url")
    @Expose
    @DatabaseField(columnName = BALL_LOCAL_URL)
    private String ballLocalUrl;

    /**
     * Kept as plain text; nothing in this class encodes or decodes it.
     */
    @SerializedName("ball_base64")
    @Expose
    @DatabaseField(columnName = BALL_BASE64)
    private String ballBase64;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBallUrl() {
        return ballUrl;
    }

    public void setBallUrl(String ballUrl) {
        this.ballUrl = ballUrl;
    }

    public String getBallLocalUrl() {
        return ballLocalUrl;
    }

    public void setBallLocalUrl(String ballLocalUrl) {
        this.ballLocalUrl = ballLocalUrl;
    }

    public String getBallBase64() {
        return ballBase64;
    }

    public void setBallBase64(String ballBase64) {
        this.ballBase64 = ballBase64;
    }
}
