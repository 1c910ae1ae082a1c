/*
 * Base class for list rows. It holds a row id and a time offset for subclasses, and each subclass
 * fills its own view holder in bindView.
 */
package com.fennorex.fans2play.ui.matchList;

import android.support.v7.widget.RecyclerView;

public abstract class Row {
    protected long timeDifference;
    private long id;

    public Row(long id, long timeDifference) {
        this.id = id;
        this.timeDifference = timeDifference;
    }

    public abstract void bindView(RecyclerView.ViewHolder holder);

    public long getId() {
        return id;
    }

}
