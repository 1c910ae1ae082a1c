/*
 * An event carrying one Match to EventBus subscribers; the constructor does not check the match
 * for null.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Match;

public class MatchSelectedEvent {

    private Match match;

    public MatchSelectedEvent(Match match) {
        this.match = match;
    }

    public Match getMatch() {
        return match;
    }
}
