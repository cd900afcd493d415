/*
 * Binds a confirm-entry layout to a ConfirmEntryViewModel. The constructor resolves the views
 * once, and executeBindings later pushes view-model state into them. Two ObservableBoolean values,
 * the loading flag and tickerLoaded, are registered as local fields 0 and 1, so their changes
 * arrive through onFieldChange, set dirty bits and request a rebind. The progress bar and recycler
 * view are shown or gone from those flags, while the cancel image and confirm button route clicks
 * through _internalCallbackOnClick to the view model's navigator. mDirtyFlags, guarded by
 * synchronizing on this, is the state shared by the setters, the change callbacks and
 * executeBindings.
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
import com.talvaro.ui.tournament_detail.confirmentry.ConfirmEntryViewModel;
import com.talvaro.utils.CoinTextView;

/**
 * Implements OnClickListener.Listener so the two click listeners built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public final class ConfirmEntryBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps layout view ids to fixed slots 5–19 of the array built by mapBindings; slots 0–4 hold
     * views found by binding tags instead, which is why only those get setTag(null) in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView confirmCard;
    @NonNull
    public final CustomTextView confirmButton;
    @NonNull
    public final CustomTextView depositWinningText;
    @NonNull
    public final CoinTextView gameFeeText;
    @NonNull
    public final CoinTextView moreNeededText;
    @NonNull
    public final CoinTextView otherBalanceText;
    @NonNull
    public final CustomTextView proWalletText;
    @NonNull
    public final CoinTextView proValueText;
    @NonNull
    public final CustomTextView rewardWalletText;
    @NonNull
    public final CoinTextView rewardBalanceText;
    @NonNull
    public final CustomTextView youCanText;
    @NonNull
    public final CoinTextView youCanValueText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CatProgressBar progressBar;
    /**
     * Pending-change bits: 1 loading flag changed, 2 tickerLoaded changed, 4 view model replaced,
     * 8 full invalidation. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1;
    /**
     * Set only through setVariable with id 10; while it is null both flags bind as false and
     * clicks do nothing.
     */
    @Nullable
    private ConfirmEntryViewModel viewModel;
    /**
     * Built in the constructor with source id 2, while cancelListener uses id 1;
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final View.OnClickListener confirmListener;
    @Nullable
    private final View.OnClickListener cancelListener;
    @NonNull
    private CustomTextView entryFeeText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomBoldTextView titleText;
    @NonNull
    private RelativeLayout walletUsageLayout;
    @NonNull
    private ImageView cancelImage;
    @NonNull
    private ShimmerFrameLayout loadingShimmer;

    static {
        // Slot numbers here must match the array size of 20 passed to mapBindings and the casts in
        // the constructor; a view mapped to the wrong slot fails there with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_confirm_payment, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_entry_fee, 7);
        sViewsWithIds.put(R.id.tv_game_fee, 8);
        sViewsWithIds.put(R.id.tv_you_can, 9);
        sViewsWithIds.put(R.id.tv_you_can_val, 10);
        sViewsWithIds.put(R.id.rl_wallet_usage, 11);
        sViewsWithIds.put(R.id.tv_reward_wallet, 12);
        sViewsWithIds.put(R.id.tv_rew_bal_val, 13);
        sViewsWithIds.put(R.id.tv_deposit_winning, 14);
        sViewsWithIds.put(R.id.tv_pro_wallet, 15);
        sViewsWithIds.put(R.id.tv_pro_val, 16);
        sViewsWithIds.put(R.id.tv_oth_bal_val, 17);
        sViewsWithIds.put(R.id.add_more_to_play, 18);
        sViewsWithIds.put(R.id.tv_more_needed, 19);
    }

    public ConfirmEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable-registration slots, matching local field ids 0 and 1 used
        // by updateRegistration in executeBindings.
        super(bindingComponent, root, 2);
        // Fills a 20-slot array by walking the root view: tagged views land in slots 0–4, views
        // listed in sViewsWithIds in 5–19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, null, sViewsWithIds);
        this.cancelImage = (ImageView) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view.
        this.cancelImage.setTag(null);
        this.confirmButton = (CustomTextView) bindings[3];
        this.confirmButton.setTag(null);
        this.confirmCard = (CardView) bindings[5];
        this.depositWinningText = (CustomTextView) bindings[14];
        this.entryFeeText = (CustomTextView) bindings[7];
        this.gameFeeText = (CoinTextView) bindings[8];
        this.loadingShimmer = (ShimmerFrameLayout) bindings[18];
        this.moreNeededText = (CoinTextView) bindings[19];
        this.otherBalanceText = (CoinTextView) bindings[17];
        this.proValueText = (CoinTextView) bindings[16];
        this.proWalletText = (CustomTextView) bindings[15];
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.rewardBalanceText = (CoinTextView) bindings[13];
        this.rewardWalletText = (CustomTextView) bindings[12];
        this.titleText = (CustomBoldTextView) bindings[6];
        this.youCanText = (CustomTextView) bindings[9];
        this.youCanValueText = (CoinTextView) bindings[10];
        this.walletUsageLayout = (RelativeLayout) bindings[11];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (CatProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        this.confirmListener = new OnClickListener(this, 2);
        this.cancelListener = new OnClickListener(this, 1);
        // Sets the full-setup bit so the first executeBindings attaches the listeners and the
        // cancel drawable and evaluates both flags.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 8; nothing is lost because masks
     * 0xd and 0xe both include bit 8, so every section still runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * True from construction, and after any setter or observable change, until an executeBindings
     * pass consumes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted; any other id returns false without touching state. The cast
     * is unchecked, so a value that is not a ConfirmEntryViewModel throws ClassCastException. Bit
     * 4 makes the next pass re-read both flags from the new view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.viewModel = (ConfirmEntryViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the loading flag, 1 for
     * tickerLoaded. Any other slot returns false, reporting no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onWalletChanged(fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(int fieldId) {
        // Only fieldId 0, a whole-object change, marks bit 1; any other field id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onWalletChanged(int fieldId) {
        // Same rule as onLoadingChanged, but for tickerLoaded and bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setVariable alone the flags are 4; 4 & 0xd and 4 & 0xe are both non-zero, so
     * both flags are re-read, but 4 & 0x8 is zero, so the listeners are not attached again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWalletPresentViewVISIBLEViewGONE = 0;
        ConfirmEntryViewModel viewModel = this.viewModel;
        ObservableBoolean LoadingObservableBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        android.databinding.ObservableBoolean walletObservableBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWalletPresent = false;
        // 0xf covers every bit that can affect the two visibility values.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 1, 4 and 8: the loading flag changed, a new view model, or full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    LoadingObservableBoolean = viewModel.getIsLoading();
                }
                // Registering null when there is no view model drops any observable held in slot 0
                // from an earlier view model.
                updateRegistration(0, LoadingObservableBoolean);
                // A missing view model or observable counts as false, hiding the progress bar;
                // getIsLoading() holding true gives View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading =
                        LoadingObservableBoolean != null && LoadingObservableBoolean.get();
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE =
                        ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? View.VISIBLE : View.GONE);
            }
            // 0xe is bits 2, 4 and 8: tickerLoaded changed, a new view model, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    walletObservableBoolean = viewModel.tickerLoaded;
                }
                // Slot 1 ties tickerLoaded changes to onWalletChanged through onFieldChange.
                updateRegistration(1, walletObservableBoolean);
                androidxDatabindingViewDataBindingSafeUnboxViewModelWalletPresent =
                        walletObservableBoolean != null && walletObservableBoolean.get();
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelWalletPresent) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelWalletPresentViewVISIBLEViewGONE = (
                        (androidxDatabindingViewDataBindingSafeUnboxViewModelWalletPresent) ?
                                View.VISIBLE : View.GONE);
            }
        }
        // Bit 8 comes only from invalidateAll, so listeners and the cancel drawable are applied
        // once per full invalidation, not on every flag change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelImage.setOnClickListener(this.cancelListener);
            this.cancelImage.setImageDrawable(getDrawableFromResource(this.cancelImage, R.drawable.ic_cancel));
            this.confirmButton.setOnClickListener(this.confirmListener);
        }
        // Views are written only when their value was recomputed; otherwise the default GONE held
        // in the locals would overwrite the current visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelWalletPresentViewVISIBLEViewGONE);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ConfirmEntryViewModel viewModel1 = this.viewModel;
                boolean viewModelNotNull = viewModel1 != null;
                // With no view model bound, the click is ignored.
                if (viewModelNotNull) {
                    try {
                        viewModel1.getNavigator().close();
                    } catch (Throwable e) {
                        // navigator failures are logged
                        Log.e("ConfirmEntryBinding", "Cancel click failed", e);
                    }
                }
                break;
            }
            case 2: {
                ConfirmEntryViewModel viewModel1 = this.viewModel;
                boolean viewModelNotNull = viewModel1 != null;
                if (viewModelNotNull) {
                    try {
                        viewModel1.getNavigator().proceed();
                    } catch (Throwable e) {
                        // navigator failures are logged
                        Log.e("ConfirmEntryBinding", "Confirm click failed", e);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

}
