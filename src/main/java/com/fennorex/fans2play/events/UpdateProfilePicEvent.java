/*
 * Holds a single public, mutable url string set by the constructor.
 */
package com.fennorex.fans2play.events;

public class UpdateProfilePicEvent {

    public String url;

    public UpdateProfilePicEvent(String url){

        this.url = url;

    }
}
