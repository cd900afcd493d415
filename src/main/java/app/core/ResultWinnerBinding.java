/*
 * Data binding for the winner result screen: it maps the layout's views into fields and fills
 * seven image views with fixed drawables. The layout declares no variables, so the only trigger is
 * invalidateAll, which sets dirty bit 1 and requests a rebind. executeBindings then reads and
 * clears the flags under the instance lock and loads the drawables from resources.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomBoldTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ResultWinnerBinding extends ViewDataBinding {

  /**
   * Views with ids but no binding expressions, at slots 8 to 12; slots 0 to 7 hold the root and
   * the seven image views the layout tags for binding.
   */
  @Nullable private final static SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cv_block_card, 8);
    sViewsWithIds.put(R.id.tv_you_won, 9);
    sViewsWithIds.put(R.id.quiz_prize, 10);
    sViewsWithIds.put(R.id.viewKonfetti, 11);
    sViewsWithIds.put(R.id.ll_whats_app_invite, 12);
  }

  /**
   * -1 sets every bit, so a first binding pass is pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  @NonNull public CardView cvBlockCard;
  @NonNull public final ImageView ivAmazing;
  @NonNull public final ImageView ivBackground;
  @NonNull public final ImageView ivCancel;
  @NonNull public final ImageView ivLaughLeft;
  @NonNull public final ImageView ivLaughRight;
  @NonNull public final ImageView ivWellPlayed;
  @NonNull private final ImageView ivWhatsApp;
  @NonNull public final LinearLayout llWhatsAppInvite;
  @NonNull public final CustomBoldTextView quizPrize;
  @NonNull private final ConstraintLayout root;
  @NonNull public final CustomBoldTextView tvYouWon;
  @NonNull public final KonfettiView konfettiView;

  public ResultWinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Thirteen slots; each cast below assumes the layout places that view type at that index, or
    // the constructor throws ClassCastException.
    Object[] bindings = mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
    ivBackground = (ImageView) bindings[2];
    // Clearing the tags on bound views removes the markers mapBindings used to find them.
    ivBackground.setTag(null);
    cvBlockCard = (CardView) bindings[8];
    ivLaughLeft = (ImageView) bindings[4];
    ivLaughLeft.setTag(null);
    ivLaughRight = (ImageView) bindings[6];
    ivLaughRight.setTag(null);
    ivAmazing = (ImageView) bindings[5];
    ivAmazing.setTag(null);
    ivWellPlayed = (ImageView) bindings[3];
    ivWellPlayed.setTag(null);
    ivCancel = (ImageView) bindings[1];
    ivCancel.setTag(null);
    llWhatsAppInvite = (LinearLayout) bindings[12];
    // The field root shadows the constructor parameter root: this.root is the ConstraintLayout
    // from slot 0, while setRootTag below receives the parameter.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    ivWhatsApp = (ImageView) bindings[7];
    ivWhatsApp.setTag(null);
    quizPrize = (CustomBoldTextView) bindings[10];
    tvYouWon = (CustomBoldTextView) bindings[9];
    konfettiView = (KonfettiView) bindings[11];
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only bit 1 exists, since no variable or observable field can change.
   */
  @Override public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * No variables are declared; any id is accepted and ignored, and true is returned.
   */
  @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under the lock lets a concurrent invalidateAll mark the binding again
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable ivBackgroundAndroidDrawableWinnerAmzgBackground = null;
    android.graphics.drawable.Drawable ivLaughLeftAndroidDrawableIcEmojiLaugh = null;
    android.graphics.drawable.Drawable ivLaughRightAndroidDrawableIcEmojiLaugh = null;
    android.graphics.drawable.Drawable ivAmazingAndroidDrawableAmazingTextImage = null;
    android.graphics.drawable.Drawable ivWellPlayedAndroidDrawableQuizWinnerWellplayed = null;
    android.graphics.drawable.Drawable ivCancelAndroidDrawableIcCancelWhite = null;
    android.graphics.drawable.Drawable ivWhatsAppAndroidDrawableHomeWhatsapp = null;

    // Resources load only on a pass after invalidateAll; a pass with no bits set changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      ivBackgroundAndroidDrawableWinnerAmzgBackground = getDrawableFromResource(this.ivBackground,
          R.drawable.winner_amzg_background);
      // Both laugh views get the resource id ic_emoji_laugh, but it is loaded separately for each
      // view.
      ivLaughLeftAndroidDrawableIcEmojiLaugh = getDrawableFromResource(this.ivLaughLeft,
          R.drawable.ic_emoji_laugh);
      ivLaughRightAndroidDrawableIcEmojiLaugh = getDrawableFromResource(this.ivLaughRight,
          R.drawable.ic_emoji_laugh);
      ivAmazingAndroidDrawableAmazingTextImage = getDrawableFromResource(this.ivAmazing,
          R.drawable.amazing_text_image);
      ivWellPlayedAndroidDrawableQuizWinnerWellplayed = getDrawableFromResource(this.ivWellPlayed,
          R.drawable.quiz_winner_wellplayed);
      ivCancelAndroidDrawableIcCancelWhite = getDrawableFromResource(this.ivCancel,
          R.drawable.ic_cancel_white);
      ivWhatsAppAndroidDrawableHomeWhatsapp = getDrawableFromResource(this.ivWhatsApp,
          R.drawable.home_whatsapp);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.ivBackground.setImageDrawable(ivBackgroundAndroidDrawableWinnerAmzgBackground);
      this.ivLaughLeft.setImageDrawable(ivLaughLeftAndroidDrawableIcEmojiLaugh);
      this.ivLaughRight.setImageDrawable(ivLaughRightAndroidDrawableIcEmojiLaugh);
      this.ivAmazing.setImageDrawable(ivAmazingAndroidDrawableAmazingTextImage);
      this.ivWellPlayed.setImageDrawable(ivWellPlayedAndroidDrawableQuizWinnerWellplayed);
      this.ivCancel.setImageDrawable(ivCancelAndroidDrawableIcCancelWhite);
      this.ivWhatsApp.setImageDrawable(ivWhatsAppAndroidDrawableHomeWhatsapp);
    }
  }

}
