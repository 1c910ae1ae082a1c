package com.fennorex.fans2play.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.fennorex.fans2play.events.NotificationReceivedEvent;
import com.fennorex.fans2play.ui.views.AchievementDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Android does not tell a started screen its request code, so it travels in this extra.
     */
    private static final String EXTRA_REQUEST_CODE = "base_request_code";

    /**
     * Set while an interstitial ad is open; notification toasts are not shown then.
     */
    protected boolean blockEvent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom bar goes in before the screen binds its views, so its ids are found.
        ActionBar actionBar = getSupportActionBar();
        if (getActionBarResourceId() != 0 && actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(getActionBarResourceId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    protected int getActionBarResourceId() {
        return 0;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent.putExtra(EXTRA_REQUEST_CODE, requestCode), requestCode, options);
    }

    protected int getRequestCode() {
        return getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationReceivedEvent event) {
        if (!blockEvent) {
            AchievementDialog.generateToast(this, event);
        }
    }
}
