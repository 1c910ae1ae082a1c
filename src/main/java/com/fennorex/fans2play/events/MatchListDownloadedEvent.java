/*
 * Adds a final list of matches to the inherited code and error; the list is stored as passed,
 * without copying.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Match;

import java.util.List;

public class MatchListDownloadedEvent extends DownloadedEvent {

    public final List<Match> matches;

    public MatchListDownloadedEvent(Integer code, Throwable error, List<Match> matches) {
        super(code, error);
        this.matches = matches;
    }
}
