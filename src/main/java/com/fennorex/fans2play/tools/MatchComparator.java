/*
 * Orders matches by calendar day first. Within a day, matches with a favorite team come first, and
 * the exact start time decides the rest.
 */
package com.fennorex.fans2play.tools;

import com.fennorex.fans2play.model.Match;

import java.util.Calendar;
import java.util.Comparator;

public class MatchComparator implements Comparator<Match> {

    /**
     * The single Calendar is reset on every compare, so one comparator instance must not be shared
     * by concurrent sorts.
     */
    final Calendar cal = Calendar.getInstance();

    @Override
    public int compare(Match lhs, Match rhs) {
        long lhsDay, rhsDay;
        cal.setTime(lhs.getScheduledStart());
        // Reducing each start to a day number lets a later favorite match on the same day sort
        // ahead of an earlier non-favorite one.
        lhsDay = DateTool.getDayIndividualNumber(cal);
        cal.setTime(rhs.getScheduledStart());
        rhsDay = DateTool.getDayIndividualNumber(cal);

        if (lhsDay > rhsDay)
            return 1;
        else if (lhsDay < rhsDay)
            return -1;
        else {//Equal dates
            // On the same day, a match with a favorite team comes first; otherwise, or when both
            // have one, the earlier start time wins.
            boolean lhsFavorite = lhs.getTeamHome().isFavorite() || lhs.getTeamAway().isFavorite();
            boolean rhsFavorite = rhs.getTeamHome().isFavorite() || rhs.getTeamAway().isFavorite();
            if (lhsFavorite && !rhsFavorite)
                return -1;
            else if (rhsFavorite && !lhsFavorite)
                return 1;
            else if (lhs.getScheduledStart().getTime() > rhs.getScheduledStart().getTime())
                return 1;
            else if (lhs.getScheduledStart().getTime() < rhs.getScheduledStart().getTime())
                return -1;
            else return 0;
        }
    }
}
