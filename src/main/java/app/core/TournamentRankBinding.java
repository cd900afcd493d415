/*
 * Binds one rank row of a tournament detail list: a rank label and prize money taken from a
 * RanksDetail. setRanksDetail, or setVariable with id 44, stores the detail, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the dirty
 * bits under the object lock. It then builds either a single-rank or a rank-range label and writes
 * both texts whenever bit 0x1 or 0x2 was set.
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
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.utils.CoinTextView;

public final class TournamentRankBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is mapped by id, into slot 3 of the four-slot array; mapBindings fills
        // slots 0 to 2 without an id entry.
        sViewsWithIds.put(R.id.line_view, 3);
    }

    @NonNull
    public final View line;
    @NonNull
    public final CoinTextView prizeText;
    @NonNull
    public final CustomBoldTextView rankText;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private TournamentDetailsResponse.RanksDetail ranksDetail;
    // status bits
    private long dirtyFlags = -1;

    public TournamentRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.line = (View) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeText = (CoinTextView) bindings[2];
        this.prizeText.setTag(null);
        this.rankText = (CustomBoldTextView) bindings[1];
        this.rankText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are written even if no detail is ever set.
        invalidateAll();
    }

    @NonNull
    public static TournamentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return DataBindingUtil.<TournamentRankBinding>inflate(inflater, R.layout.item_tournament_detail, root, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setRanksDetail((TournamentDetailsResponse.RanksDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRanksDetail(@Nullable TournamentDetailsResponse.RanksDetail ranksDetail) {
        this.ranksDetail = ranksDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ranksDetailPrizeMoney = null;
        int ranksDetailMinRank = 0;
        String rankRangeText = null;
        boolean ranksDetailMinRankMaxRank = false;
        TournamentDetailsResponse.RanksDetail ranksDetail = this.ranksDetail;
        int ranksDetailMaxRank = 0;
        String rankLabel = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves min and max at 0 and the prize null, so the row shows rank 0
            // and clears the prize text.
            if (ranksDetail != null) {
                ranksDetailPrizeMoney = ranksDetail.prizeMoney;
                ranksDetailMinRank = ranksDetail.minRank;
                ranksDetailMaxRank = ranksDetail.maxRank;
            }

            // Example: min 3 and max 3 select 0x8 and format R.string.rank with 3; min 1 and max 5
            // select 0x4 and format R.string.rank_range with 1 and 5.
            ranksDetailMinRankMaxRank = ranksDetailMinRank == ranksDetailMaxRank;
            // 0x8 selects the single rank text, 0x4 the rank range text
            if ((dirtyFlags & 0x3L) != 0) {
                if (ranksDetailMinRankMaxRank) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            rankLabel = rankText.getResources().getString(R.string.rank, ranksDetailMinRank) + " will win";
        }
        if ((dirtyFlags & 0x4L) != 0) {
            rankRangeText = rankText.getResources().getString(R.string.rank_range, ranksDetailMinRank, ranksDetailMaxRank) + " will win";
        }
        // On the equal branch rankLabel keeps the single-rank text; otherwise it takes the range
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!ranksDetailMinRankMaxRank) {
                rankLabel = rankRangeText;
            }
        } else {
            rankLabel = null;
        }
        // Views are written only when bit 0x1 or 0x2 was set, so a pass with no pending change
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.prizeText, ranksDetailPrizeMoney);
            TextViewBindingAdapter.setText(this.rankText, rankLabel);
        }
    }
}
