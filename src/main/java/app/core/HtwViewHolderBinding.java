/*
 * Binds the htw_view_holder layout to seven views: a banner image, text views for the game name,
 * high score, high-score message and title, a how-to-play text, and the root RelativeLayout. Every
 * view except the root is exposed as a public field. No variables or observables are bound:
 * setVariable returns true without storing anything, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag. View content is therefore set directly through the
 * fields. inflate goes through DataBindingUtil, which invokes the constructor.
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

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class HtwViewHolderBinding extends ViewDataBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These IDs fill slots 1 to 6 of the bindings array. Slot 0 is the root, which is why
        // mapBindings below is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.ivBanner, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_name, 2);
        sViewsWithIds.put(com.talvaro.R.id.tvHighScore, 3);
        sViewsWithIds.put(com.talvaro.R.id.tvHighScoreMsg, 4);
        sViewsWithIds.put(com.talvaro.R.id.tvHighScoretitle, 5);
        sViewsWithIds.put(com.talvaro.R.id.ll_how_to_play, 6);
    }

    @NonNull
    public final ImageView banner;
    @NonNull
    public final CustomBoldTextView gameName;
    @NonNull
    public final CustomTextView highScore;
    @NonNull
    public final CustomBoldTextView highScoreMessage;
    @NonNull
    public final CustomTextView highScoreTitle;
    @NonNull
    public final CustomBoldTextView howToPlayText;
    @NonNull
    private final RelativeLayout rootLayout;

    public HtwViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index here must match the ID table above. A view of another type at that index
        // would throw ClassCastException at its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.banner = (ImageView) bindings[1];
        this.howToPlayText = (CustomBoldTextView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameName = (CustomBoldTextView) bindings[2];
        this.highScore = (CustomTextView) bindings[3];
        this.highScoreMessage = (CustomBoldTextView) bindings[4];
        this.highScoreTitle = (CustomTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field initializer sets every bit (-1). invalidateAll in the constructor then narrows it
     * to 0x1.
     */
    private long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. It stays set until executeBindings runs, and
            // it is the only thing hasPendingBindings checks.
            dirtyFlags = 0x1L;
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
        // Reports success for every variableId and every value, including null, and keeps neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so no local field id exists and
        // every change returns false.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, because no view is written here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static HtwViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The inflated root is not attached to the parent; the parent only supplies layout
        // parameters.
        return (HtwViewHolderBinding) DataBindingUtil.inflate(inflater, com.talvaro.R.layout.htw_view_holder, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
