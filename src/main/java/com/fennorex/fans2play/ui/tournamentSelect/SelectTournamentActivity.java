/*
 * Shows the list of tournaments and sends the user on once one is picked. onCreate lays out the
 * screen, injects the view model, binds the views and wires swipe-to-refresh, then hands itself to
 * the view model. The view model calls back through the display interface to show progress, fill
 * the list or navigate. Both navigation paths set the tournament as current on DatabaseHelper and
 * MatchListViewModel before starting the next screen and closing this one. While the tutorial
 * preference is unset, a dialog offers the tutorial.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.BaseActivity;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Tournament;
import com.fennorex.fans2play.tools.SharedPrefsHelper;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel;
import com.fennorex.fans2play.ui.teamList.TeamListActivity;
import com.fennorex.fans2play.ui.tutorialScreen.TutorialScreenActivity;

import java.util.List;

import javax.inject.Inject;

import net.hockeyapp.android.UpdateManager;

public class SelectTournamentActivity extends BaseActivity implements SelectTournamentDisplayInterface {

    @BindView(R.id.tournament_list_progress_bar)
    ProgressBar tournamentProgressDialog;
    @BindView(R.id.tournament_list)
    RecyclerView tournamentList;
    @BindView(R.id.tournament_list_swipe_to_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tournament_select_overlay)
    RelativeLayout overlay;

    @Inject
    SelectTournamentViewModel viewModel;

    private TournamentListAdapter tournamentListAdapter;

    public static Intent getActivityIntent(Context context) {
        return new Intent(context, SelectTournamentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_select);
        ((AndroidApplication) getApplication()).component().inject(this);
        // Binding must follow setContentView so the ids resolve, and setupViews needs the bound
        // fields.
        ButterKnife.bind(this);
        setupViews();

        // Runs after binding and injection because the view model at once calls
        // displayProgressIndicator on this activity, which touches the bound views.
        viewModel.onCreate(this);

        getSupportActionBar().hide();
        // The prompt appears on every create until the TUTORIAL preference is set.
        if (!SharedPrefsHelper.isSet(this, PrefName.TUTORIAL)) {
            showTutorialPrompt();
        }
    }

    /**
     * Only the negative button writes TUTORIAL here; the positive button opens the tutorial
     * without writing it.
     */
    private void showTutorialPrompt() {
        final SelectTournamentActivity context = this;
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(R.string.show_tutorial_question)
                .setNegativeButton(R.string.ready_to_play, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SharedPrefsHelper.write(context, PrefName.TUTORIAL, true);
                    }
                })
                .setPositiveButton(R.string.start_tutorial_string, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showTutorial();
                    }
                })
                .create()
                .show();
    }

    private void showTutorial() {
        Intent intent = TutorialScreenActivity.getActivityIntent(this);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UpdateManager.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model unregisters from the event bus here, so it stops receiving download
        // events after the screen is gone.
        viewModel.onDestroy();
        UpdateManager.unregister();
    }

    private void setupViews() {
        tournamentList.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both the overlay and the spinner change state at once. The overlay is hidden
                // again when the view model calls hideProgressIndicator after the download event.
                // If a download is already running, the view model ignores this request and the
                // pending reply still hides the overlay.
                overlay.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                viewModel.tournamentListRefreshRequested();
            }
        });
    }

    @Override
    public void goToMatchList(Tournament tournament) {
        Intent intent = MatchListActivity.getActivityIntent(this);
        // Both static setters run before startActivity, so the match list screen can read the
        // tournament as it starts.
        DatabaseHelper.setCurrentTournament(tournament);
        MatchListViewModel.setTournament(tournament);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToChooseFavouriteTeam(Tournament tournament) {
        MatchListViewModel.setTournament(tournament);
        DatabaseHelper.setCurrentTournament(tournament);
        Intent intentMatchList = MatchListActivity.getActivityIntent(this);
        // The match-list intent is handed to the team list screen instead of being started here.
        Intent intent = TeamListActivity.getActivityIntent(this, intentMatchList);
        startActivity(intent);
        // finish removes this screen, so going back does not return to the tournament list.
        finish();
    }

    @Override
    public void displayTournaments(List<Tournament> tournaments) {
        swipeRefresh.setRefreshing(false);
        // The adapter is created on the first call only; later calls reuse it and swap in the new
        // data.
        if (tournamentListAdapter == null) {
            tournamentListAdapter = new TournamentListAdapter(this);
            tournamentList.setAdapter(tournamentListAdapter);
        }
        tournamentListAdapter.setData(tournaments);
        tournamentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayProgressIndicator() {
        tournamentProgressDialog.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        tournamentProgressDialog.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
    }
}
