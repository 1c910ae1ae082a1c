/*
 * The base for one rank-list row. It keeps a fixed id and leaves binding to a view holder to each
 * subclass.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.support.v7.widget.RecyclerView;

public abstract class RankBaseRow {
    private long id;

    public RankBaseRow(long id) {
        this.id = id;
    }

    public abstract void bindView(RecyclerView.ViewHolder holder);

    public long getId() {
        return id;
    }
}
