/*
 * Drives the profile screen: on creation it subscribes to the event bus and requests the profile
 * and the user history, then reacts to result events by storing the profile and passing it, errors
 * and progress state to the display interface. One isDownloading flag guards both the profile
 * download and the save, so neither starts while either is pending. Edits are tracked by isDirty:
 * saveProfile only runs when it is set, and a successful download or update resets it.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.support.annotation.Nullable;
import android.util.Log;

import com.fennorex.fans2play.base.BaseViewModel;
import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.events.ChangeLanguageEvent;
import com.fennorex.fans2play.events.ExitProfileEvent;
import com.fennorex.fans2play.events.ProfileDownloadedEvent;
import com.fennorex.fans2play.events.ProfileUpdatedEvent;
import com.fennorex.fans2play.events.SaveProfileEvent;
import com.fennorex.fans2play.events.UpdateProfilePicEvent;
import com.fennorex.fans2play.events.UserHistoryDownloadedEvent;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;
import com.fennorex.fans2play.tools.ValidationTools;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileScreenViewModel extends BaseViewModel<ProfileScreenDisplayInterface> {

    @Inject
    @Named("token")
    @Nullable
    String token;

    @Inject
    ApiService apiService;

    @Inject
    EventBus eventBus;

    @Inject
    DatabaseHelper databaseHelper;

    /**
     * Shared by downloadProfile and saveProfile; set when a request is sent and cleared only in
     * onProfileDownloadedEvent and onProfileUpdatedEvent.
     */
    private boolean isDownloading;
    /**
     * True when the held profile has edits not yet sent; setProfile does not change it, so callers
     * must call setDirty(true) for saveProfile to proceed.
     */
    private boolean isDirty;
    private User profile;
    private List<UserHistory> history;

    @Inject
    public ProfileScreenViewModel() {
    }

    @Override
    public void onCreate(ProfileScreenDisplayInterface view) {
        super.onCreate(view);

        // Registered before the two requests so result events posted on the bus can reach the
        // @Subscribe handlers below; onDestroy unregisters.
        eventBus.register(this);

        downloadProfile();
        downloadUserHistory();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so the handlers, which use getView(), stop receiving
        // events first.
        eventBus.unregister(this);
        super.onDestroy();
    }

    public void downloadProfile() {
        if (!this.isDownloading) {

            // display progress indicator
            getView().displayProgressIndicator();

            // call to backend
            this.isDownloading = true;
            apiService.getProfile();
        }
    }

    public void downloadUserHistory() {
        Tournament currentTournament = this.databaseHelper.getCurrentTournament();
        // With no current tournament the id -1 is sent in place of a tournament id.
        long tournamentId = currentTournament != null ? currentTournament.getId() : -1;

        apiService.getUserHistory(tournamentId);
    }

    public void saveProfile() {
        // Skips silently when a request is pending, no profile has been loaded or nothing was
        // edited; after a successful download isDirty is false, so a save without setDirty(true)
        // does nothing.
        if (!this.isDownloading && this.profile != null && this.isDirty) {

            // display progress indicator
            getView().displayProgressIndicator();

            this.isDownloading = true;

            // save local copy
            this.databaseHelper.createOrUpdateUser(this.profile);

            // call to backend
            this.apiService.updateProfile(this.profile);
        }
    }

    @Subscribe
    public void onProfileDownloadedEvent(ProfileDownloadedEvent event) {
        this.isDownloading = false;
        // A null user counts as failure even without an error, in which case
        // displayGetProfileError receives null.
        if (event.error != null || event.user == null) {
            getView().displayGetProfileError(event.error);
            getView().hideProgressIndicator();
        } else {
            this.profile = event.user;
            this.isDirty = false;
            getView().clearGetProfileError();
            getView().displayProfile(event.user);
            getView().hideProgressIndicator();
        }
    }

    @Subscribe
    public void onProfileUpdatedEvent(ProfileUpdatedEvent event) {
        this.isDownloading = false;
        if (event.error != null || event.user == null) {
            getView().displaySaveProfileError(event.error);
            getView().hideProgressIndicator();
            getView().onProfileUpdated(false);
        } else {
            this.profile = event.user;
            this.isDirty = false;
            getView().clearSaveProfileError();
            getView().hideProgressIndicator();
            getView().onProfileUpdated(true);
        }
    }

    @Subscribe
    public void onHistoryDownloadedEvent(UserHistoryDownloadedEvent event) {
        // Failed or empty history results are dropped without telling the view.
        if (event.error == null && event.history != null) {
            this.getView().displayUserHistory(event.history);
        }
    }

    @Subscribe
    public void onLanguageChangeEvent(ChangeLanguageEvent event) {
        // Null or empty language codes are ignored; otherwise the code is stored before the view
        // is told.
        if (event.getLang() != null && event.getLang().length() > 0) {
            this.databaseHelper.updateLanguage(event.getLang());
            this.getView().onLanguageChange(event.getLang());
        }
    }

    @Subscribe
    public void onProfileSaveEvent(SaveProfileEvent event) {
        Log.d("SaveProfileEvent", "onProfileSaveEvent: ");
        // A profile with no name, or no profile at all, is not saved; saveProfile then applies its
        // own checks.
        if (haveRequiredFields()) {
            saveProfile();
        }
    }

    @Subscribe
    public void onUpdateProfilePicEvent(UpdateProfilePicEvent event) {
        getView().updateProfilePhoto(event.url);
    }

    @Subscribe
    public void onProfileExitEvent(ExitProfileEvent event) {
        getView().exitProfile();
    }

    public boolean haveRequiredFields() {

        if (profile == null) {
            return false;
        }

        return profile.getName() != null && profile.getName().length() != 0;
    }

    public boolean isEmailValid() {

        if (profile == null) {
            return false;
        }

        // An absent email counts as valid, so only a non-empty address is checked by
        // ValidationTools; a missing profile is invalid.
        if (profile.getEmail() == null || profile.getEmail().length() == 0) {
            return true;
        }
        return ValidationTools.isValidEmail(profile.getEmail());
    }


    public User getProfile() {
        return profile;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public User getProfileFromCache() {
        // Reads the stored user for the injected token, which may be null; it does not touch the
        // in-memory profile.
        return this.databaseHelper.getUserByToken(this.token);
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    public void updateLanguage(String lang) {
        this.databaseHelper.updateLanguage(lang);
    }

}
