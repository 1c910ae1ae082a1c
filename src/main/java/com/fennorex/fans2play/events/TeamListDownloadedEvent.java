/*
 * Adds a final list of teams to the inherited code and error; the reference is stored uncopied.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Team;

import java.util.List;

public class TeamListDownloadedEvent extends DownloadedEvent {

    public final List<Team> teams;

    public TeamListDownloadedEvent(Integer code, Throwable error, List<Team> teams) {
        super(code, error);
        this.teams = teams;
    }
}
