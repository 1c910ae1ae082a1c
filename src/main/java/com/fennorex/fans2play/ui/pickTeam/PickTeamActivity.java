/*
 * Screen where the user picks the home or away side of one match and hands that pick back to the
 * screen that launched it. onCreate needs the match id that getActivityIntent puts in the launch
 * intent. It loads the match through the injected view model, renders it, and keeps the play
 * button disabled until a side is tapped. Tapping a side records its team id and moves the
 * highlight. Play then saves the choice through the view model and finishes with RESULT_OK,
 * carrying PICKED_TEAM_ID.
 */
package com.fennorex.fans2play.ui.pickTeam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.BaseActivity;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.ui.views.MatchTimeProgress;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PickTeamActivity extends BaseActivity implements PickTeamDisplayInterface {

    /**
     * Intent extra holding the id of the match to show; read in onCreate with -1 as the missing
     * value.
     */
    public static final String EXTRA_MATCH_ID = "EXTRA_MATCH_ID";
    /**
     * Result extra under which the chosen team's id is returned to the caller.
     */
    public static final String PICKED_TEAM_ID = "PICKED_TEAM_ID";

    @BindView(R.id.pick_team_home)
    View homeView;
    @BindView(R.id.pick_team_away)
    View awayView;
    @BindView(R.id.pick_team_home_name)
    TextView homeName;
    @BindView(R.id.pick_team_away_name)
    TextView awayName;
    @BindView(R.id.home_score)
    TextView homeScore;
    @BindView(R.id.away_score)
    TextView awayScore;
    @BindView(R.id.pick_team_home_logo)
    ImageView homeLogo;
    @BindView(R.id.pick_team_away_logo)
    ImageView awayLogo;
    @BindView(R.id.match_progress) MatchTimeProgress matchProgress;
    @BindView(R.id.play_button)
    TextView playButton;

    /**
     * Callers should start this screen with this intent so that the required match id extra is
     * always present.
     */
    public static Intent getActivityIntent(Context context, long matchId) {
        Intent intent = new Intent(context, PickTeamActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchId);
        return intent;
    }

    @Inject
    PickTeamViewModel viewModel;

    private Match match;
    /**
     * Zero means no side has been picked yet; playClicked ignores taps while it stays zero.
     */
    private long pickedTeamId;

    public PickTeamActivity() {
        pickedTeamId = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate our UI from its XML layout description.
        setContentView(R.layout.activity_pick_team);

        ((AndroidApplication)getApplication()).component().inject(this);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // A launch without the extra reads -1 and stops with an exception rather than showing an
        // empty screen.
        long matchId = getIntent().getExtras().getLong(EXTRA_MATCH_ID, -1);
        if (matchId == -1) {
            throw new RuntimeException("Activity started without match id parameter");
        }

        match = viewModel.getMatchWithTeams(matchId);
        // Starts disabled so a result can't be sent before either side is tapped.
        playButton.setEnabled(false);
        displayTeams(match);

        viewModel.onCreate(this);

        setTitle(R.string.activity_choose_side);
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.pickteam_back_button)
    void backClicked() {
        finish();
    }

    @OnClick(R.id.pick_team_home)
    void homePressed() {
        // The null check makes a tap do nothing when no match was loaded.
        if (match != null) {
            pickedTeamId = match.getTeamHome().getId();
            playButton.setEnabled(true);

            // Background resource 0 removes the highlight, so only the picked side shows the
            // stroke drawable.
            homeView.setBackgroundResource(R.drawable.gradient_rect_stroke);
            awayView.setBackgroundResource(0);
        }
    }

    @OnClick(R.id.pick_team_away)
    void awayPressed() {
        if (match != null) {
            pickedTeamId = match.getTeamAway().getId();
            playButton.setEnabled(true);

            homeView.setBackgroundResource(0);
            // Mirrors homePressed: the highlight moves to the away view and leaves the home view
            // plain.
            awayView.setBackgroundResource(R.drawable.gradient_rect_stroke);
        }
    }

    @OnClick(R.id.play_button)
    void playClicked() {
        // Skips the tap while pickedTeamId is still 0, so a result is only sent for a real pick.
        if (pickedTeamId != 0) {
            viewModel.updateChosenTeam(match, pickedTeamId);
            sendResult(pickedTeamId);
        }
    }

    /**
     * Puts the team id in the result intent, marks it RESULT_OK and closes the screen, so the
     * caller receives the pick.
     */
    private void sendResult(long pickedTeamId) {
        Intent intent = new Intent();
        intent.putExtra(PICKED_TEAM_ID, pickedTeamId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void displayTeams(Match match) {
        homeName.setText(match.getTeamHome().getName().toUpperCase());
        awayName.setText(match.getTeamAway().getName().toUpperCase());

        // The percentage values are shown exactly as String.valueOf renders them, with no
        // formatting added.
        homeScore.setText(String.valueOf(match.getPercentageHome()));
        awayScore.setText(String.valueOf(match.getPercentageAway()));

        homeName.setSelected(true);
        awayName.setSelected(true);

        // Passes the match's update time and scheduled start with the application's stored time
        // difference, so the progress widget can work out elapsed match time.
        matchProgress.setProgressTime(match.getUpdatedAt(), match.getScheduledStart(), AndroidApplication.getTimeDifference());

        // Picasso loads each team logo asynchronously into its ImageView, so the images can appear
        // after the screen is already shown.
        Picasso.with(this).load(match.getTeamHome().getLogoUrl()).into(homeLogo);
        Picasso.with(this).load(match.getTeamAway().getLogoUrl()).into(awayLogo);
    }

    @Override
    protected int getActionBarResourceId() {
        return R.layout.pickteam_action_bar;
    }
}
