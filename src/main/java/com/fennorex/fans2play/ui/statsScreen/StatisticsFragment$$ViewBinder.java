/*
 * Butter Knife binder for StatisticsFragment. bind looks up sixteen views by id in the source,
 * casts two of them to ProgressBar and the rest to TextView, and stores each one in the matching
 * fragment field. The unbinder it returns sets the same sixteen fields back to null. Each lookup
 * throws if its id is missing from the layout or the view has another type, and the quoted field
 * name appears in that error.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class StatisticsFragment$$ViewBinder<T extends StatisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The first four views form the challenge profile block that setChallengeProfileValues fills:
    // goals, missed shots, the progress bar and the goal ratio text.
    view = finder.findRequiredView(source, R.id.challenge_goals, "field 'challengeGoals'");
    target.challengeGoals = (TextView) finder.castView(view, R.id.challenge_goals, "field 'challengeGoals'");
    view = finder.findRequiredView(source, R.id.challenge_missed, "field 'challengeMissed'");
    target.challengeMissed = (TextView) finder.castView(view, R.id.challenge_missed, "field 'challengeMissed'");
    view = finder.findRequiredView(source, R.id.challenge_progress, "field 'challengeProgress'");
    target.challengeProgress = (ProgressBar) finder.castView(view, R.id.challenge_progress, "field 'challengeProgress'");
    view = finder.findRequiredView(source, R.id.challenge_goal_ratio, "field 'challengeGoalRatio'");
    target.challengeGoalRatio = (TextView) finder.castView(view, R.id.challenge_goal_ratio, "field 'challengeGoalRatio'");
    // These four views hold the match history figures that setChallengeHistoryValues writes: match
    // count, wins, losses and win ratio.
    view = finder.findRequiredView(source, R.id.challenge_matches, "field 'challengeMatches'");
    target.challengeMatches = (TextView) finder.castView(view, R.id.challenge_matches, "field 'challengeMatches'");
    view = finder.findRequiredView(source, R.id.challenge_won, "field 'challengeWon'");
    target.challengeWon = (TextView) finder.castView(view, R.id.challenge_won, "field 'challengeWon'");
    view = finder.findRequiredView(source, R.id.challenge_lost, "field 'challengeLost'");
    target.challengeLost = (TextView) finder.castView(view, R.id.challenge_lost, "field 'challengeLost'");
    view = finder.findRequiredView(source, R.id.challenge_wins_ratio, "field 'challengeWinsRatio'");
    target.challengeWinsRatio = (TextView) finder.castView(view, R.id.challenge_wins_ratio, "field 'challengeWinsRatio'");
    // These four views form the trial profile block that setTrialProfileValues fills, with the
    // same goals, missed, bar and ratio layout as the challenge block.
    view = finder.findRequiredView(source, R.id.trial_goals, "field 'trialGoals'");
    target.trialGoals = (TextView) finder.castView(view, R.id.trial_goals, "field 'trialGoals'");
    view = finder.findRequiredView(source, R.id.trial_missed, "field 'trialMissed'");
    target.trialMissed = (TextView) finder.castView(view, R.id.trial_missed, "field 'trialMissed'");
    view = finder.findRequiredView(source, R.id.trial_progress, "field 'trialProgress'");
    target.trialProgress = (ProgressBar) finder.castView(view, R.id.trial_progress, "field 'trialProgress'");
    view = finder.findRequiredView(source, R.id.trial_goal_ratio, "field 'trialGoalRatio'");
    target.trialGoalRatio = (TextView) finder.castView(view, R.id.trial_goal_ratio, "field 'trialGoalRatio'");
    // The last four views hold the recent trial figures that setTrialHistoryValues writes, ending
    // with the efficiency arrow.
    view = finder.findRequiredView(source, R.id.trial_last_shoots, "field 'trialLastShoots'");
    target.trialLastShoots = (TextView) finder.castView(view, R.id.trial_last_shoots, "field 'trialLastShoots'");
    view = finder.findRequiredView(source, R.id.trial_last_goals, "field 'trialLastGoals'");
    target.trialLastGoals = (TextView) finder.castView(view, R.id.trial_last_goals, "field 'trialLastGoals'");
    view = finder.findRequiredView(source, R.id.trial_last_missed, "field 'trialLastMissed'");
    target.trialLastMissed = (TextView) finder.castView(view, R.id.trial_last_missed, "field 'trialLastMissed'");
    view = finder.findRequiredView(source, R.id.trial_efficiency, "field 'trialEfficiency'");
    target.trialEfficiency = (TextView) finder.castView(view, R.id.trial_efficiency, "field 'trialEfficiency'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder subclass, which can clear
   * extra fields in its unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StatisticsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Nulling each field drops the fragment's references to the views. Any later use of them,
      // such as an onDataSetChanged call after unbinding, would throw NullPointerException in the
      // setter helpers.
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
