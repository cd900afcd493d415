/*
 * Fills the eight view fields of a CreateCaptainAdapter.MyViewHolder from its item view, and
 * clears them again in unbind. Every lookup uses the optional form, matching the @Nullable fields.
 * The same holder is built for both the player-row layout and the heading layout, and the adapter
 * checks most of these fields for null before using them. unbind may run once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.talvaro.fantasy.UI.createCaption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class CreateCaptainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CreateCaptainAdapter.MyViewHolder target;

  @UiThread
  public CreateCaptainAdapter$MyViewHolder_ViewBinding(CreateCaptainAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each id here must match the @BindView id on the same field in MyViewHolder, since both
    // describe the same binding.
    target.mCardViewMainCard = ViewFinder.findOptionalViewAsType(source, R.id.hi_main_card, "field 'mCardViewMainCard'", CardView.class);
    target.ivPlayer = ViewFinder.findOptionalViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.customTextViewName = ViewFinder.findOptionalViewAsType(source, R.id.ctv_name, "field 'customTextViewName'", TextView.class);
    target.ctvCountry = ViewFinder.findOptionalViewAsType(source, R.id.ctv_country, "field 'ctvCountry'", TextView.class);
    target.customTextViewCaption = ViewFinder.findOptionalViewAsType(source, R.id.ctv_caption, "field 'customTextViewCaption'", TextView.class);
    target.customCredits = ViewFinder.findOptionalViewAsType(source, R.id.ctv_credits, "field 'customCredits'", TextView.class);
    target.customTextViewViceCaption = ViewFinder.findOptionalViewAsType(source, R.id.ctv_vice_caption, "field 'customTextViewViceCaption'", TextView.class);
    target.ctv_isplying = ViewFinder.findOptionalViewAsType(source, R.id.ctv_isplying, "field 'ctv_isplying'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first is what lets the check above reject a
    // repeated unbind.
    CreateCaptainAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewMainCard = null;
    target.ivPlayer = null;
    target.customTextViewName = null;
    target.ctvCountry = null;
    target.customTextViewCaption = null;
    target.customCredits = null;
    target.customTextViewViceCaption = null;
    target.ctv_isplying = null;
  }
}
