/*
 * Single-rank variant: one int rank and an attempts count, both final, beside the inherited code
 * and error.
 */
package com.fennorex.fans2play.events;

public class PlayerRanksSingleDownloadedEvent extends DownloadedEvent {

    public final int rank;
    public final int attempts;

    public PlayerRanksSingleDownloadedEvent(Integer code, Throwable error, int rank, int attempts) {
        super(code, error);
        this.rank = rank;
        this.attempts = attempts;
    }
}
