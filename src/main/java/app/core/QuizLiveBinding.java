/*
 * Binds a quiz listing layout to a QuizLiveViewModel. The layout has two RecyclerViews filled from
 * the view model's categories and quizzes lists, a swipe-refresh container, a progress bar, an
 * empty-state message and a retry row. Six observed view-model values, the view model itself and a
 * first-bind flag each own a bit in dirtyFlags. onFieldChange and setVariable set these bits, and
 * executeBindings consumes them to update only the affected views. The refresh container is shown
 * only when loading, isEmpty and showError are all false, and isEmpty and showError are read only
 * as far as that decision needs. The retry button reloads quizzes, and also categories when that
 * list is empty.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.quiz.quizlivedb.QuizLiveViewModel;

public final class QuizLiveBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * Only ll_top_recycle is looked up by id, into slot 9. The other nine slots are found by
     * mapBindings without this map and have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap =
            new android.util.SparseIntArray();

    static {
        sViewIdMap.put(R.id.ll_top_recycle, 9);
    }

    /**
     * Source id 1. _internalCallbackOnClick ignores the id because this is the only listener.
     */
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    // views
    @NonNull
    public final CatProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView champList;
    @NonNull
    public final android.support.v7.widget.RecyclerView catList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @NonNull
    private final CustomTextView messageText;

    @NonNull
    private final android.widget.LinearLayout buttonRow;

    @NonNull
    private final android.widget.ImageView sadImage;

    @NonNull
    private final android.widget.Button retryButton;
    /**
     * Set through setVariable. While it is null, every flag reads false, the lists read null and
     * the retry click does nothing.
     */
    @Nullable
    private QuizLiveViewModel viewModel;

    @NonNull
    private LinearLayout topContainer;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 isEmpty, 0x2 categories, 0x4
     * showError, 0x8 quizzes, 0x10 loading flag, 0x20 emptyMessage, 0x40 view model, 0x80 full
     * rebind. invalidateAll overwrites the -1 start value in the constructor.
     */
    private long dirtyFlags = -1;

    public QuizLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 observed fields, matching local ids 0 to 5 in onFieldChange; 10 binding slots.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewIdMap);
        this.progressBar = (CatProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.topContainer = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (CustomTextView) bindings[4];
        this.messageText.setTag(null);
        this.buttonRow = (android.widget.LinearLayout) bindings[6];
        this.buttonRow.setTag(null);
        this.sadImage = (android.widget.ImageView) bindings[7];
        this.sadImage.setTag(null);
        this.retryButton = (android.widget.Button) bindings[8];
        this.retryButton.setTag(null);
        this.champList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.champList.setTag(null);
        this.catList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.catList.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new OnClickListener(this, 1);
        // Last step: sets the full-rebind bit and requests the first pass once all views and the
        // listener exist.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            this.viewModel = (QuizLiveViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagObservable(object, fieldId);
            case 1:
                return onChangeCatList(object, fieldId);
            case 2:
                return onChangeToggleObservable(object, fieldId);
            case 3:
                return onChangeChampList(object, fieldId);
            case 4:
                return onChangeLoadingState(object, fieldId);
            case 5:
                return onChangeTitleField(object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlagObservable(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCatList(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToggleObservable(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChampList(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(Object object, int fieldId) {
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
        // The bits are taken and cleared under the lock, so changes arriving mid-pass queue
        // another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0-5 mark the observed fields, bit 6 the view model and bit 7 the first bind;
        // higher bits record which way each condition went.
        ObservableBoolean viewModelFlagObservable = null;
        ObservableList<QuizChampList> viewModelChampList = null;
        QuizLiveViewModel viewModel = this.viewModel;
        int toggleVisibility;
        ObservableList<QuizCatList> viewModelCategories;
        int progressVisibility;
        boolean viewModelLoadingStateGet;
        String viewModelTitleFieldGet;
        int flagVisibility;
        boolean viewModelFlagObservableGet;
        ObservableBoolean viewModelToggleObservable;
        boolean viewModelToggleObservableGet;

        // 0xff covers bits 0 to 7; bits above those are only ever set on the local copy inside
        // this method.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = first bind | view model | isEmpty.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.isEmpty
                if (viewModel != null) {
                    viewModelFlagObservable = viewModel.isEmpty;
                }
                updateRegistration(0, viewModelFlagObservable);
                // read viewModel.isEmpty.get()
                if (viewModelFlagObservable != null) {
                    viewModelFlagObservableGet = viewModelFlagObservable.get();
                } else {
                    viewModelFlagObservableGet = false;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelFlagObservableGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                flagVisibility = viewModelFlagObservableGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelFlagObservableGet = false;
                viewModelFlagObservable = null;
                flagVisibility = 0;
            }
            // 0xc2 means full rebind, view model or categories.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.categories
                viewModelCategories = viewModel != null ? viewModel.categories : null;
                updateRegistration(1, viewModelCategories);
            } else {
                viewModelCategories = null;
            }
            // 0xc4 means full rebind, view model or showError. This read drives the retry row's
            // visibility.
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.showError
                viewModelToggleObservable = viewModel != null ? viewModel.showError : null;
                updateRegistration(2, viewModelToggleObservable);
                // read viewModel.showError.get()
                if (viewModelToggleObservable != null) {
                    viewModelToggleObservableGet = viewModelToggleObservable.get();
                } else {
                    viewModelToggleObservableGet = false;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelToggleObservableGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                toggleVisibility = viewModelToggleObservableGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelToggleObservableGet = false;
                toggleVisibility = 0;
                viewModelToggleObservable = null;
            }
            // 0xc8 means full rebind, view model or quizzes. There is no else, so when this is
            // skipped the list stays null from its declaration; the adapter block below uses the
            // same mask.
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.quizzes
                viewModelChampList = viewModel != null ? viewModel.quizzes : null;
                updateRegistration(3, viewModelChampList);
            }
            // 0xd5 adds isEmpty and showError to the loading mask, because the refresh container
            // depends on all three. The progress bar alone depends only on 0xd0.
            if ((dirtyFlags & 0xd5L) != 0) {
                // read viewModel.getIsLoading()
                ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.getIsLoading() : null;
                updateRegistration(4, viewModelLoadingState);
                // read viewModel.getIsLoading().get()
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                } else {
                    viewModelLoadingStateGet = false;
                }
                // Branch bits for the progress bar (0x2000 and 0x1000), then for the combined
                // expression (0x20000 and 0x10000). Only 0x10000, meaning loading is false, is
                // tested again later.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xd5L) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.getIsLoading().get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0xd0L) != 0) {
                    progressVisibility = viewModelLoadingStateGet ? View.VISIBLE : View.GONE;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
                viewModelLoadingStateGet = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.emptyMessage
                ObservableField<String> viewModelTitleField = viewModel != null ? viewModel.emptyMessage : null;
                updateRegistration(5, viewModelTitleField);
                // read viewModel.emptyMessage.get()
                viewModelTitleFieldGet = viewModelTitleField != null ? viewModelTitleField.get() : null;
            } else {
                viewModelTitleFieldGet = null;
            }
        } else {
            toggleVisibility = 0;
            viewModelLoadingStateGet = false;
            flagVisibility = 0;
            viewModelToggleObservable = null;
            viewModelFlagObservableGet = false;
            viewModelTitleFieldGet = null;
            viewModelCategories = null;
            viewModelToggleObservableGet = false;
            progressVisibility = 0;
            viewModelChampList = null;
        }
        // isEmpty is evaluated lazily as the false side of "loading ? true : isEmpty". If only
        // loading changed (0x10) and it is now false, the 0xc1 block was skipped and left the flag
        // false, so the flag is read and registered here. If loading is true, the result is
        // already true and this read is skipped.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read viewModel.isEmpty
            if (viewModel != null) {
                viewModelFlagObservable = viewModel.isEmpty;
            }
            updateRegistration(0, viewModelFlagObservable);
            if (viewModelFlagObservable != null) {
                viewModelFlagObservableGet = viewModelFlagObservable.get();
            }
            // The branch bits are recorded only when isEmpty's own mask is dirty, matching the
            // first read.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelFlagObservableGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        boolean loadingOrFlag;
        // Example: loading false and isEmpty true give true and set 0x200, so showError is never
        // consulted. Loading false and isEmpty false give false, set 0x100 and lead to the
        // showError read below.
        if ((dirtyFlags & 0xd5L) != 0) {
            // read viewModel.getIsLoading().get() ? true : viewModel.isEmpty.get()
            loadingOrFlag = viewModelLoadingStateGet || viewModelFlagObservableGet;
            if ((dirtyFlags & 0xd5L) != 0) {
                if (loadingOrFlag) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            loadingOrFlag = false;
        }
        // Same lazy pattern: showError matters for the refresh visibility only when loadingOrFlag
        // is false. In that case it is read here if the 0xc4 block did not already read it.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.showError
            if (viewModel != null) {
                viewModelToggleObservable = viewModel.showError;
            }
            updateRegistration(2, viewModelToggleObservable);
            if (viewModelToggleObservable != null) {
                viewModelToggleObservableGet = viewModelToggleObservable.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelToggleObservableGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        int refreshVisibility;
        if ((dirtyFlags & 0xd5L) != 0) {
            // the list is hidden while loading, or while the message or the retry row is shown
            boolean anyStateShown = loadingOrFlag || viewModelToggleObservableGet;
            if ((dirtyFlags & 0xd5L) != 0) {
                if (anyStateShown) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Example: loading false, isEmpty false and showError true make anyStateShown true and
            // the container GONE. With all three false, it is VISIBLE.
            refreshVisibility = anyStateShown ? View.GONE : View.VISIBLE;
        } else {
            refreshVisibility = 0;
        }
        // The progress bar, message visibility and retry row each follow one flag: VISIBLE when
        // the flag is true, GONE when it is false or missing. The message text itself comes from
        // emptyMessage.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.messageText.setVisibility(flagVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.buttonRow.setVisibility(toggleVisibility);
        }
        // The drawable and the retry listener do not depend on the view model, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.sadImage.setImageDrawable(getDrawableFromResource(this.sadImage, R.drawable.sad));
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
        // The quiz adapter is cleared and redrawn, then appendChamps receives the RecyclerView and
        // the current quizzes list, which may be null. The inner catch lets the append still run
        // if clearing fails. The outer catch swallows anything else, such as a ClassCastException
        // from an adapter of another type. Without an adapter nothing happens.
        try {
            QuizLiveAdapter androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter = (QuizLiveAdapter) this.champList.getAdapter();
            if (androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter != null) {
                try {
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter.champs.clear();
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter.notifyDataSetChanged();
                } catch (java.lang.Throwable e) {
                    //deliberately ignore the throwable
                }
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter.appendChamps(champList, viewModelChampList);
            }
        }
        catch (java.lang.Exception e) {
            //deliberately ignore the exception
        }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
        // Categories are replaced wholesale. A null list leaves the adapter empty but still
        // notified.
        try {
            QuizCategoryAdapter androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter1 = (QuizCategoryAdapter) this.catList.getAdapter();
            if (androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter1 != null) {
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter1.categories.clear();
                    if (viewModelCategories != null) {
                        androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter1.categories.addAll(viewModelCategories);
                    }
                    androidSupportV7WidgetRecyclerViewRecyclerViewGetAdapter1.notifyDataSetChanged();
            }
        }
        catch (java.lang.Exception e) {
            //deliberately ignore the exception
        }
        }
        // Applied last, under the same 0xd5 mask that computed refreshVisibility.
        if ((dirtyFlags & 0xd5L) != 0) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }

    }

    /**
     * Reloads quizzes, and reloads categories only when that list exists and is empty, so a
     * populated or null list is left alone. Nothing runs without a view model. Exceptions from
     * these calls are not caught here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety

        // viewModel
        com.talvaro.ui.dashboard.quiz.quizlivedb.QuizLiveViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.loadQuizzes();
            if (viewModel.categories != null && viewModel.categories.size() == 0) {
                viewModel.loadCategories();
            }
        }
    }
}
