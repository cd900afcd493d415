/*
 * Data binding for a rank row. The constructor takes the root layout and four views out of the
 * inflated view through a table of view ids mapped to slot indexes, then marks everything dirty.
 * It declares no binding variables and observes no fields, so none of its methods writes to a
 * view. executeBindings only clears the flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;

/**
 * <p> Binding class for a rank item in the player rank list.
 */
public final class PlayerRankItemBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so this table fills
        // slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.rank, 3);
        sViewsWithIds.put(R.id.tvRank, 4);
    }

    @NonNull
    private TextView rank;
    @NonNull
    private TextView tvName;
    @NonNull
    private TextView tvRank;
    @NonNull
    private ImageView ivProfile;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nonzero from construction. invalidateAll sets it to 1 and executeBindings resets it to 0,
     * which hasPendingBindings reads as no work pending.
     */
    private long mDirtyFlags = -1L;

    public PlayerRankItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        // The third argument 0 means no observable local fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.ivProfile = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rank = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        this.tvRank = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {

        // Every variable id is reported as accepted, yet nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
