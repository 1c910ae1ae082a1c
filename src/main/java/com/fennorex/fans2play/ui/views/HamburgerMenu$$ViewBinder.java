/*
 * Connects a HamburgerMenu to the views of its inflated layout and later undoes that link. bind
 * looks up each view id in source, writes it into the matching target field, and for clickable ids
 * attaches a listener that calls the target's handler method. It records every clickable view on
 * an InnerUnbinder and returns that object. Calling unbind on it once detaches those listeners and
 * nulls the target's view fields, and a second call throws; bind must have completed first, since
 * unbind dereferences every recorded view.
 */
package com.fennorex.fans2play.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennorex.fans2play.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets one binder serve HamburgerMenu and its subclasses. The target's fields
 * have no access modifier, so this class must stay in the same package as HamburgerMenu to write
 * them.
 */
public class HamburgerMenu$$ViewBinder<T extends HamburgerMenu> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is absent from source, putting the quoted
   * description into the message, so a layout missing any of these ids fails here instead of
   * leaving a null field. castView then converts the found View to the field's declared type, so
   * each field type must match the widget used in the layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored on it as soon as it is found;
    // a subclass can override createUnbinder to return an InnerUnbinder subclass with extra
    // cleanup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.ham_main_layout, "field 'mainLayout'"), R.id.ham_main_layout, "field 'mainLayout'");
    // Reused for every id that needs a listener, so one reference can go to the target field, the
    // unbinder and setOnClickListener in turn.
    View view;
    view = finder.findRequiredView(source, R.id.ham_player_id, "field 'playerId' and method 'clickPlayerID'");
    target.playerId = finder.castView(view, R.id.ham_player_id, "field 'playerId'");
    unbinder.playerIdView = view;
    // DebouncingOnClickListener ignores further clicks, on this and every other such listener,
    // until the main thread re-enables them, so a fast double tap does not run two handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPlayerID();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_player_mail, "field 'playerMail' and method 'clickPlayerEmail'");
    target.playerMail = finder.castView(view, R.id.ham_player_mail, "field 'playerMail'");
    unbinder.playerMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPlayerEmail();
      }
    });
    target.playerLvl = finder.castView(finder.findRequiredView(source, R.id.ham_player_lvl, "field 'playerLvl'"), R.id.ham_player_lvl, "field 'playerLvl'");
    target.playerExp = finder.castView(finder.findRequiredView(source, R.id.ham_player_exp, "field 'playerExp'"), R.id.ham_player_exp, "field 'playerExp'");
    target.playerExpBar = finder.castView(finder.findRequiredView(source, R.id.ham_progress_bar, "field 'playerExpBar'"), R.id.ham_progress_bar, "field 'playerExpBar'");
    target.playerAvatar = finder.castView(finder.findRequiredView(source, R.id.ham_player_avatar, "field 'playerAvatar'"), R.id.ham_player_avatar, "field 'playerAvatar'");
    target.play_mach_txt = finder.castView(finder.findRequiredView(source, R.id.ham_play_mach_txt, "field 'play_mach_txt'"), R.id.ham_play_mach_txt, "field 'play_mach_txt'");
    target.play_trial_txt = finder.castView(finder.findRequiredView(source, R.id.ham_play_trial_txt, "field 'play_trial_txt'"), R.id.ham_play_trial_txt, "field 'play_trial_txt'");
    target.table_txt = finder.castView(finder.findRequiredView(source, R.id.ham_table_txt, "field 'table_txt'"), R.id.ham_table_txt, "field 'table_txt'");
    target.profile_txt = finder.castView(finder.findRequiredView(source, R.id.ham_profile_txt, "field 'profile_txt'"), R.id.ham_profile_txt, "field 'profile_txt'");
    target.tour_txt = finder.castView(finder.findRequiredView(source, R.id.ham_tour_txt, "field 'tour_txt'"), R.id.ham_tour_txt, "field 'tour_txt'");
    target.tier_name = finder.castView(finder.findRequiredView(source, R.id.ham_tier_name, "field 'tier_name'"), R.id.ham_tier_name, "field 'tier_name'");
    target.tier_desc = finder.castView(finder.findRequiredView(source, R.id.ham_tier_desc, "field 'tier_desc'"), R.id.ham_tier_desc, "field 'tier_desc'");
    // Giving the background plane a click listener makes it clickable, so taps on the panel's
    // empty area are consumed by the plane and do not reach views behind the menu.
    view = finder.findRequiredView(source, R.id.ham_background_plane, "field 'background' and method 'doNothing'");
    target.background = finder.castView(view, R.id.ham_background_plane, "field 'background'");
    unbinder.backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doNothing();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_background_plane2, "field 'background2' and method 'doNothing2'");
    target.background2 = finder.castView(view, R.id.ham_background_plane2, "field 'background2'");
    unbinder.background2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doNothing2();
      }
    });
    target.tier_icon = finder.castView(finder.findRequiredView(source, R.id.ham_tier_icon, "field 'tier_icon'"), R.id.ham_tier_icon, "field 'tier_icon'");
    view = finder.findRequiredView(source, R.id.ham_back_btn, "field 'back_btn' and method 'backButton'");
    target.back_btn = finder.castView(view, R.id.ham_back_btn, "field 'back_btn'");
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_name_pen, "field 'namePen' and method 'namePen'");
    target.namePen = finder.castView(view, R.id.ham_name_pen, "field 'namePen'");
    unbinder.namePenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.namePen();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_email_pen, "field 'emailPen' and method 'emailPen'");
    target.emailPen = finder.castView(view, R.id.ham_email_pen, "field 'emailPen'");
    unbinder.emailPenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.emailPen();
      }
    });
    // From here on the ids have no target field; the view is kept only on the unbinder, because
    // that is the only way unbind can reach it to remove its listener.
    view = finder.findRequiredView(source, R.id.ham_playmatch_btn, "method 'playMatchButton'");
    unbinder.playMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playMatchButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_playtrial_btn, "method 'playTrialButton'");
    unbinder.playTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playTrialButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_table_btn, "method 'tableButton'");
    unbinder.tableButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tableButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_profile_btn, "method 'profileButton'");
    unbinder.profileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.profileButton();
      }
    });
    // The contact button id is wired to settingsButton, so tapping the contact entry runs that
    // handler.
    view = finder.findRequiredView(source, R.id.ham_contact_btn, "method 'settingsButton'");
    unbinder.settingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.settingsButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_tutorial_btn, "method 'tutorialButton'");
    unbinder.tutorialButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tutorialButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_st_btn, "method 'statsAndTrophiesButton'");
    unbinder.statsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.statsAndTrophiesButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_topplayers_btn, "method 'topPlayersButton'");
    unbinder.topPlayersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.topPlayersButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_share_btn, "method 'shareButton'");
    unbinder.shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shareButton();
      }
    });
    view = finder.findRequiredView(source, R.id.ham_logo, "method 'hamLogo'");
    unbinder.logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.hamLogo();
      }
    });
    // The caller must keep this object to call unbind later; bind keeps no reference to it.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and every view that received a listener in bind. These
   * references are needed because the target's fields are nulled during unbind and the click-only
   * views have no field on the target at all.
   */
  protected static class InnerUnbinder<T extends HamburgerMenu> implements Unbinder {
    private T target;

    View playerIdView;

    View playerMailView;

    View backgroundView;

    View background2View;

    View backBtnView;

    View namePenView;

    View emailPenView;

    View playMatchView;

    View playTrialView;

    View tableButtonView;

    View profileButtonView;

    View settingsButtonView;

    View tutorialButtonView;

    View statsButtonView;

    View topPlayersButtonView;

    View shareButtonView;

    View logoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this guard cannot be bypassed by subclasses: the first call clears the bindings
     * and drops target, and any later call finds target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses may override this hook to add cleanup and call super to keep these steps.
     * Listeners are removed through the stored views because each anonymous listener captures
     * target; clearing them lets the views drop that reference along with the nulled fields.
     */
    protected void unbind(T target) {
      target.mainLayout = null;

      playerIdView.setOnClickListener(null);
      target.playerId = null;

      playerMailView.setOnClickListener(null);
      target.playerMail = null;
      target.playerLvl = null;
      target.playerExp = null;
      target.playerExpBar = null;
      target.playerAvatar = null;
      target.play_mach_txt = null;
      target.play_trial_txt = null;
      target.table_txt = null;
      target.profile_txt = null;
      target.tour_txt = null;
      target.tier_name = null;
      target.tier_desc = null;
      backgroundView.setOnClickListener(null);
      target.background = null;

      background2View.setOnClickListener(null);
      target.background2 = null;
      target.tier_icon = null;

      backBtnView.setOnClickListener(null);
      target.back_btn = null;

      namePenView.setOnClickListener(null);
      target.namePen = null;

      emailPenView.setOnClickListener(null);
      target.emailPen = null;

      // Only the listeners need removing for these views, since the target has no field for them.
      playMatchView.setOnClickListener(null);
      playTrialView.setOnClickListener(null);
      tableButtonView.setOnClickListener(null);
      profileButtonView.setOnClickListener(null);
      settingsButtonView.setOnClickListener(null);
      tutorialButtonView.setOnClickListener(null);
      statsButtonView.setOnClickListener(null);
      topPlayersButtonView.setOnClickListener(null);
      shareButtonView.setOnClickListener(null);
      logoView.setOnClickListener(null);
    }
  }
}
