/*
 * The profile editing page inside the profile screen. It binds the name and e-mail fields, the
 * language radio group, the save and exit buttons and the avatar picker. Button presses and
 * language choices become events on the bus. Typed text goes straight into the view model's User
 * and marks the host activity dirty. A picked image is shown in the hamburger menu at once and
 * uploaded through apiService; a later successful ProfileUpdatedEvent carrying an avatar is passed
 * on as UpdateProfilePicEvent. The fragment listens on the bus only between onResume and onPause.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.events.ChangeLanguageEvent;
import com.fennorex.fans2play.events.ExitProfileEvent;
import com.fennorex.fans2play.events.ProfileUpdatedEvent;
import com.fennorex.fans2play.events.SaveProfileEvent;
import com.fennorex.fans2play.events.UpdateProfilePicEvent;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.ui.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The editable profile data: name, e-mail, language and avatar.
 */
public class ProfileDataFragment extends ProfilePageFragment {

    /**
     * The picker's result returns to onActivityResult with this code, which is how it is
     * recognised there.
     */
    static final int REQUEST_PICK_AVATAR = 4;

    /**
     * This field hides the inherited eventBus of the same name; onCreate copies the inherited one
     * into it.
     */
    @Inject
    EventBus eventBus;

    /**
     * Read only in onCreateView, so it must be set before the view is created to hide the language
     * group.
     */
    private boolean alternativeView;
    private EditText name;
    private EditText email;

    /**
     * The adapter hands in the host activity; the fragment uses profileActivity, which a fragment
     * that the system restored has too, so nothing is kept here.
     */
    public void setContext(Context context) {
    }

    public void setAlternativeView(boolean alternativeView) {
        this.alternativeView = alternativeView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component injects only the inherited fields.
        eventBus = super.eventBus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        name = (EditText) v.findViewById(R.id.profile_name);
        email = (EditText) v.findViewById(R.id.profile_email);
        // One watcher per field; the flag decides whether it writes the name or the e-mail.
        name.addTextChangedListener(new FieldWatcher(true));
        email.addTextChangedListener(new FieldWatcher(false));
        RadioGroup language = (RadioGroup) v.findViewById(R.id.profile_language);
        language.setVisibility(alternativeView ? View.GONE : View.VISIBLE);
        // The check happens before the listener is attached, so the initial selection posts no
        // ChangeLanguageEvent. Any code other than "no" selects English.
        language.check("no".equals(getString(R.string.current_language_code)) ? R.id.language_no : R.id.language_en);
        language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every button other than language_no maps to "en".
                eventBus.post(new ChangeLanguageEvent(checkedId == R.id.language_no ? "no" : "en"));
            }
        });
        v.findViewById(R.id.profile_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventBus.post(new SaveProfileEvent());
            }
        });
        v.findViewById(R.id.profile_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventBus.post(new ExitProfileEvent());
            }
        });
        v.findViewById(R.id.profile_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen image comes back to onActivityResult under REQUEST_PICK_AVATAR.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK_AVATAR);
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, because EventBus throws if an object
        // registers twice. Events posted while paused are not received.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without data changes nothing.
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // The menu's copy; the menu needs its activity, which it holds only while open.
            profileActivity.hamburgerMenu.showMenu(profileActivity);
            // The menu shows the local image before the upload finishes.
            profileActivity.hamburgerMenu.setImageURI(uri);
            // The upload takes the file path that UiUtils derives from the content URI.
            apiService.updateProfileAvatar(UiUtils.getRealPathFromURI(uri, profileActivity));
        }
    }

    @Subscribe
    public void onProfileUpdatedEvent(ProfileUpdatedEvent event) {
        // An update that failed, or that carries no avatar, is not passed on.
        if (event.error == null && event.user.getAvatar() != null) {
            eventBus.post(new UpdateProfilePicEvent(event.user.getAvatar()));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile_data;
    }

    @Override
    protected void onDataSetChanged() {
        // This may run before the view exists, while name is still null, or before a profile is
        // loaded; both cases are skipped. name and email are bound together, so one check covers
        // both.
        if (profile != null && name != null) {
            // setText fires the FieldWatcher. When the text equals the view model's stored value,
            // the watcher returns early and nothing is marked dirty.
            name.setText(profile.getName());
            email.setText(profile.getEmail());
        }
    }

    /**
     * Copies edits from one field into the view model's User.
     */
    private class FieldWatcher implements TextWatcher {
        private final boolean isName;

        FieldWatcher(boolean isName) {
            this.isName = isName;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The view model's profile is the one saved; it is replaced after each save.
            User user = profileActivity.viewModel.getProfile();
            String value = s.toString();
            // No profile, or unchanged text, is ignored; typing "Ann" over a stored "Ann" leaves
            // the screen clean.
            if (user == null || value.equals(isName ? user.getName() : user.getEmail())) {
                return;
            }
            if (isName) {
                user.setName(value);
            } else {
                user.setEmail(value);
            }
            // Tells the host that there are unsaved changes.
            profileActivity.setDirty(true);
        }
    }
}
