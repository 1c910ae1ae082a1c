/*
 * Mutable public-field holder; unless set, type and tier are 0, center is false, and slug and
 * lvlString are null.
 */
package com.fennorex.fans2play.events;

public class NotificationReceivedEvent {
    public int type;
    public String slug;
    public int tier = 0;
    public boolean center = false;
    public String lvlString;
    public NotificationReceivedEvent() {

    }

    public NotificationReceivedEvent(String slug) {
        this.slug = slug;
    }
}
