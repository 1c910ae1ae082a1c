/*
 * Displays one ranked entry in the ranking list. makeViewHolder inflates the row layout and binds
 * its views, and bindView fills them from the Rank held by the row. Text, colors and background
 * follow the entry's place and whether it is the current user, and a null Rank shows a
 * placeholder.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.content.Context;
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
import com.fennorex.fans2play.model.Rank;

public class RankRow extends RankBaseRow {
    boolean roundNumber = true;
    private Rank rank;

    public RankRow(long id, Rank rank, boolean roundNumber) {
        super(id);

        this.rank = rank;
        this.roundNumber = roundNumber;
    }

    /**
     * The adapter calls this for this row's view type, and bindView later casts the holder it
     * returns.
     */
    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View topView = layoutInflater.inflate(R.layout.ranking_row, parent, false);

        return new ViewHolder(topView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        // The cast holds because the adapter creates holders for this row type only through
        // makeViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;

        // Set row data
        if (rank != null) {
            if (rank.getPlace() != -1) {
                // The place is written as a plain number; for example, place 7 shows "7".
                holder.rankNumber.setText(Long.toString(rank.getPlace()));
                holder.playerName.setText(rank.getName());
                holder.score.setText(rank.getScore());
            } else {
                String message = String.format(context.getString(R.string.rank_need_more_goals), rank.getShotsRemaining());
                holder.rankNumber.setText("-");
                holder.playerName.setText(message);
                holder.score.setText("");
            }

            // Set text color
            if (rank.getPlace() <= 3) {
                // Places up to 3 get the full text color, and so does place -1, since -1 <= 3;
                // every other place gets the transparent color.
                setTextColor(holder.rankNumber, R.color.text_color);
                setTextColor(holder.playerName, R.color.text_color);
                setTextColor(holder.score, R.color.text_color);
            } else {
                setTextColor(holder.rankNumber, R.color.text_color_transparent);
                setTextColor(holder.playerName, R.color.text_color_transparent);
                setTextColor(holder.score, R.color.text_color_transparent);
            }

            // Highlight current user
            if (rank.isIsUser()) {
                // The user's row ends with full color and the stroked background, overriding the
                // color set above. Holders are reused, so every branch sets all three texts,
                // colors and the background, and nothing is left over from an earlier row.
                setTextColor(holder.rankNumber, R.color.text_color);
                setTextColor(holder.playerName, R.color.text_color);
                setTextColor(holder.score, R.color.text_color);
                holder.background.setBackgroundResource(R.drawable.rounded_rect_transparent_dark_stroke);
            }
            else
                holder.background.setBackgroundResource(R.drawable.rounded_rect_transparent_dark);

        } else {
            // Default values for empty data
            holder.rankNumber.setText("...");
            // A null Rank shows three dots in the place field and blank name and score.
            holder.playerName.setText("");
            holder.score.setText("");

            // Default text color
            setTextColor(holder.rankNumber, R.color.text_color_transparent);
            setTextColor(holder.playerName, R.color.text_color_transparent);
            setTextColor(holder.score, R.color.text_color_transparent);

            // Default background
            holder.background.setBackgroundResource(R.drawable.rounded_rect_transparent_dark);
        }
    }

    private void setTextColor(TextView textView, int color) {
        if (textView != null) {
            // The color resource is resolved against the view's own context. The null check skips
            // a view that is missing.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View topView;

        @BindView(R.id.rank_pos)
        TextView rankNumber;
        @BindView(R.id.rank_name)
        TextView playerName;
        @BindView(R.id.rank_value)
        TextView score;
        @BindView(R.id.rank_row_background)
        LinearLayout background;

        public ViewHolder(View v) {
            super(v);
            topView = v;

            ButterKnife.bind(this, topView);
        }
    }
}
