/*
 * Binds the games_winner_viewholder layout. inflate passes the layout to DataBindingUtil, which
 * builds this class, and the constructor takes the root LinearLayout, the logo ImageView and the
 * triangle View from the mapped views array. A WinnerViewModel can be stored through setVariable.
 * executeBindings writes nothing to the views, so a bind only clears the dirty flags that
 * invalidateAll set.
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
import android.widget.LinearLayout;

import com.talvaro.ui.dashboard.play_win.winners.WinnerViewModel;

public final class GamesWinnerViewHolderBinding extends ViewDataBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is taken by the root
        // container, so these IDs start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.iv_game_logo, 1);
        sViewsWithIds.put(com.talvaro.R.id.view_trangle, 2);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    public final ImageView gameLogo;
    @NonNull
    public final View triangleView;
    @Nullable
    public WinnerViewModel viewModel;

    public GamesWinnerViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots: index 0 is the root and 1 and 2 come from the ID table above. The
        // casts below must match those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.gameLogo = (ImageView) bindings[1];
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag on the root container so that setRootTag can place this binding on
        // the root view.
        this.container.setTag(null);
        this.triangleView = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses the single flag bit 0x2. Any nonzero value counts as a pending
            // rebind until executeBindings sets it back to zero.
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
        // Only variable id 63 is accepted, and any other id returns false. The model is stored
        // without setting a dirty bit or requesting a rebind.
        if (63 == variableId) {
            this.viewModel = (WinnerViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static GamesWinnerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (GamesWinnerViewHolderBinding) DataBindingUtil.inflate(inflater, com.talvaro.R.layout.games_winner_viewholder, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
