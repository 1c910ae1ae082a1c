package com.fennorex.fans2play.events;

import com.fennorex.fans2play.model.Rank;

import java.util.ArrayList;

/**
 * Holds three rank lists: goals, wins and percent. The constructor goes through the public
 * setters, so overriding a setter in a subclass also changes what construction stores.
 */
public class RankingDownloadedEvent extends DownloadedEvent{
    private ArrayList<Rank> goals;
    private ArrayList<Rank> wins;
    private ArrayList<Rank> percent;
    public RankingDownloadedEvent(Integer code, Throwable error, ArrayList<Rank> goals, ArrayList<Rank> wins, ArrayList<Rank> percent){
        super(code, error);
        setGoals(goals);
        setWins(wins);
        setPercent(percent);
    }

    public ArrayList<Rank> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<Rank> goals) {
        this.goals = goals;
    }

    public ArrayList<Rank> getWins() {
        return wins;
    }

    public void setWins(ArrayList<Rank> wins) {
        this.wins = wins;
    }

    public ArrayList<Rank> getPercent() {
        return percent;
    }

    public void setPercent(ArrayList<Rank> percent) {
        this.percent = percent;
    }
}
