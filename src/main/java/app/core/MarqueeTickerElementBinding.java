/*
 * Data-binding class for the ticker element layout that looks up its six child views once and
 * exposes them as fields, with no variables or observables behind them. The constructor maps the
 * views, and invalidateAll then sets one dirty bit and asks for a rebind. executeBindings only
 * clears that bit, so a binding pass changes no view. inflate builds the binding from the layout
 * through DataBindingUtil with the default component.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class MarqueeTickerElementBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView friendIcon;
    @NonNull
    public final CustomBoldTextView activityText;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView timeText;
    @NonNull
    public final CustomTextView typeText;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private LinearLayout viewLayout;
    @NonNull
    private final RelativeLayout rootLayout;

    public MarqueeTickerElementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 is the root layout, and indices 1 to 6 are found through the id
        // table filled in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.friendIcon = (AppCompatImageView) bindings[1];
        this.viewLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag below then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.activityText = (CustomBoldTextView) bindings[4];
        this.nameText = (CustomTextView) bindings[2];
        this.timeText = (CustomTextView) bindings[6];
        this.typeText = (CustomTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_friend, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.ll_view, 3);
        sViewsWithIds.put(R.id.txtActivity, 4);
        sViewsWithIds.put(R.id.txtType, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
    }

    @NonNull
    public static MarqueeTickerElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (MarqueeTickerElementBinding) DataBindingUtil.inflate(inflater, R.layout.marquee_all_ticker_element,
                root, false, DataBindingUtil.getDefaultComponent());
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
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since nothing in this binding reads a
        // variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves 0 observable slots, so no change is ever handled here and no
        // rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
