/*
 * Holds a user's statistics from JSON: one total row plus a map of per-match rows. Gson turns each
 * JSON object key into a Long map key, and a field absent from the JSON leaves its reference null.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class UserStatistics implements Serializable{
    @Expose
    @SerializedName(TOTAL)
    private StatisticsRow total;
    public static final String TOTAL = "total";

    @Expose
    @SerializedName(MATCHES)
    private HashMap<Long,StatisticsRow> matches;
    public static final String MATCHES = "matches";

    public StatisticsRow getTotal() {
        return total;
    }

    public void setTotal(StatisticsRow total) {
        this.total = total;
    }

    public HashMap<Long, StatisticsRow> getMatches() {
        return matches;
    }

    public void setMatches(HashMap<Long, StatisticsRow> matches) {
        this.matches = matches;
    }
}
