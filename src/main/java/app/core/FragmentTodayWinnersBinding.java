package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.talvaro.data.model.responses.WinnersResponse;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.play_win.winners.today.TodayWinnerViewModel;

/**
 * Binding for fragment_today_winners: today's winners list (the view model's winners, observed), the
 * player's picture and the loader.
 */
public final class FragmentTodayWinnersBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.talvaro.R.id.winners_list, 2);
        sViewsWithIds.put(com.talvaro.R.id.profile_pic, 3);
        sViewsWithIds.put(com.talvaro.R.id.loader, 4);
    }

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView winnersList;
    @NonNull
    public final ImageView profilePic;
    @NonNull
    public final CatProgressBar loader;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private TodayWinnerViewModel mViewModel;

    private long mDirtyFlags = -1;

    public FragmentTodayWinnersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the winners list, local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.winnersList = (RecyclerView) bindings[2];
        this.profilePic = (ImageView) bindings[3];
        this.loader = (CatProgressBar) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (58 == variableId) {
            setViewModel((TodayWinnerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TodayWinnerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public TodayWinnerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The winners list (local id 0) changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 a new view model, 0x2 a full rebind, 0x4 the winners changed.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableList<WinnersResponse.Winner> winners = mViewModel == null ? null : mViewModel.winners;
            updateRegistration(0, winners);
            BindingAdapters.bindWinners(this.winnersList, winners);
        }
    }
}
