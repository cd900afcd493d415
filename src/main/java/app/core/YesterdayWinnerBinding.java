/*
 * Drives the yesterday-winners screen from a YesterdayWinnerViewModel. setVariable stores the
 * model and marks it dirty, and onFieldChange maps changes in six observed fields to dirty bits.
 * executeBindings reads the model, re-registers those observables and writes only the views whose
 * bits are set. The winners list goes to BindingAdapters.bindWinners, noWinners sets the
 * visibility of both the empty layout and the name text, the loading flag sets the loader's
 * visibility, and emptyMessage and yourWinnings fill the two text views. A retry click comes back
 * through _internalCallbackOnClick, which asks the model to reload winners for its selectedIndex.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.data.model.responses.WinnersResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.play_win.winners.yesterday.YesterdayWinnerViewModel;

public final class YesterdayWinnerBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the unbound views are listed here, at slots 8 to 11. Slot 0 is the root, and slots
        // 1 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.talvaro.R.id.ll_you, 9);
        sViewsWithIds.put(com.talvaro.R.id.iv_user_profile_pic, 10);
        sViewsWithIds.put(com.talvaro.R.id.tv_user_name, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView userProfilePic;
    @NonNull
    private final CustomBoldTextView amountText;
    @NonNull
    private LinearLayout llYou;
    @NonNull
    public final CatProgressBar loader;
    @NonNull
    private final ImageView sadImage;
    @NonNull
    private final CustomTextView nameText;
    @NonNull
    public final RecyclerView winnersList;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final Button retryButton;
    @NonNull
    private CustomBoldTextView userName;
    @Nullable
    private YesterdayWinnerViewModel viewModel;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bits 0x1 to 0x20 mark the six observables: noWinners for the name text, winners, noWinners
     * for the empty layout, loading, emptyMessage and yourWinnings. 0x40 marks the view model and
     * 0x80 a full invalidate. Bits from 0x100 up are set only on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public YesterdayWinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots the base class tracks. These are the local field
        // ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 12 slots: 0 to 7 are the bound views and 8 to 11 come from the ID table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        this.userProfilePic = (ImageView) bindings[10];
        this.llYou = (LinearLayout) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (CustomBoldTextView) bindings[2];
        this.amountText.setTag(null);
        this.nameText = (CustomTextView) bindings[4];
        this.nameText.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[5];
        this.emptyLayout.setTag(null);
        this.sadImage = (ImageView) bindings[6];
        this.sadImage.setTag(null);
        this.retryButton = (Button) bindings[7];
        this.retryButton.setTag(null);
        this.loader = (CatProgressBar) bindings[3];
        this.loader.setTag(null);
        this.winnersList = (RecyclerView) bindings[1];
        this.winnersList.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[8];
        this.userName = (CustomBoldTextView) bindings[11];
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x80, so a full invalidate rewrites
            // every view and also runs the one-time setup of the sad image and retry listener.
            dirtyFlags = 0x80L;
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
        if (58 == variableId) {
            this.viewModel = (YesterdayWinnerViewModel) variable;
            synchronized (this) {
                // Every observable mask includes 0x40 (each contains 0xc0), so a new model rebinds
                // all six observables and their views. The 0x80-only setup block does not run
                // again.
                dirtyFlags |= 0x40L;
            }
            // Tells listeners of this binding that property 58 changed, then schedules the rebind.
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each handler
        // sets a dirty bit and returns true only for fieldId 0; any other fieldId or slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onCanShowChanged(fieldId);
            case 1:
                return onWinnersChanged(fieldId);
            case 2:
                return onEmptyChanged(fieldId);
            case 3:
                return onLoadingChanged(fieldId);
            case 4:
                return onTitleChanged(fieldId);
            case 5:
                return onAmountChanged(fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.noWinners as registered for the name text. A change sets 0x1.
     */
    private boolean onCanShowChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onWinnersChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 registers the same noWinners field again, for the empty layout. Each slot's listener
     * reports on its own, setting 0x1 and 0x4 respectively.
     */
    private boolean onEmptyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and needs another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean viewModelCanShow = null;
        int nameVisibility = 0;
        YesterdayWinnerViewModel viewModel = this.viewModel;
        int loadingVisibility;
        String viewModelTitleGet;
        ObservableList<WinnersResponse.Winner> viewModelWinners;
        int emptyVisibility;
        String amountWithCurrency;
        // 0xff covers every input bit. When none is set, no view write below can pass its mask
        // either.
        if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (viewModel != null) {
                    viewModelCanShow = viewModel.noWinners;
                }
                // Re-registering on each pass moves the listener to the current model's field, or
                // drops it when the model or the field is null.
                updateRegistration(0, viewModelCanShow);
                boolean viewModelCanShowGet;
                if (viewModelCanShow != null) {
                    viewModelCanShowGet = viewModelCanShow.get();
                } else {
                    // A null model or a null field counts as false, so the name text becomes GONE.
                    viewModelCanShowGet = false;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (viewModelCanShowGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // With noWinners true the name text becomes VISIBLE (0); with false it becomes
                // GONE (8).
                nameVisibility = viewModelCanShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (viewModel != null) {
                    viewModelWinners = viewModel.winners;
                } else {
                    viewModelWinners = null;
                }
                updateRegistration(1, viewModelWinners);
            } else {
                viewModelWinners = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableBoolean viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.noWinners;
                } else {
                    viewModelEmpty = null;
                }
                updateRegistration(2, viewModelEmpty);
                boolean viewModelEmptyGet;
                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                } else {
                    viewModelEmptyGet = false;
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    if (viewModelEmptyGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                emptyVisibility = viewModelEmptyGet ? View.VISIBLE : View.GONE;
            } else {
                // This default of 0 equals View.VISIBLE but is never applied, because the matching
                // setVisibility call below checks the same 0xc4 mask.
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    // Loading state is read through a getter, while the other model fields are
                    // read directly.
                    viewModelIsLoading = viewModel.getIsLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(3, viewModelIsLoading);
                boolean viewModelLoadingGet;
                if (viewModelIsLoading != null) {
                    viewModelLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                loadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.emptyMessage;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<Integer> viewModelAmount;
                if (viewModel != null) {
                    viewModelAmount = viewModel.yourWinnings;
                } else {
                    viewModelAmount = null;
                }
                updateRegistration(5, viewModelAmount);
                // Puts a fixed currency symbol before the amount. String.valueOf turns a null
                // model or value into the text null: yourWinnings 250 gives the symbol then 250,
                // and a null value gives the symbol then null.
                amountWithCurrency = "\u20b9".concat(String.valueOf(viewModelAmount != null ? viewModelAmount.get() : null));
            } else {
                amountWithCurrency = null;
            }
        } else {
            emptyVisibility = 0;
            loadingVisibility = 0;
            nameVisibility = 0;
            viewModelTitleGet = null;
            viewModelWinners = null;
            amountWithCurrency = null;
        }
        // All values are computed above before any view is touched. Each view is then written at
        // most once per pass, and only when its mask is dirty.
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amountWithCurrency);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        // Runs only on a full invalidate. The static image and the retry listener are therefore
        // set once, not on every model change.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.sadImage.setImageDrawable(getDrawableFromResource(this.sadImage, com.talvaro.R.drawable.sad));
            this.retryButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.loader.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // viewModelWinners is null when the model is missing, and bindWinners receives that
            // null.
            BindingAdapters.bindWinners(this.winnersList, viewModelWinners);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read when the click happens, so after setVariable replaces it, the new
        // model is the one reloaded. sourceId is not checked because this listener is the only
        // click source created here.
        YesterdayWinnerViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            int viewModelId = viewModel.selectedIndex;
            // reload only when a game id is known
            boolean viewModelJavaLangObjectNullViewModelIdLoadWinners = viewModelJavaLangObjectNull && viewModelId != 0;

            // For selectedIndex 3 the click calls loadWinners(3). For 0 it does nothing.
            if (viewModelJavaLangObjectNullViewModelIdLoadWinners) {
                viewModel.loadWinners(viewModelId);
            }
        }
    }
}
