/*
 * Shows a player's challenge and trial statistics on a profile page. onDataSetChanged recomputes
 * everything from three sources, all inherited from ProfilePageFragment: the profile's goals and
 * attempts, the match history list, and trial counts read through databaseHelper. Each result is
 * reduced to counts and truncated integer percentages and written to the bound views through four
 * setter helpers, so those views must be bound before it runs.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.StatisticsRow;
import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

public class ProfileStatisticsFragment extends ProfilePageFragment {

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
    @BindView(R.id.challenge_wins_ratio)
    TextView challengeWinsRatio;
    @BindView(R.id.challenge_won)
    TextView challengeWon;
    @BindView(R.id.challenge_lost)
    TextView challengeLost;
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
        int goalsPercentage;
        if (this.profile != null) {
            StatisticsRow statistics = new StatisticsRow();
            statistics.setChallengeGoals(this.profile.getGoals());
            statistics.setChallengeAttempts(this.profile.getAttempts());
            // Missed is attempts minus goals; 7 goals of 9 attempts gives 2 missed and 7/9*100 =
            // 77.7, truncated to 77 by the int cast.
            int missedCount = statistics.getChallengeAttempts() - statistics.getChallengeGoals();
            if (statistics.getChallengeAttempts() > 0) {
                goalsPercentage = (int) ((float) statistics.getChallengeGoals() / (float) statistics.getChallengeAttempts() * 100f);
            } else {
                goalsPercentage = 0;
            }
            this.setChallengeProfileValues(statistics.getChallengeGoals(), missedCount, goalsPercentage);
        } else {
            this.setChallengeProfileValues(0, 0, 0);
            this.setTrialProfileValues(0, 0, 0);
        }

        if (this.history != null && this.history.size() > 0) {
            int matches = this.history.size();
            int won = this.getWonCount(this.history);
            int lost = this.getLostCount(this.history);
            // Win ratio over all matches, truncated: 3 won of 5 gives 60. Won and lost need not
            // add up to matches, since entries where your team is neither side count as neither.
            int ratio = (int) ((float) won / (float) matches * 100f);

            this.setChallengeHistoryValues(matches, won, lost, ratio);
        } else {
            this.setChallengeHistoryValues(0, 0, 0, 0);
        }

        // Both counts are fetched with argument 0 and used as totals; the recent goal count below
        // is fetched with the window size instead.
        long allTrialAttempts = databaseHelper.getTrialAttemptsCount(0);
        long allTrialGoals = databaseHelper.getTrialGoalCount(0);

        // The recent window is half of all attempts, capped at 100: 150 attempts give 75, 300 give
        // 100, and 1 gives 0 through integer division, which skips the block below and shows the
        // down arrow.
        int lastTrialAttempts = (int) Math.min(100, allTrialAttempts / 2);
        int lastTrialGoals = 0;
        int lastTrialMissed = 0;
        boolean lastTrialEfficiency = false;
        if (lastTrialAttempts > 0) {
            lastTrialGoals = (int) databaseHelper.getTrialGoalCount(lastTrialAttempts);
            lastTrialMissed = lastTrialAttempts - lastTrialGoals;
            float lastEfficiency = (float) lastTrialGoals / (float) lastTrialAttempts;
            // allTrialAttempts is at least 2 here because the window is positive. Equal
            // efficiencies count as not improved, so 5 of 10 recently against 10 of 20 overall
            // shows the down arrow.
            float totalEfficiency = (float) allTrialGoals / (float) allTrialAttempts;
            lastTrialEfficiency = lastEfficiency > totalEfficiency;
        }
        this.setTrialHistoryValues(lastTrialAttempts, lastTrialGoals, lastTrialMissed, lastTrialEfficiency);
        // This also replaces the zero trial values set earlier when profile is null, since trial
        // totals come from the database, not the profile.
        this.setTrialProfileValues((int) allTrialGoals, (int) (allTrialAttempts - allTrialGoals), allTrialAttempts > 0 ? (int) ((float) allTrialGoals / (float) allTrialAttempts * 100f) : 0);
    }

    private int getWonCount(List<UserHistory> list) {
        int won = 0;
        for (UserHistory entry : list) {
            // Draws, where both percentages are equal, count as wins for either side; getLostCount
            // uses the strict opposite test so no entry is counted in both.
            if (entry.getYourTeamId() == entry.getTeamHomeId()) {
                if (entry.getTeamHomePercentage() >= entry.getTeamAwayPercentage()) {
                    won++;
                }
            } else if (entry.getYourTeamId() == entry.getTeamAwayId()) {
                if (entry.getTeamAwayPercentage() >= entry.getTeamHomePercentage()) {
                    won++;
                }
            }
        }
        return won;
    }

    private int getLostCount(List<UserHistory> list) {
        int lost = 0;
        for (UserHistory entry : list) {
            if (entry.getYourTeamId() == entry.getTeamHomeId()) {
                if (entry.getTeamHomePercentage() < entry.getTeamAwayPercentage()) {
                    lost++;
                }
            } else if (entry.getYourTeamId() == entry.getTeamAwayId()) {
                if (entry.getTeamAwayPercentage() < entry.getTeamHomePercentage()) {
                    lost++;
                }
            }
        }
        return lost;
    }

    private void setChallengeProfileValues(int goals, int missed, int ratio) {
        this.challengeGoals.setText(String.valueOf(goals));
        this.challengeMissed.setText(String.valueOf(missed));
        // A floor of 1 keeps the bar's maximum positive when goals and missed are both 0, leaving
        // an empty bar.
        this.challengeProgress.setMax(Math.max(missed + goals, 1));
        this.challengeProgress.setProgress(goals);
        this.challengeGoalRatio.setText(String.valueOf(ratio) + "%");
    }

    private void setChallengeHistoryValues(int matches, int won, int lost, int ratio) {
        this.challengeMatches.setText(String.valueOf(matches));
        this.challengeWon.setText(String.valueOf(won));
        this.challengeLost.setText(String.valueOf(lost));
        this.challengeWinsRatio.setText(String.valueOf(ratio) + "%");
    }

    private void setTrialProfileValues(int goals, int missed, int ratio) {
        this.trialGoals.setText(String.valueOf(goals));
        this.trialMissed.setText(String.valueOf(missed));
        this.trialProgress.setMax(Math.max(missed + goals, 1));
        this.trialProgress.setProgress(goals);
        this.trialGoalRatio.setText(String.valueOf(ratio) + "%");
    }

    private void setTrialHistoryValues(int shoots, int goals, int missed, boolean efficiency) {
        // Formats the shoot count into the statistics_last_shoots string resource.
        this.trialLastShoots.setText(getResources().getString(R.string.statistics_last_shoots, shoots));
        this.trialLastGoals.setText(String.valueOf(goals));
        this.trialLastMissed.setText(String.valueOf(missed));
        // Up arrow in the accent colour when recent efficiency beat the overall one, otherwise
        // down arrow in red.
        this.trialEfficiency.setText(efficiency ? R.string.arrow_up : R.string.arrow_down);
        if (efficiency) {
            this.trialEfficiency.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        } else {
            this.trialEfficiency.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }
    }
}
