/*
 * Binds the add-cash screen's layout to an AddCashViewModel. The constructor pulls 24 views out of
 * the inflated tree, wires five click listeners and marks everything dirty. Later, executeBindings
 * pushes view-model state into the views. Four view-model observables (offers, isLoading,
 * showError, tickerAvailable) are registered under local field ids 0 to 3. Their change callbacks
 * and setVariable only set bits in mDirtyFlags under the instance lock; the views change on the
 * next executeBindings pass. Clicks from the five listeners come back through
 * _internalCallbackOnClick, which forwards them to the view model or its navigator.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomEditText;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.transactions.addmoney.AddCashViewModel;

public final class AddCashBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Maps layout ids of views that carry no binding expressions to their slots in the bindings
     * array (14 to 23), so mapBindings can still return them for the fields below; slots 0 to 13
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.rlToolBar, 14);
        sViewsWithIds.put(com.talvaro.R.id.rlHeader, 15);
        sViewsWithIds.put(com.talvaro.R.id.rl_add_money_top, 16);
        sViewsWithIds.put(com.talvaro.R.id.tvAmt, 17);
        sViewsWithIds.put(com.talvaro.R.id.etAmount_add, 18);
        sViewsWithIds.put(com.talvaro.R.id.div, 19);
        sViewsWithIds.put(com.talvaro.R.id.rvTop, 20);
        sViewsWithIds.put(com.talvaro.R.id.tv_plz_enter, 21);
        sViewsWithIds.put(com.talvaro.R.id.sfl_add_money, 22);
        sViewsWithIds.put(com.talvaro.R.id.tvSuppId, 23);
    }

    @NonNull
    private View divider;
    @NonNull
    public final com.talvaro.ui.custom.CustomEditText amountInput;
    @NonNull
    private ImageView backArrowImage;
    @NonNull
    private CardView headerCard;
    @NonNull
    private ImageView helpImage;
    @NonNull
    private CustomTextView amountText;
    @NonNull
    public final Button proceedButton;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView topRecyclerView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    private RelativeLayout toolbarLayout;
    @NonNull
    public final TextView pleaseEnterText;
    @NonNull
    private ImageView poweredByPaytmImage;
    @NonNull
    public final RecyclerView paymentsRecyclerView;
    @NonNull
    private final ImageView sadImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final Button secondaryButton;
    @NonNull
    private ImageView supportLogoImage;
    @NonNull
    private final LinearLayout supportLayout;
    @NonNull
    private CustomTextView supportIdText;
    @NonNull
    public final CatProgressBar loadingProgressBar;
    @NonNull
    public final RecyclerView offersRecyclerView;
    @NonNull
    private LinearLayout supportContainer;
    @Nullable
    private AddCashViewModel mViewModel;
    /**
     * Pending-change bits: 0x1 offers, 0x2 isLoading, 0x4 showError, 0x8 tickerAvailable, 0x10 a
     * new view model, 0x20 a full rebind. The constructor replaces the initial -1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: back 1,
     * support container 2, proceed 3, support 4, retry 5.
     */
    @Nullable
    private final View.OnClickListener mBackCallback;
    @Nullable
    private final View.OnClickListener mSupportCallback;
    @Nullable
    private final View.OnClickListener mRetryCallback;
    @Nullable
    private final View.OnClickListener mSupportContainerCallback;
    @Nullable
    private final View.OnClickListener mProceedCallback;

    public AddCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observables this binding can register, matching the local field ids 0
        // to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Collects 24 views by index from the root: tagged views land in slots 0 to 13 and the
        // views listed in sViewsWithIds in 14 to 23.
        Object[] bindings = mapBindings(bindingComponent, root, 24, null, sViewsWithIds);
        this.proceedButton = (Button) bindings[5];
        // Clearing the tag removes the layout-assigned binding tag once the view has been
        // captured; the same is done for every view in slots 0 to 13.
        this.proceedButton.setTag(null);
        this.divider = (View) bindings[19];
        this.amountInput = (com.talvaro.ui.custom.CustomEditText) bindings[18];
        this.poweredByPaytmImage = (ImageView) bindings[4];
        this.poweredByPaytmImage.setTag(null);
        this.backArrowImage = (ImageView) bindings[1];
        this.backArrowImage.setTag(null);
        this.helpImage = (ImageView) bindings[3];
        this.helpImage.setTag(null);
        this.supportLogoImage = (ImageView) bindings[7];
        this.supportLogoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.sadImage = (ImageView) bindings[11];
        this.sadImage.setTag(null);
        this.secondaryButton = (Button) bindings[12];
        this.secondaryButton.setTag(null);
        this.supportLayout = (LinearLayout) bindings[6];
        this.supportLayout.setTag(null);
        this.loadingProgressBar = (CatProgressBar) bindings[9];
        this.loadingProgressBar.setTag(null);
        this.offersRecyclerView = (RecyclerView) bindings[8];
        this.offersRecyclerView.setTag(null);
        this.paymentsRecyclerView = (RecyclerView) bindings[13];
        this.paymentsRecyclerView.setTag(null);
        this.topLayout = (RelativeLayout) bindings[16];
        this.headerCard = (CardView) bindings[15];
        this.supportContainer = (LinearLayout) bindings[2];
        this.supportContainer.setTag(null);
        this.toolbarLayout = (RelativeLayout) bindings[14];
        this.topRecyclerView = (RecyclerView) bindings[20];
        this.shimmerLayout = (ShimmerFrameLayout) bindings[22];
        this.amountText = (CustomTextView) bindings[17];
        this.pleaseEnterText = (TextView) bindings[21];
        this.supportIdText = (CustomTextView) bindings[23];
        // Links the root view to this binding so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mSupportCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mRetryCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        mSupportContainerCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mProceedCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks a full rebind, so the first executeBindings wires listeners and drawables and
        // reads every observable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because bit 0x20 alone hits every mask in
            // executeBindings. For example, 32 & 49 = 32, and 50, 52, 56 and 63 also contain 32,
            // so other pending bits add nothing.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id leaves state untouched and returns
        // false so the caller knows nothing was set.
        if (2 == variableId) {
            mViewModel = (AddCashViewModel) variable;
            synchronized (this) {
                // Bit 0x10 makes the next pass re-read and re-register all four observables from
                // the new view model. It does not redo the one-time listener and drawable setup,
                // which depends on 0x20.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; ids outside 0
        // to 3 are reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onOffersChanged(object, fieldId);
            case 1:
                return onLoadingChanged(object, fieldId);
            case 2:
                return onDisplayChanged(object, fieldId);
            case 3:
                return onEnabledChanged(object, fieldId);
        }
        return false;
    }

    private boolean onOffersChanged(Object object, int fieldId) {
        // Only fieldId 0 marks the offers list dirty; any other field id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onLoadingChanged(Object object, int fieldId) {
        // Same rule as onOffersChanged, recorded as bit 0x2 for isLoading.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onDisplayChanged(Object object, int fieldId) {
        // Same rule, recorded as bit 0x4 for the showError observable.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onEnabledChanged(Object object, int fieldId) {
        // Same rule, recorded as bit 0x8 for tickerAvailable.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentAvailableGet = false;
        int contentAvailableViewVISIBLEViewGONE = 0;
        int tickerAvailableViewVISIBLEViewGONE = 0;
        boolean loadingGet = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        com.talvaro.ui.transactions.addmoney.AddCashViewModel viewModel = mViewModel;
        ObservableList<AddMoneyOfferResponse.Offer> viewModelOffers = null;
        ObservableBoolean loading = null;
        ObservableBoolean contentAvailable = null;
        boolean tickerAvailableGet = false;
        ObservableBoolean tickerAvailable = null;

        // 63 covers bits 0x1 to 0x20. Each inner mask is one observable's bit plus 0x10 and 0x20,
        // e.g. 49 = 0x20 | 0x10 | 0x1, so a new view model or a full rebind re-reads every
        // observable.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.offers
                    viewModelOffers = viewModel.offers;
                }
                // Moves the field-0 change listener onto the current offers list, so later list
                // changes call onOffersChanged.
                updateRegistration(0, viewModelOffers);
            }
            if ((dirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    loading = viewModel.getIsLoading();
                }
                updateRegistration(1, loading);


                // With no view model, loadingGet stays false and the progress bar ends up GONE.
                if (loading != null) {
                    // read viewModel.isLoading.get()
                    loadingGet = loading.get();
                }
            if((dirtyFlags & 50L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                isLoadingViewVISIBLEViewGONE = loadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentAvailable
                    contentAvailable = viewModel.showError;
                }
                updateRegistration(2, contentAvailable);


                if (contentAvailable != null) {
                    // read viewModel.contentAvailable.get()
                    contentAvailableGet = contentAvailable.get();
                }
            if((dirtyFlags & 52L) != 0) {
                if(contentAvailableGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                contentAvailableViewVISIBLEViewGONE = contentAvailableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 56L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tickerAvailable
                    tickerAvailable = viewModel.tickerAvailable;
                }
                // tickerAvailable drives paymentsRecyclerView's visibility further down; a missing
                // observable leaves it false, which means GONE.
                updateRegistration(3, tickerAvailable);


                if (tickerAvailable != null) {
                    // read viewModel.tickerAvailable.get()
                    tickerAvailableGet = tickerAvailable.get();
                }
            if((dirtyFlags & 56L) != 0) {
                if(tickerAvailableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                tickerAvailableViewVISIBLEViewGONE = tickerAvailableGet ? View.VISIBLE : View.GONE;
            }
        }
        // One-time setup done only on a full rebind. The click listeners and fixed drawables do
        // not depend on the view model, so a new view model does not repeat this.
        if ((dirtyFlags & 32L) != 0) {
            this.proceedButton.setOnClickListener(mProceedCallback);
            this.poweredByPaytmImage.setImageDrawable(getDrawableFromResource(this.poweredByPaytmImage, com.talvaro.R.drawable.pow_by_paytm));
            this.backArrowImage.setOnClickListener(mBackCallback);
            this.backArrowImage.setImageDrawable(getDrawableFromResource(this.backArrowImage, com.talvaro.R.drawable.back_left_arrow));
            this.helpImage.setImageDrawable(getDrawableFromResource(this.helpImage, com.talvaro.R.drawable.ic_help));
            this.supportLogoImage.setImageDrawable(getDrawableFromResource(this.supportLogoImage, com.talvaro.R.drawable.logo_add_money_supports));
            this.sadImage.setImageDrawable(getDrawableFromResource(this.sadImage, com.talvaro.R.drawable.sad));
            this.secondaryButton.setOnClickListener(mRetryCallback);
            this.supportLayout.setOnClickListener(mSupportCallback);
            this.supportContainer.setOnClickListener(mSupportContainerCallback);
        }
        if ((dirtyFlags & 52L) != 0) {
                this.contentLayout.setVisibility(contentAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 50L) != 0) {
                this.loadingProgressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Runs when the offers list changes, when a new view model arrives, or on a full rebind.
        if ((dirtyFlags & 49L) != 0) {
            RecyclerView recyclerView = this.offersRecyclerView;
            // replace the adapter's offers and animate them in; binding errors are ignored
            try {
                // Nothing happens until an adapter is attached to the RecyclerView. An adapter of
                // another type fails the cast, and the catch below discards that exception.
                OfferGroupAdapter adapter = (OfferGroupAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    // The layout animation is set before the data swap so the refreshed rows play
                    // it on their next layout.
                    recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                            com.talvaro.R.anim.layout_animation_from_bottom));
                    // Refills the adapter's own offers list in place from the view model's list,
                    // then redraws all rows with notifyDataSetChanged.
                    adapter.offers.clear();
                    adapter.offers.addAll(viewModelOffers);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
        if ((dirtyFlags & 56L) != 0) {
                this.paymentsRecyclerView.setVisibility(tickerAvailableViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Cases 3 and 4 both call onPaymentDone. Cases 1 and 2 swallow any Throwable; the
        // others let a failed navigator cast propagate. A null view model makes every click do
        // nothing.
        switch(sourceId) {
            // Source 1 is the back arrow.
            case 1: {
                com.talvaro.ui.transactions.addmoney.AddCashViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().hideLoading();
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            // Source 4 is supportLayout.
            case 4: {

                com.talvaro.ui.transactions.addmoney.AddCashViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {
                    viewModel.getNavigator().onPaymentDone();
                }
                break;
            }
            // Source 5 is secondaryButton; it reloads the offers through the view model rather
            // than the navigator.
            case 5: {

                com.talvaro.ui.transactions.addmoney.AddCashViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {
                    viewModel.loadAddMoneyOffers();
                }
                break;
            }
            // Source 2 is supportContainer.
            case 2: {
                com.talvaro.ui.transactions.addmoney.AddCashViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().showLoading();
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            // Source 3 is proceedButton.
            case 3: {

                com.talvaro.ui.transactions.addmoney.AddCashViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {
                    viewModel.getNavigator().onPaymentDone();
                }
                break;
            }
            default:
                break;
        }
    }
}
