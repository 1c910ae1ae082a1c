/*
 * Shows the league table of the current tournament and reacts to the menu buttons around it.
 * onCreate injects the view model, binds the views, and sets up the list and the refresh gesture.
 * It then hands itself to the view model, which drives the screen through the display interface:
 * progress indicator on and off, and the table rows with the favourite team. The trial, profile
 * and tournament flag buttons start another screen and finish this one.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.HamburgerActivity;
import com.fennorex.fans2play.model.ScoreRow;
import com.fennorex.fans2play.model.Team;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;
import com.fennorex.fans2play.ui.views.HamburgerMenu;
import com.fennorex.fans2play.ui.views.MatchMenu;

import java.util.List;

import javax.inject.Inject;

public class TournamentLeagueTableActivity extends HamburgerActivity implements TournamentLeagueTableDisplayInterface {

    @BindView(R.id.scores_list_swipe_to_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.scores_list_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.scores_list)
    RecyclerView recyclerView;

    @BindView(R.id.overlay)
    RelativeLayout overlay;

    @BindView(R.id.tournament_table_menu_id)
    MatchMenu matchMenu;

    @BindView(R.id.tournamentleaguetable_hamburger_menu_id)
    HamburgerMenu hamburgerMenu;

    @Inject
    TournamentLeagueTableViewModel viewModel;

    TournamentLeagueAdapter listAdapter;

    public static Intent getActivityIntent(Context context) {
        return new Intent(context, TournamentLeagueTableActivity.class);
    }

    //*****************************************************************
    // Activity methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and injection must come before
        // setupViews, which reads the tournament from the view model.
        setContentView(R.layout.activity_tournament_league_table);
        ((AndroidApplication) getApplication()).component().inject(this);
        ButterKnife.bind(this);
        initBurger(hamburgerMenu);
        setupViews();
        // Passing the activity to the view model comes after binding and setupViews, so any
        // display call it makes finds the views and the layout manager in place.
        viewModel.onCreate(this);
        getSupportActionBar().hide();
        hamburgerMenu.disableTableButton();

    }

    @OnClick(R.id.table_button)
    public void displayTournamentTableClicked() {
        Log.d("table_button", "displayTournamentTableClicked: ");
    }

    @OnClick(R.id.tournament_back_button)
    public void backButtonClicked() {
        hamburgerMenu.showMenu(this);
    }


    @OnClick(R.id.start_trial)
    public void displayStartTrialClicked() {
        // The from extra carries this class's full name; this activity then finishes so it is not
        // left on the back stack.
        Intent intent = UnityGameActivity.getActivityIntent(this, 0L);
        intent.putExtra("from",this.getClass().getName());
        startActivity(intent);
        this.finish();
    }

    @OnClick(R.id.display_profile)
    public void displayProfileClicked() {
        Intent intent= ProfileScreenActivity.getActivityIntent(this);
        intent.putExtra("from",this.getClass().getName());
        startActivity(intent);
        this.finish();
    }
    @OnClick(R.id.feedback_button)
    public void feedbackButtonClicked() {
        // Opens a chooser for a message/rfc822 send intent with the address, subject and text from
        // string resources; if no app can take it, the exception is caught and nothing happens.
        Intent emailSend = new Intent(android.content.Intent.ACTION_SEND);
        emailSend.setType("message/rfc822");
        emailSend.putExtra(android.content.Intent.EXTRA_EMAIL,      new String[]{ getString(R.string.email_addres)} );
        emailSend.putExtra(android.content.Intent.EXTRA_SUBJECT,    getString(R.string.email_subject));
        emailSend.putExtra(android.content.Intent.EXTRA_TEXT,       getString(R.string.email_text));
        try {
            startActivity(Intent.createChooser(emailSend,           getString(R.string.email_send_request)));
        }catch (ActivityNotFoundException e){}
    }
    /**
     * Unlike displayProfileClicked, this opens the profile without the from extra and leaves this
     * activity running.
     */
    public void displayProfile(){
        Intent intent= ProfileScreenActivity.getActivityIntent(this);
        startActivity(intent);
    }


    public void displayStarIconClicked() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        matchMenu.setTournament(this.viewModel.getTournament());

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture's own spinner is stopped at once and the overlay is shown
                // instead; the overlay stays until hideProgressIndicator hides it.
                overlay.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                viewModel.listRefreshRequested();
            }
        });

    }


    //*************************************************************
    //  View interface implementation
    @Override
    public void displayList(List<ScoreRow> data, Team favTeam) {
        // Stops any refresh spinner still running before the rows are shown.
        swipeRefresh.setRefreshing(false);

        // The adapter is built once, on the first list, and reused afterwards; each later call
        // only replaces its data.
        if (listAdapter == null) {
            listAdapter = new TournamentLeagueAdapter(this);
            recyclerView.setAdapter(listAdapter);
        }

        listAdapter.setData(data, favTeam);
        // setData rebuilds every row, so the whole list is redrawn rather than single items.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayProgressIndicator() {
        // The overlay is shown and hidden together with the progress bar; the refresh handler also
        // shows it on its own.
        progressBar.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        progressBar.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
    }

    //*************************************************************
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tournament_flag)
    public void gotoTournamentSelect() {
        // Leaves for tournament selection and closes this screen.
        startActivity(SelectTournamentActivity.getActivityIntent(this));
        finish();
    }



}
