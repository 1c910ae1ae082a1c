package com.fennorex.fans2play.model.unity;

/**
 * This class has no fields, so an instance carries no data.
 */
public class BallData {
}
