/*
 * Carries only the inherited code and error, with no payload of its own.
 */
package com.fennorex.fans2play.events;

public class FavouriteTeamsPostedEvent extends DownloadedEvent {

    public FavouriteTeamsPostedEvent(Integer code, Throwable error) {
        super(code, error);
    }
}
