/*
 * Binds a contest card layout whose only dynamic content is three fixed icons. The constructor
 * collects the card's views from the inflated tree through mapBindings, then calls invalidateAll,
 * which sets the single dirty bit and schedules a rebind. executeBindings later clears the flags
 * and, when that bit was set, loads the cup, rupee and user drawables into their image views.
 * There are no variables or observed fields, so after that first pass only another invalidateAll
 * call marks the binding dirty again.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ContestCardBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private ImageView cupIcon;
    @NonNull
    private TextView megaContestLabel;
    @NonNull
    private RelativeLayout dataLayout;
    @NonNull
    private LinearLayout youWillWinLayout;
    @NonNull
    private TextView perTimeLabel;
    @NonNull
    private TextView prizeLabel;
    @NonNull
    private TextView youWinLabel;
    @NonNull
    private TextView youWinHeaderLabel;
    @NonNull
    private ImageView rupeeIcon;
    @NonNull
    private ImageView userIcon;
    // Views without binding expressions, mapped to their index in the bindings array
    static {
        // The second value is each view's slot in the array of 11 built by mapBindings; slots 0 to
        // 3 hold the card root and the three icons, which the data binding library finds by their
        // tags rather than through this map.
        viewIdMap.put(com.talvaro.R.id.rlData, 4);
        viewIdMap.put(com.talvaro.R.id.mega_contest, 5);
        viewIdMap.put(com.talvaro.R.id.tv_Prize, 6);
        viewIdMap.put(com.talvaro.R.id.rlYouWillWin, 7);
        viewIdMap.put(com.talvaro.R.id.tv_you_win_h, 8);
        viewIdMap.put(com.talvaro.R.id.tv_you_win, 9);
        viewIdMap.put(com.talvaro.R.id.tv_per_time, 10);
    }
    public ContestCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap);
        this.cupIcon = (ImageView) bindings[2];
        this.cupIcon.setTag(null);
        this.rupeeIcon = (ImageView) bindings[1];
        this.rupeeIcon.setTag(null);
        this.userIcon = (ImageView) bindings[3];
        this.userIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.megaContestLabel = (TextView) bindings[5];
        this.dataLayout = (RelativeLayout) bindings[4];
        this.youWillWinLayout = (LinearLayout) bindings[7];
        this.perTimeLabel = (TextView) bindings[10];
        this.prizeLabel = (TextView) bindings[6];
        this.youWinLabel = (TextView) bindings[9];
        this.youWinHeaderLabel = (TextView) bindings[8];
        // Attaches this binding to the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: the value is discarded and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock so a concurrent invalidateAll is not
        // lost; the drawables are then set outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.cupIcon.setImageDrawable(getDrawableFromResource(this.cupIcon, com.talvaro.R.drawable.championship_cup));
            this.rupeeIcon.setImageDrawable(getDrawableFromResource(this.rupeeIcon, com.talvaro.R.drawable.ic_rupee_icon));
            this.userIcon.setImageDrawable(getDrawableFromResource(this.userIcon, com.talvaro.R.drawable.championship_user));
        }
    }
}
