/*
 * Binding for the tournament_header_view layout that only holds view references: a RelativeLayout
 * root and two CustomTextViews for prize and entry. It declares no variables and observes no
 * fields. executeBindings therefore only clears the flag set by invalidateAll and writes nothing
 * to the views.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

public final class TournamentHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private CustomTextView entryText;
    @NonNull
    private CustomTextView prizeText;

    static {
        // Maps layout ids to binding slots, so mapBindings puts the prize text at index 1 and the
        // entry text at index 2; index 0 is the root.
        viewIdMap.put(R.id.tv_Prize, 1);
        viewIdMap.put(R.id.tv_entry, 2);
    }

    public TournamentHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are used. Only the root is found by tag and has its tag cleared, while the
        // two text views are located through viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.entryText = (CustomTextView) bindings[2];
        this.prizeText = (CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. After executeBindings runs,
            // hasPendingBindings reports false until invalidateAll is called again.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TournamentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false for attach means the new view is not added to root. The binding is built
        // with the default component.
        return DataBindingUtil.inflate(inflater, R.layout.tournament_header_view, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
