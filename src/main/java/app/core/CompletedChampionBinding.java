/*
 * Binds the completed-championships screen to its view model. Five observables drive the
 * visibility of a progress bar, an empty-state title, an error area and the swipe-refresh list, as
 * well as the title text and the items of the list's adapter. onFieldChange sets one bit for each
 * field that changes, and setVariable and invalidateAll set their own bits and request a rebind.
 * executeBindings then takes the flags, re-reads and re-registers only the observables whose bits
 * are set, and applies the results to the views. The retry button calls back into the view model
 * to load again.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.ui.dashboard.play_win.gamesplayed.completedchampionship.CompletedChampionViewModel;

public final class CompletedChampionBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    // fields
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;

    // views
    @NonNull
    public final com.talvaro.ui.custom.catloader.CatProgressBar progressBar;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.talvaro.ui.custom.CustomTextView titleText;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView sadIcon;
    @NonNull
    private final android.widget.Button retryButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @Nullable
    private CompletedChampionViewModel viewModel;
    // variable values
    private long dirtyFlags = -1L;

    public CompletedChampionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 5);
        // Eight slots and no id map: every view here is found by its binding tag, which is why
        // each tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        //views
        this.progressBar = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.talvaro.ui.custom.CustomTextView) bindings[3];
        this.titleText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.sadIcon = (android.widget.ImageView) bindings[6];
        this.sadIcon.setTag(null);
        this.retryButton = (android.widget.Button) bindings[7];
        this.retryButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit. It is set alone, yet every mask in executeBindings
            // includes it, so the next pass refreshes all views plus the one-time icon and retry
            // listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the binding variable id of the view model
        if (58 == variableId) {
            this.viewModel = (CompletedChampionViewModel) variable;
            synchronized (this) {
                // 0x20 lies in every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70) but is not
                // checked alone, so a new view model re-reads all five observables without
                // reloading the icon.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; the handlers
        // set bits 0x1, 0x2, 0x4, 0x8 and 0x10 for slots 0 to 4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowEmpty(fieldId);
            case 1:
                return onChangeViewModelShowError(fieldId);
            case 2:
                return onChangeViewModelIsLoading(fieldId);
            case 3:
                return onChangeViewModelTournaments(fieldId);
            case 4:
                return onChangeViewModelEmptyMessage(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowEmpty(int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTournaments(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so changes that arrive during
            // this pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        int viewModelShowErrorViewGONEViewVISIBLE = 0;
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        CompletedChampionViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelShowError = null;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelEmptyMessageGet = null;
        android.databinding.ObservableList<GamesPlayedResponse.TournamentsPlayed> viewModelTournaments = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmptyMessage = null;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelShowErrorGet = false;
        boolean viewModelIsLoadingGet = false;

        // 0x7f covers all seven bits, so this block runs on any change; each inner mask is one
        // field bit plus 0x20 and 0x40. Example: a tournaments change sets 0x8, which matches only
        // 0x68, so only the list is re-read and rebound.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                // Re-registering slot 0 to the observable the view model holds now, or to nothing
                // when there is no view model, keeps change notifications tied to the current
                // object.
                updateRegistration(0, viewModelShowEmpty);

                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }

                // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.showError;
                }
                updateRegistration(1, viewModelShowError);

                if (viewModelShowError != null) {
                    // read viewModel.showError.get()
                    viewModelShowErrorGet = viewModelShowError.get();
                }

                // read viewModel.showError.get() ? View.GONE : View.VISIBLE
                viewModelShowErrorViewGONEViewVISIBLE = ((viewModelShowErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                viewModelShowErrorViewVISIBLEViewGONE = ((viewModelShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tournaments
                    viewModelTournaments = viewModel.tournaments;
                }
                // Only registration happens here; the list itself is applied to the adapter after
                // the batch.
                updateRegistration(3, viewModelTournaments);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyMessage
                    viewModelEmptyMessage = viewModel.emptyMessage;
                }
                updateRegistration(4, viewModelEmptyMessage);

                if (viewModelEmptyMessage != null) {
                    // read viewModel.emptyMessage.get()
                    viewModelEmptyMessageGet = viewModelEmptyMessage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // With no view model or a null message, the title is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEmptyMessageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.titleText.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The error state swaps the two areas: contentLayout is shown and swipeRefresh hidden,
            // or the reverse. With no view model showError reads false, so the list area stays
            // visible.
            this.contentLayout.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
            this.swipeRefresh.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the full-rebind bit loads the drawable and attaches the retry listener, so this
            // runs on the first pass and after invalidateAll.
            this.sadIcon.setImageDrawable(getDrawableFromResource(this.sadIcon, R.drawable.sad));
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // replace the adapter's items with the new list, animating them in from the bottom
            RecyclerView view = this.recyclerView;
            try {
                // The adapter must already be attached and be a CompletedChampionshipsAdapter.
                // Otherwise the list is not applied until tournaments change again.
                CompletedChampionshipsAdapter adapter = (CompletedChampionshipsAdapter) view.getAdapter();
                if (adapter != null) {
                    // The animation is set before the data change, so the next layout pass after
                    // notifyDataSetChanged uses it.
                    view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), R.anim.layout_animation_from_bottom));
                    // Items are cleared first. notifyDataSetChanged is called even if addAll
                    // throws.
                    adapter.items.clear();
                    try {
                        if (viewModelTournaments != null) {
                            // A null list leaves the adapter empty after the clear.
                            adapter.items.addAll(viewModelTournaments);
                        }
                    } catch (Throwable e) {
                        android.util.Log.e("CompletedChampionBinding", "Could not apply tournaments", e);
                    } finally {
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                // A failed cast or any other Exception in the adapter step is logged, and the
                // views bound above keep their new values.
                android.util.Log.e("CompletedChampionBinding", "Could not bind tournaments", e);
            }
        }
    }

    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        CompletedChampionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the tap happens, so a tap before setVariable does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadCompletedChampionships();
        }
    }
}
