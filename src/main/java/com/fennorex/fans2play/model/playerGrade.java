/*
 * Declares an empty public model class with no fields or behaviour.
 */
package com.fennorex.fans2play.model;

public class playerGrade {
}
