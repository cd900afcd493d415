/*
 * Binds a scoreboard screen's views to a QuizLastQuestionScoreboardViewModel through Android data
 * binding. The constructor captures sixteen views once. executeBindings registers the view model's
 * five observables (hasData, emptyMessage, isLoading, questions, showFooter), and each one reports
 * changes through onFieldChange, which sets a bit in dirtyFlags and schedules a rebind.
 * executeBindings then reads and clears those bits under a lock and updates only the affected
 * views: the empty-message text and visibility, footer and progress bar visibility, and the
 * question adapter's contents. Back and retry clicks arrive through _internalCallbackOnClick.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_champ_detail.last_question.QuizLastQuestionScoreboardViewModel;

public final class LastQuestionScoreboardBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps layout ids of views with no binding expressions to their slot in the array returned by
     * mapBindings; slots 8 to 15 are filled this way.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexMap;
    @NonNull
    private final CustomTextView emptyMessageText;
    /**
     * Routes clicks back to _internalCallbackOnClick with source id 1, while the retry listener
     * below uses 2; both are built once in the constructor.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @NonNull
    private RelativeLayout topBarLayout;
    @NonNull
    private ImageView backButton;
    @NonNull
    private CustomBoldTextView appNameText;
    /**
     * Pending-work bits, read and cleared by executeBindings: 1 hasData, 2 emptyMessage, 4
     * isLoading, 8 questions, 16 showFooter, 32 the viewModel variable, 64 a full invalidate.
     */
    private long dirtyFlags;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView subText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView subTime;
    @NonNull
    public final CustomMediumTextView gameNameText;
    @NonNull
    private final ImageView ivRefresh;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    private LinearLayout imageLayout;
    @NonNull
    private RelativeLayout champHeaderLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final Button retryButton;
    @NonNull
    public final CatProgressBar progressBar;
    @NonNull
    public final RecyclerView questionList;
    @Nullable
    private final View.OnClickListener retryClickListener;
    /**
     * Null until setVariable is called; while it is null, every bound boolean reads as false and
     * the empty-message text as null.
     */
    @Nullable
    private QuizLastQuestionScoreboardViewModel viewModel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        viewIdIndexMap.put(com.talvaro.R.id.rl_top_bar, 8);
        viewIdIndexMap.put(com.talvaro.R.id.tv_app_name, 9);
        viewIdIndexMap.put(com.talvaro.R.id.rl_champ_header, 10);
        viewIdIndexMap.put(com.talvaro.R.id.ll_img, 11);
        viewIdIndexMap.put(com.talvaro.R.id.ivQp_Quiz_logo, 12);
        viewIdIndexMap.put(com.talvaro.R.id.subTime, 13);
        viewIdIndexMap.put(com.talvaro.R.id.tv_game_name, 14);
        viewIdIndexMap.put(com.talvaro.R.id.subText, 15);
    }

    public LastQuestionScoreboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observables this binding can watch, matching local field ids 0 to 4
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.dirtyFlags = -1;
        // Slots 0 to 7 are the views that carry binding tags; each of their tags is cleared to
        // null once the view is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 16, null, viewIdIndexMap);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.logoImage = (ImageView) bindings[12];
        this.imageLayout = (LinearLayout) bindings[11];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyMessageText = (CustomTextView) bindings[3];
        this.emptyMessageText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.ivRefresh = (ImageView) bindings[6];
        this.ivRefresh.setTag(null);
        this.retryButton = (Button) bindings[7];
        this.retryButton.setTag(null);
        this.progressBar = (CatProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.questionList = (RecyclerView) bindings[2];
        this.questionList.setTag(null);
        this.champHeaderLayout = (RelativeLayout) bindings[10];
        this.topBarLayout = (RelativeLayout) bindings[8];
        this.subText = (com.talvaro.fantasy.customView.CustomTextView) bindings[15];
        this.subTime = (com.talvaro.fantasy.customView.CustomTextView) bindings[13];
        this.appNameText = (CustomBoldTextView) bindings[9];
        this.gameNameText = (CustomMediumTextView) bindings[14];
        setRootTag(root);
        this.retryClickListener = new OnClickListener(this, 2);
        this.backClickListener = new OnClickListener(this, 1);
        // Sets bit 64 so that the first executeBindings runs the one-time setup and reads every
        // observable.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 is part of every mask in executeBindings and
            // so on its own forces a full rebind.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 34 is accepted, and it is taken as the view model; any other id returns
     * false. Bit 32 makes the next pass re-read all five observables from the new view model and
     * re-register them, or unregister them when the view model is null.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (34 != variableId) {
            return false;
        }
        this.viewModel = (QuizLastQuestionScoreboardViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
        return true;
    }

    /**
     * Each onChange helper accepts only field id 0. It sets its own dirty bit and returns true so
     * that a rebind is scheduled; any other id returns false.
     */
    private boolean onChangeViewModelHasData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEmptyMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelQuestions(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelShowFooter(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings: 0 hasData, 1
     * emptyMessage, 2 isLoading, 3 questions, 4 showFooter.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasData(fieldId);
            case 1:
                return onChangeViewModelEmptyMessage(fieldId);
            case 2:
                return onChangeViewModelIsLoading(fieldId);
            case 3:
                return onChangeViewModelQuestions(fieldId);
            case 4:
                return onChangeViewModelShowFooter(fieldId);
            default:
                return false;
        }
    }

    public final void executeBindings() {
        long dirtyFlags;
        ObservableList<QuizLastQuestionResponse.Question> observableList = null;
        // Snapshots and clears the bits under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean headerVisibleEmpty = false;
        String messagePrefixX = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelShowFooterViewGONEViewVISIBLE = 0;
        ObservableBoolean messagePrefix = null;
        // 127 covers bits 1 to 64; when none of them is set, every read is skipped.
        if ((127 & dirtyFlags) != 0) {
            // 97 is 64 + 32 + 1, so this runs on a full invalidate, a new view model or a hasData
            // change. For example, setVariable alone gives 32, and 32 & 97 is nonzero. The masks
            // 98, 100, 104 and 112 below follow the same pattern for bits 2, 4, 8 and 16.
            if ((97 & dirtyFlags) != 0) {
                messagePrefix = this.viewModel != null ? this.viewModel.hasData : null;
                // Re-points local field 0 at this observable, so later hasData changes reach
                // onFieldChange.
                updateRegistration(0, messagePrefix);
                headerVisibleEmpty = messagePrefix != null ? messagePrefix.get() : false;
                if ((97 & dirtyFlags) != 0) {
                    if (headerVisibleEmpty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE); a null view model also
                // gives false.
                viewModelHasDataViewGONEViewVISIBLE = headerVisibleEmpty ? 0 : 8;
            }
            if ((98 & dirtyFlags) != 0) {
                ObservableField<String> messagePrefixX2 = this.viewModel != null ? this.viewModel.emptyMessage : null;
                updateRegistration(1, messagePrefixX2);
                if (messagePrefixX2 != null) {
                    messagePrefixX = messagePrefixX2.get();
                } else {
                    messagePrefixX = null;
                }
            }
            if ((100 & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsLoading = this.viewModel != null ? this.viewModel.getIsLoading() : null;
                updateRegistration(2, viewModelIsLoading);
                headerVisibleEmpty = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
                if ((100 & dirtyFlags) != 0) {
                    if (headerVisibleEmpty) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                viewModelIsLoadingViewGONEViewVISIBLE = headerVisibleEmpty ? 0 : 8;
            }
            // questions stays null when viewModel is null, and registration 3 is still updated so
            // that any earlier list stops being watched.
            if ((104 & dirtyFlags) != 0) {
                if (this.viewModel != null) {
                    observableList = this.viewModel.questions;
                }
                updateRegistration(3, observableList);
            }
            if ((112 & dirtyFlags) != 0) {
                ObservableBoolean viewModelShowFooter = this.viewModel != null ? this.viewModel.showFooter : null;
                updateRegistration(4, viewModelShowFooter);
                headerVisibleEmpty = viewModelShowFooter != null ? viewModelShowFooter.get() : false;
                if ((112 & dirtyFlags) != 0) {
                    if (headerVisibleEmpty) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                viewModelShowFooterViewGONEViewVISIBLE = headerVisibleEmpty ? 0 : 8;
            }
        }
        // Bit 64 comes only from invalidateAll, so listeners and drawables are applied on the
        // first pass and after a full invalidate, never on ordinary data changes.
        if ((64 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.backButton.setImageDrawable(getDrawableFromResource(this.backButton, com.talvaro.R.drawable.back_left_arrow));
            this.ivRefresh.setImageDrawable(getDrawableFromResource(this.ivRefresh, com.talvaro.R.drawable.sad));
            this.retryButton.setOnClickListener(this.retryClickListener);
        }
        // Each view is written only when a mask that includes its input's bit is set.
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.emptyMessageText, messagePrefixX);
        }
        if ((97 & dirtyFlags) != 0) {
            this.emptyMessageText.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
        }
        if ((112 & dirtyFlags) != 0) {
            this.footerLayout.setVisibility(viewModelShowFooterViewGONEViewVISIBLE);
        }
        if ((100 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // Replaces the adapter's entire item list with the current questions on every questions
        // change.
        if ((104 & dirtyFlags) != 0) {
            RecyclerView view = this.questionList;
            // Any exception, such as a failed cast when a different adapter is attached, ends the
            // list update without being rethrown; a null adapter skips the update.
            try {
                QuizLastQuestionsAdapter adapter = (QuizLastQuestionsAdapter) view.getAdapter();
                if (adapter != null) {
                    // the entry animation is only played when the list is filled for the first time
                    if (adapter.items.size() == 0) {
                        // Set before the items are added, so the layout that follows
                        // notifyDataSetChanged runs with this animation.
                        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), com.talvaro.R.anim.layout_animation_from_bottom));
                        adapter.items.clear();
                        adapter.items.addAll(observableList);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.items.clear();
                        adapter.items.addAll(observableList);
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 is back and 2 is
     * retry. Clicks made while viewModel is null do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull;
        switch (sourceId) {
            case 1:
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.getNavigator().onClose();
                    return;
                }
                return;
            case 2:
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    // the retry button has no bound action
                    return;
                }
                return;
            default:
                return;
        }
    }
}
