/*
 * Abstract base holding a final Integer code and Throwable error, both set once through subclass
 * constructors.
 */
package com.fennorex.fans2play.events;

public abstract class DownloadedEvent {

    public final Throwable error;
    public final Integer code;

    public DownloadedEvent(Integer code, Throwable error) {
        this.code = code;
        this.error = error;
    }
}
