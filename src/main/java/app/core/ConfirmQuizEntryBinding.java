/*
 * Ties the quiz entry confirmation layout to a ConfirmQuizEntryViewModel. The constructor collects
 * 18 views through mapBindings and setVariable stores the view model. executeBindings shows or
 * hides recyclerView from the model's confirmed flag and progressLoader from its loading flag.
 * Those two ObservableBooleans are registered as local fields 0 and 1, so their changes return
 * through onFieldChange, set a dirty bit and request another pass. All these paths share the
 * mDirtyFlags bit set, guarded by the object's lock. Clicks on ivCancel and rlAddCoin reach
 * _internalCallbackOnClick, which calls the view model's navigator.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry.ConfirmQuizEntryViewModel;
import com.talvaro.utils.CoinTextView;

/**
 * Data binding for the quiz entry confirmation layout.
 */
public final class ConfirmQuizEntryBinding extends ViewDataBinding
    implements OnClickListener.Listener {
    /**
     * Maps layout view ids to binding indexes 5 to 17; each index must match the cast applied to
     * it in the constructor, e.g. 16 is read as a ShimmerFrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 confirmed flag changed, 0x2 loading flag changed, 0x4 view model
     * replaced, 0x8 full invalidation, the only bit that also sets listeners and the cancel
     * drawable. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CardView cvConfirmPayment;

    @NonNull
    private ImageView ivCancel;
    @NonNull
    private ShimmerFrameLayout layoutLoading;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Set through variable id 12; executeBindings treats a null model as both flags false, and the
     * click handler ignores clicks while it is null.
     */
    @Nullable
    private ConfirmQuizEntryViewModel mCallback;
    /**
     * Source id 2, attached to rlAddCoin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1, attached to ivCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    public final CatProgressBar progressLoader;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlWalletUsage;
    @NonNull
    public final CustomTextView rlAddCoin;
    @NonNull
    public final CustomTextView tvDepositWinning;
    @NonNull
    private CustomTextView tvEntryFee;
    @NonNull
    public final CoinTextView tvGameFee;
    @NonNull
    public final CoinTextView tvMoreNeeded;
    @NonNull
    public final CoinTextView tvOthBalVal;
    @NonNull
    public final CoinTextView tvProQuizVal;
    @NonNull
    public final CustomTextView tvProQuizWallet;
    @NonNull
    public final CustomBoldTextView tvTitle;

    @NonNull
    public final CustomTextView tvYouCan;
    @NonNull
    public final CoinTextView tvYouCanVal;

    public ConfirmQuizEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of bindings
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, null, sViewsWithIds);
        this.layoutLoading = (ShimmerFrameLayout) bindings[16];
        this.cvConfirmPayment = (CardView) bindings[5];
        this.ivCancel = (ImageView) bindings[2];
        // Views found by binding tag, indexes 0 to 4, have the tag cleared once mapped; views
        // found through sViewsWithIds keep theirs.
        this.ivCancel.setTag(null);
        // holds the root view
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoader = (CatProgressBar) bindings[1];
        this.progressLoader.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.rlWalletUsage = (RelativeLayout) bindings[11];
        this.rlAddCoin = (CustomTextView) bindings[3];
        this.rlAddCoin.setTag(null);
        tvDepositWinning = (CustomTextView) bindings[12];
        this.tvEntryFee = (CustomTextView) bindings[7];
        this.tvGameFee = (CoinTextView) bindings[8];
        tvMoreNeeded = (CoinTextView) bindings[17];
        this.tvOthBalVal = (CoinTextView) bindings[13];
        tvProQuizVal = (CoinTextView) bindings[15];
        tvProQuizWallet = (CustomTextView) bindings[14];
        this.tvTitle = (CustomBoldTextView) bindings[6];
        this.tvYouCan = (CustomTextView) bindings[9];
        tvYouCanVal = (CoinTextView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone still makes executeBindings take every branch,
            // since the masks 0xd, 0xe and 0xf all include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; other ids return false. A null view model is stored like any
        // other, and the next pass then hides both recyclerView and progressLoader.
        if (12 == variableId) {
            this.mCallback = (ConfirmQuizEntryViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the confirmed flag and 1 the loading flag; the two helpers set bit 0x1
        // or 0x2 only for fieldId 0 and otherwise return false.
        switch (localFieldId) {
            case 0:
                return onWalletChanged(fieldId);
            case 1:
                return onLoadingChanged(fieldId);
        }
        return false;
    }

    private boolean onWalletChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int walletVisibility = 0;
        ObservableBoolean walletConfirmed = null;
        ConfirmQuizEntryViewModel callback = mCallback;
        int loadingVisibility;

        // Example: if only the loading flag changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the
        // confirmed branch and the recyclerView update are skipped, while 0x2 & 0xe is nonzero, so
        // isLoading is reread and progressLoader updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read callback.wallet
                if (callback != null) {
                    walletConfirmed = callback.confirmed;
                }
                // Registration is redone on each pass that reads the flag, so a replaced view
                // model moves the observer to its new confirmed flag.
                updateRegistration(0, walletConfirmed);
                boolean walletShown = walletConfirmed != null && walletConfirmed.get();
                if ((dirtyFlags & 0xdL) != 0) {
                    if (walletShown) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a missing model or flag counts as false
                // and hides the list.
                walletVisibility = walletShown ? 0 : 8;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read callback.getIsLoading()
                ObservableBoolean isLoading = callback != null ? callback.getIsLoading() : null;
                updateRegistration(1, isLoading);
                boolean loading = isLoading != null && isLoading.get();
                if ((dirtyFlags & 0xeL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                loadingVisibility = loading ? 0 : 8;
            } else {
                // This default is never applied, since progressLoader is set only under the same
                // 0xe mask.
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation reaches here, which the constructor triggers, so listeners
            // and the cancel drawable are set on the first pass.
            this.ivCancel.setOnClickListener(mCallback12);
            this.ivCancel.setImageDrawable(getDrawableFromResource(this.ivCancel, R.drawable.ic_cancel));
            this.rlAddCoin.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressLoader.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(walletVisibility);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg1) {
        boolean callbackCallbackNull = false;
        // Source ids are those given to the OnClickListener instances in the constructor: 1 for
        // ivCancel, 2 for rlAddCoin.
        switch (sourceId) {
            case 1: {
                // cancel icon
                ConfirmQuizEntryViewModel callback = mCallback;

                // True when a view model is bound; otherwise the click does nothing.
                callbackCallbackNull = callback != null;
                if (callbackCallbackNull) {
                    // Any throwable, including a failed cast when the navigator is not a
                    // TickerListener, is logged, so the click does nothing rather than crash.
                    try {
                        callback.getNavigator().onTickerStart();
                    } catch (Throwable throwable) {
                        Log.e("ConfirmQuizEntryBinding", "Cancel click failed", throwable);
                    }
                }
                break;
            }
            case 2: {
                // add coin
                ConfirmQuizEntryViewModel callback = mCallback;

                callbackCallbackNull = callback != null;
                if (callbackCallbackNull) {
                    // The same logging applies here, so add coin never throws out of the click.
                    try {
                        callback.getNavigator().onTickerStop();
                    } catch (Throwable throwable) {
                        Log.e("ConfirmQuizEntryBinding", "Add coin click failed", throwable);
                    }
                }
                break;
            }
        }
    }

    // static binding mappings.
    static {
        // statically maps indexes
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_confirm_payment, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_entry_fee, 7);
        sViewsWithIds.put(R.id.tv_game_fee, 8);
        sViewsWithIds.put(R.id.tv_you_can, 9);
        sViewsWithIds.put(R.id.tv_you_can_val, 10);
        sViewsWithIds.put(R.id.rl_wallet_usage, 11);
        sViewsWithIds.put(R.id.tv_deposit_winning, 12);
        sViewsWithIds.put(R.id.tv_oth_bal_val, 13);
        sViewsWithIds.put(R.id.tv_pro_quiz_wallet, 14);
        sViewsWithIds.put(R.id.tv_pro_quiz_val, 15);
        sViewsWithIds.put(R.id.add_more_to_play, 16);
        sViewsWithIds.put(R.id.tv_more_needed, 17);
    }
}
