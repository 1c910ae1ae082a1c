/*
 * Butter Knife binder that fills MatchProgress's label, circular progress bar and circle view by
 * id, and the unbinder that nulls them once. A missing id or a wrong view type fails inside the
 * finder calls, and a second unbind throws IllegalStateException.
 */
package com.fennorex.fans2play.ui.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class MatchProgress$$ViewBinder<T extends MatchProgress> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.label = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progress_label, "field 'label'"), R.id.progress_label, "field 'label'");
    target.matchProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.circular_progress, "field 'matchProgress'"), R.id.circular_progress, "field 'matchProgress'");
    // No castView is needed here, because the field is typed as a plain View.
    target.circleView = (View) finder.findRequiredView(source, R.id.circle_view, "field 'circleView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MatchProgress> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is cleared after the first unbind, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.label = null;
      target.matchProgress = null;
      target.circleView = null;
    }
  }
}
