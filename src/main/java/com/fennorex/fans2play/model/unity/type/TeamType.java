/*
 * Integer constants for which side a team plays on: none, home or away.
 */
package com.fennorex.fans2play.model.unity.type;

public class TeamType {
    public static final int NONE = 0;
    public static final int HOME = 1;
    public static final int AWAY = 2;
}
