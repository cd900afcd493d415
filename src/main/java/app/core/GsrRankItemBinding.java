/*
 * Fills one score rank row from a ScoreRankResponse.Rank: setVariable stores the rank under id 42,
 * marks it dirty and requests a rebind, and executeBindings writes its won, score, mobile and rank
 * values into four text views. The trophy drawable is set only on a full invalidation, which the
 * constructor triggers. The binding registers no observables, so onFieldChange always returns
 * false and only setVariable or invalidateAll cause updates.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.talvaro.utils.CoinTextView;

/**
 * Data binding for a score rank list item.
 */
public final class GsrRankItemBinding extends ViewDataBinding {
    /**
     * Maps the rlUserDetail and ivWinnerPre ids to indexes 6 and 7; indexes 1 to 5 are found by
     * binding tag and have their tags cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x2 rank replaced, 0x4 full invalidation; the constructor's invalidateAll replaces the
     * initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private ScoreRankResponse.Rank mRank;
    @NonNull
    private ImageView ivWinnerPre;
    @NonNull
    private ImageView mcTrophy;
    @NonNull
    private RelativeLayout rlUserDetail;
    @NonNull
    private CustomTextView rlFooter;
    @Nullable
    private GSRViewModel mCallback;

    @NonNull
    private CoinTextView tvWon;
    @NonNull
    private CustomTextView tvScore;
    @NonNull
    private CustomTextView tvRank;

    public GsrRankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bindings
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.ivWinnerPre = (ImageView) bindings[7];
        // holds the root view
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlUserDetail = (RelativeLayout) bindings[6];
        this.mcTrophy = (ImageView) bindings[5];
        this.mcTrophy.setTag(null);
        this.tvWon = (CoinTextView) bindings[4];
        this.tvWon.setTag(null);
        this.tvScore = (CustomTextView) bindings[3];
        this.tvScore.setTag(null);
        this.tvRank = (CustomTextView) bindings[2];
        this.tvRank.setTag(null);
        this.rlFooter = (CustomTextView) bindings[1];
        this.rlFooter.setTag(null);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 22 only stores the view model and requests no rebind; id 42 replaces the rank; any
        // other id returns false.
        if (22 == variableId) {
            this.mCallback = (GSRViewModel) variable;
        } else if (42 == variableId) {
            this.mRank = (ScoreRankResponse.Rank) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a change made during this pass schedule a
        // further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScoreRankResponse.Rank rank = mRank;
        String wonText;
        String scoreText;
        String mobileText;
        String rankText = null;

        // The mask 0x6 runs this block when the rank was replaced (0x2) or on full invalidation
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            String score;
            String mobile;
            Object rankValue;
            if (rank != null) {
                wonText = rank.won;
                score = rank.score;
                mobile = rank.mobile;
                rankValue = rank.rank;
            } else {
                mobile = null;
                score = null;
                wonText = null;
                rankValue = null;
            }
            // String.valueOf on a null reference yields "null", so with no rank tvScore, tvRank
            // and rlFooter show the text null while tvWon receives an actual null.
            scoreText = String.valueOf(score);
            mobileText = String.valueOf(mobile);
            rankText = String.valueOf(rankValue);
        } else {
            scoreText = null;
            wonText = null;
            mobileText = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Setting a new rank (0x2) leaves the trophy drawable as it was.
            this.mcTrophy.setImageDrawable(getDrawableFromResource(this.mcTrophy, R.drawable.star_sky_blue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvWon, wonText);
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
            // tvRank shows the mobile value and rlFooter the rank value.
            TextViewBindingAdapter.setText(this.tvRank, mobileText);
            TextViewBindingAdapter.setText(this.rlFooter, rankText);
        }

    }

    // static binding mappings.
    static {
        // statically maps indexes
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_detail, 6);
        sViewsWithIds.put(R.id.iv_winner_pre, 7);
    }
}
