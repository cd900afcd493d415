/*
 * Data-binding class for the quiz contact row layout that exposes its name and number views. The
 * constructor maps the views, marks the binding dirty with invalidateAll and asks for a rebind;
 * executeBindings only clears the dirty flags, since no variable of this binding feeds any view.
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
import android.widget.RelativeLayout;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.utils.CoinTextView;

public final class QuizContactViewHolderBinding extends ViewDataBinding  {
    
    @Nullable
    private static final SparseIntArray sViewIdMap;

    static {
        // Views found by id land at the array slots given here: tv_contacts_name at 1 and
        // tv_contacts_num at 2, while the root is slot 0.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(com.talvaro.R.id.tv_contacts_name, 1);
        sViewIdMap.put(com.talvaro.R.id.tv_contacts_num, 2);
    }

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CoinTextView numberText;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set and is reset to 0x1 by invalidateAll in the constructor; a non-zero
     * value means a rebind is still pending, as hasPendingBindings reports.
     */
    private long dirtyFlags = -1L;

    public QuizContactViewHolderBinding(@NonNull DataBindingComponent bs, @NonNull View underView) {
        super(bs, underView, 0);
        // mapBindings returns three slots, one more than the highest index 2 used in sViewIdMap.
        Object[] objects = mapBindings(bs, underView, 3, (android.databinding.ViewDataBinding.IncludedLayouts) null, sViewIdMap);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameText = (CustomTextView) objects[1];
        this.numberText = (CoinTextView) objects[2];
        setRootTag(underView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The write is synchronized because hasPendingBindings and executeBindings read and clear
        // the same field under the same lock.
        synchronized (this) {
            dirtyFlags = 0x1;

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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static QuizContactViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        QuizContactViewHolderBinding whichBinding = DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_quiz_contact_view_holder, root, false, DataBindingUtil.getDefaultComponent());
        return whichBinding;
    }
}
