/*
 * Binds the sharing layout's views to typed fields and, on its first binding pass, loads fixed
 * drawables into five image views. The constructor resolves the views into a 15-slot array, then
 * invalidateAll marks the binding dirty and requests a rebind. The data-binding framework later
 * calls executeBindings, which consumes the dirty flags. With no variables and no observed fields,
 * nothing changes after that first pass unless invalidateAll is called again.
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
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class SharingActivityBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_confirm_payment, 6);
        viewIdMap.put(R.id.tv_header, 7);
        viewIdMap.put(R.id.llwhatsapp, 8);
        viewIdMap.put(R.id.tv_share_whatsapp, 9);
        viewIdMap.put(R.id.llinstagram, 10);
        viewIdMap.put(R.id.tv_share_instagram, 11);
        viewIdMap.put(R.id.llfacebook, 12);
        viewIdMap.put(R.id.tv_share_facebook, 13);
        viewIdMap.put(R.id.llmoreoptions, 14);
    }

    @NonNull
    public final CardView cardConfirmPayment;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout llFacebook;
    @NonNull
    public final LinearLayout llInstagram;
    @NonNull
    public final LinearLayout llMoreOptions;
    @NonNull
    public final LinearLayout llWhatsapp;
    @NonNull
    public final CustomBoldTextView tvHeader;
    @NonNull
    public final CustomTextView tvShareFacebook;
    @NonNull
    public final CustomTextView tvShareInstagram;
    @NonNull
    public final CustomTextView tvShareWhatsapp;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivWhatsapp;
    @NonNull
    private final ImageView ivInstagram;
    @NonNull
    private final ImageView ivFacebook;
    @NonNull
    private final ImageView ivShareInvite;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs;
     * executeBindings reads only bit 0x1.
     */
    private long dirtyFlags = -1;

    public SharingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, null, viewIdMap);
        this.cardConfirmPayment = (CardView) bindings[6];
        this.ivCancel = (ImageView) bindings[1];
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // resolved into its slot.
        this.ivCancel.setTag(null);
        this.llFacebook = (LinearLayout) bindings[12];
        this.llInstagram = (LinearLayout) bindings[10];
        this.llMoreOptions = (LinearLayout) bindings[14];
        this.llWhatsapp = (LinearLayout) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivWhatsapp = (ImageView) bindings[2];
        this.ivWhatsapp.setTag(null);
        this.ivInstagram = (ImageView) bindings[3];
        this.ivInstagram.setTag(null);
        this.ivFacebook = (ImageView) bindings[4];
        this.ivFacebook.setTag(null);
        this.ivShareInvite = (ImageView) bindings[5];
        this.ivShareInvite.setTag(null);
        this.tvHeader = (CustomBoldTextView) bindings[7];
        this.tvShareFacebook = (CustomTextView) bindings[13];
        this.tvShareInstagram = (CustomTextView) bindings[11];
        this.tvShareWhatsapp = (CustomTextView) bindings[9];
        // Links the root view back to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are replaced rather than merged, leaving only 0x1, the one bit
            // executeBindings checks.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, yet every id reports success and the passed value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a flag set by another
            // thread after this point is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after the constructor's invalidateAll the snapshot is 0x1, so all five
            // drawables are loaded; a second executeBindings with no new invalidation sees 0 and
            // does nothing.
            this.ivCancel.setImageDrawable(getDrawableFromResource(this.ivCancel, R.drawable.ic_cancel));
            this.ivWhatsapp.setImageDrawable(getDrawableFromResource(this.ivWhatsapp, R.drawable.ic_whatsapp));
            this.ivInstagram.setImageDrawable(getDrawableFromResource(this.ivInstagram, R.drawable.ic_instagram));
            this.ivFacebook.setImageDrawable(getDrawableFromResource(this.ivFacebook, R.drawable.ic_facebook));
            this.ivShareInvite.setImageDrawable(getDrawableFromResource(this.ivShareInvite, R.drawable.ic_share_invite));
        }
    }
}
