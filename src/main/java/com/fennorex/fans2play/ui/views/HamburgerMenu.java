/*
 * Builds a slide-in side menu from the hamburger_bar layout and turns its taps into navigation.
 * The constructor fills the header with the current user's name, mail and avatar, and showMenu
 * refreshes level, tier and experience each time the panel opens. showMenu stores the host
 * Activity and slides the panel in; hideMenu slides it out and clears the Activity, so calls that
 * need it belong between the two. Several entries start another screen and finish the host, while
 * the disable flags make some entries only close the menu.
 */
package com.fennorex.fans2play.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.communication.api.GameAnalyticsCall;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.LocalData;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.model.User;
import com.fennorex.fans2play.tools.LvlProcess;
import com.fennorex.fans2play.ui.OnSwipeTouchListener;
import com.fennorex.fans2play.ui.UiUtils;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity;
import com.fennorex.fans2play.ui.rankScreen.RankActivity;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenActivity;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableViewModel;
import com.fennorex.fans2play.ui.tutorialScreen.TutorialScreenActivity;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Side-sliding menu panel that shows the current user's name, mail, avatar, level and tier, and
 * routes taps to the other screens. The host Activity is held only between showMenu and hideMenu,
 * so click handlers that use context do nothing once the menu is closed.
 */
public class HamburgerMenu extends LinearLayout {
    /**
     * Assigned in the three-argument constructor from DatabaseHelper.getDatabaseHelper, so it is
     * set even without injection; saveLocalAvatar, showMenu and setImageURI all depend on it.
     */
    @Inject
    DatabaseHelper databaseHelper;
    @BindView(R.id.ham_main_layout)
    LinearLayout mainLayout;

    @BindView(R.id.ham_player_id)
    TextView playerId;
    @BindView(R.id.ham_player_mail)
    TextView playerMail;
    @BindView(R.id.ham_player_lvl)
    TextView playerLvl;
    @BindView(R.id.ham_player_exp)
    TextView playerExp;
    @BindView(R.id.ham_progress_bar)
    ProgressBar playerExpBar;
    @BindView(R.id.ham_player_avatar)
    CircleImageView playerAvatar;
    @BindView(R.id.ham_play_mach_txt)
    TextView play_mach_txt;
    @BindView(R.id.ham_play_trial_txt)
    TextView play_trial_txt;
    @BindView(R.id.ham_table_txt)
    TextView table_txt;
    @BindView(R.id.ham_profile_txt)
    TextView profile_txt;
    @BindView(R.id.ham_tour_txt)
    TextView tour_txt;
    @BindView(R.id.ham_tier_name)
    TextView tier_name;
    @BindView(R.id.ham_tier_desc)
    TextView tier_desc;
    @BindView(R.id.ham_background_plane)
    LinearLayout background;
    @BindView(R.id.ham_background_plane2)
    RelativeLayout background2;
    @BindView(R.id.ham_tier_icon)
    ImageView tier_icon;
    @BindView(R.id.ham_back_btn)
    ImageView back_btn;
    @BindView(R.id.ham_name_pen)
    ImageView namePen;
    @BindView(R.id.ham_email_pen)
    ImageView emailPen;

    /**
     * Set by showMenu and cleared by hideMenu. setPlayerLevel dereferences it; the click handlers
     * do nothing without it, as while the panel slides out after hideMenu.
     */
    Activity context = null;
    /**
     * Once set, tableButton only closes the menu; nothing here clears this flag.
     */
    boolean tableButtonDisabled = false;
    /**
     * Checked only by profileButton; the name and mail labels and both pens reach gotoProfile
     * directly and ignore it.
     */
    boolean profileButtonDisabled = false;
    boolean tournamentButtonDisabled = false;
    /**
     * Once set, playMatchButton closes the menu instead of opening the match list.
     */
    boolean matchListButtonDisabled = false;

    public void disableTableButton() {
        tableButtonDisabled = true;
    }

    public void disableProfileButton() {
        profileButtonDisabled = true;
    }

    public void disableSelectTournamentButton() {
        tournamentButtonDisabled = true;
    }

    public void disableMatchListButton() {
        matchListButtonDisabled = true;
    }

