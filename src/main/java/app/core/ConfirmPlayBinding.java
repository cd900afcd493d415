/*
 * Connects the confirm-play layout to a ConfirmPlayViewModel. The loader is shown only while the
 * view model's isLoading flag is true, and the cancel image and add-money view forward clicks to
 * the view model's navigator. setVariable, onFieldChange and invalidateAll record what changed in
 * the dirtyFlags bitmask under a lock and request a rebind. executeBindings then takes and clears
 * that mask and updates only the views its bits cover. Subscription to isLoading happens inside
 * executeBindings, so a replaced flag object is followed only after a rebind runs.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.tournament_detail.confirmplay.ConfirmPlayViewModel;
import com.talvaro.utils.CoinTextView;

public final class ConfirmPlayBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 4 to 14 of the array that mapBindings fills. Slots 0 to 3 hold the
    // root and the views found through binding tags, and the constructor clears tags only on those
    // views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_confirm_payment, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_your_wallet, 6);
    sViewsWithIds.put(R.id.tv_wallet_amount, 7);
    sViewsWithIds.put(R.id.tv_entry_fee, 8);
    sViewsWithIds.put(R.id.tv_game_fee, 9);
    sViewsWithIds.put(R.id.line_view_payment, 10);
    sViewsWithIds.put(R.id.tv_wallet_left, 11);
    sViewsWithIds.put(R.id.tv_bal_needed, 12);
    sViewsWithIds.put(R.id.confirm_add_money, 13);
    sViewsWithIds.put(R.id.tv_more_needed, 14);
  }

  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  // variables
  @Nullable
  private ConfirmPlayViewModel viewModel;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener addMoneyClickListener;
  @Nullable
  private final android.view.View.OnClickListener cancelClickListener;

  @NonNull
  public final com.talvaro.ui.custom.catloader.CatProgressBar loader;
  @NonNull
  public final CoinTextView balanceNeededText;
  @NonNull
  public final CoinTextView gameFeeText;
  @NonNull
  public final CoinTextView moreNeededText;
  @NonNull
  private com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final CardView confirmPaymentCard;
  @NonNull
  public final CoinTextView addMoneyButton;
  @NonNull
  public final CustomMediumTextView titleText;
  @NonNull
  public final CoinTextView walletAmountText;
  /**
   * Bitmask of pending work: 0x1 means isLoading changed, 0x2 means a new view model was set, and
   * 0x4 means a full invalidate. It starts at -1, with every bit set, until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private CustomTextView walletLeftText;
  @NonNull
  private CustomTextView walletLabelText;
  @NonNull
  private CustomTextView entryFeeText;
  @NonNull
  private ImageView cancelImage;
  @NonNull
  private View lineViewPayment;

  public ConfirmPlayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observable local fields tracked here; only slot 0, the view model's
    // isLoading flag, is used.
    super(bindingComponent, root, 1);
    // Walks the inflated tree once and returns 15 views indexed by slot, so each view field below
    // is a cast of one array entry.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, null, sViewsWithIds);
    this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[13];
    this.confirmPaymentCard = (android.support.v7.widget.CardView) bindings[4];
    this.cancelImage = (android.widget.ImageView) bindings[2];
    this.cancelImage.setTag(null);
    this.lineViewPayment = (android.view.View) bindings[10];
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loader = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[1];
    this.loader.setTag(null);
    this.balanceNeededText = (CoinTextView) bindings[12];
    this.entryFeeText = (CustomTextView) bindings[8];
    this.gameFeeText = (CoinTextView) bindings[9];
    this.moreNeededText = (CoinTextView) bindings[14];
    this.addMoneyButton = (CoinTextView) bindings[3];
    this.addMoneyButton.setTag(null);
    this.titleText = (CustomMediumTextView) bindings[5];
    this.walletAmountText = (CoinTextView) bindings[7];
    this.walletLeftText = (CustomTextView) bindings[11];
    this.walletLabelText = (CustomTextView) bindings[6];
    setRootTag(root);
    // listeners
    addMoneyClickListener = new OnClickListener(this, 2);
    // The second argument is the source id passed back to _internalCallbackOnClick: 1 for cancel
    // and 2 for add money.
    cancelClickListener = new OnClickListener(this, 1);
    // Schedules the first executeBindings, which wires the click listeners and sets the loader's
    // visibility.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping earlier partial bits. This loses nothing, because 0x4
        // alone passes both the 0x7 and 0x4 tests in executeBindings.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the view model variable id
    if (11 == variableId) {
      // Only variable id 11 is accepted; any other id changes nothing and returns false. A value
      // of another type makes the cast throw.
      this.viewModel = (ConfirmPlayViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    private boolean onIsLoadingChanged(int fieldId) {
      // fieldId 0 is the whole-object change sent when the flag's value is set; any other field id
      // returns false and marks nothing.
      if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the isLoading flag registered in executeBindings. Returning true tells the
    // base class the bindings are affected; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onIsLoadingChanged(fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change arriving while views update
      // sets fresh bits for another pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    ConfirmPlayViewModel viewModel = this.viewModel;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;

    // Any of the three bits makes the loader's visibility be recomputed. Example: isLoading set to
    // true gives mask 0x1, the flag reads true and the loader becomes VISIBLE; with no view model
    // the flag stays false and the loader is GONE.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.getIsLoading();
        }
        // Moves slot 0's listener to the current flag object, or to none when it is null, so later
        // changes reach onFieldChange.
        updateRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsLoadingGet) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Bit 0x4 is set only by invalidateAll, so the listeners and the cancel drawable are applied
    // once per full invalidate, not on each isLoading change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.cancelImage.setOnClickListener(cancelClickListener);
      this.cancelImage.setImageDrawable(getDrawableFromResource(cancelImage, R.drawable.ic_cancel));
      this.addMoneyButton.setOnClickListener(addMoneyClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.loader.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // The view model field is read at click time, so a click before setVariable does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel.getNavigator().close()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Any Throwable from the navigator call, including a null navigator, is swallowed, so a
          // click never propagates an exception.
          try{
            viewModel.getNavigator().close();
          } catch(Throwable ignore){}
        }
        break;
      }
      case 2: {
        // viewModel.getNavigator().proceed()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          try{
            viewModel.getNavigator().proceed();
          } catch(Throwable ignore){}
        }
        break;
      }
    }
  }
}
