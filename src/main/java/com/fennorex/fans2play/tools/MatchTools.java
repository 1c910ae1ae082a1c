/*
 * Formats a score percentage as styled text with up to two decimals, splitting the number at the
 * decimal point. The fraction digits and the percent sign are raised with TopAlignSuperscriptSpan
 * at 0.6 size. The home version puts the percent sign before the number and the away version puts
 * it after.
 */
package com.fennorex.fans2play.tools;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MatchTools {
    public static SpannableStringBuilder getHomeTeamScore(float score) {
        // US symbols fix the separator to a dot, which the split on a literal dot relies on; a
        // locale using a comma would leave the fraction unsplit.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String formatScoreStr = df.format(score);
        String formatScore[] = formatScoreStr.split("\\.");
        // Example: 50.5 gives "%505" with the "%" and the trailing "5" superscripted, while 50
        // gives "%50" with no fraction span.
        SpannableStringBuilder sSB = new SpannableStringBuilder("%");
        sSB.setSpan(new TopAlignSuperscriptSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index = 0;
        if (formatScore != null && 0 < formatScore.length) {
            sSB.append(formatScore[0]);
        }
        if (formatScore != null && 1 < formatScore.length) {
            index = sSB.length();
            sSB.append(formatScore[1]);
            sSB.setSpan(new TopAlignSuperscriptSpan(0.6f), index, sSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sSB;
    }

    public static SpannableStringBuilder getAwayTeamScore(float score) {
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String formatScoreStr = df.format(score);
        String formatScore[] = formatScoreStr.split("\\.");
        SpannableStringBuilder sSB = new SpannableStringBuilder();
        int index = 0;
        if (formatScore != null && 0 < formatScore.length) {
            sSB.append(formatScore[0]);
        }

        if (formatScore != null && 1 < formatScore.length) {
            index = sSB.length();
            sSB.append(formatScore[1]);
            sSB.setSpan(new TopAlignSuperscriptSpan(0.6f), index, sSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sSB.append("%");
        sSB.setSpan(new TopAlignSuperscriptSpan(0.6f), sSB.length() - 1, sSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sSB;
    }
}
