/*
 * Captures the views of a winner layout with two tab labels, a divider and a ViewPager into
 * fields. It accepts a QuizWinnerVModelDb as its variable but never reads it, so nothing is bound
 * from data and setup of the views is left to the code holding this binding.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.dashboard.quiz.quizwinnerdb.QuizWinnerVModelDb;

public final class QuizWinnerBinding extends ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.rl_winner_view, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem, 2);
        sViewsWithIds.put(com.talvaro.R.id.view_center_divider, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem2, 4);
        sViewsWithIds.put(com.talvaro.R.id.viewPagerwinner, 5);
    }

    @NonNull
    private RelativeLayout winnerView;
    @NonNull
    public final android.support.v4.view.ViewPager winnerViewPager;
    @NonNull
    public final CustomBoldTextView tabItemOne;
    @NonNull
    public final CustomBoldTextView tabItemTwo;
    @NonNull
    private View centerDivider;
    @Nullable
    private QuizWinnerVModelDb mViewModel;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public QuizWinnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, since nothing here is watched for changes.
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the tagged root and slots 1 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.winnerView = (RelativeLayout) bindings[1];
        this.tabItemOne = (CustomBoldTextView) bindings[2];
        this.tabItemTwo = (CustomBoldTextView) bindings[4];
        this.centerDivider = (View) bindings[3];
        this.winnerViewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x2 marks a full rebind, which executeBindings only clears.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 63 is stored without setting a dirty bit or requesting a rebind.
            if (63 == variableId) {
                this.mViewModel = (QuizWinnerVModelDb) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags only makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
