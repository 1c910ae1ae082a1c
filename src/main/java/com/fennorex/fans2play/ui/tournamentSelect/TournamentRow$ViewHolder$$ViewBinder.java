/*
 * Wires the seven views of a tournament list row into the matching fields of
 * TournamentRow.ViewHolder, and can later clear them. bind looks up each id in the source view,
 * casts the view to the field's type and assigns it. It returns an unbinder that holds the target
 * until its one allowed unbind call, which nulls the same seven fields.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class TournamentRow$ViewHolder$$ViewBinder<T extends TournamentRow.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with an error naming the field, if the id is not in the row layout,
    // so every bound id must exist there. castView then checks that the view matches the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.tournament_name, "field 'tournamentName'");
    target.tournamentName = finder.castView(view, R.id.tournament_name, "field 'tournamentName'");
    view = finder.findRequiredView(source, R.id.tournament_games, "field 'tournament_games'");
    target.tournament_games = finder.castView(view, R.id.tournament_games, "field 'tournament_games'");
    view = finder.findRequiredView(source, R.id.tournament_games_count, "field 'tournament_games_count'");
    target.tournament_games_count = finder.castView(view, R.id.tournament_games_count, "field 'tournament_games_count'");
    view = finder.findRequiredView(source, R.id.tournament_games_playable, "field 'tournament_games_playable'");
    target.tournament_games_playable = finder.castView(view, R.id.tournament_games_playable, "field 'tournament_games_playable'");
    view = finder.findRequiredView(source, R.id.tournament_games_ended_count, "field 'tournament_games_ended_count'");
    target.tournament_games_ended_count = finder.castView(view, R.id.tournament_games_ended_count, "field 'tournament_games_ended_count'");
    view = finder.findRequiredView(source, R.id.tournament_games_ended, "field 'tournament_games_ended'");
    target.tournament_games_ended = finder.castView(view, R.id.tournament_games_ended, "field 'tournament_games_ended'");
    view = finder.findRequiredView(source, R.id.tournament_list_row_flag, "field 'tournamentFlag'");
    target.tournamentFlag = finder.castView(view, R.id.tournament_list_row_flag, "field 'tournamentFlag'");
    return unbinder;
  }

  /**
   * A subclass may override this to return an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TournamentRow.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of passing
      // silently.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind sets. A field added to one list but not the other is
     * either never bound or never released.
     */
    protected void unbind(T target) {
      target.tournamentName = null;
      target.tournament_games = null;
      target.tournament_games_count = null;
      target.tournament_games_playable = null;
      target.tournament_games_ended_count = null;
      target.tournament_games_ended = null;
      target.tournamentFlag = null;
    }
  }
}
