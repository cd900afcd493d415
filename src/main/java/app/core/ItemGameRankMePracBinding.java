package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talvaro.data.model.responses.ScoreRankPracResponse.Leader;
import com.talvaro.utils.CoinTextView;

/**
 * Binding for item_game_rank_me_prac, the player's own practice leaderboard row: rank, name and score
 * from the leader; the adapter fills the picture and the expected win.
 */
public final class ItemGameRankMePracBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.iv_winner_pre, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_expect_win, 2);
        sViewsWithIds.put(com.talvaro.R.id.tv_rank, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_names, 4);
        sViewsWithIds.put(com.talvaro.R.id.tv_score, 5);
    }

    @NonNull
    public final ImageView ivWinnerPre;
    @NonNull
    public final CoinTextView tvExpectWin;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvNames;
    @NonNull
    public final TextView tvScore;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private Leader mLeader;

    private long mDirtyFlags = -1;

    public ItemGameRankMePracBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.ivWinnerPre = (ImageView) bindings[1];
        this.tvExpectWin = (CoinTextView) bindings[2];
        this.tvRank = (TextView) bindings[3];
        this.tvNames = (TextView) bindings[4];
        this.tvScore = (TextView) bindings[5];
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        Leader leader = mLeader;
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // As the other players' rows: String.valueOf shows a missing value as "null".
        if (leader != null) {
            TextViewBindingAdapter.setText(tvRank, String.valueOf(leader.rank));
            TextViewBindingAdapter.setText(tvNames, String.valueOf(leader.names));
            TextViewBindingAdapter.setText(tvScore, String.valueOf(leader.score));
        }
    }

    @NonNull
    public static ItemGameRankMePracBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_game_rank_me_prac, parent, false);
    }
}
