/*
 * No fields or behaviour; the type itself is the message.
 */
package com.fennorex.fans2play.events;

public class UpdateProfileEvent {

    public UpdateProfileEvent(){

    }
}
