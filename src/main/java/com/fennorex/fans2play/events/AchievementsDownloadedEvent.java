/*
 * Pairs the inherited result code and error with an achievements list, kept as the same reference
 * the caller passed.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Achievement;

import java.util.ArrayList;

public class AchievementsDownloadedEvent extends DownloadedEvent {

    public final ArrayList<Achievement> achievements;

    public AchievementsDownloadedEvent(Integer code, Throwable error, ArrayList<Achievement> achievements) {
        super(code, error);
        this.achievements = achievements;
    }
}
