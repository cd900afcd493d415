/*
 * Binds the quiz category item layout: an icon, a name, a select tab and a triangle view, exposed
 * as public fields for the holder to fill in. Nothing in this layout is bound to data.
 * executeBindings only clears dirtyFlags, and setVariable stores nothing.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class QuizCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View selectTab;
    @NonNull
    public final CustomMediumTextView tvName;
    @NonNull
    public final View viewTriangle;
    private long dirtyFlags = -1L;

    /**
     * Inflates with attachToParent false, so the caller must add the root itself; the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static QuizCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return DataBindingUtil.<QuizCategoryBinding>inflate(inflater, R.layout.quiz_category_viewholder, parent, false, DataBindingUtil.getDefaultComponent());
    }

    static {
        // All four child views are found by id and placed in slots 1 to 4. Slot 0, the root, is
        // found by its tag.
        viewIdMap = new SparseIntArray();
        QuizCategoryBinding.viewIdMap.put(R.id.ivIcon, 1);
        QuizCategoryBinding.viewIdMap.put(R.id.tvName, 2);
        QuizCategoryBinding.viewIdMap.put(R.id.select_tab, 3);
        QuizCategoryBinding.viewIdMap.put(R.id.view_trangle, 4);
    }

    public QuizCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four children mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, QuizCategoryBinding.viewIdMap);
        this.ivIcon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectTab = (View) bindings[3];
        this.tvName = (CustomMediumTextView) bindings[2];
        this.viewTriangle = (View) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 makes hasPendingBindings report true until the scheduled executeBindings
            // resets it to 0.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although no variable is kept.
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
