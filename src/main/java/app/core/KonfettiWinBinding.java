/*
 * Holds the views of a win card: two KonfettiView widgets, heading, amount, wallet and
 * keep-playing text, a message layout, an icon and a cancel image. It binds no variables;
 * onFieldChange reports no change, and the only dirty bit, 0x1, is set by invalidateAll. The
 * constructor maps 11 slots, clears the tags of the card and the cancel image, then calls
 * invalidateAll so that the first executeBindings loads the cancel drawable. Public final fields
 * let code outside the binding reach those views.
 */
package app.core;

import android.view.View;

public final class KonfettiWinBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * Uses only bit 0x1, which means the cancel drawable still has to be set.
     */
    private long dirtyFlags;
    @android.support.annotation.NonNull
    private android.support.v7.widget.CardView cardRoot;
    @android.support.annotation.NonNull
    private android.widget.ImageView iconImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView cancelImage;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout messageLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView amountText;
    @android.support.annotation.NonNull
    public final android.widget.TextView headingText;
    @android.support.annotation.NonNull
    public final android.widget.TextView keepPlayingText;
    @android.support.annotation.NonNull
    private android.widget.TextView noWinText;
    @android.support.annotation.NonNull
    public final android.widget.TextView walletText;
    @android.support.annotation.NonNull
    public final nl.dionsegijn.konfetti.KonfettiView leftKonfetti;
    @android.support.annotation.NonNull
    public final nl.dionsegijn.konfetti.KonfettiView rightKonfetti;

    static {
        viewIdMap.put(com.talvaro.R.id.viewKonfetti, 2);
        viewIdMap.put(com.talvaro.R.id.viewKonfettiright, 3);
        viewIdMap.put(com.talvaro.R.id.tv_heading, 4);
        viewIdMap.put(com.talvaro.R.id.rl_message, 5);
        viewIdMap.put(com.talvaro.R.id.tv_no_win, 6);
        viewIdMap.put(com.talvaro.R.id.img_emo, 7);
        viewIdMap.put(com.talvaro.R.id.tv_amount, 8);
        viewIdMap.put(com.talvaro.R.id.tv_wallet_text, 9);
        viewIdMap.put(com.talvaro.R.id.tv_keep_playing, 10);
    }

    public KonfettiWinBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Fills 11 slots: 0 is the root card, 1 the cancel image, and 2 to 10 come from viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 11, null, viewIdMap);
        this.cardRoot = ((android.support.v7.widget.CardView) bindings[0]);
        // Only the root card and the cancel image are tagged, so only they have their tag cleared.
        this.cardRoot.setTag(null);
        this.iconImage = ((android.widget.ImageView) bindings[7]);
        this.cancelImage = ((android.widget.ImageView) bindings[1]);
        this.cancelImage.setTag(null);
        this.messageLayout = ((android.widget.RelativeLayout) bindings[5]);
        this.amountText = ((android.widget.TextView) bindings[8]);
        this.headingText = ((android.widget.TextView) bindings[4]);
        this.keepPlayingText = ((android.widget.TextView) bindings[10]);
        this.noWinText = ((android.widget.TextView) bindings[6]);
        this.walletText = ((android.widget.TextView) bindings[9]);
        this.leftKonfetti = ((nl.dionsegijn.konfetti.KonfettiView) bindings[2]);
        this.rightKonfetti = ((nl.dionsegijn.konfetti.KonfettiView) bindings[3]);
        this.setRootTag(root);
        // Must come after all fields are assigned, because the rebind it requests uses
        // cancelImage.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one bit that executeBindings checks.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a request made during
            // binding is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The drawable is set only on a full invalidate; no other path sets this bit.
        if ((dirtyFlags & 0x1) != 0) {
            this.cancelImage.setImageDrawable(getDrawableFromResource(this.cancelImage, com.talvaro.R.drawable.crop__ic_cancel));
        }
    }
}
