/*
 * Binds a share layout made of a root ConstraintLayout and one share button. The binding keeps a
 * ShareApkModel passed in through setVariable, but executeBindings reads nothing from it and only
 * resets the dirty flags.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.talvaro.R;
import com.talvaro.ui.qp_refrral.apkshare.ShareApkModel;

public final class ShareApkBinding extends ViewDataBinding  {

    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The button is looked up by id into slot 1, and slot 0 holds the root marked in the
        // layout.
        viewIdIndex.put(R.id.btn_share, 1);
    }

    @NonNull
    private Button shareButton;

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @Nullable
    private ShareApkModel shareModel;

    private long dirtyFlags = -1L;

    public ShareApkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument of 0 reserves no observable slots, so onFieldChange has nothing to
        // track.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewIdIndex);
        this.shareButton = (Button) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit this class ever sets, and executeBindings clears it.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The model is stored without setting dirty bits or requesting a rebind.
        if (48 == variableId) {
            this.shareModel = (ShareApkModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
}
