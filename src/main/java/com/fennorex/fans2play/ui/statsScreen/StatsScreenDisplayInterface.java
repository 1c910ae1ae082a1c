/*
 * Lists the screen operations that StatsScreenViewModel calls to show a downloaded profile, match
 * history and achievements, and to show or hide a progress indicator while the profile loads.
 */
package com.fennorex.fans2play.ui.statsScreen;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Achievement;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;

import java.util.ArrayList;
import java.util.List;

public interface StatsScreenDisplayInterface extends BaseDisplayInterface {
    void displayUserHistory(List<UserHistory> history);

    void displayAchievements(ArrayList<Achievement> achievements);

    void displayProfile(User user);

    void displayProgressIndicator();

    void hideProgressIndicator();

    void showAd();

    void setUserAchievements(ArrayList<Integer> achievements);
}
