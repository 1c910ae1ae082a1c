package com.fennorex.fans2play.ui.rankScreen;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.Rank;

import java.util.ArrayList;

public class RankPagerAdapter extends FragmentPagerAdapter {

    /**
     * The three pages follow the order of tabTitles and of the lists passed to setData.
     */
    public static final int PAGE_COUNT = 3;
    private Context context;
    private RankFragment[] fragments;

    private int[] tabTitles = new int[]{R.string.rank_attempts, R.string.rank_goals, R.string.rank_best_perc};

    RankPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        fragments = new RankFragment[PAGE_COUNT];
        fragments[0] = new RankFragment();
        fragments[1] = new RankFragment();
        fragments[2] = new RankFragment();
        // The third page gets roundNumber false. This must be set before its view is created.
        fragments[2].setRoundNumber(false);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Always returns the same pre-built instances, so setData reaches every fragment even
        // before its page is shown. A restored fragment is used in place of its instance.
        return fragments[position];
    }

    /**
     * A rebuilt screen shows the fragments that the system restored, not those made in the
     * constructor, so each restored one takes its place and the data it was given.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RankFragment fragment = (RankFragment) super.instantiateItem(container, position);
        if (fragment != fragments[position]) {
            fragment.setData(fragments[position].data);
            fragments[position] = fragment;
            if (fragment.getView() != null) fragment.bindData();
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitles[position]);
    }

    public void clearData() {
        for (int i = 0 ; i < fragments.length ; i++) {
            fragments[i].clearData();
        }
        notifyDataSetChanged();
    }

    /**
     * data needs at least three lists. List i goes to page i; fewer lists throws
     * IndexOutOfBoundsException.
     */
    public void setData(int mode, ArrayList<ArrayList<Rank>> data) {
        for (int i = 0 ; i < fragments.length ; i++) {
            fragments[i].setData(data.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged calls this for each page, which is how setData and clearData reach
     * visible pages. The default result keeps the page in place rather than recreating it.
     */
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof RankFragment) {
            RankFragment currentFragment = (RankFragment) object;
            currentFragment.bindData();
        }
        return super.getItemPosition(object);
    }
}
