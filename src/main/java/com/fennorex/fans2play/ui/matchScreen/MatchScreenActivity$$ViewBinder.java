/*
 * Wires a MatchScreenActivity to its layout. bind stores the required progress bar and details
 * text view in the activity's fields and makes a click on display_game_button call displayGame.
 * The returned Unbinder undoes this once, nulling both fields and removing the click listener.
 */
package com.fennorex.fans2play.ui.matchScreen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

public class MatchScreenActivity$$ViewBinder<T extends MatchScreenActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.match_progress_bar, "field 'matchesProgressDialog'");
    target.matchesProgressDialog = finder.castView(view, R.id.match_progress_bar, "field 'matchesProgressDialog'");
    view = finder.findRequiredView(source, R.id.match_details, "field 'detailsTextView'");
    target.detailsTextView = finder.castView(view, R.id.match_details, "field 'detailsTextView'");
    view = finder.findRequiredView(source, R.id.display_game_button, "method 'displayGame'");
    // The button is kept on the unbinder because the activity has no field for it, and unbind
    // needs it to remove the listener.
    unbinder.displayGameButton = view;
    // DebouncingOnClickListener is ButterKnife's click listener that drops rapid repeat clicks
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.displayGame();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MatchScreenActivity> implements Unbinder {
    private T target;

    View displayGameButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.matchesProgressDialog = null;
      target.detailsTextView = null;

      displayGameButton.setOnClickListener(null);
    }
  }
}
