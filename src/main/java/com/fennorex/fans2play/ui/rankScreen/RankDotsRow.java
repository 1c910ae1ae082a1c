/*
 * Ranking list row that shows the static ranking_dots_row layout; it binds no data of its own.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fennorex.fans2play.R;

public class RankDotsRow extends RankBaseRow {

  public RankDotsRow(long id) {
    super(id);
  }

  public static RecyclerView.ViewHolder makeViewHolder(ViewGroup parent) {
    // attachToRoot is false; the RecyclerView attaches the returned row itself.
    return new RankDotsRow.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_dots_row, parent, false));
  }

  /**
   * Intentionally empty: the layout's content is fixed, so a recycled holder needs no update.
   */
  @Override
  public void bindView(RecyclerView.ViewHolder vholder) {
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    View topView;

    public ViewHolder(View v) {
      super(v);
      topView = v;
      ButterKnife.bind(this, topView);
    }

  }

}
