/*
 * Adds a final User reference to the inherited result code and error.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.User;

public class ProfileDownloadedEvent extends DownloadedEvent {

    public final User user;

    public ProfileDownloadedEvent(Integer code, Throwable error, User user) {
        super(code, error);
        this.user = user;
    }
}
