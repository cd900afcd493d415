/*
 * Binds the blocked-user layout to its view model: the constructor finds six views, and the first
 * rebind attaches two click listeners that forward taps to the view model's navigator, hide() for
 * the button and show() for the action text. The dirty-flag word records what changed between
 * setVariable or invalidateAll and the next executeBindings, which reads and clears it under the
 * instance lock.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.blocked_user.BlockedUserViewModel;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class BlockedUserBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Slots 3 to 5 hold views that are found by layout id because they carry no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    // views
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomBoldTextView headText;
    @NonNull
    private CustomMediumTextView bodyText;
    @NonNull
    private Button actionButton;
    @NonNull
    private CardView cardView;
    @Nullable
    private final View.OnClickListener callback2Listener;
    @Nullable
    private final View.OnClickListener callback1Listener;
    @Nullable
    private BlockedUserViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.cv_block_card, 3);
        sViewsWithIds.put(R.id.tv_block_head, 4);
        sViewsWithIds.put(R.id.tv_block_text, 5);
    }

    // variable values
    private long dirtyFlags = -1L;

    public BlockedUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 2 come from tagged views and 3 to 5 from the id map, and the casts below
        // depend on these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        //views
        this.cardView = (CardView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view; it is cleared once the view
        // is assigned.
        this.rootLayout.setTag(null);
        this.headText = (CustomBoldTextView) bindings[4];
        this.bodyText = (CustomMediumTextView) bindings[5];
        this.actionText = (CustomTextView) bindings[2];
        this.actionText.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2Listener = new OnClickListener(this, 2);
        this.callback1Listener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the only bit executeBindings acts on, so every full
            // rebind re-attaches both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the binding variable id of the view model
        if (8 == variableId) {
            this.viewModel = (BlockedUserViewModel) variable;
            synchronized (this) {
                // Bit 0x1 drives no view, since the click handlers read this.viewModel at the
                // moment of the tap.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No view-model field is observed here, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so flags set by another thread mid-pass wait for a
            // later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.actionText.setOnClickListener(this.callback2Listener);
            this.actionButton.setOnClickListener(this.callback1Listener);

        }
    }

    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                try {
                    boolean viewModelJavaLangObjectNull = false;
                    BlockedUserViewModel viewModel = this.viewModel;
                    // A tap before a view model is set does nothing, and anything thrown by the
                    // navigator call is caught and not rethrown.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.getNavigator().hide();
                    }
                } catch (Throwable e) {
                }
                break;
            }
            case 2: {
                try {
                    boolean viewModelJavaLangObjectNull = false;
                    BlockedUserViewModel viewModel = this.viewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.getNavigator().show();
                    }
                } catch (Throwable e) {
                }
                break;
            }
        }
    }

}
