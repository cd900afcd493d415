/*
 * Binds the practice scoreboard screen to a QuizPracticeScoreboardViewModel, whose five
 * observables (score card list, loading, title, showContent, showEmpty) are registered under local
 * field ids 0 to 4. A change to one of them arrives at onFieldChange, which sets that field's
 * dirty bit and returns true so the base class schedules executeBindings. executeBindings takes
 * the pending bits, re-reads only the values they cover, and sets the progress bar, title, content
 * layout, result layout and score card list from them. resultLayout depends on three booleans at
 * once, so later ones are fetched only while the earlier ones are false. Back-button clicks reach
 * the view model's navigator through the listener stub.
 */
package app.core;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_practice.qp_practice_scoreboard.QuizPracticeScoreboardViewModel;

public final class QuizPracticeScoreboardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Views without binding expressions get slots 9 to 13; slots 0 to 8 are the tagged views that
     * executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.talvaro.R.id.rl_top_bar, 9);
        viewIdMap.put(com.talvaro.R.id.tv_app_name, 10);
        viewIdMap.put(com.talvaro.R.id.tv_score_high, 11);
        viewIdMap.put(com.talvaro.R.id.currect_ans, 12);
        viewIdMap.put(com.talvaro.R.id.score, 13);
    }

    @NonNull
    public final CatProgressBar progressBar;
    @NonNull
    public final CustomMediumTextView currentAnswers;
    @NonNull
    private ImageView backButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final CustomTextView appTitle;
    @NonNull
    private final android.widget.ImageView sadIcon;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    public final RecyclerView scoreCardList;
    @NonNull
    private RelativeLayout topBar;
    @NonNull
    public final CustomMediumTextView scoreText;
    @NonNull
    private LinearLayout resultLayout;
    @NonNull
    private CustomBoldTextView appNameText;
    @NonNull
    private TextView scoreHighText;
    @Nullable
    private QuizPracticeScoreboardViewModel mViewModel;
    /**
     * Bits 0x1 to 0x10 match local field ids 0 to 4 (score cards, loading, title, showContent,
     * showEmpty), 0x20 marks a new view model and 0x40 a full refresh; higher bits are set only in
     * executeBindings' local copy to record which way a boolean went.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public QuizPracticeScoreboardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local field ids, one for each observable the view model exposes
        // to this binding.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, null, viewIdMap);
        this.progressBar = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.currentAnswers = (com.talvaro.ui.custom.CustomMediumTextView) bindings[12];
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appTitle = (com.talvaro.ui.custom.CustomTextView) bindings[4];
        this.appTitle.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.sadIcon = (android.widget.ImageView) bindings[7];
        this.sadIcon.setTag(null);
        this.actionButton = (android.widget.Button) bindings[8];
        this.actionButton.setTag(null);
        this.scoreCardList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.scoreCardList.setTag(null);
        this.topBar = (android.widget.RelativeLayout) bindings[9];
        this.scoreText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[13];
        this.resultLayout = (android.widget.LinearLayout) bindings[2];
        this.resultLayout.setTag(null);
        this.appNameText = (com.talvaro.ui.custom.CustomBoldTextView) bindings[10];
        this.scoreHighText = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source id 1 is attached to backButton and 2 to actionButton during a full refresh.
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only 0x40, which every mask in executeBindings includes, so all
            // values are reread and every view is updated.
            mDirtyFlags = 0x40L;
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
        // Only variable id 37 is accepted; it stores the view model and sets 0x20, which, like
        // 0x40, is part of every mask, so all observables are re-read and re-registered from the
        // new model.
        if (37 == variableId) {
            this.mViewModel = (QuizPracticeScoreboardViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId to its handler; ids 0
        // to 4 are assigned by the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelScoreCards(fieldId);
            }
            case 1: {
                return onChangeViewModelLoading(fieldId);
            }
            case 2: {
                return onChangeViewModelTitle(fieldId);
            }
            case 3: {
                return onChangeViewModelShowContent(fieldId);
            }
            case 4: {
                return onChangeViewModelShowEmpty(fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelScoreCards(int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false, so no rebind is
        // requested for it. The four handlers below follow the same rule with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowContent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being updated sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ObservableList<QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList> viewModelScoreCards = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        QuizPracticeScoreboardViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowContent = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelShowEmptyGet = false;
        int viewModelShowContentViewVISIBLEViewGONE = 0;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelShowContentGet = false;

        // Each block below reads a value only when its own bit, the view model bit or the
        // full-refresh bit is set; 0x7f covers all seven.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // The list is taken from the view model's answers field; with no view model it
                // stays null, and updateRegistration then detaches field 0 from any earlier list.
                if (viewModel != null) {
                    // read viewModel.scoreCards
                    viewModelScoreCards = viewModel.answers;
                }
                updateRegistration(0, viewModelScoreCards);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getIsLoading();
                }
                // Registering the observable under id 1 is what lets its later changes arrive at
                // onChangeViewModelLoading.
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // progressBar is VISIBLE while loading and GONE otherwise; a missing view model
                // counts as not loading.
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.showContent;
                }
                updateRegistration(3, viewModelShowContent);
                if (viewModelShowContent != null) {
                    // read viewModel.showContent.get()
                    viewModelShowContentGet = viewModelShowContent.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelShowContentGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelShowContentViewVISIBLEViewGONE = viewModelShowContentGet ? View.VISIBLE : View.GONE;
            }
            // showEmpty is read when any of loading, showContent, showEmpty, the view model or a
            // refresh is dirty (0x7a), because resultLayout's visibility depends on all three
            // booleans.
            if ((dirtyFlags & 0x7aL) != 0) {
                ObservableBoolean viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                updateRegistration(4, viewModelShowEmpty);
                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelShowEmptyGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x7aL) != 0) {
                    if (viewModelShowEmptyGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // appTitle's own visibility follows showEmpty alone and is computed only when
                // showEmpty, the view model or a refresh is dirty (0x70).
                if ((dirtyFlags & 0x70L) != 0) {
                    viewModelShowEmptyViewVISIBLEViewGONE = viewModelShowEmptyGet ? View.VISIBLE : View.GONE;
                }
            }
        }
        // showEmpty is false, so the loading state is needed
        if ((dirtyFlags & 0x2000L) != 0) {
            // When only showEmpty changed (flags 0x10), the 0x62 block above did not run, so
            // loading is read here; it is skipped when showEmpty is true because the OR below is
            // already decided.
            if (viewModel != null) {
                viewModelLoading = viewModel.getIsLoading();
            }
            updateRegistration(1, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: showEmpty false and loading true give true and set 0x40000, so resultLayout
        // ends up GONE without the 0x20000 read of showContent.
        boolean viewModelShowEmptyOrLoading = false;
        if ((dirtyFlags & 0x7aL) != 0) {
            viewModelShowEmptyOrLoading = viewModelShowEmptyGet ? true : viewModelLoadingGet;
            if ((dirtyFlags & 0x7aL) != 0) {
                if (viewModelShowEmptyOrLoading) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // neither showEmpty nor loading, so the showContent state is needed
        if ((dirtyFlags & 0x20000L) != 0) {
            // showContent is fetched here whenever neither showEmpty nor loading is true, since
            // the result then depends on it alone.
            if (viewModel != null) {
                viewModelShowContent = viewModel.showContent;
            }
            updateRegistration(3, viewModelShowContent);
            if (viewModelShowContent != null) {
                viewModelShowContentGet = viewModelShowContent.get();
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModelShowContentGet) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // resultLayout is VISIBLE only when showEmpty, loading and showContent are all false; for
        // example false, false, true gives GONE.
        int resultLayoutViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x7aL) != 0) {
            boolean viewModelShowEmptyOrLoadingOrShowContent = viewModelShowEmptyOrLoading ? true : viewModelShowContentGet;
            if ((dirtyFlags & 0x7aL) != 0) {
                if (viewModelShowEmptyOrLoadingOrShowContent) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            resultLayoutViewGONEViewVISIBLE = viewModelShowEmptyOrLoadingOrShowContent ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Listeners and drawables are set only on a full refresh, not on a view model change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(mCallback61);
            this.backButton.setImageDrawable(getDrawableFromResource(backButton, com.talvaro.R.drawable.back_left_arrow));
            this.sadIcon.setImageDrawable(getDrawableFromResource(sadIcon, com.talvaro.R.drawable.sad));
            this.actionButton.setOnClickListener(mCallback62
            );
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The title is pushed only when the title, the view model or a refresh is dirty, so an
            // unrelated change such as loading leaves the text alone.
            TextViewBindingAdapter.setText(this.appTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.appTitle.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.contentLayout.setVisibility(viewModelShowContentViewVISIBLEViewGONE);
        }
        // The list is refreshed when the score cards, the view model or a full refresh is dirty;
        // it copies viewModelScoreCards into the adapter's scoreAnswers and calls
        // notifyDataSetChanged.
        if ((dirtyFlags & 0x61L) != 0) {
            RecyclerView recyclerView = this.scoreCardList;
            try {
                // Nothing happens while no adapter is attached, and any exception thrown in this
                // block, such as a ClassCastException for another adapter type, is caught and
                // leaves the list as it was.
                PracticeScoreAdapter adapter = (PracticeScoreAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    // An empty adapter list gets the bottom-up layout animation before it is
                    // filled; later refills keep whatever layout animation is already set.
                    if (adapter.scoreAnswers.size() == 0) {
                        // animate the list when it is filled for the first time
                        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                                com.talvaro.R.anim.layout_animation_from_bottom));
                        adapter.scoreAnswers.clear();
                        adapter.scoreAnswers.addAll(viewModelScoreCards);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.scoreAnswers.clear();
                        adapter.scoreAnswers.addAll(viewModelScoreCards);
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
            }
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            this.resultLayout.setVisibility(resultLayoutViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        QuizPracticeScoreboardViewModel viewModel = mViewModel;

        // Source id 1 comes from mCallback61 on backButton. It reads mViewModel once into a local,
        // calls onClose on the navigator cast to ScoreboardNavigator, and ignores the click while
        // no view model is set.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    (((ScoreboardNavigator) viewModel.getNavigator())).onClose();
                }
                break;
            }
        }
    }
}
