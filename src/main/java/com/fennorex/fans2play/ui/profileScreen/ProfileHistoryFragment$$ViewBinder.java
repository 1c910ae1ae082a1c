/*
 * Binds the history_list view in a ProfileHistoryFragment's inflated layout to its historyList
 * field through ButterKnife, and returns an unbinder that sets that field back to null.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class ProfileHistoryFragment$$ViewBinder<T extends ProfileHistoryFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the field description, if the source has no history_list
    // view.
    view = finder.findRequiredView(source, R.id.history_list, "field 'historyList'");
    target.historyList = finder.<RecyclerView>castView(view, R.id.history_list, "field 'historyList'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProfileHistoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.historyList = null;
    }
  }
}
