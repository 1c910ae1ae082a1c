/*
 * Turns a list of matches into RecyclerView rows, with a header row opening each calendar day and
 * a now or future row for each match. setData copies the matches and calls generateRows, which
 * sorts them, builds the Row list and finds the first header for today or a later day; the adapter
 * callbacks only read that list. getItemViewType and onCreateViewHolder map each Row class to a
 * view type and its holder factory, and each Row then binds the holder made by its own factory.
 */
package com.fennorex.fans2play.ui.matchList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.tools.DateTool;
import com.fennorex.fans2play.tools.MatchComparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatchesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final static private int TYPE_NOW = 1, TYPE_FUTURE = 2, TYPE_HEADER = 3;

    private ArrayList<Match> matches;
    private ArrayList<Row> rows;
    private Context context;
    private int todayRow = 0;

    public MatchesListAdapter(Context c) {
        matches = new ArrayList<>();
        rows = new ArrayList<>();
        context = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NOW:
                return MatchNowRow.makeViewHolder(parent);
            case TYPE_FUTURE:
                return MatchFutureRow.makeViewHolder(parent);
            case TYPE_HEADER:
                return TextRow.makeViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        rows.get(pos).bindView(holder);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int pos) {
        Row row = rows.get(pos);
        if (row instanceof TextRow) {
            return TYPE_HEADER;
        } else if (row instanceof MatchFutureRow) {
            return TYPE_FUTURE;
        } else if (row instanceof MatchNowRow) {
            return TYPE_NOW;
        } else {
            return 0;
        }
    }

    public void setData(List<Match> ml) {
        if (ml != null) {
            matches = new ArrayList<>(ml);
        } else {
            matches = new ArrayList<>();
        }
        generateRows();
    }

    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM");

    /**
     * Builds a header date of day plus full month name, in the default locale since no locale is
     * passed; languageCode must not be null. For "en" in any case the day gets an ordinal suffix
     * inside HTML superscript tags, which TextRow renders through Html.fromHtml; other codes give
     * the form "d. MMMM".
     */
    public static String getFormattedDate(Date date, String languageCode) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        if (languageCode.equalsIgnoreCase("en")) {
            String formattedDate;
            if (day > 10 && day < 19) {
                formattedDate = new SimpleDateFormat("d'<sup><small>th</small></sup>' MMMM").format(date);
                return formattedDate;
            }

            // Days 11 to 18 were caught above, so here the last digit picks the suffix: 1, 21 and
            // 31 give "st", 2 and 22 give "nd", 3 and 23 give "rd", and the rest give "th". In an
            // English locale the 22nd of March gives "22<sup><small>nd</small></sup> March".
            switch (day % 10) {
                case 1:
                    formattedDate = new SimpleDateFormat("d'<sup><small>st</small></sup>' MMMM").format(date);
                    break;
                case 2:
                    formattedDate = new SimpleDateFormat("d'<sup><small>nd</small></sup>' MMMM").format(date);
                    break;
                case 3:
                    formattedDate = new SimpleDateFormat("d'<sup><small>rd</small></sup>' MMMM").format(date);
                    break;
                default:
                    formattedDate = new SimpleDateFormat("d'<sup><small>th</small></sup>' MMMM").format(date);
                    break;
            }
            return formattedDate;
        } else {
            return new SimpleDateFormat("d'.' MMMM").format(date);

        }
    }

    /**
     * Rebuilds rows and todayRow from matches. Today is the device clock shifted by the
     * application's time difference. Each match day, as a DateTool day number, is labelled today,
     * tomorrow, a weekday (the five days after tomorrow), a "last" weekday (the six days before
     * today) or a formatted date. Both fields are replaced only at the end.
     */
    private void generateRows() {
        long td = AndroidApplication.getTimeDifference();
        Comparator<Match> cmp = new MatchComparator();
        Collections.sort(matches, cmp);
        String ll = context.getString(R.string.current_language_code);
        // Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so entries
        // 1 to 7 are needed.
        String[] week = context.getResources().getStringArray(R.array.week_names);

        int todayRowNumber = 0;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis() + td);

        long startDay = DateTool.getDayIndividualNumber(cal);

        cal.add(Calendar.DAY_OF_YEAR, 1);
        long firstDay = DateTool.getDayIndividualNumber(cal);
        long firstLater = 0;

        //zapamietujemy date na tydzien do przodu
        Set<Long> dstWeek = new HashSet<>();
        // Collects today+2 to today+6 and leaves firstLater at today+6. On a Monday this is
        // Wednesday to Sunday, with Tuesday being firstDay.
        for (int i = 0; i < 5; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            dstWeek.add(DateTool.getDayIndividualNumber(cal));
            firstLater = DateTool.getDayIndividualNumber(cal);
        }

        //zapamietujemy 6 kolejnych dni wstecz
        cal.setTimeInMillis(System.currentTimeMillis() + td);
        Set<Long> srcWeek = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            cal.add(Calendar.DAY_OF_YEAR, -1);
            srcWeek.add(DateTool.getDayIndividualNumber(cal));
        }

        ArrayList<Row> nrl = new ArrayList<>();
        // A header opens whenever the day number differs from the previous match's, so a day gets
        // a single header only if the sort keeps its matches together.
        Long lastFixtureDay = 0L;
        int rn = 0;


        for (final Match m : matches) {
            cal.setTime(m.getScheduledStart());
            long currentDay = DateTool.getDayIndividualNumber(cal);

            if (lastFixtureDay != currentDay) {
                // The header's id is the negated start time in milliseconds of its day's first
                // match.
                TextRow tr = new TextRow(-m.getScheduledStart().getTime(), td);
                String title = context.getString(R.string.matches);
                rn++;

                if (currentDay == startDay) {
                    tr.setText(title + " " + context.getString(R.string.today));
                    // Only the first qualifying header is kept, so todayRow marks the first
                    // today-or-later day in sorted order; srcWeek headers never set it.
                    if (todayRowNumber == 0)
                        todayRowNumber = rn;
                } else if (currentDay == firstDay) {
                    tr.setText(title + " " + context.getString(R.string.tomorrow));
                    if (todayRowNumber == 0)
                        todayRowNumber = rn;
                } else if (dstWeek.contains(currentDay)) {
                    tr.setText(title + " " + week[cal.get(Calendar.DAY_OF_WEEK)].toUpperCase());
                    if (todayRowNumber == 0)
                        todayRowNumber = rn;
                } else if (srcWeek.contains(currentDay)) {
                    tr.setText(title + " " + context.getString(R.string.last, week[cal.get(Calendar.DAY_OF_WEEK)].toUpperCase()));
                } else {
                    String date = getFormattedDate(m.getScheduledStart(), ll);
                    tr.setText(title + " " + date);
                    // Among formatted-date days, only those whose day number is above firstLater
                    // can mark todayRow.
                    if (currentDay > firstLater && todayRowNumber == 0)
                        todayRowNumber = rn;
                }

                nrl.add(tr);
                lastFixtureDay = currentDay;
            }

            // The row type follows the day of getUpdatedAt, not the scheduled start. An update day
            // after today gives a MatchFutureRow; today or earlier gives a MatchNowRow.
            cal.setTime(m.getUpdatedAt());

            rn++;
            if (startDay < DateTool.getDayIndividualNumber(cal)) {
                nrl.add(new MatchFutureRow(m.getId(), td, m));
            } else {
                nrl.add(new MatchNowRow(m.getId(), td, m));
            }
        }

        // With no matches the loop adds nothing, so a single header with id 0 holds the message
        // and todayRow stays 0.
        if (matches.size() == 0) {
            TextRow tr = new TextRow(0, 0);
            tr.setText("NO MATCHES IN LEAGUE");
            nrl.add(tr);
        }

        // convert the 1-based row count to a 0-based position
        todayRowNumber = (todayRowNumber > 0 ? todayRowNumber - 1 : todayRowNumber);

        // Example: a header and match for yesterday (rn 1, 2), then a header and match for today
        // (rn 3, 4), give todayRowNumber 3. todayRow is then 2, the position of the today header.
        rows = nrl;
        todayRow = todayRowNumber;
    }

    @Override
    public long getItemId(int pos) {
        return rows.get(pos).getId();
    }

    public int getTodayRow() {
        return todayRow;
    }
}
