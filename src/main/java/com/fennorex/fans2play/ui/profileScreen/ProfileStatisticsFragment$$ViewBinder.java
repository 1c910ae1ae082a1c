/*
 * Connects the sixteen view fields of a ProfileStatisticsFragment to the views in an inflated
 * layout and later clears them. bind looks up each view by resource id through the Finder, casts
 * it to the field's type and assigns it, then returns an unbinder holding the fragment; calling
 * unbind on that object nulls every field and drops the fragment reference. The fields are
 * package-private so this class, in the same package, can assign them directly.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class ProfileStatisticsFragment$$ViewBinder<T extends ProfileStatisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so it holds the same target the fields are bound on;
    // createUnbinder is protected so a subclass can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so every one of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.challenge_goals, "field 'challengeGoals'");
    // castView converts the found view to the field's declared type, TextView or ProgressBar,
    // reusing the same description in the error it raises on a type mismatch.
    target.challengeGoals = finder.castView(view, R.id.challenge_goals, "field 'challengeGoals'");
    view = finder.findRequiredView(source, R.id.challenge_missed, "field 'challengeMissed'");
    target.challengeMissed = finder.castView(view, R.id.challenge_missed, "field 'challengeMissed'");
    view = finder.findRequiredView(source, R.id.challenge_progress, "field 'challengeProgress'");
    target.challengeProgress = finder.castView(view, R.id.challenge_progress, "field 'challengeProgress'");
    view = finder.findRequiredView(source, R.id.challenge_goal_ratio, "field 'challengeGoalRatio'");
    target.challengeGoalRatio = finder.castView(view, R.id.challenge_goal_ratio, "field 'challengeGoalRatio'");
    view = finder.findRequiredView(source, R.id.challenge_matches, "field 'challengeMatches'");
    target.challengeMatches = finder.castView(view, R.id.challenge_matches, "field 'challengeMatches'");
    view = finder.findRequiredView(source, R.id.challenge_won, "field 'challengeWon'");
    target.challengeWon = finder.castView(view, R.id.challenge_won, "field 'challengeWon'");
    view = finder.findRequiredView(source, R.id.challenge_lost, "field 'challengeLost'");
    target.challengeLost = finder.castView(view, R.id.challenge_lost, "field 'challengeLost'");
    view = finder.findRequiredView(source, R.id.challenge_wins_ratio, "field 'challengeWinsRatio'");
    target.challengeWinsRatio = finder.castView(view, R.id.challenge_wins_ratio, "field 'challengeWinsRatio'");
    view = finder.findRequiredView(source, R.id.trial_goals, "field 'trialGoals'");
    target.trialGoals = finder.castView(view, R.id.trial_goals, "field 'trialGoals'");
    view = finder.findRequiredView(source, R.id.trial_missed, "field 'trialMissed'");
    target.trialMissed = finder.castView(view, R.id.trial_missed, "field 'trialMissed'");
    view = finder.findRequiredView(source, R.id.trial_progress, "field 'trialProgress'");
    target.trialProgress = finder.castView(view, R.id.trial_progress, "field 'trialProgress'");
    view = finder.findRequiredView(source, R.id.trial_goal_ratio, "field 'trialGoalRatio'");
    target.trialGoalRatio = finder.castView(view, R.id.trial_goal_ratio, "field 'trialGoalRatio'");
    view = finder.findRequiredView(source, R.id.trial_last_shoots, "field 'trialLastShoots'");
    target.trialLastShoots = finder.castView(view, R.id.trial_last_shoots, "field 'trialLastShoots'");
    view = finder.findRequiredView(source, R.id.trial_last_goals, "field 'trialLastGoals'");
    target.trialLastGoals = finder.castView(view, R.id.trial_last_goals, "field 'trialLastGoals'");
    view = finder.findRequiredView(source, R.id.trial_last_missed, "field 'trialLastMissed'");
    target.trialLastMissed = finder.castView(view, R.id.trial_last_missed, "field 'trialLastMissed'");
    view = finder.findRequiredView(source, R.id.trial_efficiency, "field 'trialEfficiency'");
    target.trialEfficiency = finder.castView(view, R.id.trial_efficiency, "field 'trialEfficiency'");
    // Only the returned unbinder can clear these fields, so the caller must keep it until the
    // views are released.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProfileStatisticsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is refused with an IllegalStateException, since target is nulled after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the reference also marks this unbinder as used for the check above.
      target = null;
    }

    /**
     * Nulls the same sixteen fields bind sets; a subclass that binds more fields can override this
     * and call super.
     */
    protected void unbind(T target) {
      target.challengeGoals = null;
      target.challengeMissed = null;
      target.challengeProgress = null;
      target.challengeGoalRatio = null;
      target.challengeMatches = null;
      target.challengeWon = null;
      target.challengeLost = null;
      target.challengeWinsRatio = null;
      target.trialGoals = null;
      target.trialMissed = null;
      target.trialProgress = null;
      target.trialGoalRatio = null;
      target.trialLastShoots = null;
      target.trialLastGoals = null;
      target.trialLastMissed = null;
      target.trialEfficiency = null;
    }
  }
}
