/*
 * Binds the welcome-back layout: a card, a top banner, a header, a text view, an OK view and a
 * cancel icon. Only the cancel icon is bound. It holds slot 1, found by its binding tag, and
 * executeBindings sets the ic_cancel drawable on it whenever the full-invalidate bit 1 is set. The
 * other views are found through viewIdMap and kept in private fields. setVariable takes no model,
 * and no field is observed.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.utils.TextViewWithImage;

public final class WelcomeBackBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private CardView cvWelcomeBack;
    @NonNull
    private ImageView ivCancel;
    @NonNull
    private ImageView ivTopBanner;
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomBoldTextView tvHeader;
    @NonNull
    private CustomBoldTextView tvOk;
    @NonNull
    private TextViewWithImage tvTextWelcomeBack;

    static {
        viewIdMap.put(R.id.cv_welcome_back, 2);
        viewIdMap.put(R.id.iv_top_banner, 3);
        viewIdMap.put(R.id.tv_header, 4);
        viewIdMap.put(R.id.tv_text_welcome_back, 5);
        viewIdMap.put(R.id.tvOk, 6);
    }

    public WelcomeBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap);
        this.cvWelcomeBack = (CardView) bindings[2];
        this.ivCancel = (ImageView) bindings[1];
        // The tag that mapBindings used to find this view is cleared, as is the root's tag below.
        this.ivCancel.setTag(null);
        this.ivTopBanner = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader = (CustomBoldTextView) bindings[4];
        this.tvOk = (CustomBoldTextView) bindings[6];
        this.tvTextWelcomeBack = (TextViewWithImage) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The local shadows the field. It holds the snapshot taken under the lock while the field
        // is reset to 0, so a rebind requested during this pass sets fresh bits rather than being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // getDrawableFromResource resolves the drawable through the icon's own context.
            this.ivCancel.setImageDrawable(getDrawableFromResource(this.ivCancel, R.drawable.ic_cancel));
        }
    }
}
