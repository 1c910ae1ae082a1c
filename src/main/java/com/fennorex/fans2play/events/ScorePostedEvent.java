/*
 * Adds the primitive long match id to the inherited code and error.
 */
package com.fennorex.fans2play.events;

public class ScorePostedEvent extends DownloadedEvent {

    public final long matchId;

    public ScorePostedEvent(Integer code, Throwable error, long matchId) {
        super(code, error);
        this.matchId = matchId;
    }
}
