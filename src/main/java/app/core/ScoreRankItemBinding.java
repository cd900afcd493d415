/*
 * Binds one row of a score rank list, showing a rank entry's rank, score and won values in three
 * text views. Callers set the rank through setVariable, which sets a dirty bit and requests a
 * rebind. executeBindings then clears the flags and, if either the rank bit or the full-invalidate
 * bit is set, copies the three fields into the views. A view model can also be passed in through
 * setVariable.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.talvaro.utils.CoinTextView;

public final class ScoreRankItemBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 0x2 marks a changed rank and bit 0x4 a full invalidate; the initial -1 sets both, so the
     * first pass binds.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GSRViewModel viewModel;
    @Nullable
    private ScoreRankResponse.Rank rank;
    @NonNull
    private ImageView winnerIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private RelativeLayout userDetailLayout;
    @NonNull
    private CoinTextView wonView;
    @NonNull
    private CustomBoldTextView scoreView;
    @NonNull
    private CustomBoldTextView rankView;
    @NonNull
    private CustomBoldTextView winnerLabel;
    // Views without binding expressions, mapped to their index in the bindings array
    static {
        // Maps the three views without expressions to their slots in the 7-entry array; slots 0 to
        // 3 hold the root and the rank, score and won views.
        viewIdMap.put(com.talvaro.R.id.rl_user_me_detail, 4);
        viewIdMap.put(com.talvaro.R.id.iv_winner, 5);
        viewIdMap.put(com.talvaro.R.id.tv_winner, 6);
    }
    public ScoreRankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap);
        this.winnerIcon = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userDetailLayout = (RelativeLayout) bindings[4];
        this.wonView = (CoinTextView) bindings[3];
        this.wonView.setTag(null);
        this.scoreView = (CustomBoldTextView) bindings[2];
        this.scoreView.setTag(null);
        this.rankView = (CustomBoldTextView) bindings[1];
        this.rankView.setTag(null);
        this.winnerLabel = (CustomBoldTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 22 only stores the view model, setting no dirty bit and requesting no rebind. Id 42
        // stores the rank, sets bit 0x2, notifies listeners of that property and schedules
        // executeBindings. Any other id returns false, so the caller knows this binding has no
        // such variable.
        if (22 == variableId) {
            this.viewModel = (GSRViewModel) variable;
        }
        else if (42 == variableId) {
            this.rank = (ScoreRankResponse.Rank) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String rankRankString = null;
        String rankRankJavaLangString = null;
        Object rankRank = null;
        String rankWon = null;
        // The rank is read once into a local, so every value bound in this pass comes from the
        // same object even if setVariable swaps it meanwhile.
        ScoreRankResponse.Rank rank = this.rank;
        String rankScore = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (rank != null) {
                rankWon = rank.won;
                rankScore = rank.score;
                rankRank = rank.rank;
            }
            // rank.rank is held as an Object and turned into text with String.valueOf, so a rank
            // of 3 shows as "3". With no rank set, rankRank stays null and String.valueOf gives
            // the text "null", while won and score stay null.
            rankRankString = String.valueOf(rankRank);
            rankRankJavaLangString = rankRankString;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.wonView, rankWon);
            TextViewBindingAdapter.setText(this.scoreView, rankScore);
            TextViewBindingAdapter.setText(this.rankView, rankRankJavaLangString);
        }
    }
}
