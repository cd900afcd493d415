/*
 * Binds a quiz-winners layout to a TodayQuizWinnerViewModel: setVariable installs the model, and
 * executeBindings copies its observable flags, winner list, title and cash total into text,
 * visibility and list-adapter calls. Each observable is registered under a local id 0 to 5; when
 * one fires, onFieldChange sets its bit in mDirtyFlags and the next pass recomputes only the views
 * whose masks include that bit. The refresh layout's visibility is an OR of loading, empty and
 * has-winners, and temporary marker bits make the pass read later operands only when earlier ones
 * are false. Retry clicks call the model's loadWinners.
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

import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.quiz.quizwinnerdb.todaywinner.TodayQuizWinnerViewModel;

public final class TodayQuizWinnerBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps three layout view ids to slots 9, 10 and 11 of the array mapBindings returns; slots 0
     * to 8 are filled without this map.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    
    @NonNull
    public final ImageView profilePic;
    @NonNull
    private LinearLayout youLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CustomBoldTextView prizeText;
    @NonNull
    private final CustomTextView winnerText;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView emptyImage;
    @NonNull
    private final Button retryButton;
    @NonNull
    public final CatProgressBar loader;
    @NonNull
    public final RecyclerView winnersList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Dirty bits: 0x1 to 0x20 are the observables under local ids 0 to 5 (showEmpty, winners,
     * hasWinners, isLoading, title, totalCash), 0x40 is the view model and 0x80 means everything;
     * bits from 0x100 up live only in the local copy during one executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with source id 1 and attached to the retry button on full
     * rebinds; its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener retryClickListener;
    @NonNull
    private CustomBoldTextView userNameText;
    /**
     * Set only through setVariable with id 58, and read once into a local at the start of
     * executeBindings and of the click callback.
     */
    @Nullable
    private TodayQuizWinnerViewModel viewModel;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.talvaro.R.id.ll_you, 9);
        viewIds.put(com.talvaro.R.id.iv_user_profile_pic, 10);
        viewIds.put(com.talvaro.R.id.tv_user_name, 11);
    }
    
    public TodayQuizWinnerBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The last argument reserves six local observable ids, 0 to 5, matching the cases
        // onFieldChange handles.
        super(bindingComponent, root, 6);
        // Twelve slots: 0 is the root, 1 to 8 are the views that executeBindings writes to, and 9
        // to 11 come from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, viewIds);
        this.profilePic = (ImageView) bindings[10];
        this.youLayout = (LinearLayout) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root and on each view that executeBindings writes to; the three
        // views found through viewIds are left as they are.
        this.rootLayout.setTag(null);
        this.prizeText = (CustomBoldTextView) bindings[3];
        this.prizeText.setTag(null);
        this.winnerText = (CustomTextView) bindings[5];
        this.winnerText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.emptyImage = (ImageView) bindings[7];
        this.emptyImage.setTag(null);
        this.retryButton = (Button) bindings[8];
        this.retryButton.setTag(null);
        this.loader = (CatProgressBar) bindings[4];
        this.loader.setTag(null);
        this.winnersList = (RecyclerView) bindings[2];
        this.winnersList.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.userNameText = (CustomBoldTextView) bindings[11];
        setRootTag(root);
        // listeners
        retryClickListener = new OnClickListener(this, 1);
        // The click listener is built just before this call so that the first pass, which runs the
        // 0x80 branch, can attach it to the retry button.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x80, which every view-update mask in
                // executeBindings contains, so the next pass rebuilds every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted; any other id leaves the model unchanged and returns false.
        if (58 == variableId) {
            this.viewModel = (TodayQuizWinnerViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is in every mask except the 0x80-only one, so a new model makes the
                // next pass re-read and re-register all six observables without resetting the
                // drawable or the click listener.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for each observable; each handler
        // sets that observable's bit and returns true so the change leads to a rebind, while
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onIsEmptyChanged(fieldId);
            case 1 :
                return onWinnersChanged(fieldId);
            case 2 :
                return onHasWinnersChanged(fieldId);
            case 3 :
                return onIsLoadingChanged(fieldId);
            case 4 :
                return onTitleChanged(fieldId);
            case 5 :
                return onPrizeChanged(fieldId);
        }
        return false;
    }
    private boolean onIsEmptyChanged(int fieldId) {
        // fieldId 0 is the whole-object change reported for these observables; any other property
        // id is ignored. The five handlers below follow the same pattern for bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWinnersChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasWinnersChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrizeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showEmpty = null;
        // Reading the field once keeps the whole pass on one model even if setVariable replaces it
        // meanwhile; a null model leaves every observable null and every value false or null.
        TodayQuizWinnerViewModel model = viewModel;
        int contentVisibility;
        String prize;
        String title;
        ObservableList<QuizNewWinnersResponse.Winner> winners;
        int loaderVisibility;
        boolean isLoadingValue;
        int titleVisibility;
        boolean showEmptyValue;
        ObservableBoolean hasWinners;
        boolean hasWinnersValue;
        // 0xff covers all eight source bits; when none is set, the defaults in the else branch are
        // used and every later mask test fails, so no view is written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is showEmpty, the model or a full rebind; a null showEmpty counts as false and
            // hides the title text.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    showEmpty = model.showEmpty;
                }
                // Re-registering under id 0 moves the listener to the current model's field, so a
                // replaced model's field no longer marks this binding dirty, and a null argument
                // just drops the old listener.
                updateRegistration(0, showEmpty);
                if (showEmpty != null) {
                    showEmptyValue = showEmpty.get();
                } else {
                    showEmptyValue = false;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (showEmptyValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                titleVisibility = showEmptyValue ? View.VISIBLE : View.GONE;
            } else {
                showEmptyValue = false;
                showEmpty = null;
                // Zero is only a placeholder: winnerText visibility is written under the same 0xc1
                // test, so this value is never applied.
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    winners = model.winners;
                } else {
                    winners = null;
                }
                // The list itself is registered, so changes reported for it set bit 0x2 and re-run
                // bindQuizWinners on the next pass.
                updateRegistration(1, winners);
            } else {
                winners = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    hasWinners = model.hasWinners;
                } else {
                    hasWinners = null;
                }
                updateRegistration(2, hasWinners);
                if (hasWinners != null) {
                    hasWinnersValue = hasWinners.get();
                } else {
                    hasWinnersValue = false;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (hasWinnersValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                contentVisibility = hasWinnersValue ? View.VISIBLE : View.GONE;
            } else {
                hasWinnersValue = false;
                contentVisibility = 0;
                hasWinners = null;
            }
            // 0xcd covers every operand of the refresh-layout OR plus the model and full rebind;
            // isLoading is the first operand, so it is read whenever any of them changed, while
            // the loader view only updates under 0xc8.
            if ((dirtyFlags & 0xcdL) != 0) {
                ObservableBoolean isLoading;
                if (model != null) {
                    isLoading = model.getIsLoading();
                } else {
                    isLoading = null;
                }
                updateRegistration(3, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.get();
                } else {
                    isLoadingValue = false;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (isLoadingValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Of the marker bits set here, only 0x10000 (not loading) is read later: it tells
                // the pass to go on and read showEmpty as the next operand.
                if ((dirtyFlags & 0xcdL) != 0) {
                    if (isLoadingValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    loaderVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
                } else {
                    loaderVisibility = 0;
                }
            } else {
                loaderVisibility = 0;
                isLoadingValue = false;
            }
            // The title is read and registered under id 4 only when it, the model or a full rebind
            // changed.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> titleField;
                if (model != null) {
                    titleField = model.title;
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Integer> totalCash;
                if (model != null) {
                    totalCash = model.totalCash;
                } else {
                    totalCash = null;
                }
                updateRegistration(5, totalCash);
                // The prize text is a fixed prefix joined to String.valueOf of the cash value.
                prize = "\u20b9".concat(String.valueOf(totalCash != null ? totalCash.get() : null));
            } else {
                prize = null;
            }
        } else {
            // Values used only when no source bit is set; no mask below can then pass, so none of
            // them reaches a view.
            contentVisibility = 0;
            prize = null;
            titleVisibility = 0;
            title = null;
            hasWinners = null;
            showEmptyValue = false;
            isLoadingValue = false;
            hasWinnersValue = false;
            loaderVisibility = 0;
            winners = null;
        }

        // Second operand, read only when isLoading was false. Example: with only bit 0x8 dirty and
        // isLoading false, the 0xc1 block above was skipped, so showEmpty is fetched and
        // registered here for the first time this pass; with isLoading true this block is skipped.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (model != null) {
                showEmpty = model.showEmpty;
            }
            updateRegistration(0, showEmpty);
            if (showEmpty != null) {
                showEmptyValue = showEmpty.get();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (showEmptyValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // From here on showEmptyValue holds "loading or empty"
        if ((dirtyFlags & 0xcdL) != 0) {
            // A true isLoading makes the OR true whatever showEmpty holds; marker 0x100 records
            // that both operands so far are false and the third is needed.
            if (isLoadingValue) {
                showEmptyValue = true;
            }
            if ((dirtyFlags & 0xcdL) != 0) {
                if (showEmptyValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // No refresh-related bit is dirty, so this value is never used.
            showEmptyValue = false;
        }
        // Third operand, fetched only under marker 0x100. Continuing the example, with isLoading
        // and showEmpty both false, hasWinners is read here, and the refresh layout shows only if
        // it is also false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (model != null) {
                hasWinners = model.hasWinners;
            }
            updateRegistration(2, hasWinners);
            if (hasWinners != null) {
                hasWinnersValue = hasWinners.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (hasWinnersValue) {
                    dirtyFlags = 0x8000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x4000L | dirtyFlags;
                }
            }
        }
        // The refresh layout is gone while loading, empty or showing winners
        int refreshVisibility;
        // hasWinnersValue is reused to hold the whole OR, which leaves contentVisibility
        // unaffected because it was derived from the raw value earlier.
        if ((dirtyFlags & 0xcdL) != 0) {
            if (showEmptyValue) {
                hasWinnersValue = true;
            }
            if ((dirtyFlags & 0xcdL) != 0) {
                if (hasWinnersValue) {
                    dirtyFlags = 0x80000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x40000L | dirtyFlags;
                }
            }
            // With loading, empty or winners true the layout is GONE; only when all three are
            // false is it VISIBLE.
            refreshVisibility = hasWinnersValue ? View.GONE : View.VISIBLE;
        } else {
            refreshVisibility = 0;
        }
        // Each view write below is guarded by the mask of the values it depends on, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.prizeText, prize);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.winnerText, title);
        }
        // winnerText carries the title but is visible only while showEmpty is true.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.winnerText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Only a full rebind sets the empty-state drawable and the retry listener, since neither
        // depends on the model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.emptyImage.setImageDrawable(getDrawableFromResource(emptyImage, com.talvaro.R.drawable.sad));
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.loader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Passes the current list, or null when there is no model, to
            // BindingAdapters.bindQuizWinners.
            BindingAdapters.bindQuizWinners(this.winnersList, winners);
        }
        if ((dirtyFlags & 0xcdL) != 0) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
    }

    /**
     * The only listener created in this class uses source id 1, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            TodayQuizWinnerViewModel model = viewModel;
        // A click with no model set does nothing; otherwise it calls loadWinners on the model.
        if (model != null) {
            model.loadWinners();
        }
    }
}
