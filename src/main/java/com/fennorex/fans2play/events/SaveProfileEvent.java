/*
 * Has no fields; the object exists only for its type.
 */
package com.fennorex.fans2play.events;

public class SaveProfileEvent {

    public SaveProfileEvent(){

    }
}
