/*
 * Binds a dialog layout made of a card, a close image, two confetti views and three text views,
 * with no variables and nothing observed. The only bound work is setting the close image drawable,
 * which happens on the first executeBindings pass after invalidateAll. The other views are exposed
 * as fields for the caller to fill.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class KonfettiDialogBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.viewKonfetti, 2);
        sViewsWithIds.put(com.talvaro.R.id.viewKonfettiright, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_amount, 4);
        sViewsWithIds.put(com.talvaro.R.id.tv_wallet_text, 5);
        sViewsWithIds.put(com.talvaro.R.id.tv_keep_playing, 6);
    }
    // views
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    private CardView cardView;
    @NonNull
    public final TextView keepPlayingText;
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView leftKonfetti;
    @NonNull
    public final TextView walletText;
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView rightKonfetti;

    public KonfettiDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: this binding watches nothing, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        // Seven slots: the card at 0 and the close image at 1 are not in the id map, and the rest
        // are found through the ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.amountText = (android.widget.TextView) bindings[4];
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.keepPlayingText = (android.widget.TextView) bindings[6];
        this.leftKonfetti = (nl.dionsegijn.konfetti.KonfettiView) bindings[2];
        this.walletText = (android.widget.TextView) bindings[5];
        this.rightKonfetti = (nl.dionsegijn.konfetti.KonfettiView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses; it marks the close image drawable for
                // loading.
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
        // Every variable id is reported as set, yet nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The drawable is applied only when bit 0x1 was set, so it is loaded once per invalidation
        // and not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            this.closeImage.setImageDrawable(getDrawableFromResource(this.closeImage, com.talvaro.R.drawable.crop__ic_cancel));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
