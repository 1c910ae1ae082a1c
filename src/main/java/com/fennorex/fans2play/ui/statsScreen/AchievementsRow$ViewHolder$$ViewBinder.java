/*
 * Butter Knife binder for an achievement row holder. It finds the name, description and icon views
 * in the row layout, casts the first two to TextView and the icon to ImageView, and stores them in
 * the holder's fields. The returned unbinder clears those three fields. Unbinding may run only
 * once, since a second call throws IllegalStateException.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class AchievementsRow$ViewHolder$$ViewBinder<T extends AchievementsRow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup throws if the row layout lacks the id, and the third argument names the
    // field in that error. Renaming an id in the layout therefore needs the same change here and
    // in the @BindView annotations.
    view = finder.findRequiredView(source, R.id.achievement_name, "field 'achievementName'");
    target.achievementName = (TextView) finder.castView(view, R.id.achievement_name, "field 'achievementName'");
    view = finder.findRequiredView(source, R.id.achievement_desc, "field 'achievementDesc'");
    target.achievementDesc = (TextView) finder.castView(view, R.id.achievement_desc, "field 'achievementDesc'");
    view = finder.findRequiredView(source, R.id.achievement_row_icon, "field 'achievementIcon'");
    target.achievementIcon = (ImageView) finder.castView(view, R.id.achievement_row_icon, "field 'achievementIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AchievementsRow.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.achievementName = null;
      target.achievementDesc = null;
      target.achievementIcon = null;
    }
  }
}
