/*
 * Attaches the create-team fragment's widgets to its fields and routes clicks from ten views to
 * the fragment's handler methods. Later, `unbind` reverses every step. The constructor finds each
 * widget in the `source` hierarchy by resource id and casts it where the field needs a specific
 * widget type. For each clickable widget it also keeps the plain `View` in a private field, so
 * `unbind` can detach that view's listener. `unbind` may run only once per instance: it clears
 * `target` first, so a second call throws `IllegalStateException`. It then nulls every fragment
 * field it filled and removes all ten listeners.
 */
package com.talvaro.fantasy.UI.createTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ClickListener;
import app.core.ViewFinder;

public class CreateTeamFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the widgets; `unbind` sets this to null, and that null is what its
   * guard checks to reject a second call.
   */
  private CreateTeamFragment target;

  /**
   * Each of the ten `view*` fields holds one clickable widget so `unbind` can remove its listener.
   * The constructor assigns all ten, which is why `unbind` uses them without null checks.
   */
  private View viewNext;

  private View viewWk;

  private View viewBat;

  private View viewAr;

  private View viewBowl;

  private View viewPlayerText;

  private View viewPointsText;

  private View viewCreditsText;

  private View viewTeamPreview;

  private View viewBack;

  /**
   * Must run on the UI thread because it reads views and sets listeners; `source` is the root
   * searched for every id below.
   */
  @UiThread
  public CreateTeamFragment_ViewBinding(final CreateTeamFragment target, View source) {
    this.target = target;

    // Holder reused for each clickable widget. The widget is found once as a plain `View`, cast
    // for the typed field, saved in its `view*` field, and then given its listener.
    View view;
    target.relativeLayoutMain = ViewFinder.findRequiredViewAsType(source, R.id.main_frag, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.customTextViewCreditLeft = ViewFinder.findRequiredViewAsType(source, R.id.ctv_credit_left, "field 'customTextViewCreditLeft'", TextView.class);
    target.customTextViewPlayers = ViewFinder.findRequiredViewAsType(source, R.id.ctv_players, "field 'customTextViewPlayers'", TextView.class);
    // Found as an untyped `View` first so the same instance can serve both `castView` for the
    // field and `setOnClickListener`. The description string names both the field and the handler
    // it feeds.
    view = ViewFinder.findRequiredView(source, R.id.ctv_next, "field 'customTextViewNext' and method 'next'");
    target.customTextViewNext = ViewFinder.castView(view, R.id.ctv_next, "field 'customTextViewNext'", Button.class);
    viewNext = view;
    // The listener captures the `final` constructor parameter `target`, not `this.target`. It
    // would keep calling the fragment even after `unbind` nulls the field, which is why `unbind`
    // also detaches each listener.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view `p0`, which here is the `ctv_next` widget itself.
        target.next(p0);
      }
    });
    target.ctvTeam1Count = ViewFinder.findRequiredViewAsType(source, R.id.ctv_team_1_count, "field 'ctvTeam1Count'", TextView.class);
    target.ctvTeam2Count = ViewFinder.findRequiredViewAsType(source, R.id.ctv_team_2_count, "field 'ctvTeam2Count'", TextView.class);
    target.ctvTeam1Name = ViewFinder.findRequiredViewAsType(source, R.id.ctv_team_1_name, "field 'ctvTeam1Name'", TextView.class);
    target.ctvTeam2Name = ViewFinder.findRequiredViewAsType(source, R.id.ctv_team_2_name, "field 'ctvTeam2Name'", TextView.class);
    target.llTopBanner = ViewFinder.findRequiredViewAsType(source, R.id.ll_top_banner, "field 'llTopBanner'", LinearLayout.class);
    target.bannerBg = ViewFinder.findRequiredViewAsType(source, R.id.banner_bg, "field 'bannerBg'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_wk, "field 'llWk' and method 'WK'");
    target.llWk = ViewFinder.castView(view, R.id.ll_wk, "field 'llWk'", LinearLayout.class);
    viewWk = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.WK(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_bat, "field 'llBat' and method 'BAT'");
    target.llBat = ViewFinder.castView(view, R.id.ll_bat, "field 'llBat'", LinearLayout.class);
    viewBat = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.BAT(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_ar, "field 'llAr' and method 'AR'");
    target.llAr = ViewFinder.castView(view, R.id.ll_ar, "field 'llAr'", LinearLayout.class);
    viewAr = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.AR(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_bowl, "field 'llBowl' and method 'BOWL'");
    target.llBowl = ViewFinder.castView(view, R.id.ll_bowl, "field 'llBowl'", LinearLayout.class);
    viewBowl = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.BOWL(p0);
      }
    });
    // These fourteen fields are assigned straight from the lookup with no `castView` step and get
    // no click listener.
    target.customTextViewWK = ViewFinder.findRequiredView(source, R.id.ctv_wk, "field 'customTextViewWK'");
    target.cb1 = ViewFinder.findRequiredView(source, R.id.cb1, "field 'cb1'");
    target.cb2 = ViewFinder.findRequiredView(source, R.id.cb2, "field 'cb2'");
    target.cb3 = ViewFinder.findRequiredView(source, R.id.cb3, "field 'cb3'");
    target.cb4 = ViewFinder.findRequiredView(source, R.id.cb4, "field 'cb4'");
    target.cb5 = ViewFinder.findRequiredView(source, R.id.cb5, "field 'cb5'");
    target.car1 = ViewFinder.findRequiredView(source, R.id.car1, "field 'car1'");
    target.car2 = ViewFinder.findRequiredView(source, R.id.car2, "field 'car2'");
    target.car3 = ViewFinder.findRequiredView(source, R.id.car3, "field 'car3'");
    target.cbw1 = ViewFinder.findRequiredView(source, R.id.cbw1, "field 'cbw1'");
    target.cbw2 = ViewFinder.findRequiredView(source, R.id.cbw2, "field 'cbw2'");
    target.cbw3 = ViewFinder.findRequiredView(source, R.id.cbw3, "field 'cbw3'");
    target.cbw4 = ViewFinder.findRequiredView(source, R.id.cbw4, "field 'cbw4'");
    target.cbw5 = ViewFinder.findRequiredView(source, R.id.cbw5, "field 'cbw5'");
    view = ViewFinder.findRequiredView(source, R.id.playerText, "field 'playerText' and method 'onInfoPlayerClick'");
    target.playerText = ViewFinder.castView(view, R.id.playerText, "field 'playerText'", TextView.class);
    viewPlayerText = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        // The three header-text handlers take no argument, so the clicked view `p0` is dropped.
        target.onInfoPlayerClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.pointsText, "field 'pointsText' and method 'onPointClick'");
    target.pointsText = ViewFinder.castView(view, R.id.pointsText, "field 'pointsText'", TextView.class);
    viewPointsText = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.creditsText, "field 'creditsText' and method 'onCreaditClick'");
    target.creditsText = ViewFinder.castView(view, R.id.creditsText, "field 'creditsText'", TextView.class);
    viewCreditsText = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreaditClick();
      }
    });
    // These five use the optional lookup, unlike the required lookups around them; `unbind` still
    // nulls them like every other field.
    target.customTextViewFullTime = ViewFinder.findOptionalViewAsType(source, R.id.ctv_full_time, "field 'customTextViewFullTime'", TextView.class);
    target.WK = ViewFinder.findOptionalViewAsType(source, R.id.WK, "field 'WK'", TextView.class);
    target.BAT = ViewFinder.findOptionalViewAsType(source, R.id.BAT, "field 'BAT'", TextView.class);
    target.AR = ViewFinder.findOptionalViewAsType(source, R.id.AR, "field 'AR'", TextView.class);
    target.BOWL = ViewFinder.findOptionalViewAsType(source, R.id.BOWL, "field 'BOWL'", TextView.class);
    target.ic_wk = ViewFinder.findRequiredViewAsType(source, R.id.ic_wk, "field 'ic_wk'", ImageView.class);
    target.ic_bat = ViewFinder.findRequiredViewAsType(source, R.id.ic_bat, "field 'ic_bat'", ImageView.class);
    target.ic_allrounder = ViewFinder.findRequiredViewAsType(source, R.id.ic_allrounder, "field 'ic_allrounder'", ImageView.class);
    target.ic_bowl = ViewFinder.findRequiredViewAsType(source, R.id.ic_bowl, "field 'ic_bowl'", ImageView.class);
    target.temaFlagOne = ViewFinder.findRequiredViewAsType(source, R.id.iv_profile_user, "field 'temaFlagOne'", ImageView.class);
    target.temaFlagTwo = ViewFinder.findRequiredViewAsType(source, R.id.iv_profile_user_sec, "field 'temaFlagTwo'", ImageView.class);
    // Team preview and back are click-only: no fragment field receives them, so `viewTeamPreview`
    // and `viewBack` are the only references kept for `unbind`.
    view = ViewFinder.findRequiredView(source, R.id.ctv_team_preview, "method 'teamPreview'");
    viewTeamPreview = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamPreview(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_back, "method 'close'");
    viewBack = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTeamFragment target = this.target;
    // A repeated call, or a call after a failed clear, ends here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to its widgets, so the fragment no longer
    // holds on to the view hierarchy it was bound to.
    target.relativeLayoutMain = null;
    target.mRecyclerView = null;
    target.customTextViewCreditLeft = null;
    target.customTextViewPlayers = null;
    target.customTextViewNext = null;
    target.ctvTeam1Count = null;
    target.ctvTeam2Count = null;
    target.ctvTeam1Name = null;
    target.ctvTeam2Name = null;
    target.llTopBanner = null;
    target.bannerBg = null;
    target.llWk = null;
    target.llBat = null;
    target.llAr = null;
    target.llBowl = null;
    target.customTextViewWK = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.car1 = null;
    target.car2 = null;
    target.car3 = null;
    target.cbw1 = null;
    target.cbw2 = null;
    target.cbw3 = null;
    target.cbw4 = null;
    target.cbw5 = null;
    target.playerText = null;
    target.pointsText = null;
    target.creditsText = null;
    target.customTextViewFullTime = null;
    target.WK = null;
    target.BAT = null;
    target.AR = null;
    target.BOWL = null;
    target.ic_wk = null;
    target.ic_bat = null;
    target.ic_allrounder = null;
    target.ic_bowl = null;
    target.temaFlagOne = null;
    target.temaFlagTwo = null;

    // Each listener closes over the fragment. Detaching it breaks the reference from the view back
    // to the fragment; clearing the `view*` field then drops this binding's own reference.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewWk.setOnClickListener(null);
    viewWk = null;
    viewBat.setOnClickListener(null);
    viewBat = null;
    viewAr.setOnClickListener(null);
    viewAr = null;
    viewBowl.setOnClickListener(null);
    viewBowl = null;
    viewPlayerText.setOnClickListener(null);
    viewPlayerText = null;
    viewPointsText.setOnClickListener(null);
    viewPointsText = null;
    viewCreditsText.setOnClickListener(null);
    viewCreditsText = null;
    viewTeamPreview.setOnClickListener(null);
    viewTeamPreview = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
