/*
 * Carries four JSON counters, attempts and goals split between challenge and trial play, and is
 * filled by Gson alone. Unlike the classes around it, it has no ORMLite annotations, so it is
 * never stored as a table.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatisticsRow implements Serializable {

    /**
     * These constants are the exact JSON keys; renaming one changes which key Gson reads.
     */
    public static final String CHALLENGE_ATTEMPTS = "challengeAttempts";
    public static final String CHALLENGE_GOALS = "challengeGoals";
    public static final String TRIAL_ATTEMPTS = "trialAttempts";
    public static final String TRIAL_GOALS = "trialGoals";

    /**
     * Each count is 0 when the JSON omits its key.
     */
    @SerializedName(CHALLENGE_ATTEMPTS)
    @Expose
    private int challengeAttempts;

    @SerializedName(CHALLENGE_GOALS)
    @Expose
    private int challengeGoals;

    @SerializedName(TRIAL_ATTEMPTS)
    @Expose
    private int trialAttempts;

    @SerializedName(TRIAL_GOALS)
    @Expose
    private int trialGoals;

    public int getChallengeAttempts() {
        return challengeAttempts;
    }

    public void setChallengeAttempts(int challengeAttempts) {
        this.challengeAttempts = challengeAttempts;
    }

    public int getChallengeGoals() {
        return challengeGoals;
    }

    public void setChallengeGoals(int challengeGoals) {
        this.challengeGoals = challengeGoals;
    }

    public int getTrialAttempts() {
        return trialAttempts;
    }

    public void setTrialAttempts(int trialAttempts) {
        this.trialAttempts = trialAttempts;
    }

    public int getTrialGoals() {
        return trialGoals;
    }

    public void setTrialGoals(int trialGoals) {
        this.trialGoals = trialGoals;
    }
}
