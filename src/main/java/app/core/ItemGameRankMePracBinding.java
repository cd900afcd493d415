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
import android.widget.RelativeLayout;
import com.talvaro.data.model.responses.ScoreRankPracResponse.Leader;
import com.talvaro.utils.CoinTextView;

/**
 * Binding for item_game_rank_me_prac, a practice leaderboard row: the player picture and the expected
 * win; the adapter fills both.
 */
public final class ItemGameRankMePracBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.iv_winner_pre, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_expect_win, 2);
    }

    @NonNull
    public final ImageView ivWinnerPre;
    @NonNull
    public final CoinTextView tvExpectWin;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private Leader mLeader;

    private long mDirtyFlags = -1;

    public ItemGameRankMePracBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.ivWinnerPre = (ImageView) bindings[1];
        this.tvExpectWin = (CoinTextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        return false;
    }

    public void setLeader(@Nullable Leader leader) {
        this.mLeader = leader;
    }

    @Nullable
    public Leader getLeader() {
        return mLeader;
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

    @NonNull
    public static ItemGameRankMePracBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_game_rank_me_prac, parent, false);
    }
}
