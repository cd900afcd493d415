/*
 * Data-binding class for the token-to-cash offer dialog that connects a TokenToCashViewModel to
 * its views. The view model's isLoading ObservableBoolean drives the progress bar's visibility,
 * and three click listeners route through _internalCallbackOnClick: the confirm layout and cancel
 * image dismiss through the navigator, and the confirm text starts a tournament list fetch. Dirty
 * bits record what changed: 0x1 the loading flag, 0x2 a new view model, 0x4 a full invalidation
 * that also sets up images and listeners; executeBindings reads and clears them under the lock.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.data.model.requests.TournamentListRequest;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.tokentocash.TokenToCashViewModel;
import com.talvaro.ui.tokentocash.CashTournamentPicker;
import com.talvaro.ui.tokentocash.CashTournamentObserver;

import io.reactivex.Single;

public final class TokenToCashBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final SparseIntArray sViewIdMap;

    static {
        // Views located by id fill slots 6 to 8; slots 0 to 5 hold the root, confirm layout,
        // progress bar, cancel image, offer image and confirm text.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(com.talvaro.R.id.cv_confirm_payment, 6);
        sViewIdMap.put(com.talvaro.R.id.tv_header, 7);
        sViewIdMap.put(com.talvaro.R.id.tv_can_win, 8);
    }

    @NonNull
    public final CardView offerCard;

    @Nullable
    private final View.OnClickListener cancelClickListener;

    @Nullable
    private final View.OnClickListener layoutClickListener;

    @Nullable
    private final View.OnClickListener confirmClickListener;

    @NonNull
    private ImageView offerImage;

    @NonNull
    private ImageView cancelImage;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout confirmLayout;

    @NonNull
    public final CatProgressBar progressBar;

    @NonNull
    public final CustomTextView canWinText;

    @NonNull
    private CustomBoldTextView headerText;

    @NonNull
    private CustomBoldTextView confirmText;

    @Nullable
    private TokenToCashViewModel viewModel;

    /**
     * -1 marks all bits until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public TokenToCashBinding(@NonNull DataBindingComponent bs, @NonNull View underView) {
        // The last argument 1 reserves one observed local field, slot 0, which updateRegistration
        // uses for isLoading.
        super(bs, underView, 1);
        Object[] objects = mapBindings(bs, underView, 9, (android.databinding.ViewDataBinding.IncludedLayouts) null, sViewIdMap);
        this.offerCard = (CardView) objects[6];
        this.offerImage = (ImageView) objects[4];
        // Views whose slot came from the layout have their tag cleared; the id-mapped card, header
        // and can-win text are left as they are.
        this.offerImage.setTag(null);
        this.cancelImage = (ImageView) objects[3];
        this.cancelImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.confirmLayout = (ConstraintLayout) objects[1];
        this.confirmLayout.setTag(null);
        this.progressBar = (CatProgressBar) objects[2];
        this.progressBar.setTag(null);
        this.canWinText = (CustomTextView) objects[8];
        this.headerText = (CustomBoldTextView) objects[7];
        this.confirmText = (CustomBoldTextView) objects[5];
        this.confirmText.setTag(null);
        setRootTag(underView);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the
        // confirm layout, 2 for the cancel image and 3 for the confirm text, matching where
        // executeBindings attaches them.
        this.cancelClickListener = new OnClickListener(this, 2);
        this.confirmClickListener = new OnClickListener(this, 3);
        this.layoutClickListener = new OnClickListener(this, 1);
        // invalidateAll comes last so the first binding pass finds every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;

        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted; it stores the view model, sets bit 0x2 and schedules a
        // rebind, and any other id returns false.
        if (51 == variableId) {
            this.viewModel = (TokenToCashViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(51);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean applied = false;
        // Local field 0 is the isLoading observable registered in executeBindings, so its change
        // notifications land here.
        switch (localFieldId) {
            case 0 :
                applied = onChangeIsLoading(fieldId);
                break;
            default:
                break;
        }
        return applied;
    }

    private boolean onChangeIsLoading(int fieldId) {
        boolean applied = false;
        // Only a change with field id 0 sets bit 0x1; other ids report the change as not applied,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            applied = true;
        }
        return applied;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means changes arriving during
        // this pass set new bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        ObservableBoolean isLoading = null;
        TokenToCashViewModel viewModel = this.viewModel;
        int visibility = 0;
        if ((0x7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                isLoading = viewModel.getIsLoading();
            }
            // Registering even a null isLoading replaces any earlier registration, so a new view
            // model stops updates from the old one's observable.
            updateRegistration(0, isLoading);
            boolean loading = false;
            if (isLoading != null) {
                loading = isLoading.get();
            }
            
            if ((0x7 & dirtyFlags) != 0) {
                if (loading) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the progress bar shows only
            // while isLoading is true; with no view model it stays hidden.
            if (loading) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        }
        // Images and click listeners are set only on a full invalidation, bit 0x4, since none of
        // them depend on the view model.
        if ((0x4 & dirtyFlags) != 0) {
            this.offerImage.setImageDrawable(getDrawableFromResource(this.offerImage, com.talvaro.R.drawable.token_to_cash_offer));
            this.cancelImage.setOnClickListener(this.cancelClickListener);
            this.cancelImage.setImageDrawable(getDrawableFromResource(this.cancelImage, com.talvaro.R.drawable.ic_cancel));
            this.confirmLayout.setOnClickListener(this.layoutClickListener);
            this.confirmText.setOnClickListener(this.confirmClickListener);
        }
        if ((0x7 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TokenToCashViewModel viewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            // Source 1, the confirm layout, and source 2, the cancel image, both only dismiss
            // through the navigator, and only when a view model is set.
            case 1:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TournamentCallbacks) viewModel.getNavigator()).onTournamentDismissed();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            case 2:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TournamentCallbacks) viewModel.getNavigator()).onTournamentDismissed();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            case 3:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    try {
                        viewModel.setIsLoading(true);
                        TournamentListRequest request = new TournamentListRequest();
                        request.reqName = "TR_LIST";
                        // selectedIndex becomes the game id as text, so an index of 2 sends gameID
                        // "2" with the request name TR_LIST.
                        request.gameID = String.valueOf(viewModel.selectedIndex);
                        viewModel.getDataManager();
                        // The response is mapped by CashTournamentPicker, built with this view
                        // model, before any observer sees it.
                        Single single = DataManager.fetchTournamentList(request).map(new CashTournamentPicker(viewModel));
                        viewModel.getSchedulerProvider();
                        // The fetch runs on the io scheduler, and its result is observed on the ui
                        // scheduler by CashTournamentObserver.
                        Single subscribedSingle = single.subscribeOn(SchedulerProvider.io());
                        viewModel.getSchedulerProvider();
                        // CashTournamentObserver also receives the view model, so the outcome is
                        // handled against the same one that started the fetch.
                        subscribedSingle.observeOn(SchedulerProvider.ui()).subscribe(new CashTournamentObserver(viewModel));
                    } catch (Throwable ignored) {
                    }
                }
                break;
            default:
                break;
        }
    }
}
