/*
 * Adds a final list of ScoreRow items to the inherited code and error, keeping the caller's list
 * reference.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.ScoreRow;

import java.util.List;

public class ScoreRowsDownloadedEvent extends DownloadedEvent {

    public final List<ScoreRow> scores;

    public ScoreRowsDownloadedEvent(Integer code, Throwable error, List<ScoreRow> scores) {
        super(code, error);
        this.scores = scores;
    }
}
