/*
 * Runs the tutorial screen: a view pager shows the tutorial pages, the title follows the selected
 * page, and the close button marks the tutorial as done. Opening and completing each send an
 * analytics event, and closing writes the tutorial preference before leaving the screen.
 */
package com.fennorex.fans2play.ui.tutorialScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.BaseActivity;
import com.fennorex.fans2play.communication.api.GameAnalyticsCall;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.tools.SharedPrefsHelper;

public class TutorialScreenActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.profile_pages)
    ViewPager viewPager;

    private TutorialPagerAdapter fragmentAdapter;

    /**
     * The intent carries no extras.
     */
    public static Intent getActivityIntent(Context context) {
        return new Intent(context, TutorialScreenActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);

        fragmentAdapter = new TutorialPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(this);
        // The page listener fires only when the page changes, so the title of the first page is
        // set here.
        setTitle(fragmentAdapter.getPageTitle(0));

        new GameAnalyticsCall("Tutorial:Opened").emitCall();
    }

    @Override
    protected int getActionBarResourceId() {
        return R.layout.tutorial_actionbar;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setTitle(fragmentAdapter.getPageTitle(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R.id.close_tutorial)
    public void closeTutorialClicked(){
        // The preference is written before the screen closes, so later reads of PrefName.TUTORIAL
        // find true.
        SharedPrefsHelper.write(this, PrefName.TUTORIAL, true);
        new GameAnalyticsCall("Tutorial:Completed").emitCall();
        onBackPressed();
        finish();
    }


}
