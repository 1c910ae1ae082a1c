/*
 * Feeds the stats pager its three pages and passes incoming data out to them. Profile and history
 * go to every page, achievements only to the first. Each setter then calls notifyDataSetChanged,
 * which runs getItemPosition for the pages, and that makes each attached page redraw through
 * bindData. Page titles are read from tabTitles at the same index as fragments, so the two arrays
 * must stay in the same order.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.Achievement;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds exactly three page fragments. They are created once in the constructor, and getItem
 * returns the same instance every time; after a rebuild instantiateItem puts the restored ones in
 * their places.
 */
public class StatsPagerAdapter extends FragmentPagerAdapter {
    public final static int PAGE_COUNT = 3;
    private Context context;
    private StatsPageFragment[] fragments;
    private StatisticsFragment statistics;
    private StatsHistoryFragment history;
    private AchievementsFragment achievements;
    private int tabTitles[] = new int[]{
            R.string.stats_trophies,
            R.string.fragment_profile_history,
            R.string.fragment_profile_statistics,
            };

    public StatsPagerAdapter(FragmentManager fm, Context context, boolean showAnnouncementPage) {
        super(fm);
        this.context = context;

        fragments = new StatsPageFragment[PAGE_COUNT];
        statistics = new StatisticsFragment();
        history = new StatsHistoryFragment();
        achievements = new AchievementsFragment();
        fragments[0] = achievements;
        fragments[1] = history;
        fragments[2] = statistics;
    }

    /**
     * Loops over fragments, which may already hold restored instances swapped in by
     * instantiateItem, so the data reaches the pages on screen.
     */
    public void setProfileData(User profile) {
        for (StatsPageFragment fragment : fragments) {
            fragment.setProfileData(profile);
        }
        notifyDataSetChanged();
    }

    public void setHistoryData(List<UserHistory> history) {
        for (StatsPageFragment fragment : fragments) {
            fragment.setHistoryData(history);
        }
        notifyDataSetChanged();
    }

    public void setAchievementsData(ArrayList<Achievement> data) {
        // Only the achievements field receives this. After a restore it points at the restored
        // page.
        achievements.setData(data);
        notifyDataSetChanged();
    }

    public void setUserAchievements(ArrayList<Integer> userAchievements) {
        achievements.setUserAchievements(userAchievements);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    /**
     * A rebuilt screen shows the fragments that the system restored, not those made in the
     * constructor, so each restored one takes its place and the data it was given.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        StatsPageFragment fragment = (StatsPageFragment) super.instantiateItem(container, position);
        // The same instance means this adapter created it and it already holds its data; only a
        // restored page needs the handover.
        if (fragment != fragments[position]) {
            fragment.setProfileData(fragments[position].profile);
            fragment.setHistoryData(fragments[position].history);
            // Position 0 is the achievements page. Its ID list is carried over and the
            // achievements field is retargeted, so later achievement setters reach the visible
            // page.
            if (position == 0) {
                ((AchievementsFragment) fragment).achievementsIDs = achievements.achievementsIDs;
                achievements = (AchievementsFragment) fragment;
            }
            fragments[position] = fragment;
            // A page with no view yet redraws later in onResume; one that already has a view
            // redraws now.
            if (fragment.getView() != null) fragment.bindData();
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 to 2, because tabTitles is indexed directly.
        return context.getString(tabTitles[position]);
    }

    @Override
    public int getItemPosition(Object object) {
        // The redraw is a side effect of the check. The super result, POSITION_UNCHANGED by
        // default, keeps the page where it is, so notifyDataSetChanged refreshes pages without
        // recreating them.
        if (object instanceof  StatsPageFragment) {
            ((StatsPageFragment)object).bindData();
        }
        return super.getItemPosition(object);
    }
}
