/*
 * Compound top bar that inflates menu_bar into itself, binds its child views with Butter Knife,
 * and shows a tournament's name and flag. The three-argument constructor does the inflating and
 * binding, and the shorter constructors chain into it.
 */
package com.fennorex.fans2play.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.Tournament;
import com.squareup.picasso.Picasso;

public class MatchMenu extends LinearLayout {

    @BindView(R.id.start_trial)
    TextView startTrial;
    @BindView(R.id.table_button)
    TextView tableButton;
    @BindView(R.id.tournament_back_button)
    ImageView backButton;
    @BindView(R.id.tournament_flag)
    ImageView tournamentFlag;
    @BindView(R.id.tournament_name)
    TextView tournamentName;
    @BindView(R.id.display_profile)
    ImageView  displayProfile;


    Tournament tournament = null;

    public MatchMenu(Context context) {
        // The chained constructor already called init, so init runs a second time here. With null,
        // it returns at once.
        this(context, null, 0);
        init(null);
    }

    public MatchMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // With attrs, init runs twice, and each run obtains and recycles its own styled array.
        init(attrs);
    }

    public MatchMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.menu_bar, this);
        ButterKnife.bind(this);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs == null) return;

        // The MatchProgress styleable is obtained, but no value is read before the array is
        // recycled.
        TypedArray ta = getContext().
                obtainStyledAttributes(attrs, R.styleable.MatchProgress);
        if (ta == null) return;
        ta.recycle();

    }

    public void setTournament(Tournament tournament) {
        // A null tournament leaves the current name and flag as they are. The tournament field is
        // not assigned here.
        if (tournament != null) {
            tournamentName.setText(tournament.getName());
            // Picasso loads the flag URL asynchronously and sets the image on tournamentFlag when
            // the load finishes.
            Picasso.with(tournamentFlag.getContext()).load(tournament.getFlagUrl()).into(tournamentFlag);
        }
    }
}
