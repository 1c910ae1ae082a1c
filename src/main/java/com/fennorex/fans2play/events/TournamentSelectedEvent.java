/*
 * Holds one Tournament in a private field with a getter and no setter, so it cannot be replaced.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Tournament;

public class TournamentSelectedEvent {

    private Tournament tournament;

    public TournamentSelectedEvent(Tournament tournament) {
        this.tournament = tournament;
    }

    public Tournament getTournament() {
        return tournament;
    }
}
