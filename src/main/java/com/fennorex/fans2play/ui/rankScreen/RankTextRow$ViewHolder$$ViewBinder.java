/*
 * Binds a RankTextRow.ViewHolder's message text view and row background layout by id, and clears
 * both on unbind. A missing view, or one of the wrong type, fails the lookup. The unbinder allows
 * one unbind and throws on a second call.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class RankTextRow$ViewHolder$$ViewBinder<T extends RankTextRow.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rank_text, "field 'rankText'");
    target.rankText = (TextView) finder.castView(view, R.id.rank_text, "field 'rankText'");
    // This is the same id as in the ranked row, so ranking_text_row must hold its own
    // rank_row_background, and it must be a LinearLayout.
    view = finder.findRequiredView(source, R.id.rank_row_background, "field 'background'");
    target.background = (LinearLayout) finder.castView(view, R.id.rank_row_background, "field 'background'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RankTextRow.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rankText = null;
      target.background = null;
    }
  }
}
