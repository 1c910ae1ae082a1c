/*
 * Drives the profile screen, opened from the match list built for Eliteserien with Molde, and
 * checks what its controls change. A saved name reaches the stored current user and the menu
 * header. An empty name posts no profile edit, and the Norwegian button restarts the screen in
 * that language. A picked gallery image is uploaded and becomes the avatar. Each test starts from
 * openProfile, and the nested Gallery provider answers the image pick with the path of a temporary
 * file.
 */
package com.fennorex.fans2play.ui.profileScreen;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends AppTest {

    /**
     * Opens the screen through the list's profile button and waits until the name field both
     * exists and is shown, so callers can type into it at once.
     */
    private ProfileScreenActivity openProfile() {
        Activity matches = matchListFor("Eliteserien", "Molde");
        matches.findViewById(R.id.display_profile).performClick();
        ProfileScreenActivity profile = (ProfileScreenActivity) follow(ProfileScreenActivity.class);
        idleUntil("the profile", () -> profile.findViewById(R.id.profile_name) != null
                && profile.findViewById(R.id.profile_name).isShown());
        return profile;
    }

    @Test
    public void aChangedNameIsSavedAndShownInTheMenu() {
        ProfileScreenActivity profile = openProfile();
        ((EditText) profile.findViewById(R.id.profile_name)).setText("Kari Nordmann");
        ((EditText) profile.findViewById(R.id.profile_email)).setText("kari@example.com");
        profile.findViewById(R.id.profile_save).performClick();

        TextView menuName = (TextView) profile.findViewById(R.id.ham_player_id);
        // The menu header may change only after the save's work finishes, so its text is awaited
        // before the stored user is checked.
        idleUntil("the saved name", () -> "Kari Nordmann".contentEquals(menuName.getText()));
        assertEquals("Kari Nordmann", DatabaseHelper.getCurrentUser().getName());
    }

    @Test
    public void anEmptyNameIsNotSaved() {
        ProfileScreenActivity profile = openProfile();
        // The start posted the push id the same way.
        int posts = Collections.frequency(server.requests, "POST /players/editProfile/");
        ((EditText) profile.findViewById(R.id.profile_email)).setText("kari@example.com");
        // The email is filled but the name is left empty, so this save must be refused.
        profile.findViewById(R.id.profile_save).performClick();
        // Leaving through the table asks to save, and saving asks about the empty name.
        profile.findViewById(R.id.table_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the leave dialog leads to a second dialog, whose message must be the
        // empty-required text read from resources.
        String question = profile.getString(R.string.dialog_empty_required_message);
        idleUntil("the empty-name question", () -> question.contentEquals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        // An unchanged count shows that neither the direct save nor the save offered on leaving
        // posted the profile.
        assertEquals(posts, Collections.frequency(server.requests, "POST /players/editProfile/"));
    }

    @Test
    public void norwegianRestartsTheScreenInNorwegian() {
        ProfileScreenActivity profile = openProfile();
        // Choosing Norwegian finishes this instance and starts a new profile screen, which the
        // next line takes as the started activity.
        profile.findViewById(R.id.language_no).performClick();
        Activity restarted = follow(ProfileScreenActivity.class);
        assertEquals("I DAG", restarted.getString(R.string.today));
        assertTrue(profile.isFinishing());
        restarted.findViewById(R.id.tournament_back_button).performClick();
        tap(restarted, restarted.getString(R.string.menu_play_match));
        Activity matches = follow(MatchListActivity.class);
        // Either day header is accepted, so the check holds whichever day the list heads its
        // matches with.
        idleUntil("Norwegian headers", () -> findText(matches.getWindow().getDecorView(), "KAMPER I DAG") != null
                || findText(matches.getWindow().getDecorView(), "KAMPER I MORGEN") != null);
    }

    @Test
    public void aPickedImageBecomesTheAvatar() throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        // The three bytes are no real image; the test only checks that an upload was posted and
        // that the stored avatar address points at the test server.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The field is static, so it is set on the class before the pick, and every later query
        // returns it.
        Gallery.path = picture.getPath();
        ProfileScreenActivity profile = openProfile();
        profile.findViewById(R.id.profile_avatar).performClick();
        // The avatar tap must start an activity for result; its intent is peeked, not removed, and
        // sent back with a picked image Uri.
        Intent pick = Shadows.shadowOf(profile).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));

        // The avatar is stored only after the upload answers, so the test waits for it before
        // checking its address.
        idleUntil("the server's avatar", () -> DatabaseHelper.getCurrentUser().getAvatar() != null);
        assertTrue(DatabaseHelper.getCurrentUser().getAvatar().startsWith(server.url()));
        assertTrue(server.requests.contains("POST /players/send-avatar/"));
    }

    /** The gallery: one picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it on the class before the provider is queried; query hands
         * it out as the picked file's path.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // For any uri, projection or selection the cursor has only the DATA column and one row
            // holding path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
