/*
 * Binds one score-rank list row. The constructor maps the inflated views into fields, and the
 * setters record in a bit mask which inputs changed. executeBindings later copies the rank's won,
 * mobile and rank values into three text views and sets the star drawable. Bit 0x2 marks a new
 * rank and bit 0x4 marks a full refresh. Both bits are read and cleared under the object's lock,
 * so a change that races with a bind is not lost.
 */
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.talvaro.utils.CoinTextView;

public final class GameRankWithScoreBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit mask of pending work; the starting value of -1 is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private GSRViewModel viewModel;
    @Nullable
    private ScoreRankResponse.Rank rank;
    @NonNull
    public final ImageView winnerPreImage;
    @NonNull
    private LinearLayout winAmountLayout;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private RelativeLayout userDetailLayout;
    @NonNull
    public final ImageView starImage;
    @NonNull
    private CoinTextView winAmountText;
    @NonNull
    public final CustomTextView gameScorePreLabel;
    @NonNull
    public final CustomBoldTextView gameScorePreValue;
    @NonNull
    private CustomTextView mobileText;
    @NonNull
    private CustomTextView rankText;

    static {
        VIEW_IDS.put(R.id.rl_user_detail, 5);
        VIEW_IDS.put(R.id.iv_winner_pre, 6);
        VIEW_IDS.put(R.id.tv_game_score_pre, 7);
        VIEW_IDS.put(R.id.tv_game_scored_pre_value, 8);
        VIEW_IDS.put(R.id.ll_win_amount, 9);
    }

    public GameRankWithScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills ten slots: slot 0 is the root, slots 1 to 4 are the bound views, and
        // slots 5 to 9 come from VIEW_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 10, null, VIEW_IDS);
        winnerPreImage = (ImageView)bindings[6];
        winAmountLayout = (LinearLayout)bindings[9];
        this.root = (RelativeLayout)bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.root.setTag(null);
        userDetailLayout = (RelativeLayout)bindings[5];
        starImage = (ImageView)bindings[4];
        starImage.setTag(null);
        winAmountText = (CoinTextView)bindings[3];
        winAmountText.setTag(null);
        gameScorePreLabel = (CustomTextView)bindings[7];
        gameScorePreValue = (CustomBoldTextView)bindings[8];
        mobileText = (CustomTextView)bindings[2];
        mobileText.setTag(null);
        rankText = (CustomTextView)bindings[1];
        rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; because 0x4 falls inside the 0x6 mask, a full refresh
                // also covers any pending rank change.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 42 is the same id that setRank reports through notifyPropertyChanged. Storing the
            // view model sets no dirty bit, so on its own it does not schedule a bind.
            if (22 == variableId) {
                viewModel = (GSRViewModel) variable;
            }
            else if (42 == variableId) {
                setRank((ScoreRankResponse.Rank) variable);
            }
            else {
                // An unknown id returns false, so the caller can tell that the variable was not
                // taken.
                variableSet = false;
            }
            return variableSet;
    }

    public final void setRank(@Nullable ScoreRankResponse.Rank rank) {
        this.rank = rank;
        // The bit is set under the same lock that executeBindings holds while it takes and clears
        // the mask.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String rankRank = null;
        String rankMobile = null;
        String rankWon = null;
        Object rankRankValue = null;
        // The mask is copied and cleared under the lock, so a setRank that arrives during the bind
        // sets its bit again and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScoreRankResponse.Rank rank = this.rank;
        // Example: after only setRank the mask is 0x2, so the texts are recomputed and the star is
        // left alone; after invalidateAll the mask is 0x4 and both blocks run.
        if (((dirtyFlags & 0x6) != 0)) {

                if (rank != null) {
                    // read rank.won
                    rankWon = rank.won;
                    // read rank.mobile
                    rankMobile = rank.mobile;
                    // read rank.rank
                    rankRankValue = rank.rank;
                }


                // read String.valueOf(rank.rank), left null without a rank
                rankRank = rankRankValue != null ? String.valueOf(rankRankValue) : null;
        }
        // The star drawable never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4) != 0) {
            {
                this.starImage.setImageDrawable(getDrawableFromResource(starImage, R.drawable.star_sky_blue));
            }
        }
        if ((dirtyFlags & 0x6) != 0) {

            // Without a rank, all three values stay null and null is passed to each view.
            TextViewBindingAdapter.setText(this.winAmountText, rankWon);
            TextViewBindingAdapter.setText(this.mobileText, rankMobile);
            TextViewBindingAdapter.setText(this.rankText, rankRank);
        }
    }

    @NonNull
    public static GameRankWithScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Inflates the row layout without attaching it to the parent, and lets the default binding
        // component create this class.
        return (GameRankWithScoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_game_rank_withscore, root, false, DataBindingUtil.getDefaultComponent());
    }
}
