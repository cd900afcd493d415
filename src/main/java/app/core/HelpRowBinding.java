/*
 * Data binding class for the help row layout. It finds the card root, the image and the text view
 * once at construction and exposes the image and text for callers to fill. The layout declares no
 * variables, so setVariable ignores its input and executeBindings only clears the dirty flag,
 * which is the binding's only state.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomTextView;

public final class HelpRowBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 holds the root, which is read back as a
     * CardView.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_help_image, 1);
        sViewsWithIds.put(R.id.tv_help_text, 2);
    }

    @NonNull
    public final CustomTextView helpText;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    private CardView mboundView0;
    /**
     * A nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1;

    public HelpRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two views mapped by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.helpImage = (ImageView) bindings[1];
        this.helpText = (CustomTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HelpRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passes attachToRoot as false, so the row is not added to root; root only supplies layout
        // params.
        return DataBindingUtil.<HelpRowBinding>inflate(inflater, R.layout.qp_help_row, root, false, DataBindingUtil.getDefaultComponent());
    }
}
