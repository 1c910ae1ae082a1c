/*
 * Binds the activity's view pager field and sends taps on the close button to
 * closeTutorialClicked. The button view is kept on the unbinder so that unbind can remove its
 * listener after nulling the pager field. Unbind works once and throws on a second call.
 */
package com.fennorex.fans2play.ui.tutorialScreen;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class TutorialScreenActivity$$ViewBinder<T extends TutorialScreenActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.profile_pages, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.profile_pages, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.close_tutorial, "method 'closeTutorialClicked'");
    ((InnerUnbinder) unbinder).closeTutorialButton = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a fast double tap runs closeTutorialClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTutorialClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TutorialScreenActivity> implements Unbinder {
    private T target;

    View closeTutorialButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;

      // Removing the listener drops the anonymous listener's reference to the activity.
      closeTutorialButton.setOnClickListener(null);
    }
  }
}
