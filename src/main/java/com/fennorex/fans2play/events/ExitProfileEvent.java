/*
 * Has no state; only its type tells it apart from other objects.
 */
package com.fennorex.fans2play.events;

public class ExitProfileEvent {

    public ExitProfileEvent(){

    }
}
