package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talvaro.ui.custom.CustomBoldTextView;

/**
 * Binding for fragment_winners: the games strip, the today and yesterday tabs and their pager; no variables.
 */
public final class FragmentWinnersBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.rv_games, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem, 2);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem2, 3);
        sViewsWithIds.put(com.talvaro.R.id.viewPagerwinner, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView gamesList;
    @NonNull
    public final CustomBoldTextView tabItemOne;
    @NonNull
    public final CustomBoldTextView tabItemTwo;
    @NonNull
    public final ViewPager winnerViewPager;

    private long mDirtyFlags = -1;

    public FragmentWinnersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gamesList = (RecyclerView) bindings[1];
        this.tabItemOne = (CustomBoldTextView) bindings[2];
        this.tabItemTwo = (CustomBoldTextView) bindings[3];
        this.winnerViewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
