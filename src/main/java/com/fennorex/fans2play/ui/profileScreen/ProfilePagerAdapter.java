package com.fennorex.fans2play.ui.profileScreen;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

public class ProfilePagerAdapter extends FragmentPagerAdapter{
	/**
	 * Only the three-tab layout uses this count. getCount returns fragments.length, which is 1 in
	 * alternate view.
	 */
	public static final int PAGE_COUNT = 3;
	private int[] tabTitles = new int[]{
			R.string.fragment_profile_data,
			R.string.fragment_profile_history,
			R.string.fragment_profile_statistics
	};
	/**
	 * These fragments are created once in the constructor, and getItem always returns the same
	 * instances; after a rebuild instantiateItem puts the restored ones in their places.
	 */
	private ProfilePageFragment[] fragments;
	private Context context;

	public ProfilePagerAdapter(FragmentManager fm, Context context, boolean alternateView) {
		super(fm);
		this.context = context;

		if(alternateView){
			fragments = new ProfilePageFragment[1];

			ProfileDataFragment fragment = new ProfileDataFragment();
			fragment.setAlternativeView(true);
			fragment.setContext(context);

			fragments[0] = fragment;
		} else {
			fragments = new ProfilePageFragment[3];

			ProfileDataFragment fragment = new ProfileDataFragment();
			fragment.setContext(context);

			fragments[0] = fragment;
			fragments[1] = new ProfileHistoryFragment();
			fragments[2] = new ProfileStatisticsFragment();
		}
	}

	public void setData(User profile){

		// Every page receives the data, including pages that do not display it.
		for(ProfilePageFragment fragment : fragments)
			fragment.setData(profile);

		notifyDataSetChanged();
	}

	public void setData(List<UserHistory> history){

		for(ProfilePageFragment fragment : fragments)
			fragment.setData(history);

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
		ProfilePageFragment fragment = (ProfilePageFragment) super.instantiateItem(container, position);
		if (fragment != fragments[position]) {
			fragment.setData(fragments[position].profile);
			fragment.setData(fragments[position].history);
			fragments[position] = fragment;
			if (fragment.getView() != null) fragment.bindData();
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Positions map straight onto tabTitles, so the single alternate page gets the profile
		// data title.
		return context.getString(tabTitles[position]);
	}

	@Override
	public int getItemPosition(Object object) {
		// A ViewPager calls this for each page after notifyDataSetChanged, which makes setData
		// refresh every live page. Returning the default keeps the existing fragments in place.
		if (object instanceof ProfilePageFragment) {
			((ProfilePageFragment) object).bindData();
		}
		return super.getItemPosition(object);
	}
}
