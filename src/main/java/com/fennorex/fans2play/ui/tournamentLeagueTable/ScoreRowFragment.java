/*
 * Holds one row of the league table (its 1-based position, the team's ScoreRow and whether it is
 * the favourite team) and writes it into a recycled row view. makeViewHolder inflates the row
 * layout and wraps it in the nested ViewHolder, whose fields ButterKnife fills. bindView then sets
 * the background, the texts and the text colours on that holder.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.ScoreRow;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class ScoreRowFragment {
    private int id;
    private ScoreRow score;
    private boolean isfav=false;

    public ScoreRowFragment(int id, ScoreRow score, boolean isfav) {
        this.id = id;
        this.score = score;
        this.isfav = isfav;
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = inflater.inflate(R.layout.score_list_row, parent, false);
        return new ViewHolder(row);
    }

    /**
     * Expects a holder made by makeViewHolder; any other RecyclerView.ViewHolder fails the cast
     * below.
     */
    public void bindView(RecyclerView.ViewHolder holder) {
        ViewHolder ourHolder = (ViewHolder) holder;

        // Tags the whole row with its ScoreRow so code holding the row view can get back to its
        // data.
        ourHolder.topView.setTag(score);
        if (isfav) {
            ourHolder.table_row_background.setBackgroundResource(R.drawable.gradient_rect);
        } else {
            // A reused holder may have shown the favourite's row.
            ourHolder.table_row_background.setBackgroundResource(0);
        }
        // The position shown is the id given at construction, not the adapter position, so it
        // follows the order of the list passed to the adapter.
        ourHolder.table_pos.setText(Integer.toString(this.id));
        ourHolder.table_name.setText(score.getTeamInfo().getTeamName());
        ourHolder.table_played.setText(Long.toString(score.getPlayed()));
        ourHolder.table_won.setText(Long.toString(score.getWon()));
        ourHolder.table_draw.setText(Long.toString(score.getDraw()));
        ourHolder.table_lost.setText(Long.toString(score.getLost()));
        // Formats the diff value with exactly two decimals, rounding halves up, in the default
        // locale: 3.456 shows as 3.46 and 2 as 2.00 in an English locale, while other locales may
        // use a comma separator.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        ourHolder.table_diff.setText(nf.format(score.getDiffPerc()));
        ourHolder.table_points.setText(Long.toString(score.getPoints()));

        // Colours are set again on every bind, so a recycled holder does not keep colours from an
        // earlier row.
        setTextColor(ourHolder.table_pos,R.color.text_color);
        setTextColor(ourHolder.table_name,R.color.text_color);
        setTextColor(ourHolder.table_played,R.color.text_color);
        setTextColor(ourHolder.table_won,R.color.text_color);
        setTextColor(ourHolder.table_draw,R.color.text_color);
        setTextColor(ourHolder.table_lost,R.color.text_color);
        setTextColor(ourHolder.table_diff,R.color.text_color);
        setTextColor(ourHolder.table_points,R.color.text_color);

    }

    /**
     * Resolves the colour resource against the view's own context; a null view is skipped.
     */
    private void setTextColor(TextView tv, int color) {
        if (tv!=null)
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), color));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.table_pos) TextView table_pos;
        @BindView(R.id.table_name) TextView table_name;
        @BindView(R.id.table_played) TextView table_played;
        @BindView(R.id.table_won) TextView table_won;
        @BindView(R.id.table_draw) TextView table_draw;
        @BindView(R.id.table_lost) TextView table_lost;
        @BindView(R.id.table_diff) TextView table_diff;
        @BindView(R.id.table_points) TextView table_points;

        @BindView(R.id.table_row_background) LinearLayout table_row_background;

        View topView;

        public ViewHolder(View row) {
            super(row);
            this.topView = row;

            topView.setOnClickListener(this);

            // Fills the annotated fields from the row's children through the matching ViewBinder;
            // topView is set by hand because it is the row root itself.
            ButterKnife.bind(this, topView);

        }

        @Override
        public void onClick(View v) {
        }

    }
}
