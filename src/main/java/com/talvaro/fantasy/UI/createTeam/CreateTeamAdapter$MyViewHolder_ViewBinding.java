/*
 * Fills the ten view fields of one CreateTeamAdapter.MyViewHolder from its item view and clears
 * them again on unbind. The constructor sets every field before the holder is used, and unbind
 * nulls the same ten fields, so a field added in one place must be added in the other as well.
 */
package com.talvaro.fantasy.UI.createTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class CreateTeamAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CreateTeamAdapter.MyViewHolder target;

  @UiThread
  public CreateTeamAdapter$MyViewHolder_ViewBinding(CreateTeamAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mCardViewMainCard = ViewFinder.findRequiredViewAsType(source, R.id.hi_main_card, "field 'mCardViewMainCard'", CardView.class);
    // Only the shadow is looked up with plain findViewById rather than ViewFinder, so a layout
    // without it leaves the field null; updateSelectionState checks for that before touching it.
    target.view_shadow = source.findViewById(R.id.view_shadow);
    target.ivPlayer = ViewFinder.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.ivCross = ViewFinder.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    target.customTextViewName = ViewFinder.findRequiredViewAsType(source, R.id.ctv_name, "field 'customTextViewName'", TextView.class);
    target.ctvCountry = ViewFinder.findRequiredViewAsType(source, R.id.ctv_country, "field 'ctvCountry'", TextView.class);
    target.ctvCredits = ViewFinder.findRequiredViewAsType(source, R.id.ctv_credits, "field 'ctvCredits'", TextView.class);
    target.total_points = ViewFinder.findRequiredViewAsType(source, R.id.total_points, "field 'total_points'", TextView.class);
    target.bluredRel = ViewFinder.findRequiredView(source, R.id.bluredRel, "field 'bluredRel'", RelativeLayout.class);
    target.tv_isplaying = ViewFinder.findRequiredView(source, R.id.tv_isplaying, "field 'tv_isplaying'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateTeamAdapter.MyViewHolder target = this.target;
    // unbind works once per binding: the target is dropped before its fields are cleared, and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to the item's views.
    target.mCardViewMainCard = null;
    target.view_shadow = null;
    target.ivPlayer = null;
    target.ivCross = null;
    target.customTextViewName = null;
    target.ctvCountry = null;
    target.ctvCredits = null;
    target.total_points = null;
    target.bluredRel = null;
    target.tv_isplaying = null;
  }
}
