/*
 * Binds the completed-quiz screen to a QuizCompletedViewModel. Five observable fields of the model
 * (slots 0 to 4), the model variable and full invalidation each own one dirty bit, and
 * executeBindings turns that mask into visibility, text, list and click updates. onFieldChange
 * marks bits as the observables fire, setVariable marks 0x20 and invalidateAll marks 0x40, and
 * executeBindings reads and clears the mask under the instance lock. Swipe-refresh visibility
 * combines loading, emptiness and the empty layout through short-circuit reads, and bits above
 * 0x40 record which branch was taken.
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
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.quiz.quizcompleteddb.QuizCompletedViewModel;

public final class QuizCompletedBinding extends ViewDataBinding implements OnClickListener.Listener { 

    @Nullable
    private QuizCompletedViewModel hModel;
    @NonNull
    public final CatProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The only click listener, with source id 1; it is attached to the bound button during full
     * invalidation.
     */
    @Nullable
    private final View.OnClickListener hCallback;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final CustomTextView txtTerms;
    /**
     * Bits 0x1 to 0x10 follow observable slots 0 to 4, 0x20 marks the model and 0x40 a full
     * invalidation; bits from 0x80 up are set only inside executeBindings to record branch
     * outcomes.
     */
    private long mDirtyFlags = -1L;

    public QuizCompletedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five observable slots, matching the localFieldId cases 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // No id map is passed, so all eight slots come from views tagged for binding in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        this.progressBar = (CatProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTerms = (CustomTextView) bindings[3];
        this.txtTerms.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ImageView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[7];
        this.mboundView6.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        this.hCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone makes every input-guarded block in executeBindings run, since every
                // mask tested there includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Only variable id 58 is accepted. 0x20 appears in every data mask, so a new model
        // re-reads all observables but leaves the drawable and click listener untouched.
        if (58 == variableId) {
            this.hModel = (QuizCompletedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty(fieldId);
            case 1 :
                return onChangeViewModelShowEmptyLayout(fieldId);
            case 2 :
                return onChangeViewModelQuizzes(fieldId);
            case 3 :
                return onChangeViewModelIsLoading(fieldId);
            case 4 :
                return onChangeViewModelEmptyMessage(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(int propertyId) {
        // Property id 0 is the data binding library's id for a change of the whole observable; any
        // other id is ignored and returns false.
        if (propertyId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyLayout(int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks 0x4, the bit that selects the recycler update block.
     */
    private boolean onChangeViewModelQuizzes(int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks 0x8, which feeds both the progress bar (mask 0x68) and the swipe-refresh
     * decision (mask 0x6b).
     */
    private boolean onChangeViewModelIsLoading(int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(int propertyId) {
        if (propertyId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set by a change during this pass survive for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsEmptyField = null;
        QuizCompletedViewModel hModel = this.hModel;
        int viewModelIsEmptyViewVISIBLEViewGONE;
        boolean viewModelIsLoading;
        ObservableList<QuizChampList> viewModelQuizzes;
        int viewModelShowEmptyLayoutViewVISIBLEViewGONE;
        int viewModelIsLoadingViewVISIBLEViewGONE;
        String viewModelEmptyMessage;
        boolean viewModelIsEmpty;
        ObservableBoolean viewModelShowEmptyLayoutField;
        boolean viewModelShowEmptyLayout;

        // 0x7f covers every input bit; when none of them is set, the else branch gives every local
        // a neutral default.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means isEmpty changed, the model changed or everything was invalidated; each of
            // these cases re-reads isEmpty.
            if ((dirtyFlags & 0x61L) != 0) {
                if (hModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmptyField = hModel.isEmpty;
                }
                // Registering in slot 0, or unregistering with null, keeps onFieldChange wired to
                // whichever isEmpty field the current model holds.
                updateRegistration(0, viewModelIsEmptyField);
                if (viewModelIsEmptyField != null) {
                    viewModelIsEmpty = viewModelIsEmptyField.get();
                } else {
                    viewModelIsEmpty = false;
                }
                // Records which side was taken: 0x400 when isEmpty is true, 0x200 when it is
                // false.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (View.VISIBLE) : (View.GONE));
            } else {
                // Defaults used when isEmpty is not refreshed; the short-circuit block below may
                // still read it.
                viewModelIsEmpty = false;
                viewModelIsEmptyField = null;
                viewModelIsEmptyViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (hModel != null) {
                    // read viewModel.showEmptyLayout
                    viewModelShowEmptyLayoutField = hModel.isEmpty;
                } else {
                    viewModelShowEmptyLayoutField = null;
                }
                updateRegistration(1, viewModelShowEmptyLayoutField);
                if (viewModelShowEmptyLayoutField != null) {
                    viewModelShowEmptyLayout = viewModelShowEmptyLayoutField.get();
                } else {
                    viewModelShowEmptyLayout = false;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelShowEmptyLayout) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.showEmptyLayout ? View.VISIBLE : View.GONE
                viewModelShowEmptyLayoutViewVISIBLEViewGONE = ((viewModelShowEmptyLayout) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelShowEmptyLayoutViewVISIBLEViewGONE = 0;
                viewModelShowEmptyLayoutField = null;
                viewModelShowEmptyLayout = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (hModel != null) {
                    // read viewModel.quizzes
                    viewModelQuizzes = hModel.quizzes;
                } else {
                    viewModelQuizzes = null;
                }
                // The list itself is registered, so changes inside it mark 0x4, not only a
                // replacement of the field.
                updateRegistration(2, viewModelQuizzes);
            } else {
                viewModelQuizzes = null;
            }
            // 0x6b joins the isLoading inputs with those of isEmpty and the empty layout, because
            // swipe-refresh visibility depends on all three; isLoading is read whenever any of
            // them changed.
            if ((dirtyFlags & 0x6bL) != 0) {
                ObservableBoolean viewModelIsLoadingField;
                if (hModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingField = hModel.getIsLoading();
                } else {
                    viewModelIsLoadingField = null;
                }
                updateRegistration(3, viewModelIsLoadingField);
                if (viewModelIsLoadingField != null) {
                    viewModelIsLoading = viewModelIsLoadingField.get();
                } else {
                    viewModelIsLoading = false;
                }
                // 0x1000 or 0x800 records loading true or false for the progress bar; 0x10000 or
                // 0x8000 records it for the swipe-refresh chain, and 0x8000 is tested below.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsLoading) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6bL) != 0) {
                    if (viewModelIsLoading) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
                } else {
                    viewModelIsLoadingViewVISIBLEViewGONE = 0;
                }
            } else {
                viewModelIsLoadingViewVISIBLEViewGONE = 0;
                viewModelIsLoading = false;
            }
            // Empty-message text depends only on its own field, the model and full invalidation
            // (mask 0x70).
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelEmptyMessageField;
                if (hModel != null) {
                    // read viewModel.emptyMessage
                    viewModelEmptyMessageField = hModel.emptyMessage;
                } else {
                    viewModelEmptyMessageField = null;
                }
                updateRegistration(4, viewModelEmptyMessageField);
                if (viewModelEmptyMessageField != null) {
                    viewModelEmptyMessage = viewModelEmptyMessageField.get();
                } else {
                    viewModelEmptyMessage = null;
                }
            } else {
                viewModelEmptyMessage = null;
            }
        } else {
            viewModelEmptyMessage = null;
            viewModelIsLoading = false;
            viewModelShowEmptyLayoutField = null;
            viewModelShowEmptyLayout = false;
            viewModelShowEmptyLayoutViewVISIBLEViewGONE = 0;
            viewModelIsLoadingViewVISIBLEViewGONE = 0;
            viewModelIsEmptyViewVISIBLEViewGONE = 0;
            viewModelQuizzes = null;
            viewModelIsEmpty = false;
        }
        // not loading: isEmpty decides the swipe refresh visibility
        if ((dirtyFlags & 0x8000L) != 0) {
            if (hModel != null) {
                viewModelIsEmptyField = hModel.isEmpty;
            }
            // Needed when only isLoading changed, because the first block then left isEmpty at
            // false without reading it. Example: with mask 0x8 and loading turning false, the real
            // isEmpty is fetched here and can still hide the list.
            updateRegistration(0, viewModelIsEmptyField);
            if (viewModelIsEmptyField != null) {
                viewModelIsEmpty = viewModelIsEmptyField.get();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelIsEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // from here on viewModelIsEmpty holds isLoading || isEmpty
        if ((dirtyFlags & 0x6bL) != 0) {
            // When loading, 0x8000 was not set, so isEmpty was read only if its own bits were
            // dirty; the OR is true either way.
            if (viewModelIsLoading) {
                viewModelIsEmpty = true;
            }
            if ((dirtyFlags & 0x6bL) != 0) {
                if (viewModelIsEmpty) {
                    // 0x100 or 0x80 records the OR result; 0x80 (neither loading nor empty)
                    // triggers the empty-layout read next.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            // Swipe refresh is not recomputed in this case, so this value is never applied.
            viewModelIsEmpty = false;
        }
        // neither loading nor empty: showEmptyLayout decides
        if ((dirtyFlags & 0x80L) != 0) {
            if (hModel != null) {
                viewModelShowEmptyLayoutField = hModel.isEmpty;
            }
            // Same reasoning as the isEmpty re-read: slot 1 may not have been read in the first
            // block when only loading or emptiness changed.
            updateRegistration(1, viewModelShowEmptyLayoutField);
            if (viewModelShowEmptyLayoutField != null) {
                viewModelShowEmptyLayout = viewModelShowEmptyLayoutField.get();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelShowEmptyLayout) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        int swipeRefreshVisibility;
        if ((dirtyFlags & 0x6bL) != 0) {
            // Completes isLoading || isEmpty || showEmptyLayout in viewModelShowEmptyLayout.
            // Example: loading, empty and empty layout all false give VISIBLE; loading true gives
            // GONE whatever the other two hold.
            if (viewModelIsEmpty) {
                viewModelShowEmptyLayout = true;
            }
            if ((dirtyFlags & 0x6bL) != 0) {
                if (viewModelShowEmptyLayout) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // hidden while loading, empty or showing the empty layout
            swipeRefreshVisibility = ((viewModelShowEmptyLayout) ? (View.GONE) : (View.VISIBLE));
        } else {
            swipeRefreshVisibility = 0;
        }
        // Each view update repeats the mask that fed its value, so a view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.txtTerms, viewModelEmptyMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.txtTerms.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView1.setVisibility(viewModelShowEmptyLayoutViewVISIBLEViewGONE);
        }
        // The drawable and click listener never vary, so they are applied only on full
        // invalidation and not on a model change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView5.setImageDrawable(getDrawableFromResource(this.mboundView5, com.talvaro.R.drawable.sad));
            this.mboundView6.setOnClickListener(hCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The adapter's list is replaced wholesale and redrawn with notifyDataSetChanged; a
            // null quizzes list leaves it empty.
            RecyclerView view = this.recyclerView;
            try {
                // A null adapter skips the update; any exception, including a failed cast to
                // RecentQuizAdapter, is swallowed.
                RecentQuizAdapter adapter = (RecentQuizAdapter) view.getAdapter();
                if (adapter != null) {
                    if (adapter.items.size() == 0) {
                        // animate only when the list is filled for the first time
                        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(),
                                com.talvaro.R.anim.layout_animation_from_bottom));
                        adapter.items.clear();
                        if (viewModelQuizzes != null) {
                            adapter.items.addAll(viewModelQuizzes);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.items.clear();
                        if (viewModelQuizzes != null) {
                            adapter.items.addAll(viewModelQuizzes);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Applied last, after the recycler update, using the visibility worked out by the OR chain
        // above.
        if ((dirtyFlags & 0x6bL) != 0) {
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; with no model the click is ignored.
        QuizCompletedViewModel hModel = this.hModel;
        boolean viewModelJavaLangObjectNull = (hModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because hCallback, with id 1, is the only listener created.
            hModel.loadCompletedQuizzes();
        }
    }
}
