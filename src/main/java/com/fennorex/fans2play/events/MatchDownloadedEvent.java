/*
 * Adds a single final Match reference to the inherited result code and error.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Match;

public class MatchDownloadedEvent extends DownloadedEvent {

    public final Match match;

    public MatchDownloadedEvent(Integer code, Throwable error, Match match) {
        super(code, error);
        this.match = match;
    }
}
