/*
 * Binds and later releases the six view fields of one adapter row holder. The constructor writes
 * each field from the inflated row. unbind clears every field and drops the holder reference, so
 * it may run only once for each binding.
 */
package com.talvaro.fantasy.UI.previewTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;

/**
 * Fills the holder's view fields by id from the inflated row. Each view is optional: one the row
 * layout lacks leaves its field null.
 */
public class BottomPreviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BottomPreviewAdapter.MyViewHolder target;

  @UiThread
  public BottomPreviewAdapter$MyViewHolder_ViewBinding(BottomPreviewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mCardViewMainCard = ViewFinder.findOptionalViewAsType(source, R.id.hi_main_card, "field 'mCardViewMainCard'", CardView.class);
    target.ivPlayer = ViewFinder.findOptionalViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.customTextViewName = ViewFinder.findOptionalViewAsType(source, R.id.ctv_name, "field 'customTextViewName'", TextView.class);
    // The position view is looked up as an ImageView, matching the type of the holder's field.
    target.ctvPosition = ViewFinder.findOptionalViewAsType(source, R.id.ctv_position, "field 'ctvPosition'", ImageView.class);
    target.ctvCredits = ViewFinder.findOptionalViewAsType(source, R.id.ctv_credits, "field 'ctvCredits'", CustomTextView.class);
    target.capTag = ViewFinder.findOptionalViewAsType(source, R.id.tag, "field 'capTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPreviewAdapter.MyViewHolder target = this.target;
    // Calling unbind again throws instead of doing nothing, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewMainCard = null;
    target.ivPlayer = null;
    target.customTextViewName = null;
    target.ctvPosition = null;
    target.ctvCredits = null;
    target.capTag = null;
  }
}
