/*
 * Stateless marker with only a no-argument constructor and no fields.
 */
package com.fennorex.fans2play.events;

public class OneSignalIDPosted {

    public OneSignalIDPosted(){

    }
}
