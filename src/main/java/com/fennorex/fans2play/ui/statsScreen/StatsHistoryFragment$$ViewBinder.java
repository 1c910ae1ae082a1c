/*
 * Binds the history fragment's list view and returns an unbinder that later clears it. bind looks
 * up history_list as a required view, casts it and stores it on the fragment. The returned
 * InnerUnbinder keeps the fragment until unbind runs.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class StatsHistoryFragment$$ViewBinder<T extends StatsHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made through an overridable factory, so a subclass binder can return its own
    // unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.historyList = finder.castView(finder.<View>findRequiredView(source, R.id.history_list, "field 'historyList'"), R.id.history_list, "field 'historyList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StatsHistoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.historyList = null;
    }
  }
}
