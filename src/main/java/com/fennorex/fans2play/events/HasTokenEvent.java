/*
 * Holds a token and an optional throwable; the one-argument constructor sets throwable to null,
 * and TokenManager uses that form for success.
 */
package com.fennorex.fans2play.events;

public class HasTokenEvent {
    public final String token;
    public final Throwable throwable;

    public HasTokenEvent(String token) {
        this.token = token;
        this.throwable = null;
    }

    public HasTokenEvent(String token, Throwable throwable) {
        this.token = token;
        this.throwable = throwable;
    }
}
