/*
 * Empty marker type that holds no data at all.
 */
package com.fennorex.fans2play.events;

public class ShowAdEvent {

    public ShowAdEvent(){

    }

}
