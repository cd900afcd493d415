/*
 * Connects the practice finish card layout to a QpPracticeFinishCardViewModel and routes its three
 * clicks to the view model's navigator. The constructor resolves the views, creates one click stub
 * per clickable view and marks everything dirty. executeBindings then attaches those stubs and
 * loads the two drawables once. No observable fields are tracked, so the view model is read only
 * when a click arrives. Setting the view model raises a dirty bit but changes nothing on screen,
 * because each click handler looks the view model up at the moment of the click.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvaro.ui.qp_quiz.qp_practice.qp_practice_result_card.QpPracticeFinishCardViewModel;

public final class QpPracticeFinishCardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Views that carry no binding expressions, keyed by id and given binding slots 5 to 13; slots
     * 0 to 4 are the tagged views that have bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.talvaro.R.id.view_parent, 5);
        viewIdMap.put(com.talvaro.R.id.iv_top_banner, 6);
        viewIdMap.put(com.talvaro.R.id.view_scoreboard, 7);
        viewIdMap.put(com.talvaro.R.id.iv_smile_icon, 8);
        viewIdMap.put(com.talvaro.R.id.view_center_line, 9);
        viewIdMap.put(com.talvaro.R.id.tv_correct_answers, 10);
        viewIdMap.put(com.talvaro.R.id.tv_correct_answers_heading, 11);
        viewIdMap.put(com.talvaro.R.id.tv_score, 12);
        viewIdMap.put(com.talvaro.R.id.tv_score_heading, 13);
    }

    @NonNull
    private android.view.View centerLine;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView scoreboardBackground;
    @NonNull
    private android.view.View scoreboardView;
    /**
     * Bit 0x1 means a new view model was set and bit 0x2 means a full refresh; starting at -1
     * keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView topBanner;
    @Nullable
    private QpPracticeFinishCardViewModel mViewModel;
    @NonNull
    private android.widget.ImageView smileIcon;
    @NonNull
    private android.view.View parentView;
    @NonNull
    private com.talvaro.ui.custom.CustomMediumTextView scoreHeading;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView scoreText;
    @NonNull
    private com.talvaro.ui.custom.CustomMediumTextView correctAnswersHeading;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView correctAnswersText;
    @NonNull
    private android.widget.Button primaryButton;
    @NonNull
    private android.widget.Button secondaryButton;
    @NonNull
    private android.widget.ImageView closeIcon;

    public QpPracticeFinishCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array with the views of the inflated layout, placing tagged views at
        // their tag index and the others at their viewIdMap index.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, null, viewIdMap);
        this.primaryButton = (android.widget.Button) bindings[3];
        // The tag that was used to locate this bound view is cleared once the view is stored.
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[4];
        this.secondaryButton.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.smileIcon = (android.widget.ImageView) bindings[8];
        this.topBanner = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreboardBackground = (android.widget.ImageView) bindings[1];
        this.scoreboardBackground.setTag(null);
        this.correctAnswersText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[10];
        this.correctAnswersHeading = (com.talvaro.ui.custom.CustomMediumTextView) bindings[11];
        this.scoreText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[12];
        this.scoreHeading = (com.talvaro.ui.custom.CustomMediumTextView) bindings[13];
        this.centerLine = (android.view.View) bindings[9];
        this.parentView = (android.view.View) bindings[5];
        this.scoreboardView = (android.view.View) bindings[7];
        setRootTag(root);
        // listeners
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The integers 1, 2 and 3 are source ids that select the branch in
        // _internalCallbackOnClick: 1 is later attached to closeIcon, 2 to primaryButton and 3 to
        // secondaryButton.
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs the flags, leaving only the full-refresh bit, then asks the
        // base class to schedule executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 29, the view model; any other id leaves state untouched and returns
     * false so the caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            this.mViewModel = (QpPracticeFinishCardViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false because no observable is registered; the constructor passes 0 as the local
     * field count.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a change made during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners and drawables are set only on a full refresh; a view model change alone (0x1)
        // reaches this method but skips the block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback34);
            this.secondaryButton.setOnClickListener(mCallback32
            );
            this.closeIcon.setImageDrawable(getDrawableFromResource(closeIcon, com.talvaro.R.drawable.close_white));

            this.closeIcon.setOnClickListener(mCallback33);
            this.scoreboardBackground.setImageDrawable(getDrawableFromResource(scoreboardBackground, com.talvaro.R.drawable.qpp_scoreboard_bcakground));
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        QpPracticeFinishCardViewModel viewModel = mViewModel;

        // Case 1 from closeIcon dismisses, case 2 from primaryButton retries and case 3 from
        // secondaryButton confirms. mViewModel is read once into a local; clicks before a view
        // model is set are dropped, and the navigator must implement ScreenActions or the cast
        // throws ClassCastException.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    (((ScreenActions) viewModel.getNavigator())).onDismiss();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    (((ScreenActions) viewModel.getNavigator())).onRetry();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    (((ScreenActions) viewModel.getNavigator())).onConfirm();
                }
                break;
            }
        }
    }
}
