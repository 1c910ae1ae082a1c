/*
 * Holds a league's match counts split into all, pending and finished, read from JSON by Gson and
 * kept whole as one serialized column of Tournament.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so changing its fields changes the computed one, and blobs stored
 * earlier may then fail to deserialize.
 */
public class TournamentInfo implements Serializable{

    @SerializedName("all")
    @Expose
    private int matches_count;
    private static  final String ALL            = "all";

    @SerializedName("pending")
    @Expose
    private int pending;
    private static final String PENDING        = "pending";

    @SerializedName("finished")
    @Expose
    private int finished;
    private static final String FINISHED       = "finished";

    public int getMatches_count() {
        return matches_count;
    }

    public void setMatches_count(int matches_count) {
        this.matches_count = matches_count;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }
}
