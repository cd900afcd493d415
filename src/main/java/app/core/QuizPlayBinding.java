/*
 * Connects the quiz play layout to a QuizPlayViewModel. Five ObservableBoolean fields of the view
 * model set the visibility of the loader, question area, error panel, error image, start counter
 * and content layout. Four option rows and a next button send taps back to the view model. Each
 * pending change is a bit in dirtyFlags, set by the view-model variable, by each observed boolean
 * or by a full invalidation. requestRebind schedules a pass, and executeBindings reads and clears
 * the bits, then updates only the views whose inputs changed. Until setVariable supplies the view
 * model, every observed value reads as false and taps are ignored.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_quiz_play.QuizPlayViewModel;

/**
 * Implements the click-listener callback, so the five OnClickListener instances built in the
 * constructor route back to _internalCallbackOnClick. Source ids 1 to 4 are option rows one to
 * four, and 5 is the next button.
 */
public final class QuizPlayBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to binding slots 16 to 29. These views are found by id, while slots 0
     * to 15 are found through their binding tags, which is why only the latter get setTag(null) in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private QuizPlayViewModel viewModel;
    /**
     * Pending-change bits: 0x1 isLoading, 0x2 isSubmitting, 0x4 showError, 0x8 isReviewVisible,
     * 0x10 isSaving, 0x20 the view-model variable, 0x40 full invalidation. The field starts at -1,
     * but the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1L;

    @NonNull
    public final Button nextButton;
    @NonNull
    private ImageView themeImage;
    @NonNull
    public final ImageView timeUpImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout optionFourLayout;
    @NonNull
    public final LinearLayout optionOneLayout;
    @NonNull
    public final LinearLayout optionThreeLayout;
    @NonNull
    public final LinearLayout optionTwoLayout;
    @NonNull
    public final LinearLayout timeUpLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView startCounterText;
    @NonNull
    private final ImageView errorImage;
    @NonNull
    private final LinearLayout errorLayout;
    @NonNull
    private final ImageView sadImage;
    @NonNull
    private final TextView quizStartLabel;
    @NonNull
    public final CustomMediumTextView optionFourText;
    @NonNull
    public final CustomMediumTextView optionOneText;
    @NonNull
    public final CustomMediumTextView optionThreeText;
    @NonNull
    public final CustomMediumTextView optionTwoText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout questionLayout;
    @NonNull
    public final CustomMediumTextView questionNumberText;
    @NonNull
    public final RelativeLayout timeCounterLayout;
    @NonNull
    public final CustomTextView timeUpText;
    @NonNull
    private LinearLayout answersLayout;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final CustomTextView questionText;
    @NonNull
    public final TextView quizStartCounterText;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView showErrorText;
    @NonNull
    public final CatProgressBar catProgressBar;

    /**
     * The listeners are attached only when the full-invalidation bit is processed. They read
     * this.viewModel at tap time, so they keep working after a new view model is set.
     */
    @Nullable
    private final View.OnClickListener optionFourClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener optionOneClickListener;
    @Nullable
    private final View.OnClickListener optionTwoClickListener;
    @Nullable
    private final View.OnClickListener optionThreeClickListener;

    static {
        sViewsWithIds.put(com.talvaro.R.id.iv_qp_app_theme, 16);
        sViewsWithIds.put(com.talvaro.R.id.time_up, 17);
        sViewsWithIds.put(com.talvaro.R.id.rlTimeCounter, 18);
        sViewsWithIds.put(com.talvaro.R.id.progressBar, 19);
        sViewsWithIds.put(com.talvaro.R.id.timer_text, 20);
        sViewsWithIds.put(com.talvaro.R.id.llTimeUp, 21);
        sViewsWithIds.put(com.talvaro.R.id.ivTimeup, 22);
        sViewsWithIds.put(com.talvaro.R.id.tv_quiz_question, 23);
        sViewsWithIds.put(com.talvaro.R.id.opt_one, 24);
        sViewsWithIds.put(com.talvaro.R.id.opt_two, 25);
        sViewsWithIds.put(com.talvaro.R.id.opt_three, 26);
        sViewsWithIds.put(com.talvaro.R.id.opt_four, 27);
        sViewsWithIds.put(com.talvaro.R.id.tv_quiz_start_counter, 28);
        sViewsWithIds.put(com.talvaro.R.id.tv_show_error, 29);
    }

    public QuizPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, matching registration ids 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5);
        // Fills 30 slots: the root and tagged views at 0 to 15, and the views mapped by id at 16
        // to 29. Every index read below must agree with this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, null, sViewsWithIds);
        this.nextButton = (Button) bindings[15];
        // Clears the binding tag that located this view, so the tag is free again once binding has
        // found it.
        this.nextButton.setTag(null);
        this.themeImage = (ImageView) bindings[16];
        this.timeUpImage = (ImageView) bindings[22];
        this.contentLayout = (LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.optionFourLayout = (LinearLayout) bindings[7];
        this.optionFourLayout.setTag(null);
        this.optionOneLayout = (LinearLayout) bindings[4];
        this.optionOneLayout.setTag(null);
        this.optionThreeLayout = (LinearLayout) bindings[6];
        this.optionThreeLayout.setTag(null);
        this.optionTwoLayout = (LinearLayout) bindings[5];
        this.optionTwoLayout.setTag(null);
        this.timeUpLayout = (LinearLayout) bindings[21];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startCounterText = (TextView) bindings[11];
        this.startCounterText.setTag(null);
        this.errorImage = (ImageView) bindings[12];
        this.errorImage.setTag(null);
        this.errorLayout = (LinearLayout) bindings[13];
        this.errorLayout.setTag(null);
        this.sadImage = (ImageView) bindings[14];
        this.sadImage.setTag(null);
        this.quizStartLabel = (TextView) bindings[9];
        this.quizStartLabel.setTag(null);
        this.optionFourText = (CustomMediumTextView) bindings[27];
        this.optionOneText = (CustomMediumTextView) bindings[24];
        this.optionThreeText = (CustomMediumTextView) bindings[26];
        this.optionTwoText = (CustomMediumTextView) bindings[25];
        this.progressBar = (ProgressBar) bindings[19];
        this.questionLayout = (RelativeLayout) bindings[3];
        this.questionLayout.setTag(null);
        this.questionNumberText = (CustomMediumTextView) bindings[2];
        this.questionNumberText.setTag(null);
        this.timeCounterLayout = (RelativeLayout) bindings[18];
        this.timeUpText = (CustomTextView) bindings[17];
        this.answersLayout = (LinearLayout) bindings[1];
        this.answersLayout.setTag(null);
        this.timerText = (TextView) bindings[20];
        this.questionText = (CustomTextView) bindings[23];
        this.quizStartCounterText = (TextView) bindings[28];
        this.showErrorText = (com.talvaro.ui.custom.CustomTextView) bindings[29];
        this.catProgressBar = (CatProgressBar) bindings[10];
        this.catProgressBar.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // listeners
        optionFourClickListener = new OnClickListener(this, 4);
        nextClickListener = new OnClickListener(this, 5);
        optionOneClickListener = new OnClickListener(this, 1);
        optionTwoClickListener = new OnClickListener(this, 2);
        optionThreeClickListener = new OnClickListener(this, 3);
        // Schedules the first pass with everything dirty, so listeners, the drawable and all
        // visibilities are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including a change that arrived after the last pass, means a pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 36 is the id this binding accepts for the view model. Any other id returns false, so the
        // caller knows the variable was not handled.
        if (36 == variableId) {
            this.viewModel = (QuizPlayViewModel) variable;
            synchronized (this) {
                // 0x20 is in every visibility mask, so a new view model recomputes all five
                // observed values and moves the listener registrations to its fields.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLoading, 1 isSubmitting, 2
        // showError, 3 isReviewVisible, 4 isSaving. Returning true asks the framework for a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onIsLoadingChanged(fieldId);
            case 1:
                return onIsSubmittingChanged(fieldId);
            case 2:
                return onIsErrorChanged(fieldId);
            case 3:
                return onIsReviewVisibleChanged(fieldId);
            case 4:
                return onIsSavingChanged(fieldId);
        }
        return false;
    }

    private boolean onIsLoadingChanged(int fieldId) {
        // ObservableBoolean reports its changes with property id 0. Any other id leaves the bits
        // alone and returns false. Bit 0x1 feeds the cat progress bar and the error image.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsSubmittingChanged(int fieldId) {
        // Bit 0x2 feeds the question layout, question number and answers list.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsErrorChanged(int fieldId) {
        // Bit 0x4 feeds the error layout and, through notError, the start counter and its label.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsReviewVisibleChanged(int fieldId) {
        // Bit 0x8 feeds the content layout and the error image.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsSavingChanged(int fieldId) {
        // Bit 0x10 feeds the error image and the start counter and its label.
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
        // The bits are copied and cleared under the lock. A change arriving while views are being
        // updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean viewModelIsLoading = null;
        QuizPlayViewModel viewModel = this.viewModel;
        int contentLayoutVisibility = 0;
        ObservableBoolean viewModelIsReviewVisible = null;
        boolean loadingOrReviewVisible = false;
        int catProgressBarVisibility;
        int questionVisibility;
        int errorImageVisibility;
        int startCounterVisibility;
        int errorLayoutVisibility;

        // Each mask is 0x60 (view model set or full invalidation) plus the observed bits a view
        // depends on. For example, 0x61 is for the progress bar, 0x68 for the content layout and
        // 0x62 for the question area.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x79 covers everything that reads isLoading or isReviewVisible: their own bits plus
            // isSaving, because the error image combines all three.
            if ((dirtyFlags & 0x79L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                    // read viewModel.isReviewVisible
                    viewModelIsReviewVisible = viewModel.isReviewVisible;
                }

                // Re-registering on each pass moves the listener to the current view model's
                // observable. A null argument drops the earlier registration.
                updateRegistration(0, viewModelIsLoading);
                updateRegistration(3, viewModelIsReviewVisible);

                boolean isLoading;
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoading = viewModelIsLoading.get();
                } else {
                    // With no view model or no observable the value counts as false, so the
                    // dependent view becomes GONE.
                    isLoading = false;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                boolean isReviewVisible;
                if (viewModelIsReviewVisible != null) {
                    // read viewModel.isReviewVisible.get()
                    isReviewVisible = viewModelIsReviewVisible.get();
                } else {
                    isReviewVisible = false;
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (isReviewVisible) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // loadingOrReviewVisible stays false when this block is skipped. The error image
                // is written only under 0x79, which always runs this block first, so it sees the
                // real value.
                loadingOrReviewVisible = isReviewVisible | isLoading;
                // The fallback 0 equals View.VISIBLE. It only stands in when this view's mask is
                // clear, and then the value is never applied.
                contentLayoutVisibility = (dirtyFlags & 0x68L) != 0L ? (isReviewVisible ? View.VISIBLE : View.GONE) : 0;
                catProgressBarVisibility = (dirtyFlags & 0x61L) != 0L ? (isLoading ? View.VISIBLE : View.GONE) : 0;
            } else {
                catProgressBarVisibility = 0;
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableBoolean viewModelIsSubmitting;
                if (viewModel != null) {
                    // read viewModel.isSubmitting
                    viewModelIsSubmitting = viewModel.isSubmitting;
                } else {
                    viewModelIsSubmitting = null;
                }

                updateRegistration(1, viewModelIsSubmitting);

                boolean isSubmitting;
                if (viewModelIsSubmitting != null) {
                    // read viewModel.isSubmitting.get()
                    isSubmitting = viewModelIsSubmitting.get();
                } else {
                    isSubmitting = false;
                }
                // A true isSubmitting shows the question layout, number text and answers list, and
                // false hides all three.
                if ((dirtyFlags & 0x62L) != 0L) {
                    if (isSubmitting) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.isSubmitting.get() ? View.VISIBLE : View.GONE
                questionVisibility = isSubmitting ? View.VISIBLE : View.GONE;
            } else {
                questionVisibility = 0;
            }

            boolean notError;
            // showError is read for both the error layout (0x64) and, through notError, the start
            // counter (0x74).
            if ((dirtyFlags & 0x74L) != 0L) {
                ObservableBoolean viewModelIsError;
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.showError;
                } else {
                    viewModelIsError = null;
                }

                updateRegistration(2, viewModelIsError);

                boolean isError;
                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    isError = viewModelIsError.get();
                } else {
                    isError = false;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (isError) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    // read viewModel.isError.get() ? View.VISIBLE : View.GONE
                    errorLayoutVisibility = isError ? View.VISIBLE : View.GONE;
                } else {
                    errorLayoutVisibility = 0;
                }
                notError = !isError;
            } else {
                errorLayoutVisibility = 0;
                // These defaults are used only when 0x74 is clear, and in that case neither the
                // error layout nor the start counter is written.
                notError = false;
            }

            // Runs whenever either view that depends on isSaving may change: the error image
            // (0x79) or the start counter (0x74).
            if ((dirtyFlags & 0x7dL) != 0L) {
                ObservableBoolean viewModelIsSaving;
                if (viewModel != null) {
                    // read viewModel.isSaving
                    viewModelIsSaving = viewModel.isSaving;
                } else {
                    viewModelIsSaving = null;
                }

                updateRegistration(4, viewModelIsSaving);

                boolean isSaving;
                if (viewModelIsSaving != null) {
                    // read viewModel.isSaving.get()
                    isSaving = viewModelIsSaving.get();
                } else {
                    isSaving = false;
                }

                if ((dirtyFlags & 0x79L) != 0L) {
                    // For example, loading true and saving false gives VISIBLE. Saving true hides
                    // the image whatever isLoading and isReviewVisible hold.
                    boolean showErrorImage = !isSaving & loadingOrReviewVisible;
                    if ((dirtyFlags & 0x79L) != 0L) {
                        if (showErrorImage) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    errorImageVisibility = showErrorImage ? View.VISIBLE : View.GONE;
                } else {
                    errorImageVisibility = 0;
                }
                if ((dirtyFlags & 0x74L) != 0L) {
                    // The counter shows only while saving with no error. Saving true with
                    // showError false gives VISIBLE for both the counter text and its label.
                    boolean showStartCounter = isSaving & notError;
                    if ((dirtyFlags & 0x74L) != 0L) {
                        if (showStartCounter) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    startCounterVisibility = showStartCounter ? View.VISIBLE : View.GONE;
                } else {
                    startCounterVisibility = 0;
                }
            } else {
                startCounterVisibility = 0;
                errorImageVisibility = 0;
            }
        } else {
            startCounterVisibility = 0;
            catProgressBarVisibility = 0;
            questionVisibility = 0;
            errorImageVisibility = 0;
            errorLayoutVisibility = 0;
        }
        // Set the click listeners and the static drawable once.
        if ((dirtyFlags & 0x40L) != 0L) {
            // Only the full-invalidation bit reaches this block, so setting a new view model keeps
            // the same listeners and drawable.
            this.nextButton.setOnClickListener(nextClickListener);
            this.optionFourLayout.setOnClickListener(optionFourClickListener);
            this.optionOneLayout.setOnClickListener(optionOneClickListener);
            this.optionThreeLayout.setOnClickListener(optionThreeClickListener);
            this.optionTwoLayout.setOnClickListener(optionTwoClickListener);
            this.sadImage.setImageDrawable(getDrawableFromResource(this.sadImage, com.talvaro.R.drawable.sad));
        }
        // Each view is written only when its mask is set. A pass triggered by one observable
        // leaves the other views' visibility as it was.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0L) {
            this.startCounterText.setVisibility(startCounterVisibility);
            this.quizStartLabel.setVisibility(startCounterVisibility);
        }
        if ((dirtyFlags & 0x79L) != 0L) {
            this.errorImage.setVisibility(errorImageVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.errorLayout.setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.questionLayout.setVisibility(questionVisibility);
            this.questionNumberText.setVisibility(questionVisibility);
            this.answersLayout.setVisibility(questionVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.catProgressBar.setVisibility(catProgressBarVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is the one each listener was created with in the constructor.
        switch (sourceId) {
            case 1: {
                // Read once per tap, so whichever view model is current at tap time handles it.
                // With none set, the tap is dropped.
                QuizPlayViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    break;
                }
                try {
                    // AnsList is an inner class, so a new QuizAnswerRequest serves as its
                    // enclosing instance.
                    QuizAnswerRequest.AnsList listObj = new QuizAnswerRequest().new AnsList();
                    // The question's time limit in milliseconds. A limit of 10 seconds gives
                    // 10000.
                    long maxTime = ((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex)).getQMaxSec()
                            * 1000;
                    // Elapsed time at or past the limit is stored as 5 ms under it; shorter times
                    // are stored as they are. For example, 10200 against a 10000 limit stores
                    // 9995, while 4300 stays 4300.
                    if (viewModel.elapsedTime >= maxTime) {
                        listObj.setQTime(maxTime - 5L);
                    } else {
                        listObj.setQTime(viewModel.elapsedTime);
                    }
                    listObj.setQuesId(((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex))
                            .getQuesId());
                    // The answer is appended before recordChoice runs. If recordChoice throws, the
                    // answer stays in the list but the completion check below is skipped.
                    viewModel.answers.add(listObj);
                    // Option one sets isLoadingVisible at this step. The other rows set
                    // isTimerVisible, isHintVisible and isOptionsEnabled instead.
                    viewModel.isLoadingVisible.set(true);
                    // The navigator supplies the tapped option's text: A for this row, B to D for
                    // the other three.
                    viewModel.recordChoice(viewModel.getNavigator().getOptionAText(), listObj);
                    // The runnable is posted 3 seconds later only when the answer count equals the
                    // question count. With 10 questions, the tenth answer triggers it.
                    if (viewModel.answers.size() == viewModel.questionResponse.getQuestions().size()) {
                        if (viewModel.handler == null) {
                            // Created on the tapping thread, so it posts to that thread's looper.
                            // Later taps reuse the same handler.
                            viewModel.handler = new Handler();
                        }
                        viewModel.handler.postDelayed(viewModel.runnable, 3000L);
                    }
                } catch (Throwable ignored) {
                    // any failure while recording the answer is ignored
                }
                break;
            }
            // Same steps as option one, but sets isTimerVisible and records option B's text.
            case 2: {
                QuizPlayViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    break;
                }
                try {
                    QuizAnswerRequest.AnsList listObj = new QuizAnswerRequest().new AnsList();
                    long maxTime = ((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex)).getQMaxSec()
                            * 1000;
                    if (viewModel.elapsedTime >= maxTime) {
                        listObj.setQTime(maxTime - 5L);
                    } else {
                        listObj.setQTime(viewModel.elapsedTime);
                    }
                    listObj.setQuesId(((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex))
                            .getQuesId());
                    viewModel.answers.add(listObj);
                    viewModel.isTimerVisible.set(true);
                    viewModel.recordChoice(viewModel.getNavigator().getOptionBText(), listObj);
                    if (viewModel.answers.size() == viewModel.questionResponse.getQuestions().size()) {
                        if (viewModel.handler == null) {
                            viewModel.handler = new Handler();
                        }
                        viewModel.handler.postDelayed(viewModel.runnable, 3000L);
                    }
                } catch (Throwable ignored) {
                    // any failure while recording the answer is ignored
                }
                break;
            }
            // Same steps as option one, but sets isHintVisible and records option C's text.
            case 3: {
                QuizPlayViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    break;
                }
                try {
                    QuizAnswerRequest.AnsList listObj = new QuizAnswerRequest().new AnsList();
                    long maxTime = ((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex)).getQMaxSec()
                            * 1000;
                    if (viewModel.elapsedTime >= maxTime) {
                        listObj.setQTime(maxTime - 5L);
                    } else {
                        listObj.setQTime(viewModel.elapsedTime);
                    }
                    listObj.setQuesId(((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex))
                            .getQuesId());
                    viewModel.answers.add(listObj);
                    viewModel.isHintVisible.set(true);
                    viewModel.recordChoice(viewModel.getNavigator().getOptionCText(), listObj);
                    if (viewModel.answers.size() == viewModel.questionResponse.getQuestions().size()) {
                        if (viewModel.handler == null) {
                            viewModel.handler = new Handler();
                        }
                        viewModel.handler.postDelayed(viewModel.runnable, 3000L);
                    }
                } catch (Throwable ignored) {
                    // any failure while recording the answer is ignored
                }
                break;
            }
            // Same steps as option one, but sets isOptionsEnabled and records option D's text.
            case 4: {
                QuizPlayViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    break;
                }
                try {
                    QuizAnswerRequest.AnsList listObj = new QuizAnswerRequest().new AnsList();
                    long maxTime = ((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex)).getQMaxSec()
                            * 1000;
                    if (viewModel.elapsedTime >= maxTime) {
                        listObj.setQTime(maxTime - 5L);
                    } else {
                        listObj.setQTime(viewModel.elapsedTime);
                    }
                    listObj.setQuesId(((QuizQuestionResponse.Question) viewModel.questionResponse.getQuestions().get(viewModel.currentIndex))
                            .getQuesId());
                    viewModel.answers.add(listObj);
                    viewModel.isOptionsEnabled.set(true);
                    viewModel.recordChoice(viewModel.getNavigator().getOptionDText(), listObj);
                    if (viewModel.answers.size() == viewModel.questionResponse.getQuestions().size()) {
                        if (viewModel.handler == null) {
                            viewModel.handler = new Handler();
                        }
                        viewModel.handler.postDelayed(viewModel.runnable, 3000L);
                    }
                } catch (Throwable ignored) {
                    // any failure while recording the answer is ignored
                }
                break;
            }
            case 5: {
                QuizPlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The count is increased before the call, so submitAnswers receives the
                    // updated value.
                    viewModel.retryCount++;
                    viewModel.submitAnswers(viewModel.retryCount);
                }
                break;
            }
            default:
                break;
        }
    }
}
