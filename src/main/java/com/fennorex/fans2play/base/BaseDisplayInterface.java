/*
 * A marker with no methods that a screen implements so a BaseViewModel can hold it.
 */
package com.fennorex.fans2play.base;

public interface BaseDisplayInterface {
}
