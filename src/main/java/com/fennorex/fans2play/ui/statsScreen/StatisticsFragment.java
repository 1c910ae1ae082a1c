/*
 * Shows shooting and match statistics. onDataSetChanged reads the inherited profile and history
 * fields plus trial counts from databaseHelper, derives totals and percentages, and writes them
 * into the bound views through four setter helpers. Challenge figures are the profile totals minus
 * the trial totals. History figures count wins and losses over the match list. Trial figures
 * compare the most recent trial shots with the overall trial rate. All views must be bound before
 * onDataSetChanged runs, because the helpers use them directly.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.StatisticsRow;
import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

public class StatisticsFragment extends StatsPageFragment {

    @BindView(R.id.challenge_goals)
    TextView challengeGoals;
    @BindView(R.id.challenge_missed)
    TextView challengeMissed;
    @BindView(R.id.challenge_progress)
    ProgressBar challengeProgress;
    @BindView(R.id.challenge_goal_ratio)
    TextView challengeGoalRatio;

    @BindView(R.id.challenge_matches)
    TextView challengeMatches;
    @BindView(R.id.challenge_won)
    TextView challengeWon;
    @BindView(R.id.challenge_lost)
    TextView challengeLost;
    @BindView(R.id.challenge_wins_ratio)
    TextView challengeWinsRatio;

    @BindView(R.id.trial_goals)
    TextView trialGoals;
    @BindView(R.id.trial_missed)
    TextView trialMissed;
    @BindView(R.id.trial_progress)
    ProgressBar trialProgress;
    @BindView(R.id.trial_goal_ratio)
    TextView trialGoalRatio;

    @BindView(R.id.trial_last_shoots)
    TextView trialLastShoots;
    @BindView(R.id.trial_last_goals)
    TextView trialLastGoals;
    @BindView(R.id.trial_last_missed)
    TextView trialLastMissed;
    @BindView(R.id.trial_efficiency)
    TextView trialEfficiency;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile_statistics;
    }

    @Override
    protected void onDataSetChanged() {
        if (profile != null) {
            StatisticsRow statistics = new StatisticsRow();
            // The trial counts are subtracted from the profile totals to leave the challenge
            // share. For example, 50 goals from 80 attempts, with 20 goals from 30 trial attempts,
            // gives 30 goals from 50 challenge attempts.
            statistics.setChallengeGoals(profile.getGoals() - (int) databaseHelper.getTrialGoalCount(0));
            statistics.setChallengeAttempts(profile.getAttempts() - (int) databaseHelper.getTrialAttemptsCount(0));

            // Missed is attempts minus goals. The ratio is goals/attempts*100 truncated to an int,
            // and 0 when there are no attempts: 30 of 50 gives 60, and 1 of 3 gives 33.
            setChallengeProfileValues(statistics.getChallengeGoals(),
                    statistics.getChallengeAttempts() - statistics.getChallengeGoals(),
                    statistics.getChallengeAttempts() > 0 ? (int) (statistics.getChallengeGoals() / (float) statistics.getChallengeAttempts() * 100) : 0);


        } else {
            // Without a profile both blocks show zeros, but the trial block is overwritten further
            // down from the database anyway.
            setChallengeProfileValues(0, 0, 0);
            setTrialProfileValues(0, 0, 0);
        }


        if (history != null && history.size() > 0) {
            int matches = history.size();
            int won = getWonCount(history);
            int lost = getLostCount(history);
            // The history holds at least one match here, so the division has a non-zero divisor; 3
            // wins of 4 gives 75. A match where the user's team is neither side counts as neither
            // won nor lost, so won plus lost can be below matches.
            int ratios = (int) ((won / (float) matches) * 100);

            setChallengeHistoryValues(matches, won, lost, ratios);
        } else {
            setChallengeHistoryValues(0, 0, 0, 0);
        }


        long attempts = databaseHelper.getTrialAttemptsCount(0);
        long goals = databaseHelper.getTrialGoalCount(0);
        // Looks back over half the trial attempts, capped at 100: 30 attempts gives 15 and 500
        // gives 100. Fewer than 2 attempts gives 0, which skips the comparison and leaves
        // efficiency false.
        int lastShoots = (int) Math.min(100, attempts / 2);
        int lastGoals = 0, lastMissed = 0;
        boolean efficiency = false;
        if (lastShoots > 0) {
            // The result is used as the goals among the last lastShoots shots, and missed is the
            // remainder.
            lastGoals = (int) databaseHelper.getTrialGoalCount(lastShoots);
            lastMissed = lastShoots - lastGoals;
            // True only when the recent rate beats the overall rate, and equal rates give false.
            // attempts is at least 2 whenever this runs. Example: 12 goals of 30 overall is 0.4,
            // and 8 of the last 15 is about 0.53, which gives true.
            efficiency = ((float) lastGoals / lastShoots) > ((float) goals / attempts);

        }
        setTrialHistoryValues(lastShoots, lastGoals, lastMissed, efficiency);
        // The trial totals are set here after both branches above, so they always come from the
        // database, even when the no-profile branch had zeroed them.
        setTrialProfileValues((int) goals, (int) (attempts - goals),
                attempts > 0 ? (int) ((goals / (float) attempts) * 100) : 0);

    }

    private int getWonCount(List<UserHistory> history) {
        int won = 0;
        for (UserHistory uh : history) {
            // A tie in percentage counts as a win for either side because of >=. Together with
            // getLostCount, each match where the user's team is home or away is counted exactly
            // once.
            if (uh.getYourTeamId() == uh.getTeamHomeId()) {
                if (uh.getTeamHomePercentage() >= uh.getTeamAwayPercentage()) {
                    won++;
                }
            } else if (uh.getYourTeamId() == uh.getTeamAwayId()) {
                if (uh.getTeamAwayPercentage() >= uh.getTeamHomePercentage()) {
                    won++;
                }
            }
        }
        return won;
    }

    private int getLostCount(List<UserHistory> history) {
        int lost = 0;
        for (UserHistory uh : history) {
            if (uh.getYourTeamId() == uh.getTeamHomeId()) {
                if (uh.getTeamHomePercentage() < uh.getTeamAwayPercentage()) {
                    lost++;
                }
            } else if (uh.getYourTeamId() == uh.getTeamAwayId()) {
                if (uh.getTeamAwayPercentage() < uh.getTeamHomePercentage()) {
                    lost++;
                }
            }

        }
        return lost;
    }

    private void setChallengeProfileValues(int goals, int missed, int ratio) {
        challengeGoals.setText(String.valueOf(goals));
        challengeMissed.setText(String.valueOf(missed));
        // The max is kept at least 1, so with no shots the bar gets max 1 and progress 0.
        challengeProgress.setMax(Math.max(missed + goals, 1));
        challengeProgress.setProgress(goals);
        challengeGoalRatio.setText(String.valueOf(ratio) + "%");
    }

    private void setChallengeHistoryValues(int matches, int won, int lost, int ratios) {
        challengeMatches.setText(String.valueOf(matches));
        challengeWon.setText(String.valueOf(won));
        challengeLost.setText(String.valueOf(lost));
        challengeWinsRatio.setText(String.valueOf(ratios) + "%");
    }

    private void setTrialProfileValues(int goals, int missed, int ratio) {
        trialGoals.setText(String.valueOf(goals));
        trialMissed.setText(String.valueOf(missed));
        trialProgress.setMax(Math.max(missed + goals, 1));
        trialProgress.setProgress(goals);
        trialGoalRatio.setText(String.valueOf(ratio) + "%");
    }

    private void setTrialHistoryValues(int lastShoots, int lastGoals, int lastMissed, boolean efficiency) {
        // statistics_last_shoots is a format string that takes the shot count as its argument.
        trialLastShoots.setText(getResources().getString(R.string.statistics_last_shoots,lastShoots));
        trialLastGoals.setText(String.valueOf(lastGoals));
        trialLastMissed.setText(String.valueOf(lastMissed));

        // An up arrow in the accent colour means recent shots beat the overall rate. Otherwise a
        // red down arrow is shown, including when there were no recent shots.
        trialEfficiency.setText(efficiency ? R.string.arrow_up : R.string.arrow_down);
        if (efficiency)
            trialEfficiency.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        else
            trialEfficiency.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
    }
}
