/*
 * Binds the four views of a RankRow.ViewHolder by id from the row view: the place, name and score
 * text views and the row background layout. unbind sets all four to null. Each lookup requires the
 * view to exist in the layout and to have the field's type. The unbinder holds the holder until
 * its single allowed unbind.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class RankRow$ViewHolder$$ViewBinder<T extends RankRow.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rank_pos, "field 'rankNumber'");
    target.rankNumber = (TextView) finder.castView(view, R.id.rank_pos, "field 'rankNumber'");
    view = finder.findRequiredView(source, R.id.rank_name, "field 'playerName'");
    target.playerName = (TextView) finder.castView(view, R.id.rank_name, "field 'playerName'");
    view = finder.findRequiredView(source, R.id.rank_value, "field 'score'");
    target.score = (TextView) finder.castView(view, R.id.rank_value, "field 'score'");
    // The cast requires rank_row_background in the row layout to be a LinearLayout or a subclass
    // of it.
    view = finder.findRequiredView(source, R.id.rank_row_background, "field 'background'");
    target.background = (LinearLayout) finder.castView(view, R.id.rank_row_background, "field 'background'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RankRow.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rankNumber = null;
      target.playerName = null;
      target.score = null;
      target.background = null;
    }
  }
}
