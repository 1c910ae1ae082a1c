/*
 * Callbacks a profile screen implements so its model can push profile and history data, show and
 * clear errors, toggle progress, report save results, and request exit, language or photo changes.
 */
package com.fennorex.fans2play.ui.profileScreen;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.model.UserHistory;

import java.util.List;

public interface ProfileScreenDisplayInterface extends BaseDisplayInterface {

    void displayProfile(User profile);
    void displayUserHistory(List<UserHistory> userHistory);

    void displayGetProfileError(Throwable error);
    void clearGetProfileError();

    /**
     * isSaved tells whether the save succeeded; ProfileScreenActivity uses it to update its menu
     * and to leave fill mode.
     */
    void onProfileUpdated(boolean isSaved);
    void displaySaveProfileError(Throwable t);
    void clearSaveProfileError();

    void displayProgressIndicator();
    void hideProgressIndicator();

    void showAd();

    void exitProfile();

    void onLanguageChange(String language);

    void updateProfilePhoto(String picUrl);
}
