/*
 * Holds typed references to the views of a connectivity card layout; it binds no variables, so its
 * binding logic only tracks whether a rebind is pending. The constructor maps the layout's views
 * into a 7-slot array using the static id table, casts each slot to its field, then marks
 * everything dirty. invalidateAll sets the pending flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, all under the instance lock.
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

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class ConnectivityCardBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
     * layout.
     */
    @Nullable private static final SparseIntArray viewIds;
    /**
     * Starts nonzero so the binding counts as pending before the first executeBindings.
     */
    private long pendingFlags = -1L;
    @NonNull private CardView blockCard;
    @NonNull public final ImageView cancelIcon;
    @NonNull public final ImageView friendsIcon;
    @NonNull public final LinearLayout shareLayout;
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final CustomTextView friendsText;
    @NonNull public final CustomBoldTextView headerText;

    public ConnectivityCardBinding(@NonNull DataBindingComponent component,
                                   @NonNull View root) {
        super(component, root, 0);
        // Seven slots: index 0 is the root ConstraintLayout and 1–6 come from viewIds, so the
        // casts below must agree with that table.
        Object[] binding =
                mapBindings(component, root, 7, null, viewIds);
        this.blockCard = (CardView) binding[1];
        this.cancelIcon = (ImageView) binding[2];
        this.friendsIcon = (ImageView) binding[4];
        this.shareLayout = (LinearLayout) binding[6];
        this.rootLayout = (ConstraintLayout) binding[0];
        // Clears the root layout's tag once its slot has been mapped.
        this.rootLayout.setTag(null);
        this.friendsText = (CustomTextView) binding[5];
        this.headerText = (CustomBoldTextView) binding[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted even though none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(
            final int index, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    static {
        // Each index here must match the cast in the constructor, e.g. tv_header goes to slot 3,
        // which becomes headerText.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.talvaro.R.id.cv_block_card, 1);
        sparseIntArray.put(com.talvaro.R.id.iv_cancel, 2);
        sparseIntArray.put(com.talvaro.R.id.tv_header, 3);
        sparseIntArray.put(com.talvaro.R.id.iv_friends, 4);
        sparseIntArray.put(com.talvaro.R.id.tv_friends, 5);
        sparseIntArray.put(com.talvaro.R.id.ll_share, 6);
        viewIds = sparseIntArray;
    }
}
