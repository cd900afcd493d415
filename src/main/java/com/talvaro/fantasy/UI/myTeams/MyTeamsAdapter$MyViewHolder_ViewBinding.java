/*
 * Binds the views of one MyTeamsAdapter.MyViewHolder row. The constructor looks up fifteen views
 * inside source and assigns them to the holder's fields, and unbind sets those same fields back to
 * null. No click listeners are attached here, so the only links between holder and views are these
 * field references. unbind can succeed once per instance, and a second call throws.
 */
package com.talvaro.fantasy.UI.myTeams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;

public class MyTeamsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means this binding has already been
   * cleared.
   */
  private MyTeamsAdapter.MyViewHolder target;

  @UiThread
  public MyTeamsAdapter$MyViewHolder_ViewBinding(MyTeamsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The first six lookups and the last five go through findOptionalViewAsType, not the required
    // form used for the four views in the middle.
    target.mCardViewMainCard = ViewFinder.findOptionalViewAsType(source, R.id.hi_main_card, "field 'mCardViewMainCard'", CardView.class);
    target.ivCheck = ViewFinder.findOptionalViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ctvViceCaptain = ViewFinder.findOptionalViewAsType(source, R.id.ctv_vice_captain, "field 'ctvViceCaptain'", CustomTextView.class);
    target.ctvCaptain = ViewFinder.findOptionalViewAsType(source, R.id.ctv_captain, "field 'ctvCaptain'", CustomTextView.class);
    target.ctvTitle = ViewFinder.findOptionalViewAsType(source, R.id.ctv_title, "field 'ctvTitle'", CustomTextView.class);
    target.ctvAlreadyAdded = ViewFinder.findOptionalViewAsType(source, R.id.ctv_already_added, "field 'ctvAlreadyAdded'", CustomTextView.class);
    // Only the ctv_wk, ctv_bat, ctv_ar and ctv_bowl views are fetched with findRequiredViewAsType.
    target.customTextViewWK = ViewFinder.findRequiredViewAsType(source, R.id.ctv_wk, "field 'customTextViewWK'", CustomTextView.class);
    target.customTextViewBAT = ViewFinder.findRequiredViewAsType(source, R.id.ctv_bat, "field 'customTextViewBAT'", CustomTextView.class);
    target.customTextViewAR = ViewFinder.findRequiredViewAsType(source, R.id.ctv_ar, "field 'customTextViewAR'", CustomTextView.class);
    target.customTextViewBOWL = ViewFinder.findRequiredViewAsType(source, R.id.ctv_bowl, "field 'customTextViewBOWL'", CustomTextView.class);
    target.tv_joined_contest = ViewFinder.findOptionalViewAsType(source, R.id.tv_joined_contest, "field 'tv_joined_contest'", TextView.class);
    target.llEdit = ViewFinder.findOptionalViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llShare = ViewFinder.findOptionalViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llPreview = ViewFinder.findOptionalViewAsType(source, R.id.ll_preview, "field 'llPreview'", LinearLayout.class);
    target.llCopy = ViewFinder.findOptionalViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the nulling below still reaches the
    // holder, while any later call finds null and throws.
    MyTeamsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the fifteen fields set in the constructor is reset here, whether it came from
    // the optional or the required lookup.
    target.mCardViewMainCard = null;
    target.ivCheck = null;
    target.ctvViceCaptain = null;
    target.ctvCaptain = null;
    target.ctvTitle = null;
    target.ctvAlreadyAdded = null;
    target.customTextViewWK = null;
    target.customTextViewBAT = null;
    target.customTextViewAR = null;
    target.customTextViewBOWL = null;
    target.tv_joined_contest = null;
    target.llEdit = null;
    target.llShare = null;
    target.llPreview = null;
    target.llCopy = null;
  }
}
