/*
 * Binds the splash activity's two progress bars from its layout and clears them again later. bind
 * looks up each view by id, casts it to ProgressBar and stores it in the activity's fields. It
 * then returns an InnerUnbinder that holds the activity, so that both fields can be nulled on
 * teardown.
 */
package com.fennorex.fans2play.ui.splashScreen;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class SplashScreenActivity$$ViewBinder<T extends SplashScreenActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is the text reported when the id is missing from the layout or
    // the view is not a ProgressBar.
    view = finder.findRequiredView(source, R.id.splash_progress_bar, "field 'progressDialog'");
    target.progressDialog = (ProgressBar) finder.castView(view, R.id.splash_progress_bar, "field 'progressDialog'");
    view = finder.findRequiredView(source, R.id.splash_progress_bar_intro, "field 'progressDialogIntro'");
    target.progressDialogIntro = (ProgressBar) finder.castView(view, R.id.splash_progress_bar_intro, "field 'progressDialogIntro'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SplashScreenActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.progressDialog = null;
      target.progressDialogIntro = null;
    }
  }
}
