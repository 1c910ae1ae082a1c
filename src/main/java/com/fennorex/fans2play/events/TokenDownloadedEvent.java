/*
 * Adds the user_key string to code and error; TokenManager treats a null or empty user_key as
 * failure.
 */
package com.fennorex.fans2play.events;

public class TokenDownloadedEvent extends DownloadedEvent {

    public final String user_key;

    public TokenDownloadedEvent(Integer code, Throwable error, String user_key) {
        super(code, error);
        this.user_key = user_key;
    }
}
