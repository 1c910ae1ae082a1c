/*
 * Connects the team list screen to TeamListViewModel. The activity gets the view model injected
 * and hands itself over as the display; the view model then calls back displayTeams with the teams
 * and goToNext once a favourite is chosen. The teams field keeps the same order as the adapter's
 * rows, so a tapped position maps straight to its Team. The two-argument getActivityIntent sets
 * the league statically before the screen starts and packs the follow-up intent as an extra.
 */
package com.fennorex.fans2play.ui.teamList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.R;
import com.fennorex.fans2play.base.BaseActivity;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the league's teams; tapping one makes it the favourite, then the screen handed in, if
 * any, opens.
 */
public class TeamListActivity extends BaseActivity implements TeamListDisplayInterface {
    /**
     * The key for the Intent to open after a team is chosen.
     */
    public final static String EXTRA_NEXT = "EXTRA_NEXT";

    public static Intent getActivityIntent(Context context) {
        return new Intent(context, TeamListActivity.class);
    }

    /**
     * With no current tournament, setLeagueId is not called and the league id set earlier stays.
     */
    public static Intent getActivityIntent(Context context, Intent next) {
        // The caller has just made the chosen league the current one.
        if (DatabaseHelper.getCurrentTournament() != null) {
            TeamListViewModel.setLeagueId(DatabaseHelper.getCurrentTournament().getId());
        }
        // Intent is Parcelable, so the whole follow-up intent travels inside this extra.
        return getActivityIntent(context).putExtra(EXTRA_NEXT, next);
    }

    @Inject
    TeamListViewModel viewModel;

    private ListView teamList;
    /**
     * Starts empty rather than null, then is replaced by the list passed to displayTeams.
     */
    private List<Team> teams = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        ((AndroidApplication) getApplication()).component().inject(this);
        // Found before viewModel.onCreate, which may call displayTeams straight away.
        teamList = (ListView) findViewById(R.id.team_list);
        teamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes teams, which follows the same order as the rows.
                viewModel.chooseFavouriteTeam(teams.get(position));
            }
        });
        // Runs after injection, since viewModel is null until then.
        viewModel.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        // The view model is detached before the screen is torn down, so it no longer calls back
        // into a destroyed activity.
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public void displayTeams(List<Team> teams) {
        // Keeps the list it was given, not a copy.
        this.teams = teams;
        List<String> names = new ArrayList<>();
        for (Team team : teams) {
            names.add(team.getName());
        }
        // A new adapter on each call replaces every row.
        teamList.setAdapter(new ArrayAdapter<>(this, R.layout.team_list_row, names));
    }

    @Override
    public void goToNext() {
        // Null when the screen was opened with the one-argument getActivityIntent; then the screen
        // just closes.
        Intent next = getIntent().getParcelableExtra(EXTRA_NEXT);
        if (next != null) {
            startActivity(next);
        }
        // Finishing keeps the team list off the back stack once a choice is made.
        finish();
    }
}
