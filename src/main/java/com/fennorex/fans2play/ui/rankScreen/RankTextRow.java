/*
 * Displays a ranking entry that has no place as one line of text. makeViewHolder inflates the text
 * row layout and binds its views, and bindView fills in the message with the entry's remaining
 * shots. The current user's row gets the full text color and a stroked background.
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

public class RankTextRow extends RankBaseRow {
    private Rank rank;

    /**
     * The Rank must not be null, because bindView reads it without a check.
     */
    public RankTextRow(long id, Rank rank) {
        super(id);

        this.rank = rank;
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View topView = layoutInflater.inflate(R.layout.ranking_text_row, parent, false);

        return new ViewHolder(topView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        ViewHolder holder = (ViewHolder) viewHolder;

        // Set row data
        String message = String.format(context.getString(R.string.rank_need_more_goals), rank.getShotsRemaining());
        // The message is the rank_need_more_goals format string filled with the shots remaining.
        holder.rankText.setText(message);

        // Highlight current user
        if (rank.isIsUser()) {
            // Only the user's row sets a text color here; the background is set in both branches.
            setTextColor(holder.rankText, R.color.text_color);
            holder.background.setBackgroundResource(R.drawable.rounded_rect_transparent_dark_stroke);
        }
        else
            holder.background.setBackgroundResource(R.drawable.rounded_rect_transparent_dark);

    }

    private void setTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View topView;

        @BindView(R.id.rank_text)
        TextView rankText;
        @BindView(R.id.rank_row_background)
        LinearLayout background;

        public ViewHolder(View v) {
            super(v);
            topView = v;

            ButterKnife.bind(this, topView);
        }
    }
}
