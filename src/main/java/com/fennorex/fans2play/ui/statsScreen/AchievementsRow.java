/*
 * Holds one achievement for the achievements list and draws it into a row. makeViewHolder inflates
 * achievement_row, and ViewHolder binds its views through Butter Knife. bindView then fills those
 * views from the achievement. Earned and unearned achievements load the same icon, but they differ
 * in text colours and in the tint multiplied over the icon.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.Achievement;
import com.squareup.picasso.Picasso;

public class AchievementsRow {
    private long id;
    private boolean isComplete = false;
    private Achievement achievement;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        View topView;

        @BindView(R.id.achievement_name)
        TextView achievementName;
        @BindView(R.id.achievement_desc)
        TextView achievementDesc;
        @BindView(R.id.achievement_row_icon)
        ImageView achievementIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            this.topView = itemView;
            // ButterKnife.bind fills the three annotated fields here, so they are set before
            // bindView reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    AchievementsRow(long id, Achievement achievement) {
        this.id = id;
        this.achievement = achievement;
    }

    public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // the parent still lets the layout parameters from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.achievement_row, parent, false);
        return new AchievementsRow.ViewHolder(view);
    }

    private void setTextColor(TextView view, int colorId){
        if (view != null)
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public void bindView(RecyclerView.ViewHolder _holder) {
        // The cast assumes the holder came from makeViewHolder, which holds for
        // AchievementsAdapter because that adapter creates holders only there.
        AchievementsRow.ViewHolder holder = (AchievementsRow.ViewHolder) _holder;
        holder.achievementName.setText(achievement.getName());
        holder.achievementDesc.setText(achievement.getDescription());

        // Any non-zero complete flag counts as earned; the fragment sets it to 1.
        if (achievement.getIsComplete() != 0L) {
            setTextColor(holder.achievementName, R.color.text_color);
            setTextColor(holder.achievementDesc, R.color.yellow);

            Picasso.with(holder.itemView.getContext())
                    .load(achievement.getIconID())
                    .into(holder.achievementIcon);
            // Multiplying by opaque white leaves the icon colours as they are, while 0xFF353535 in
            // the other branch scales each channel to 53 of 255, about a fifth. Both branches set
            // the filter because holders are reused, so a recycled row would otherwise keep the
            // dark tint from an earlier bind.
            holder.achievementIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
        } else {
            setTextColor(holder.achievementName, R.color.ham_light_grey);
            setTextColor(holder.achievementDesc, R.color.ham_light_grey);

            Picasso.with(holder.itemView.getContext())
                    .load(achievement.getIconID())
                    .into(holder.achievementIcon);
            holder.achievementIcon.setColorFilter(0xFF353535, PorterDuff.Mode.MULTIPLY);
        }

    }

    public long getId() {
        return id;
    }
}
