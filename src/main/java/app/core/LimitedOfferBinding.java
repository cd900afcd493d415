/*
 * Binds a limited-offer layout whose nine views (root, two inner layouts, timer, message, shimmer,
 * add-now, leave-offer and title text) are looked up once in the constructor and held in fields.
 * No variable or observable is bound, so executeBindings writes nothing and only clears the dirty
 * flag set by invalidateAll. The views are changed through the public fields instead.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class LimitedOfferBinding extends ViewDataBinding {
    /**
     * Maps eight layout view ids to slots 1 to 8 of the mapBindings array, which the constructor
     * casts into the typed fields.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    
    @NonNull
    public final CustomTextView leaveOfferText;
    @NonNull
    private LinearLayout limitedOfferLayout;
    @NonNull
    private LinearLayout timerLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final CustomBoldTextView addNowText;
    @NonNull
    public final CustomBoldTextView messageText;
    @NonNull
    public final CustomBoldTextView timerText;
    @NonNull
    public final CustomTextView titleText;
    /**
     * Single-bit scheme: invalidateAll sets 0x1 and executeBindings resets to 0, since nothing
     * else can mark this binding dirty.
     */
    private long mDirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.talvaro.R.id.ll_limited_offer, 1);
        viewIds.put(com.talvaro.R.id.ll_timer_hot_offer, 2);
        viewIds.put(com.talvaro.R.id.tvTimer, 3);
        viewIds.put(com.talvaro.R.id.tvMessage, 4);
        viewIds.put(com.talvaro.R.id.sfl_add_now, 5);
        viewIds.put(com.talvaro.R.id.tv_add_now, 6);
        viewIds.put(com.talvaro.R.id.leave_this_offer, 7);
        viewIds.put(com.talvaro.R.id.tvTitle, 8);
    }
    
    public LimitedOfferBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root and 1 to 8 follow viewIds; each cast must match the view type
        // in the layout, for example slot 5 must be a ShimmerFrameLayout, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, viewIds);
        this.leaveOfferText = (CustomTextView) bindings[7];
        this.limitedOfferLayout = (LinearLayout) bindings[1];
        this.timerLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the eight id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[5];
        this.addNowText = (CustomBoldTextView) bindings[6];
        this.messageText = (CustomBoldTextView) bindings[4];
        this.timerText = (CustomBoldTextView) bindings[3];
        this.titleText = (CustomTextView) bindings[8];
        // Attaches this binding to the root view, then invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the lock is not held while the
        // rebind is requested.
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
