/*
 * Adds a final list of UserHistory entries to the inherited code and error, storing the caller's
 * list reference as is.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

public class UserHistoryDownloadedEvent extends DownloadedEvent {

    public final List<UserHistory> history;

    public UserHistoryDownloadedEvent(Integer code, Throwable error, List<UserHistory> history) {
        super(code, error);
        this.history = history;
    }
}
