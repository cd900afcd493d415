/*
 * Binding for the practice quiz play screen: it finds the layout's views, ties view visibility to
 * the view model's observable flags (showError, isRunning, showTimer and the observable from
 * getIsLoading), and sends option and exit clicks back to the view model. A change to an
 * observable arrives in onFieldChange, which sets a bit in dirtyFlags, and the base class then
 * schedules executeBindings; setVariable and invalidateAll also set bits. executeBindings takes
 * and clears the bits under the lock, recomputes only the groups whose mask is hit and applies the
 * results to views. Clicks come in through _internalCallbackOnClick, keyed by the number each
 * OnClickListener was built with.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_practice.qp_quiz_play_practice.QuizPlayPracticeViewModel;

/**
 * Implementing OnClickListener.Listener lets the five listener objects call back into
 * _internalCallbackOnClick.
 */
public final class QuizPlayPracticeBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps ids of views that carry no binding tag to their slot in the array mapBindings returns.
     * Tagged views fill slots 0 to 14 and these fill 15 to 31, so the constructor asks for 32
     * slots.
     */
    @Nullable
    private static final SparseIntArray ID_TO_INDEX_MAP = new SparseIntArray();

    static {
        ID_TO_INDEX_MAP.put(R.id.iv_qp_app_theme, 15);
        ID_TO_INDEX_MAP.put(R.id.ivIcon, 16);
        ID_TO_INDEX_MAP.put(R.id.tvCatName, 17);
        ID_TO_INDEX_MAP.put(R.id.tvName, 18);
        ID_TO_INDEX_MAP.put(R.id.time_up, 19);
        ID_TO_INDEX_MAP.put(R.id.rlTimeCounter, 20);
        ID_TO_INDEX_MAP.put(R.id.progressBar, 21);
        ID_TO_INDEX_MAP.put(R.id.timer_text, 22);
        ID_TO_INDEX_MAP.put(R.id.llTimeUp, 23);
        ID_TO_INDEX_MAP.put(R.id.ivTimeup, 24);
        ID_TO_INDEX_MAP.put(R.id.tv_quiz_question, 25);
        ID_TO_INDEX_MAP.put(R.id.opt_one, 26);
        ID_TO_INDEX_MAP.put(R.id.opt_two, 27);
        ID_TO_INDEX_MAP.put(R.id.opt_three, 28);
        ID_TO_INDEX_MAP.put(R.id.opt_four, 29);
        ID_TO_INDEX_MAP.put(R.id.tv_quiz_start_counter, 30);
        ID_TO_INDEX_MAP.put(R.id.tv_show_error, 31);
    }

    /**
     * Each public view is read from a fixed slot of the bindings array, so a slot number that no
     * longer matches the layout puts the wrong view in the field or fails the cast.
     */
    @NonNull
    public final Button btnExit;
    @NonNull
    public final CatProgressBar catLoader;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivTimeUp;
    @NonNull
    public final LinearLayout llQuestion;
    @NonNull
    public final LinearLayout llOptionA;
    @NonNull
    public final LinearLayout llOptionB;
    @NonNull
    public final LinearLayout llOptionC;
    @NonNull
    public final LinearLayout llOptionD;
    @NonNull
    public final LinearLayout llTimeUp;
    @NonNull
    public final CustomMediumTextView tvOptionFour;
    @NonNull
    public final CustomMediumTextView tvOptionOne;
    @NonNull
    public final CustomMediumTextView tvOptionThree;
    @NonNull
    public final CustomMediumTextView tvOptionTwo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlAnswerOptions;
    @NonNull
    public final CustomMediumTextView tvAnswerHint;
    @NonNull
    public final RelativeLayout rlTimeCounter;
    @NonNull
    public final CustomTextView tvTimeUp;
    @NonNull
    public final TextView tvTimerText;
    @NonNull
    public final CustomBoldTextView tvCatName;
    @NonNull
    public final CustomTextView tvQuestion;
    @NonNull
    public final TextView tvStartCounter;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView tvShowError;
    /**
     * Each listener forwards to _internalCallbackOnClick with the number given in the constructor,
     * and that number picks the case that runs.
     */
    @Nullable
    private final View.OnClickListener optionThreeListener;
    @Nullable
    private final View.OnClickListener optionFourListener;
    @Nullable
    private final View.OnClickListener optionOneListener;
    @Nullable
    private final View.OnClickListener optionTwoListener;
    @Nullable
    private final View.OnClickListener exitListener;
    /**
     * Set only through setVariable. While it is null, every bound flag reads as false, so every
     * bound view is GONE and clicks are ignored.
     */
    @Nullable
    private QuizPlayPracticeViewModel viewModel;
    @NonNull
    private final ConstraintLayout clRoot;
    /**
     * These views are used only inside this binding: llLoading follows showTimer, ivLoading
     * follows isRunning or loading, and llEmpty follows showError.
     */
    @NonNull
    private final LinearLayout llLoading;
    @NonNull
    private final ImageView ivLoading;
    @NonNull
    private final LinearLayout llEmpty;
    @NonNull
    private final ImageView ivSad;
    @NonNull
    private ImageView ivAppTheme;
    @NonNull
    private LinearLayout llAnswerOptions;
    @NonNull
    private CustomBoldTextView tvName;
    /**
     * Bit layout: 0x1 showError, 0x2 isRunning (answers), 0x4 isRunning, 0x8 showTimer, 0x10 loading, 0x20
     * viewModel set, 0x40 full rebind. The field starts as all ones until invalidateAll in the
     * constructor replaces it with 0x40.
     */
    private long dirtyFlags = -1L;

    public QuizPlayPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching registration ids 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5);
        // mapBindings walks the view tree once and places each found view in its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 32, null, ID_TO_INDEX_MAP);
        btnExit = (Button) bindings[14];
        // setTag(null) clears the layout's binding tag once the view has been found.
        btnExit.setTag(null);
        catLoader = (CatProgressBar) bindings[10];
        catLoader.setTag(null);
        ivIcon = (ImageView) bindings[16];
        ivAppTheme = (ImageView) bindings[15];
        ivTimeUp = (ImageView) bindings[24];
        llQuestion = (LinearLayout) bindings[9];
        llQuestion.setTag(null);
        llOptionA = (LinearLayout) bindings[8];
        llOptionA.setTag(null);
        llOptionB = (LinearLayout) bindings[5];
        llOptionB.setTag(null);
        llOptionC = (LinearLayout) bindings[7];
        llOptionC.setTag(null);
        llOptionD = (LinearLayout) bindings[6];
        llOptionD.setTag(null);
        llTimeUp = (LinearLayout) bindings[23];
        clRoot = (ConstraintLayout) bindings[0];
        clRoot.setTag(null);
        llLoading = (LinearLayout) bindings[1];
        llLoading.setTag(null);
        ivLoading = (ImageView) bindings[11];
        ivLoading.setTag(null);
        llEmpty = (LinearLayout) bindings[12];
        llEmpty.setTag(null);
        ivSad = (ImageView) bindings[13];
        ivSad.setTag(null);
        tvOptionFour = (CustomMediumTextView) bindings[29];
        tvOptionOne = (CustomMediumTextView) bindings[26];
        tvOptionThree = (CustomMediumTextView) bindings[28];
        tvOptionTwo = (CustomMediumTextView) bindings[27];
        progressBar = (ProgressBar) bindings[21];
        rlAnswerOptions = (RelativeLayout) bindings[4];
        rlAnswerOptions.setTag(null);
        tvAnswerHint = (CustomMediumTextView) bindings[3];
        tvAnswerHint.setTag(null);
        rlTimeCounter = (RelativeLayout) bindings[20];
        tvTimeUp = (CustomTextView) bindings[19];
        llAnswerOptions = (LinearLayout) bindings[2];
        llAnswerOptions.setTag(null);
        tvTimerText = (TextView) bindings[22];
        tvCatName = (CustomBoldTextView) bindings[17];
        tvName = (CustomBoldTextView) bindings[18];
        tvQuestion = (CustomTextView) bindings[25];
        tvStartCounter = (TextView) bindings[30];
        tvShowError = (com.talvaro.ui.custom.CustomTextView) bindings[31];
        // Stores this binding on the root view so the data binding library can return it later for
        // the same root.
        setRootTag(root);
        // These listeners reach views only through executeBindings, and only on a full rebind.
        optionThreeListener = new OnClickListener(this, 3);
        optionFourListener = new OnClickListener(this, 4);
        optionOneListener = new OnClickListener(this, 1);
        optionTwoListener = new OnClickListener(this, 2);
        exitListener = new OnClickListener(this, 5);
        // Sets 0x40, so the first executeBindings runs every branch, including the one that
        // attaches listeners and the drawable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x40 is part of every mask tested in
            // executeBindings, so it alone makes every group recompute.
            dirtyFlags = 64L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not run since the last change, because it
            // resets the field to zero.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is recognised. For any other id nothing changes, and false tells the
        // caller the variable is not handled here.
        if (35 == variableId) {
            this.viewModel = (QuizPlayPracticeViewModel) variable;
            synchronized (this) {
                // 0x20 is in every group mask, so a new view model recomputes all visibilities and
                // re-registers its observables. It does not reattach click listeners, which need
                // 0x40.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration index in executeBindings: 0 showError, 1
        // isRunning (answers), 2 isRunning, 3 showTimer, 4 loading.
        switch (localFieldId) {
            case 0:
                return onChangeShowEmptyView(fieldId);
            case 1:
                return onChangeShowResult(fieldId);
            case 2:
                return onChangeStarted(fieldId);
            case 3:
                return onChangeTimeUp(fieldId);
            case 4:
                return onChangeLoading(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShowEmptyView(int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableBoolean sends on set. Returning
        // true makes the base class request a rebind; any other fieldId returns false and leaves
        // nothing pending.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowResult(int fieldId) {
        // Same rule, setting 0x2 for isRunning as seen by the answer views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStarted(int fieldId) {
        // isRunning is registered under both slot 1 and slot 2, so one change to it reaches this
        // method as well as onChangeShowResult and sets both 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeUp(int fieldId) {
        // Same rule, setting 0x8 for showTimer.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(int fieldId) {
        // Same rule, setting 0x10 for the observable returned by getIsLoading.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy, then clear, under the lock. A change that lands while views are being updated sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each visibility local is applied only under the same mask that computed it, so its
        // starting 0 never reaches a view.
        int qquizHintVisibility = 0;
        int qquizQuestionVisibility = 0;
        int qquizEmptyViewVisibility = 0;
        int qxTimerViewVisibility = 0;
        int qxAdVisibility = 0;
        int qquizLoaderVisibility = 0;
        // The local copy keeps one view model for the whole pass even if setVariable replaces the
        // field meanwhile.
        QuizPlayPracticeViewModel viewModel = this.viewModel;
        boolean qquizLoaderVisibleBooleanJavaLangObjectNullViewModel = false;
        boolean qxAdVisibleBooleanJavaLangObjectNullViewModel = false;
        boolean qxTimerViewViewObservableBooleanJavaLangObjectNullViewModel = false;
        boolean qquizHintViewObservableBooleanJavaLangObjectNullViewModel = false;
        boolean qquizQuestionViewObservableBooleanGetViewModel = false;
        boolean qquizEmptyViewViewObservableBooleanGetViewModel = false;
        ObservableBoolean qxTimerViewViewObservableBooleanGetViewModel = null;
        ObservableBoolean qxAdViewObservableBooleanGetViewModel = null;
        ObservableBoolean qquizHintViewObservableBoolean = null;
        ObservableBoolean qquizEmptyViewViewObservableBoolean = null;
        ObservableBoolean qxTimerViewViewObservableBoolean = null;
        // Skipped when none of the seven input bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: only showError changed, so dirtyFlags is 0x1. 0x1 & 0x61 is nonzero,
            // while 0x62, 0x64, 0x68, 0x70 and 0x74 all give 0, so only this group runs and only
            // llEmpty is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    qquizEmptyViewViewObservableBoolean = viewModel.showError;
                }
                // Registering at slot 0 puts a listener on the current showError and detaches
                // whatever was there before. With no view model the slot is cleared and the flag
                // reads as false, giving GONE.
                updateRegistration(0, qquizEmptyViewViewObservableBoolean);


                if (qquizEmptyViewViewObservableBoolean != null) {
                    qquizEmptyViewViewObservableBooleanGetViewModel = qquizEmptyViewViewObservableBoolean.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (qquizEmptyViewViewObservableBooleanGetViewModel) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                qquizEmptyViewVisibility = qquizEmptyViewViewObservableBooleanGetViewModel ? View.VISIBLE : View.GONE;
            }
            // isRunning false, including when there is no view model, hides rlAnswerOptions,
            // tvAnswerHint and llAnswerOptions together.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    qquizHintViewObservableBoolean = viewModel.isRunning;
                }
                updateRegistration(1, qquizHintViewObservableBoolean);

                if (qquizHintViewObservableBoolean != null) {
                    qquizHintViewObservableBooleanJavaLangObjectNullViewModel = qquizHintViewObservableBoolean.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (qquizHintViewObservableBooleanJavaLangObjectNullViewModel) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                qquizHintVisibility = qquizHintViewObservableBooleanJavaLangObjectNullViewModel ? View.VISIBLE : View.GONE;
            }
            // isRunning and loading share one mask, 0x74, because ivLoading depends on both of them.
            if ((dirtyFlags & 0x74L) != 0) {
                // Both observables are re-read and re-registered whenever any bit in 0x74 is set,
                // even if only one of them changed.
                if (viewModel != null) {
                    qxTimerViewViewObservableBoolean = viewModel.isRunning;
                    qxTimerViewViewObservableBooleanGetViewModel = viewModel.getIsLoading();
                }
                updateRegistration(2, qxTimerViewViewObservableBoolean);
                // Slot 4 holds the loading observable, so its changes come back through
                // onChangeLoading as bit 0x10.
                updateRegistration(4, qxTimerViewViewObservableBooleanGetViewModel);

                if (qxTimerViewViewObservableBoolean != null) {
                    qxTimerViewViewObservableBooleanJavaLangObjectNullViewModel = qxTimerViewViewObservableBoolean.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (qxTimerViewViewObservableBooleanJavaLangObjectNullViewModel) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (qxTimerViewViewObservableBooleanGetViewModel != null) {
                    qquizQuestionViewObservableBooleanGetViewModel = qxTimerViewViewObservableBooleanGetViewModel.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (qquizQuestionViewObservableBooleanGetViewModel) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // Worked case: only loading changed, so dirtyFlags is 0x10. 0x10 & 0x64 is 0, so
                // this value is not computed and llQuestion is left as it was. 0x70 and 0x74
                // match, so catLoader and ivLoading are updated.
                qquizQuestionVisibility = ((dirtyFlags & 0x64L) != 0) ? (qxTimerViewViewObservableBooleanJavaLangObjectNullViewModel ? View.VISIBLE : View.GONE) : 0;
                // catLoader follows the loading flag alone, while llQuestion follows isRunning
                // alone.
                qquizLoaderVisibility = ((dirtyFlags & 0x70L) != 0) ? (qquizQuestionViewObservableBooleanGetViewModel ? View.VISIBLE : View.GONE) : 0;

                // ivLoading is visible while either isRunning or loading is true. For example,
                // isRunning false and loading true gives VISIBLE.
                qquizLoaderVisibleBooleanJavaLangObjectNullViewModel = qxTimerViewViewObservableBooleanJavaLangObjectNullViewModel || qquizQuestionViewObservableBooleanGetViewModel;
                if ((dirtyFlags & 0x74L) != 0) {
                    if (qquizLoaderVisibleBooleanJavaLangObjectNullViewModel) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                qxAdVisibility = qquizLoaderVisibleBooleanJavaLangObjectNullViewModel ? View.VISIBLE : View.GONE;
            }
            // showTimer drives the visibility of llLoading.
            if ((dirtyFlags & 0x68L) != 0) {
                // With no view model showTimer reads as false, so llLoading becomes GONE.
                if (viewModel != null) {
                    qxAdViewObservableBooleanGetViewModel = viewModel.showTimer;
                }
                updateRegistration(3, qxAdViewObservableBooleanGetViewModel);

                if (qxAdViewObservableBooleanGetViewModel != null) {
                    qxAdVisibleBooleanJavaLangObjectNullViewModel = qxAdViewObservableBooleanGetViewModel.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (qxAdVisibleBooleanJavaLangObjectNullViewModel) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                qxTimerViewVisibility = qxAdVisibleBooleanJavaLangObjectNullViewModel ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners and the ivSad drawable are set only on a full rebind. Clicks map to cases as
        // llOptionA to 4, llOptionB to 1, llOptionC to 3, llOptionD to 2 and btnExit to 5.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnExit.setOnClickListener(exitListener);
            this.llOptionA.setOnClickListener(optionFourListener);
            this.llOptionB.setOnClickListener(optionOneListener);
            this.llOptionC.setOnClickListener(optionThreeListener);
            this.llOptionD.setOnClickListener(optionTwoListener);
            // getDrawableFromResource resolves R.drawable.sad through the context of ivSad.
            this.ivSad.setImageDrawable(getDrawableFromResource(ivSad, R.drawable.sad));
        }
        // Each setter below runs under the mask that computed its value, so a view is touched only
        // when one of its inputs or the view model changed, or on a full rebind.
        if ((dirtyFlags & 0x70L) != 0) {

            this.catLoader.setVisibility(qquizLoaderVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.llQuestion.setVisibility(qquizQuestionVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.llLoading.setVisibility(qxTimerViewVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            this.ivLoading.setVisibility(qxAdVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.llEmpty.setVisibility(qquizEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // isRunning shows or hides all three views together.
            this.rlAnswerOptions.setVisibility(qquizHintVisibility);
            this.tvAnswerHint.setVisibility(qquizHintVisibility);
            this.llAnswerOptions.setVisibility(qquizHintVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. Any other
        // number matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                QuizPlayPracticeViewModel viewModel = this.viewModel;
                // With no view model the click is dropped and nothing is recorded.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A throw from any step here is logged and ends the handler. An answer already
                    // added to answers is removed again; other steps already done are kept.
                    QuizAnswerRequest.AnsList answer = null;
                    try {
                        // The answer takes the elapsed ms since questionStartTime and the id of
                        // the question at currentIndex. For example, a question started
                        // 4200 ms ago gives a QTime of 4200. The clock is read twice, so QTime and
                        // userAnsTime can differ by a few ms.
                        answer = new QuizAnswerRequest().new AnsList();
                        answer.setQTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        // get(currentIndex) throws when currentIndex is outside the question list.
                        // That happens before the add, so in that case answers is left unchanged.
                        answer.setQuesId(((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions()
                                .get(viewModel.currentIndex)).getQuesId());
                        viewModel.answers.add(answer);
                        ((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions().get(viewModel.currentIndex))
                                .setUserAnsTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        // The flag is set before markAnswer, so it is already true while
                        // markAnswer runs.
                        viewModel.optionOneSelected.set(true);
                        // markAnswer gets the navigator call's result together with the same
                        // AnsList object that was just added to answers.
                        viewModel.markAnswer(viewModel.getNavigator().selectFirstOption(), answer);
                    } catch (Throwable e) {
                        if (answer != null) {
                            viewModel.answers.remove(answer);
                        }
                        Log.e("QuizPlayPracticeBinding", "Option click failed", e);
                    }
                }
                break;
            }
            // Same sequence as case 1, using optionTwoSelected and getSubtitle.
            case 2: {
                // localize variables for thread safety
                QuizPlayPracticeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    QuizAnswerRequest.AnsList answer = null;
                    try {
                        answer = new QuizAnswerRequest().new AnsList();
                        answer.setQTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        answer.setQuesId(((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions()
                                .get(viewModel.currentIndex)).getQuesId());
                        viewModel.answers.add(answer);
                        ((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions().get(viewModel.currentIndex))
                                .setUserAnsTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        viewModel.optionTwoSelected.set(true);
                        viewModel.markAnswer(viewModel.getNavigator().getSubtitle(), answer);
                    } catch (Throwable e) {
                        if (answer != null) {
                            viewModel.answers.remove(answer);
                        }
                        Log.e("QuizPlayPracticeBinding", "Option click failed", e);
                    }
                }
                break;
            }
            // Same sequence as case 1, using optionThreeSelected and getFooter.
            case 3: {
                // localize variables for thread safety
                QuizPlayPracticeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    QuizAnswerRequest.AnsList answer = null;
                    try {
                        answer = new QuizAnswerRequest().new AnsList();
                        answer.setQTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        answer.setQuesId(((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions()
                                .get(viewModel.currentIndex)).getQuesId());
                        viewModel.answers.add(answer);
                        ((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions().get(viewModel.currentIndex))
                                .setUserAnsTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        viewModel.optionThreeSelected.set(true);
                        viewModel.markAnswer(viewModel.getNavigator().getFooter(), answer);
                    } catch (Throwable e) {
                        if (answer != null) {
                            viewModel.answers.remove(answer);
                        }
                        Log.e("QuizPlayPracticeBinding", "Option click failed", e);
                    }
                }
                break;
            }
            // Same sequence as case 1, using optionFourSelected and getHint.
            case 4: {
                // localize variables for thread safety
                QuizPlayPracticeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    QuizAnswerRequest.AnsList answer = null;
                    try {
                        answer = new QuizAnswerRequest().new AnsList();
                        answer.setQTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        answer.setQuesId(((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions()
                                .get(viewModel.currentIndex)).getQuesId());
                        viewModel.answers.add(answer);
                        ((QuizQuestionPracticeResponse.Question) viewModel.practiceResponse.getQuestions().get(viewModel.currentIndex))
                                .setUserAnsTime(System.currentTimeMillis() - viewModel.questionStartTime);
                        viewModel.optionFourSelected.set(true);
                        viewModel.markAnswer(viewModel.getNavigator().getHint(), answer);
                    } catch (Throwable e) {
                        if (answer != null) {
                            viewModel.answers.remove(answer);
                        }
                        Log.e("QuizPlayPracticeBinding", "Option click failed", e);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                QuizPlayPracticeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Exit reads no question state and records no answer; it only calls exitQuiz
                    // with false.
                    viewModel.exitQuiz(false);
                }
                break;
            }
        }
    }
}
