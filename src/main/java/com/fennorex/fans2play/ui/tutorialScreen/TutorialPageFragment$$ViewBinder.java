/*
 * Assigns the fragment's tutorial image and text views from its inflated layout and clears them on
 * unbind. Each lookup requires the id to exist and the view to match the field's type. The
 * returned unbinder keeps the fragment until unbind is called; unbind runs once, and a second call
 * throws.
 */
package com.fennorex.fans2play.ui.tutorialScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class TutorialPageFragment$$ViewBinder<T extends TutorialPageFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tutorial_image, "field 'tutorialImage'");
    target.tutorialImage = finder.castView(view, R.id.tutorial_image, "field 'tutorialImage'");
    view = finder.findRequiredView(source, R.id.tutorial_text, "field 'tutorialText'");
    target.tutorialText = finder.castView(view, R.id.tutorial_text, "field 'tutorialText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TutorialPageFragment> implements Unbinder {
    private T target;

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

    /**
     * Nulling both fields drops the fragment's references to the view hierarchy it no longer uses.
     */
    protected void unbind(T target) {
      target.tutorialImage = null;
      target.tutorialText = null;
    }
  }
}
