package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Rank;

import java.util.ArrayList;

/**
 * Holds three rank lists: goals, attempts and percent. The constructor goes through the public
 * setters, so overriding a setter in a subclass also changes what construction stores.
 */
public class RankingDownloadedEvent extends DownloadedEvent{
    private ArrayList<Rank> goals;
    private ArrayList<Rank> attempts;
    private ArrayList<Rank> percent;
    public RankingDownloadedEvent(Integer code, Throwable error, ArrayList<Rank> goals, ArrayList<Rank> attempts, ArrayList<Rank> percent){
        super(code, error);
        setGoals(goals);
        setAttempts(attempts);
        setPercent(percent);
    }

    public ArrayList<Rank> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<Rank> goals) {
        this.goals = goals;
    }

    public ArrayList<Rank> getAttempts() {
        return attempts;
    }

    public void setAttempts(ArrayList<Rank> attempts) {
        this.attempts = attempts;
    }

    public ArrayList<Rank> getPercent() {
        return percent;
    }

    public void setPercent(ArrayList<Rank> percent) {
        this.percent = percent;
    }
}
