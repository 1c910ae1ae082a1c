/*
 * Screen that shows one match's score and advert count, opened with the intent from
 * getActivityIntent. onCreate reads the match id and then hands the activity to the view model.
 * The view model requests the match and calls back through the display methods to toggle the
 * progress bar and fill the details text. The game button opens UnityGameActivity for the same
 * match.
 */
package com.fennorex.fans2play.ui.matchScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.BaseActivity;
import com.fennorex.fans2play.model.Match;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;

import javax.inject.Inject;

public class MatchScreenActivity extends BaseActivity implements MatchScreenDisplayInterface {
    public final static String EXTRA_MATCH_ID = "EXTRA_MATCH_ID";

    public static Intent getActivityIntent(Context context, long matchId) {
        Intent intent = new Intent(context, MatchScreenActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchId);

        return intent;
    }

    private long matchId;

    @Inject
    MatchScreenViewModel viewModel;

    @BindView(R.id.match_progress_bar)
    ProgressBar matchesProgressDialog;
    @BindView(R.id.match_details)
    TextView detailsTextView;

    private Match match;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must exist before ButterKnife.bind looks up views, and
        // injection must set viewModel before it is used. init must also store matchId before
        // viewModel.onCreate, which reads getMatchId immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_screen);
        ((AndroidApplication) getApplication()).component().inject(this);
        ButterKnife.bind(this);

        init();
        viewModel.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        // The view model unregisters from the event bus here, so no download result reaches this
        // activity after it is destroyed.
        viewModel.onDestroy();
        super.onDestroy();
    }

    private void init() {
        // Expects the intent from getActivityIntent. A missing key reads as 0.
        matchId = getIntent().getExtras().getLong(EXTRA_MATCH_ID);
    }

    @Override
    public long getMatchId() {
        return matchId;
    }

    @Override
    @OnClick(R.id.display_game_button)
    public void displayGame() {
        startActivity(UnityGameActivity.getActivityIntent(this, matchId));
    }

    @Override
    public void displayMatch(Match match) {
        this.match = match;
        // Shows home and away goals and the advert count, counting 0 adverts when the list is
        // null.
        detailsTextView.setText(
                "Home: " + match.getGoalsHome() + "\n" +
                        "Away: " + match.getGoalsAway() + "\n\n" +
                        "Advert count: " + (match.getAdverts() != null ? match.getAdverts().size() : 0)
        );
    }

    @Override
    public void displayGetMatchProgressIndicator() {
        matchesProgressDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGetMatchProgressIndicator() {
        matchesProgressDialog.setVisibility(View.GONE);
    }

    @Override
    public void displayGetMatchError(Throwable t) {
    }

    @Override
    public void clearGetMatchError() {
    }
}
