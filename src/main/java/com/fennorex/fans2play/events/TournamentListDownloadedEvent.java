/*
 * Adds a final tournament list to the inherited code and error; the constructor's listTournaments
 * argument is stored directly, without copying.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Tournament;

import java.util.List;

public class TournamentListDownloadedEvent extends DownloadedEvent {

    public final List<Tournament> tournaments;

    public TournamentListDownloadedEvent(Integer code, Throwable error, List<Tournament> listTournaments) {
        super(code, error);
        this.tournaments = listTournaments;
    }
}
