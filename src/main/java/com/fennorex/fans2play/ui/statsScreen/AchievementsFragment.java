/*
 * Shows the full achievement list on the stats screen. onCreateView sets up the RecyclerView and
 * its adapter, then builds seventeen achievements from AchievementMap resources and hands them to
 * setData. setUserAchievements stores the ids the user has earned. A change to either list runs
 * onDataSetChanged, which marks the earned entries complete and pushes the list to the adapter.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.Achievement;
import com.fennorex.fans2play.model.AchievementMap;

import java.util.ArrayList;
import java.util.List;

public class AchievementsFragment extends StatsPageFragment {

    @BindView(R.id.achievements_list)
    RecyclerView achievementsList;
    private AchievementsAdapter achievementsAdapter;
    protected ArrayList<Achievement> achievements;
    ArrayList<Integer> achievementsIDs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stats_achievements;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The adapter is attached before generate and setData run, because setData ends in
        // displayAchievements, which calls into achievementsAdapter.
        achievementsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        achievementsAdapter = new AchievementsAdapter(this.getContext());
        achievementsList.setAdapter(achievementsAdapter);
        ArrayList<Achievement> list = generate();
        setData(list);
        onDataSetChanged();

        return view;
    }

    private ArrayList<Achievement> generate() {
        ArrayList<Achievement> aArrList = new ArrayList<>();
        Achievement achievement;
        String name, desc;
        int icon;
        // The loop asks AchievementMap for indices 0 to 16, and each achievement's list position
        // equals that index, which is what onDataSetChanged relies on when it maps earned ids to
        // positions.
        int count = 17;
        for (int i = 0; i < count; i++) {
            name = getString(AchievementMap.getAchievementName(i));
            desc = getString(AchievementMap.getAchievementDesc(i));
            icon = AchievementMap.getAchievementIcon(i);
            achievement = new Achievement(name, desc, icon);
            aArrList.add(achievement);
        }
        return aArrList;
    }

    public void setUserAchievements(ArrayList<Integer> achievementsIDs){
        this.achievementsIDs = achievementsIDs;
        onDataSetChanged();
    }

    public void setData(ArrayList<Achievement> achievements) {
        this.achievements = achievements;
        onDataSetChanged();
    }

    @Override
    protected void onDataSetChanged() {
        // mark the achievements the user has already earned as complete
        if (achievements != null){
            if (achievementsIDs != null){
               for (int i = 0; i < achievementsIDs.size(); i++){
                   // Each earned id is turned into a list index by getAchievementIdFromSyncanoId.
                   // An index outside 0 to size-1 throws IndexOutOfBoundsException, and a
                   // duplicate id just marks the same entry again. The flag is set to 1, and
                   // AchievementsRow treats any non-zero value as earned.
                   Achievement achievement = achievements.get(AchievementMap.getAchievementIdFromSyncanoId(achievementsIDs.get(i)));
                   achievement.setIsComplete(1L);
                   achievements.set(AchievementMap.getAchievementIdFromSyncanoId(achievementsIDs.get(i)),achievement);
               }
            }
            // Runs even when no earned ids are known yet, so the list still appears, with only
            // entries marked earlier shown as earned.
            displayAchievements(achievements);
        }
        }

    public void displayAchievements(List<Achievement> achievements) {
        achievementsAdapter.setData(achievements);
        achievementsAdapter.notifyDataSetChanged();
    }
}
