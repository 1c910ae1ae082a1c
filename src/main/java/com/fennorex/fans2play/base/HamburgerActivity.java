/*
 * A base for screens with the hamburger menu. It carries an injected ApiService and forwards
 * avatar URL changes to the menu, so initBurger must run before refreshPlayerAvatarUrl, or the
 * menu is still null.
 */
package com.fennorex.fans2play.base;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.ui.views.HamburgerMenu;

import javax.inject.Inject;

public abstract class HamburgerActivity extends BaseActivity {

    @Inject
    protected ApiService apiService;

    private HamburgerMenu hamburgerMenu;

    protected void initBurger(HamburgerMenu hamburgerMenu) {
        this.hamburgerMenu = hamburgerMenu;
    }

    protected void refreshPlayerAvatarUrl(String url) {
        hamburgerMenu.refreshPlayerAvatarUrl(url);
    }
}
