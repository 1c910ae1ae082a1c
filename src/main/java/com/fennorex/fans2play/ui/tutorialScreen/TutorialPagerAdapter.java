/*
 * Supplies the tutorial pages to a ViewPager. The page count is the length of the drawable array,
 * and each page is a new TutorialPageFragment given the drawable and the text at the same index.
 * Page titles are a formatted string holding the page number counted from one.
 */
package com.fennorex.fans2play.ui.tutorialScreen;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fennorex.fans2play.R;

public class TutorialPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * The two arrays are paired by index and must stay the same length. getItem reads both at the
     * same position, so a shorter text array would throw on the last pages.
     */
    private  int [] stepDrawables ={
            R.drawable.tutorial_1, R.drawable.tutorial_1a_anim, R.drawable.tutorial_2_anim,
            R.drawable.tutorial_3_anim, R.drawable.tutorial_4_anim, R.drawable.tutorial_5_anim,
            R.drawable.tutorial_6, R.drawable.tutorial_8, R.drawable.tutorial_9, R.drawable.tutorial_10};

    private  int [] stepDescription = {
            R.string.tutorial_step_1, R.string.tutorial_step_1a,
            R.string.tutorial_step_2, R.string.tutorial_step_3, R.string.tutorial_step_4,
            R.string.tutorial_step_5, R.string.tutorial_step_6, R.string.tutorial_step_8,
            R.string.tutorial_step_9, R.string.tutorial_step_10
    };

    public TutorialPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return stepDrawables.length;
    }


    @Override
    public Fragment getItem(int position) {

        TutorialPageFragment fragment = new TutorialPageFragment();
        fragment.setData(stepDrawables[position], stepDescription[position]);
        return fragment;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is formatted as 1, so titles count from one.
        return context.getString(R.string.tutorial_step, position + 1);
    }



}
