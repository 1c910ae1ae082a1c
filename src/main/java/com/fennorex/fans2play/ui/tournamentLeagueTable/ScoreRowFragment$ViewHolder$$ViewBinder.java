/*
 * Binds the nine views of one league table row from a source view into a
 * ScoreRowFragment.ViewHolder, and returns an unbinder that clears them again. bind looks up each
 * view by its resource id, casts it to the holder field's type and stores it. createUnbinder
 * supplies the unbinder, which keeps the holder until unbind is called once.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class ScoreRowFragment$ViewHolder$$ViewBinder<T extends ScoreRowFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given field description if the id is not in the source, so a
    // layout missing any of these ids breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.table_row_background, "field 'table_row_background'");
    // castView casts to the field's declared type, here a LinearLayout; the other eight fields are
    // TextViews.
    target.table_row_background = finder.castView(view, R.id.table_row_background, "field 'table_row_background'");
    view = finder.findRequiredView(source, R.id.table_pos, "field 'table_pos'");
    target.table_pos = finder.castView(view, R.id.table_pos, "field 'table_pos'");
    view = finder.findRequiredView(source, R.id.table_name, "field 'table_name'");
    target.table_name = finder.castView(view, R.id.table_name, "field 'table_name'");
    view = finder.findRequiredView(source, R.id.table_played, "field 'table_played'");
    target.table_played = finder.castView(view, R.id.table_played, "field 'table_played'");
    view = finder.findRequiredView(source, R.id.table_won, "field 'table_won'");
    target.table_won = finder.castView(view, R.id.table_won, "field 'table_won'");
    view = finder.findRequiredView(source, R.id.table_draw, "field 'table_draw'");
    target.table_draw = finder.castView(view, R.id.table_draw, "field 'table_draw'");
    view = finder.findRequiredView(source, R.id.table_lost, "field 'table_lost'");
    target.table_lost = finder.castView(view, R.id.table_lost, "field 'table_lost'");
    view = finder.findRequiredView(source, R.id.table_diff, "field 'table_diff'");
    target.table_diff = finder.castView(view, R.id.table_diff, "field 'table_diff'");
    view = finder.findRequiredView(source, R.id.table_points, "field 'table_points'");
    target.table_points = finder.castView(view, R.id.table_points, "field 'table_points'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ScoreRowFragment.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder is single use: the first call clears the fields and drops the holder
      // reference, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field set in bind so the holder no longer keeps the row's views.
     */
    protected void unbind(T target) {
      target.table_row_background = null;
      target.table_pos = null;
      target.table_name = null;
      target.table_played = null;
      target.table_won = null;
      target.table_draw = null;
      target.table_lost = null;
      target.table_diff = null;
      target.table_points = null;
    }
  }
}
