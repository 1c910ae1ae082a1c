/*
 * The Gson model of one row in a top-players list; each field is read from the JSON key named
 * beside it.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a top-players list. Place -1 means the player has no place yet.
 */
public class Rank {
    @Expose
    @SerializedName("place")
    private long place;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Kept as the text received, so no number parsing happens here.
     */
    @Expose
    @SerializedName("score")
    private String score;
    @Expose
    @SerializedName("shotsRemaining")
    private int shotsRemaining;
    /**
     * Read through isIsUser.
     */
    @Expose
    @SerializedName("isUser")
    private boolean isUser;

    public long getPlace() {
        return place;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public int getShotsRemaining() {
        return shotsRemaining;
    }

    public boolean isIsUser() {
        return isUser;
    }
}
