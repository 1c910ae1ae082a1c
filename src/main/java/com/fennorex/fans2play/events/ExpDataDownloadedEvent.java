/*
 * Adds experience data to the inherited code and error; unlike its siblings this field is
 * package-private and not final.
 */
package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.ExperienceData;

public class ExpDataDownloadedEvent extends DownloadedEvent {

    ExperienceData expData;

    public ExpDataDownloadedEvent(Integer code, Throwable error, ExperienceData expData) {
        super(code, error);
        this.expData = expData;
    }
}
