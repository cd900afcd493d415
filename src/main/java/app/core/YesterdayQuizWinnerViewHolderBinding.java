/*
 * Binds one row that shows a quiz winner. The constructor maps five views and queues a full
 * rebind; setWinner, or setVariable with id 62, stores the winner and marks it dirty;
 * executeBindings then copies the winner's displayText into displayNameText. Only that text view
 * is driven by data, and the image, amount and line views are exposed as public fields. The static
 * inflate builds the row without attaching it to a parent.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.ui.custom.CustomTextView;

public final class YesterdayQuizWinnerViewHolderBinding extends ViewDataBinding {

    /**
     * Indices 2 to 4 are found by id through this table; the root (0) and displayNameText (1) come
     * from tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.iv_user_yesterday_pic, 2);
        sViewsWithIds.put(com.talvaro.R.id.tv_amount_yesterday, 3);
        sViewsWithIds.put(com.talvaro.R.id.view_line_yesterday, 4);
    }
    // views
    @NonNull
    public final ImageView profileImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView amountText;
    @NonNull
    private CustomTextView displayNameText;
    @NonNull
    public final View lineView;
    // variables
    @Nullable
    private QuizNewWinnersResponse.Winner winner;
    // 0x1: winner set, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public YesterdayQuizWinnerViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: the winner is a plain object, so nothing calls back into
        // onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.profileImage = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (com.talvaro.ui.custom.CustomTextView) bindings[3];
        this.displayNameText = (com.talvaro.ui.custom.CustomTextView) bindings[1];
        this.displayNameText.setTag(null);
        this.lineView = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit 0x2, which the 0x3 mask in executeBindings
     * also covers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Id 62 goes to setWinner and returns true; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the variable id of the winner
        if (62 == variableId) {
            setWinner((QuizNewWinnersResponse.Winner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of property 62 and schedules a rebind. A null winner is
     * accepted, and the next pass then passes null text to displayNameText.
     */
    public final void setWinner(@Nullable QuizNewWinnersResponse.Winner winner) {
        this.winner = winner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Always returns false, since this binding registers no observables.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setWinner made during binding schedules
        // a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String winnerDisplayText = null;
        com.talvaro.data.model.responses.QuizNewWinnersResponse.Winner winner = this.winner;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a winner with a displayText shows that text, while a null winner leaves
                // winnerDisplayText null and hands null to setText.
                if (winner != null) {
                    // read winner.displayText
                    winnerDisplayText = winner.displayText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, winnerDisplayText);
        }
    }

    /**
     * Inflates the row layout with attachToParent false, so root only supplies layout parameters
     * and the caller must add the view itself.
     */
    @NonNull
    public static YesterdayQuizWinnerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<YesterdayQuizWinnerViewHolderBinding>inflate(inflater, com.talvaro.R.layout.yesterday_quiz_winner_view_holder, root, false, DataBindingUtil.getDefaultComponent());
    }
}
