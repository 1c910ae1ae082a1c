/*
 * Wires PickTeamActivity's layout views into its fields and routes taps on four views to the
 * activity's handler methods. bind looks up each view by id through the Finder, casting it when
 * the field has a narrower widget type. It also keeps the four tappable views in an InnerUnbinder
 * and returns it, so unbind can later detach their listeners and clear the fields. The expected
 * order is one bind followed by at most one unbind, because a second unbind throws.
 */
package com.fennorex.fans2play.ui.pickTeam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.ui.views.MatchTimeProgress;

public class PickTeamActivity$$ViewBinder<T extends PickTeamActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Going through the protected createUnbinder hook lets a subclass supply its own InnerUnbinder
    // subclass with extra cleanup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and handler it serves, so a missing id produces an
    // error that points at the right member.
    view = (View) finder.findRequiredView(source, R.id.pick_team_home, "field 'homeView' and method 'homePressed'");
    target.homeView = view;
    unbinder.homeClickView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of taps runs the handler
    // once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homePressed();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pick_team_away, "field 'awayView' and method 'awayPressed'");
    target.awayView = view;
    unbinder.awayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.awayPressed();
      }
    });
    // castView checks that the found view fits the field's type and reports the id and field when
    // it does not.
    target.homeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pick_team_home_name, "field 'homeName'"), R.id.pick_team_home_name, "field 'homeName'");
    target.awayName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pick_team_away_name, "field 'awayName'"), R.id.pick_team_away_name, "field 'awayName'");
    target.homeScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_score, "field 'homeScore'"), R.id.home_score, "field 'homeScore'");
    target.awayScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.away_score, "field 'awayScore'"), R.id.away_score, "field 'awayScore'");
    target.homeLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pick_team_home_logo, "field 'homeLogo'"), R.id.pick_team_home_logo, "field 'homeLogo'");
    target.awayLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pick_team_away_logo, "field 'awayLogo'"), R.id.pick_team_away_logo, "field 'awayLogo'");
    target.matchProgress = (MatchTimeProgress) finder.castView((View) finder.findRequiredView(source, R.id.match_progress, "field 'matchProgress'"), R.id.match_progress, "field 'matchProgress'");
    // The play button is both a TextView field and a click target, so the uncast view goes to the
    // unbinder and the cast one to the field.
    view = (View) finder.findRequiredView(source, R.id.play_button, "field 'playButton' and method 'playClicked'");
    target.playButton = (TextView) finder.castView(view, R.id.play_button, "field 'playButton'");
    unbinder.playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClicked();
      }
    });
    // The back button has no field, only a handler, so the unbinder holds the sole reference
    // needed to remove its listener.
    view = (View) finder.findRequiredView(source, R.id.pickteam_back_button, "method 'backClicked'");
    unbinder.backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the tappable views and the target so bindings can be undone after the activity's fields
   * are cleared.
   */
  protected static class InnerUnbinder<T extends PickTeamActivity> implements Unbinder {
    View homeClickView;

    View awayClickView;

    View playClickView;

    View backClickView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of touching
      // already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listeners matters because each anonymous listener captures the target; views
     * left holding them would keep the activity reachable.
     */
    protected void unbind(T target) {
      homeClickView.setOnClickListener(null);
      target.homeView = null;
      awayClickView.setOnClickListener(null);
      target.awayView = null;

      target.homeName = null;
      target.awayName = null;
      target.homeScore = null;
      target.awayScore = null;
      target.homeLogo = null;
      target.awayLogo = null;
      target.matchProgress = null;
      playClickView.setOnClickListener(null);
      target.playButton = null;
      backClickView.setOnClickListener(null);
    }
  }
}
