/*
 * Walks through a first launch. After the splash screen, the tournament choice offers the tutorial
 * in a dialog, and accepting opens a pager of ten steps whose title follows the page. The current
 * page's text survives a recreate, and closing the tutorial ends the screen and stops the offer
 * from coming back.
 */
package com.fennorex.fans2play.ui.tutorialScreen;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class TutorialTest extends AppTest {

    @Test
    public void theFirstUseOffersTheTutorialUntilItIsClosed() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        follow(SelectTournamentActivity.class);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Activity tutorial = follow(TutorialScreenActivity.class);

        ViewPager pages = (ViewPager) tutorial.findViewById(R.id.profile_pages);
        assertEquals(10, pages.getAdapter().getCount());
        assertEquals("Step 1", tutorial.getTitle().toString());
        idleUntil("the first text", () -> findText(pages, tutorial.getString(R.string.tutorial_step_1)) != null);
        // Pages run 0 to 9 and the title shows the index plus one, so item 9 is titled Step 10.
        pages.setCurrentItem(9);
        assertEquals("Step 10", tutorial.getTitle().toString());
        // A turn of the phone keeps the page's text.
        Activity turned = recreate(tutorial);
        // The text is awaited because the recreated pager fills its pages again.
        idleUntil("the text after the turn", () -> findText(turned.findViewById(R.id.profile_pages),
                turned.getString(R.string.tutorial_step_10)) != null);

        click(turned.findViewById(R.id.close_tutorial));
        assertTrue(turned.isFinishing());
        // The shown-dialog count must be the same before and after a fresh tournament screen is
        // built, so no new offer appears once the tutorial was closed.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(SelectTournamentActivity.class).setup();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
