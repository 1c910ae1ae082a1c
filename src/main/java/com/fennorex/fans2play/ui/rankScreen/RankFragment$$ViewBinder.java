/*
 * Binds the ranking list view of a RankFragment by its id and clears that reference again on
 * unbind. bind looks up the view in the source, casts it to a RecyclerView and stores it on the
 * target, then returns an unbinder that holds the target until its one allowed unbind.
 */
package com.fennorex.fans2play.ui.rankScreen;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class RankFragment$$ViewBinder<T extends RankFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails when the layout has no view with this id, and names the field in its
    // message, so the fragment's layout must contain ranking_list.
    view = finder.findRequiredView(source, R.id.ranking_list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.ranking_list, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RankFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
    }
  }
}