    /**
     * Chains to the three-argument constructor, which already inflates, binds and runs init; the
     * extra init call here returns at once because attrs is null.
     */
    public HamburgerMenu(Context context) {
        this(context, null, 0);
        init(null);
    }

    public HamburgerMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(attrs);
    }

    /**
     * Read-modify-write of local data row 1, the same row the constructor reads for its avatar
     * fallback. The stored string is later passed to refreshPlayerAvatar(String), so it must be
     * Base64-encoded image bytes.
     */
    public void saveLocalAvatar(String avatar) {
        LocalData localData = databaseHelper.getLocalData(1L);
        localData.setLocal_avatar(avatar);
        databaseHelper.createOrUpdateLocalData(localData);
    }

    /**
     * Picasso loads the URI asynchronously and places the image into the avatar view once it is
     * ready.
     */
    public void refreshPlayerAvatarUrl(String stringUri) {
        Picasso.with(getContext()).load(stringUri).into(playerAvatar);
    }


    /**
     * Flag 0 is Base64.DEFAULT, and a null or empty string leaves the current image. Malformed
     * Base64 makes decode throw IllegalArgumentException, and bytes that are not an image make
     * decodeByteArray return null, which clears the avatar.
     */
    public void refreshPlayerAvatar(String stringUri) {
        if (stringUri != null && stringUri.length() > 0) {
            byte[] bytes = Base64.decode(stringUri, 0);
            Bitmap myBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            playerAvatar.setImageBitmap(myBitmap);
        }
    }

    public void refreshPlayerAvatar(Bitmap bitmap) {
        if (bitmap != null) {
            playerAvatar.setImageBitmap(bitmap);
        }
    }

    /**
     * Inflating into this view and binding must come before any use of the bound fields below.
     * mainLayout starts INVISIBLE, so the panel only appears once expand runs.
     */
    public HamburgerMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.hamburger_bar, this);
        ButterKnife.bind(this);
        init(attrs);
        mainLayout.setVisibility(View.INVISIBLE);

        User user = DatabaseHelper.getCurrentUser();
        databaseHelper = DatabaseHelper.getDatabaseHelper(context);
        // Row 1 supplies the device-local avatar sources used as fallbacks below.
        LocalData localData = databaseHelper.getLocalData(1L);
        String imagedata = null;
        // A placeholder text keeps its pen visible; a real name or mail hides the pen.
        if (user != null) {
            String userName = user.getName();
            if (userName != null && userName.length() > 0) {
                setPlayerId(userName);
                namePen.setVisibility(GONE);
            }
            else {
                setPlayerId(getResources().getString(R.string.enterYourName), false);
            }
            String userMail = user.getEmail();
            if (userMail != null && userMail.length() > 0) {
                setPlayerMail(userMail);
                emailPen.setVisibility(GONE);
            }
            else {
                setPlayerMail(getResources().getString(R.string.enterMail), false);
            }
            imagedata = user.getAvatar();
        }
        else {
            setPlayerId(getResources().getString(R.string.enterYourName), false);
            setPlayerMail(getResources().getString(R.string.enterMail), false);

        }
        // The avatar source is chosen in this order: the user's avatar string, loaded by Picasso,
        // then the local avatarUri, then the local Base64 avatar, then the face drawable. A null
        // user leaves imagedata null, so the else branch that dereferences user runs only when a
        // user exists.
        if (imagedata == null || imagedata.isEmpty()) {
            if (localData != null) {
                if(localData.getAvatarUri() != null && localData.getAvatarUri().length() > 0) {
                    Picasso.with(getContext()).load(localData.getAvatarUri()).into(playerAvatar);
                }
                else if (localData.getLocal_avatar() != null) {
                    refreshPlayerAvatar(localData.getLocal_avatar());
                } else {
                    playerAvatar.setImageResource(R.drawable.face);
                }

            } else {
                playerAvatar.setImageResource(R.drawable.face);
            }
        } else {
            Log.d("HamburgerMenu", "stringUri: " + user.getAvatar());
            String start_img_string_url = user.getAvatar();
            Picasso.with(getContext()).load(start_img_string_url).into(playerAvatar);
        }

        // A left swipe on either background plane closes the menu; the other directions do nothing
        // except return true.
        OnSwipeTouchListener listener =  new OnSwipeTouchListener() {
            @Override
            public boolean onSwipeLeft() {
                hideMenu();
                return true;
            }

            @Override
            public boolean onSwipeBottom() {
                return true;
            }

            @Override
            public boolean onSwipeRight() {
                return true;
            }

            @Override
            public boolean onSwipeTop() {
                return true;
            }
        };

        background.setOnTouchListener(listener);
        background2.setOnTouchListener(listener);

    }

    @OnClick(R.id.ham_background_plane)
    public void doNothing() {
    }

    @OnClick(R.id.ham_background_plane2)
    public void doNothing2() {
    }

    @OnClick(R.id.ham_logo)
    public void hamLogo() {
    }


    private void init(AttributeSet set) {
        if (set == null) {
            return;
        }
    }

    /**
     * Resets the five entry labels to grey 300 ms after the call, so a label tinted by a tap stays
     * accented briefly. The Activity is copied into localContext when the outer Runnable runs,
     * because hideMenu may null the field before the delayed Runnable fires. With no Activity
     * held, the method returns at once and the colours are left unchanged.
     */
    public void greyAll() {
        if (context == null) return;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Activity localContext = context;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        play_mach_txt.setTextColor(ContextCompat.getColor(localContext, R.color.ham_text_grey));
                        play_trial_txt.setTextColor(ContextCompat.getColor(localContext, R.color.ham_text_grey));
                        table_txt.setTextColor(ContextCompat.getColor(localContext, R.color.ham_text_grey));
                        profile_txt.setTextColor(ContextCompat.getColor(localContext, R.color.ham_text_grey));
                        tour_txt.setTextColor(ContextCompat.getColor(localContext, R.color.ham_text_grey));
                    }
                }, 300);
            }
        });
    }

    /**
     * The panel starts one width to the left and slides to 0 while fading in, turning VISIBLE as
     * the animation starts. Before the layout is measured, getWidth is 0, so the panel appears in
     * place with no slide.
     */
    public void expand() {
        mainLayout.setTranslationX(-mainLayout.getWidth());
        mainLayout.animate()
                .translationX(0)
                .alpha(1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mainLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Reverses expand: the panel slides left by its own width while fading out, and only becomes
     * INVISIBLE when the animation ends, so it stays on screen during the slide.
     */
    public void collapse() {
        mainLayout.setTranslationX(0);
        mainLayout.animate()
                .translationX(-mainLayout.getWidth())
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mainLayout.setVisibility(View.INVISIBLE);
                    }

                });
    }

    /**
     * The Activity must be stored first, because greyAll and setPlayerLevel read it. Without a
     * level processor the header keeps its previous values. setPlayerExp gets next-level
     * experience as max and current experience as value; for example, 150 toward 300 shows 150/300
     * and half the bar.
     */
    public void showMenu(Activity ctx) {
        context = ctx;
        greyAll();

        LvlProcess process = databaseHelper.getLvlProcessor();
        if (process != null) {
            int lvl = process.getLevel();
            int tier = LvlProcess.getTierFromLvl(lvl);
            setPlayerTier(LvlProcess.getTierBonus(tier), LvlProcess.getTierName(tier), LvlProcess.getTierIconResource(tier));
            setPlayerLevel(lvl);
            setPlayerExp((int) process.getNextLvlExp(), (int) process.getCurrLvlExp());
        }

        expand();
    }

    /**
     * Copies the image behind uri to one fixed file, imgstorage/fans2play_avatar.png under
     * external storage, so each new pick overwrites the previous one. It then stores that path
     * through updateAvatarUri and shows the image. The permission request only starts the prompt
     * and does not wait for the answer. An IOException from creating or copying the file is
     * printed, and the path is still saved and displayed. The method needs the Activity from
     * showMenu for the permission request and the path lookup.
     */
    public void setImageURI(Uri uri) {
        UiUtils.requestWriteExternalStoragePermission(context);
        Log.d("HamburgerMenu", "setImageURI: " + uri.toString());
        File imgStorageDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "imgstorage");
        if (!imgStorageDir.exists()) {
            try
            {
                imgStorageDir.mkdirs();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        File file = new File(imgStorageDir.getAbsolutePath(), "fans2play_avatar.png");
        File sdCardFile = new File(UiUtils.getRealPathFromURI(uri, context));
        try {
            if(!file.exists())
                file.createNewFile();
            UiUtils.copyFile(sdCardFile, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        databaseHelper.updateAvatarUri(file.getPath());
        if (!file.getPath().isEmpty()) playerAvatar.setImageURI(Uri.parse(file.getPath()));
    }

    /**
     * This two-argument form lets a placeholder text keep the pen visible; the one-argument forms
     * below always hide it.
     */
    public void setPlayerId(String value, boolean hidePen) {
        playerId.setText(value);
        if (hidePen) {
            namePen.setVisibility(GONE);
        }
    }

    public void setPlayerMail(String value, boolean hidePen) {
        playerMail.setText(value);
        if (hidePen) {
            emailPen.setVisibility(GONE);
        }
    }


    /**
     * The Activity is cleared right after the slide-out starts, so taps during the animation reach
     * handlers that find context null and return.
     */
    public void hideMenu() {
        collapse();
        context = null;
    }

    public void setPlayerId(String value) {
        playerId.setText(value);
        namePen.setVisibility(GONE);
    }

    public void setPlayerMail(String value) {
        playerMail.setText(value);
        emailPen.setVisibility(GONE);
    }

    /**
     * Joins the localized level label and the number with one space, so level 7 shows the label
     * followed by " 7".
     */
    public void setPlayerLevel(int value) {
        String playerLvlString = context.getString(R.string.menuLevel);
        playerLvl.setText(playerLvlString + " " + Integer.toString(value));
    }

    /**
     * tierId is a string resource id, not a tier number. For bonus 10 the description becomes "
     * +10% " followed by the rank_accuracy string, with a leading space.
     */
    public void setPlayerTier(int bonus, int tierId, int imageId) {
        tier_name.setText(getResources().getString(tierId));
        String desc = " +" + Integer.toString(bonus) + "% " + getResources().getString(R.string.rank_accuracy);
        tier_desc.setText(desc);
        tier_icon.setImageResource(imageId);
    }

    /**
     * The label reads "value/max" and the bar shows value/max as a percent on a 0–100 scale. For
     * example, max 200 and value 50 show "50/200" and progress 25. When max is 0 the float
     * quotient is infinite or NaN, so the cast gives Integer.MAX_VALUE or 0.
     */
    public void setPlayerExp(int max, int value) {
        playerExp.setText(Integer.toString(value) + "/" + Integer.toString(max));
        playerExpBar.setMax(100);
        playerExpBar.setProgress((int) (((float) value / max) * 100));
    }

    /**
     * The label is tinted first as tap feedback, and greyAll at the end schedules the reset. The
     * tournament is handed to MatchListViewModel before startActivity, so it is already set when
     * the new screen starts. The host is finished so it does not stay underneath.
     */
    @OnClick(R.id.ham_playmatch_btn)
    public void playMatchButton() {
        if (context == null) return;
        Log.d("HamburgerMenu", "playMatchButton: ");
        play_mach_txt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        if (!matchListButtonDisabled) {
            Intent intent = MatchListActivity.getActivityIntent(context);
            MatchListViewModel.setTournament(DatabaseHelper.getCurrentTournament());
            context.startActivity(intent);
            context.finish();
        } else {
            hideMenu();
        }
        greyAll();
    }

    /**
     * Passes 0L to the game screen and keeps the host Activity running underneath.
     */
    @OnClick(R.id.ham_playtrial_btn)
    public void playTrialButton() {
        if (context == null) return;
        Log.d("HamburgerMenu", "playTrialButton: ");
        play_trial_txt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        Intent intent = UnityGameActivity.getActivityIntent(context, 0L);
        context.startActivity(intent);
        greyAll();
    }

    /**
     * With no current tournament nothing opens and the menu stays open; only the label tint and
     * its later reset happen. The league id is set before the activity starts, and the "from"
     * extra carries this view's runtime class name.
     */
    @OnClick(R.id.ham_table_btn)
    public void tableButton() {
        if (context == null) return;
        Log.d("HamburgerMenu", "tableButton: ");
        table_txt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        if (!tableButtonDisabled) {
            Tournament tournament = DatabaseHelper.getCurrentTournament();
            if (tournament != null) {
                TournamentLeagueTableViewModel.setLeagueId(tournament.getId());
                Intent intent = TournamentLeagueTableActivity.getActivityIntent(context);
                intent.putExtra("from", getClass().getName());
                new GameAnalyticsCall().addNode("Menu").addNode("Leaderboard").emitCall();
                context.startActivity(intent);
                context.finish();
            }
        } else {
            hideMenu();
        }
        greyAll();
    }

    /**
     * Logs a Menu/Profile analytics event, then replaces the host with the profile screen.
     */
    private void gotoProfile() {
        if (context == null) return;
        Intent intent = ProfileScreenActivity.getActivityIntent(context);
        intent.putExtra("from", getClass().getName());
        new GameAnalyticsCall().addNode("Menu").addNode("Profile").emitCall();
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Unlike gotoProfile, gotoStats and gotoRanks, this does not finish the host, so it remains
     * below the tutorial, and no analytics event is sent.
     */
    private void gotoTutorial() {
        if (context == null) return;
        Intent intent = TutorialScreenActivity.getActivityIntent(context);
        intent.putExtra("from", getClass().getName());
        context.startActivity(intent);
    }

    private void gotoStats() {
        if (context == null) return;
        Intent intent = StatsScreenActivity.getActivityIntent(context);
        intent.putExtra("from", getClass().getName());
        new GameAnalyticsCall().addNode("Menu").addNode("Achievements").emitCall();
        context.startActivity(intent);
        context.finish();
    }

    private void gotoRanks() {
        if (context == null) return;
        Intent intent = RankActivity.getActivityIntent(context);
        intent.putExtra("from", getClass().getName());
        new GameAnalyticsCall().addNode("Menu").addNode("TopPlayers").emitCall();
        context.startActivity(intent);
        context.finish();
    }

    @OnClick(R.id.ham_name_pen)
    public void namePen() {
        gotoProfile();
    }

    @OnClick(R.id.ham_email_pen)
    public void emailPen() {
        gotoProfile();
    }

    @OnClick(R.id.ham_player_id)
    public void clickPlayerID() {
        gotoProfile();
    }

    @OnClick(R.id.ham_player_mail)
    public void clickPlayerEmail() {
        gotoProfile();
    }

    @OnClick(R.id.ham_profile_btn)
    public void profileButton() {
        if (context == null) return;
        Log.d("HamburgerMenu", "profileButton: ");
        profile_txt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        if (!profileButtonDisabled) {
            gotoProfile();
        } else {
            hideMenu();
        }
        greyAll();
    }

    /**
     * Opens a mail composer rather than a settings screen: message/rfc822 limits the chooser to
     * apps that handle mail, and the recipient, subject and body come from string resources. The
     * tour_txt label is the one tinted, and an ActivityNotFoundException is caught and ignored.
     */
    @OnClick(R.id.ham_contact_btn)
    public void settingsButton() {
        if (context == null) return;
        tour_txt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.email_addres)});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_text));
        new GameAnalyticsCall().addNode("Menu").addNode("Feedback").emitCall();
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.email_send_request)));
        } catch (ActivityNotFoundException ex) {
        }
        greyAll();
    }

    @OnClick(R.id.ham_tutorial_btn)
    public void tutorialButton() {
        gotoTutorial();
    }

    @OnClick(R.id.ham_st_btn)
    public void statsAndTrophiesButton() {
        gotoStats();
    }

    @OnClick(R.id.ham_topplayers_btn)
    public void topPlayersButton() {
        gotoRanks();
    }

    @OnClick(R.id.ham_back_btn)
    public void backButton() {
        hideMenu();
    }

    /**
     * Sends the share text as plain text with a fixed link appended, using the Activity stored by
     * showMenu and leaving the host running.
     */
    @OnClick(R.id.ham_share_btn)
    public void shareButton() {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_txt) + " https://app.example");
        intent.setType("text/plain");
        new GameAnalyticsCall().addNode("Menu").addNode("Share").emitCall();
        context.startActivity(intent);
    }
}
