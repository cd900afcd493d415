/*
 * Binds a layout whose root is a LinearLayout holding one ImageView, and sets the battle_girl
 * drawable on that image. The constructor finds both views, clears their binding tags, marks
 * everything dirty and requests a rebind. The scheduled executeBindings pass reads and clears
 * dirtyFlags under the lock, and applies the drawable only when bit 1 is set. No variables or
 * observed fields feed this layout, so the image is set only when the binding is invalidated.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;

public final class BattleGirlBinding extends ViewDataBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1, the only bit
     * executeBindings checks.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ImageView ivBattleGirl;
    @NonNull
    private LinearLayout rootLayout;

    public BattleGirlBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);

        // Two slots: slot 0 is the root and slot 1 is the image. Both are found by their binding
        // tags, since no id map is passed.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBattleGirl = (ImageView) bindings[1];
        this.ivBattleGirl.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((localDirtyFlags & 1L) != 0L) {
            this.ivBattleGirl.setImageDrawable(getDrawableFromResource(this.ivBattleGirl, R.drawable.battle_girl));
        }
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
