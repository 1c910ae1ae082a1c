/*
 * Base for the stats screen's pages: it holds the profile and history that the pager hands over,
 * gets shared services by injection, and inflates the subclass's layout. setProfileData and
 * setHistoryData only store data. A page redraws from it on resume or when bindData is called,
 * each time through the subclass's onDataSetChanged.
 */
package com.fennorex.fans2play.ui.statsScreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class StatsPageFragment extends Fragment {
    protected User profile = null;
    protected List<UserHistory> history;

    @Inject
    protected DatabaseHelper databaseHelper;
    @Inject
    EventBus eventBus;
    @Inject
    ApiService apiService;

    protected abstract int getLayoutResId();

    protected abstract void onDataSetChanged();

    protected StatsScreenActivity statsActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be StatsScreenActivity; any other host throws
        // ClassCastException here.
        statsActivity = (StatsScreenActivity) getContext();
        AndroidApplication application = (AndroidApplication) statsActivity.getApplication();
        application.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(getLayoutResId(), container, false);
        // Fills the subclasses' @BindView fields before their own onCreateView code runs after the
        // super call.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every time the page returns, so data stored while it was paused is shown.
        bindData();
    }


    public void setProfileData(User profile) {
        this.profile = profile;
    }

    public void setHistoryData(List<UserHistory> history) {
        this.history = history;
    }

    public void bindData() {
        onDataSetChanged();
    }

}
