/*
 * Holds the views of a row layout made of a progress bar and two text views, with no variables and
 * nothing observed. The static inflate method builds the row from its layout, and outside code
 * shows or hides the exposed views. executeBindings only clears the dirty bits, so a pass changes
 * no view.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talvaro.fantasy.customView.CustomTextView;

public final class QuizLoadMoreBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.progress_load_more, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_load_more, 2);
        sViewsWithIds.put(com.talvaro.R.id.tv_more_try_again, 3);
    }
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private CustomTextView loadMoreText;
    @NonNull
    public final CustomTextView tryAgainText;
    @NonNull
    private final LinearLayout rootLayout;

    public QuizLoadMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout at 0, which is not in the id map, and the three views
        // listed in sViewsWithIds at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.loadMoreText = (com.talvaro.fantasy.customView.CustomTextView) bindings[2];
        this.tryAgainText = (com.talvaro.fantasy.customView.CustomTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The single bit 0x1 only keeps hasPendingBindings true until the next pass clears
                // it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static QuizLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<QuizLoadMoreBinding>inflate(inflater, com.talvaro.R.layout.quiz_load_more, root, false, DataBindingUtil.getDefaultComponent());
    }
}
