/*
 * Base class for the profile screen's pages. It injects shared services, inflates each page's
 * layout, binds its views and holds the profile and history it is given. Subclasses name their
 * layout and decide in onDataSetChanged how to show the held data; that method runs on every
 * resume and on each bindData call.
 */
package com.fennorex.fans2play.ui.profileScreen;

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

public abstract class ProfilePageFragment extends Fragment {

	protected ProfileScreenActivity profileActivity;
	@Inject
	protected DatabaseHelper databaseHelper;

	@Inject
	EventBus eventBus;

	@Inject
	ApiService apiService;

	protected List<UserHistory> history;
	protected User profile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The context is cast to ProfileScreenActivity, so any other host throws
		// ClassCastException here, before injection.
		profileActivity = (ProfileScreenActivity) getContext();
		((AndroidApplication) profileActivity.getApplication())
				.component()
				.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(getLayoutResId(), container, false);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		bindData();
	}

	/**
	 * Both setData overloads only store the value; nothing is shown until bindData or the next
	 * onResume.
	 */
	public void setData(User profile){
		this.profile = profile;
	}
	public void setData(List<UserHistory> history){
		this.history = history;
	}

	public void bindData(){
		onDataSetChanged();
	}

	protected abstract int getLayoutResId();
	protected abstract void onDataSetChanged();
}
