/*
 * Butter Knife binder that looks up the achievements_list view in the given source and stores it
 * in the fragment's achievementsList field. It returns an unbinder that clears that field again.
 * findRequiredView throws if the layout lacks that id, and castView throws if the view is not a
 * RecyclerView.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class AchievementsFragment$$ViewBinder<T extends AchievementsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.achievements_list, "field 'achievementsList'");
    target.achievementsList = (RecyclerView) finder.castView(view, R.id.achievements_list, "field 'achievementsList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AchievementsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.achievementsList = null;
    }
  }
}
