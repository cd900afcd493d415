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

import com.talvaro.ui.custom.CustomLightTextView;

/**
 * Binding for quiz_cat_item_viewholder. It holds no variables and only exposes the icon and name
 * views.
 */
public final class QuizCatItemViewholderBinding extends ViewDataBinding {

    @Nullable
    private final static SparseIntArray viewIdMap;

    static {
        // Maps view ids to slots in the array returned by mapBindings. Slot 0 is the root, so
        // these indexes start at 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.talvaro.R.id.ivIcon, 1);
        viewIdMap.put(com.talvaro.R.id.tvName, 2);
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CustomLightTextView nameView;

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public QuizCatItemViewholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots: the root plus the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, viewIdMap);

        this.icon = (ImageView) bindings[1];

        this.root = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root. setRootTag then stores this binding on the view.
        this.root.setTag(null);

        this.nameView = (CustomLightTextView) bindings[2];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // dirtyFlags is read and written only under this lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        final boolean variableSet = true;

        // No variable changes

        return variableSet;
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // No variable bindings
    }

    @NonNull
    public static QuizCatItemViewholderBinding inflateFrom(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // attachToParent is false, so the caller must add the returned root to viewGroup.
        return DataBindingUtil.<QuizCatItemViewholderBinding>inflate(layoutInflater,
                com.talvaro.R.layout.quiz_cat_item_viewholder, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }
}
