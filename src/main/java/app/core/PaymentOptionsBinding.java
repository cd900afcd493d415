/*
 * Holds the views of a payment-options screen and sets the images for its logos, arrow and radio
 * buttons. The constructor maps the layout into a 27-slot array and keeps each view as a field. It
 * then calls invalidateAll, which sets dirty bit 1 and requests a rebind. executeBindings swaps
 * the flags to zero under the lock and, while bit 1 is set, assigns every fixed drawable. The
 * binding has no variables or observed fields. The row layouts and the back arrow are public so
 * callers can reach them; every other view is private.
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
import com.talvaro.ui.custom.CustomMediumTextView;

public final class PaymentOptionsBinding extends ViewDataBinding {
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Private views that executeBindings never touches are only referenced from the constructor.
    */
   @NonNull
   private CardView cvWelcomeReward;
   @NonNull
   private ImageView ivRadioOther;
   @NonNull
   public final ImageView ivArrowLeft;
   @NonNull
   public final LinearLayout llCc;
   @NonNull
   public final LinearLayout llDc;
   @NonNull
   public final LinearLayout llNb;
   @NonNull
   public final LinearLayout llPaytm;
   @NonNull
   public final LinearLayout llPaytmUpi;
   @NonNull
   public final LinearLayout llUpi;
   @NonNull
   public final LinearLayout llWallet;
   @NonNull
   private CustomMediumTextView tvTitle;
   @NonNull
   private ImageView ivUpiOptionLogo;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private ImageView ivRadioCc;
   @NonNull
   private ImageView ivWalletLogo;
   @NonNull
   private ImageView ivRadioDc;
   @NonNull
   private ImageView ivCreditCardLogo;
   @NonNull
   private ImageView ivRadioNb;
   @NonNull
   private ImageView ivDebitCardLogo;
   @NonNull
   private ImageView ivRadioWallet;
   @NonNull
   private ImageView ivNetBankingLogo;
   @NonNull
   private ImageView ivRadioPaytm;
   @NonNull
   private ImageView ivPaytmUpi;
   @NonNull
   private ImageView ivUpiLogo;
   @NonNull
   private ImageView ivRadioUpi;
   @NonNull
   private ImageView ivPoweredByPaytm;
   @NonNull
   private ImageView ivPaytmWallet;
   /**
    * Bit 1 is the only flag tested, and it means every drawable must be reassigned.
    */
   private long mDirtyFlags;

   static {
      // These nine views get no bound values, so mapBindings locates them by id; each number is
      // the array slot the constructor reads. Slots 1 to 17 are the image views that receive
      // drawables, and slot 0 is the root.
      sViewsWithIds.put(R.id.cv_welcome_reward, 18);
      sViewsWithIds.put(R.id.tv_title, 19);
      sViewsWithIds.put(R.id.ll_paytm_upi, 20);
      sViewsWithIds.put(R.id.ll_upi, 21);
      sViewsWithIds.put(R.id.ll_paytm, 22);
      sViewsWithIds.put(R.id.ll_wallet, 23);
      sViewsWithIds.put(R.id.ll_cc, 24);
      sViewsWithIds.put(R.id.ll_dc, 25);
      sViewsWithIds.put(R.id.ll_nb, 26);
   }

   public PaymentOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Set to all bits before mapping; invalidateAll at the end replaces this with bit 1.
      this.mDirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 27, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
      this.cvWelcomeReward = (CardView)bindings[18];
      this.ivPoweredByPaytm = (ImageView)bindings[1];
      // Tags are cleared only on the root and on the image views in slots 1 to 17; the id-located
      // views in slots 18 to 26 keep theirs.
      this.ivPoweredByPaytm.setTag(null);
      this.ivArrowLeft = (ImageView)bindings[2];
      this.ivArrowLeft.setTag(null);
      this.llCc = (LinearLayout)bindings[24];
      this.llDc = (LinearLayout)bindings[25];
      this.llNb = (LinearLayout)bindings[26];
      this.llPaytm = (LinearLayout)bindings[22];
      this.llPaytmUpi = (LinearLayout)bindings[20];
      this.llUpi = (LinearLayout)bindings[21];
      this.llWallet = (LinearLayout)bindings[23];
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.ivRadioCc = (ImageView)bindings[10];
      this.ivRadioCc.setTag(null);
      this.ivWalletLogo = (ImageView)bindings[11];
      this.ivWalletLogo.setTag(null);
      this.ivRadioDc = (ImageView)bindings[12];
      this.ivRadioDc.setTag(null);
      this.ivCreditCardLogo = (ImageView)bindings[13];
      this.ivCreditCardLogo.setTag(null);
      this.ivRadioNb = (ImageView)bindings[14];
      this.ivRadioNb.setTag(null);
      this.ivDebitCardLogo = (ImageView)bindings[15];
      this.ivDebitCardLogo.setTag(null);
      this.ivRadioWallet = (ImageView)bindings[16];
      this.ivRadioWallet.setTag(null);
      this.ivNetBankingLogo = (ImageView)bindings[17];
      this.ivNetBankingLogo.setTag(null);
      this.ivRadioOther = (ImageView)bindings[3];
      this.ivRadioOther.setTag(null);
      this.ivPaytmUpi = (ImageView)bindings[4];
      this.ivPaytmUpi.setTag(null);
      this.ivRadioPaytm = (ImageView)bindings[5];
      this.ivRadioPaytm.setTag(null);
      this.ivUpiLogo = (ImageView)bindings[6];
      this.ivUpiLogo.setTag(null);
      this.ivUpiOptionLogo = (ImageView)bindings[7];
      this.ivUpiOptionLogo.setTag(null);
      this.ivRadioUpi = (ImageView)bindings[8];
      this.ivRadioUpi.setTag(null);
      this.ivPaytmWallet = (ImageView)bindings[9];
      this.ivPaytmWallet.setTag(null);
      // Once every field is assigned, setRootTag attaches this binding to the root view, and
      // invalidateAll schedules the first pass that loads all images.
      this.tvTitle = (CustomMediumTextView)bindings[19];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Plain assignment is enough because there is no other flag bit to keep.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Stays true from construction or invalidateAll until executeBindings has cleared the
         // flags.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // No observable fields are registered, so every change notification is reported as not
      // handled.
      switch(fieldId) {
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and zeroed together under the lock, and the views are updated after
         // it is released. An invalidateAll that arrives during the update sets bit 1 again and
         // schedules another pass, so it is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Each image is loaded from the view's own resources. Bit 1 is set only by the constructor
      // and invalidateAll, so images are reassigned only after one of those.
      if((dirtyFlags & 1L) != 0L) {
         this.ivPoweredByPaytm.setImageDrawable(getDrawableFromResource(this.ivPoweredByPaytm, R.drawable.pow_by_paytm));
         this.ivArrowLeft.setImageDrawable(getDrawableFromResource(this.ivArrowLeft, R.drawable.arrow_left_black));
         // All seven radio views receive the same unchecked image here, so every pass resets all
         // of them to unchecked.
         this.ivRadioCc.setImageDrawable(getDrawableFromResource(this.ivRadioCc, R.drawable.am_unchecked));
         this.ivWalletLogo.setImageDrawable(getDrawableFromResource(this.ivWalletLogo, R.drawable.am_wallet));
         this.ivRadioDc.setImageDrawable(getDrawableFromResource(this.ivRadioDc, R.drawable.am_unchecked));
         this.ivCreditCardLogo.setImageDrawable(getDrawableFromResource(this.ivCreditCardLogo, R.drawable.am_credit_cards));
         this.ivRadioNb.setImageDrawable(getDrawableFromResource(this.ivRadioNb, R.drawable.am_unchecked));
         this.ivDebitCardLogo.setImageDrawable(getDrawableFromResource(this.ivDebitCardLogo, R.drawable.am_debit_card));
         this.ivRadioWallet.setImageDrawable(getDrawableFromResource(this.ivRadioWallet, R.drawable.am_unchecked));
         this.ivNetBankingLogo.setImageDrawable(getDrawableFromResource(this.ivNetBankingLogo, R.drawable.am_net_banking));
         this.ivRadioOther.setImageDrawable(getDrawableFromResource(this.ivRadioOther, R.drawable.am_unchecked));
         this.ivPaytmUpi.setImageDrawable(getDrawableFromResource(this.ivPaytmUpi, R.drawable.paytm_upi));
         this.ivRadioPaytm.setImageDrawable(getDrawableFromResource(this.ivRadioPaytm, R.drawable.am_unchecked));
         this.ivUpiLogo.setImageDrawable(getDrawableFromResource(this.ivUpiLogo, R.drawable.ic_upi_logo));
         this.ivUpiOptionLogo.setImageDrawable(getDrawableFromResource(this.ivUpiOptionLogo, R.drawable.ic_upi_option_logo));
         this.ivRadioUpi.setImageDrawable(getDrawableFromResource(this.ivRadioUpi, R.drawable.am_unchecked));
         this.ivPaytmWallet.setImageDrawable(getDrawableFromResource(this.ivPaytmWallet, R.drawable.am_paytm));
      }

   }
}
