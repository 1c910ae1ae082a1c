/*
 * Same fields as ProfileDownloadedEvent, a final User plus code and error, under a separate type.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.User;

public class ProfileUpdatedEvent extends DownloadedEvent {

    public final User user;

    public ProfileUpdatedEvent(Integer code, Throwable error, User user) {
        super(code, error);
        this.user = user;
    }
}
