package com.fennorex.fans2play.tools;

import java.util.Calendar;
import java.util.Date;

public class DateTool {

    /**
     * The same number for every instant of one calendar day, growing from day to day.
     */
    public static long getDayIndividualNumber(Calendar cal) {
        return cal.get(Calendar.YEAR) * 1000L + cal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Server time minus device time, in ms; 0 when the server sent no time.
     */
    public static long getTimeDifference(Date serverTime) {
        return serverTime == null ? 0 : serverTime.getTime() - System.currentTimeMillis();
    }
}
