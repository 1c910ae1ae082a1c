/*
 * Integer constants naming the game modes, trial and challenge.
 */
package com.fennorex.fans2play.model.unity.type;

public class GameModeType {
    public static final int TRIAL       = 0;
    public static final int CHALLENGE   = 1;
}
