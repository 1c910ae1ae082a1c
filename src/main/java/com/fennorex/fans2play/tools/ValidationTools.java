/*
 * Boolean checks for an email string and for whether a user may enter a challenge.
 */
package com.fennorex.fans2play.tools;

import android.text.TextUtils;
import android.util.Patterns;

import com.fennorex.fans2play.model.User;

/**
 * Static validation helpers.
 */
public class ValidationTools {

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static final boolean isProfileValidForChallenge(User user) {
        if (null == user) {
            return false; // not available, so not valid
        }

        // A user qualifies only with a non-null, non-empty name; no other field is checked.
        return !TextUtils.isEmpty(user.getName());
    }

}
