/*
 * Data-binding class for a quiz prize row that turns a RanksDetail into a prize amount and a rank
 * caption. setRanksDetail stores the detail, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2; executeBindings then takes and clears the flags under the lock and,
 * when either bit is set, writes the prize money and the caption into their text views.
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

import com.talvaro.data.model.responses.RanksDetail;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.utils.CoinTextView;

public final class QuizPrizeGridBinding extends ViewDataBinding  {
    
    @Nullable
    private static final SparseIntArray sViewIdMap;
    @NonNull
    public final View lineView;

    static {
        // Only line_view is found by id, at slot 3; slots 0 to 2 hold the root, rank text and
        // prize money view.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(com.talvaro.R.id.line_view, 3);
    }

    @NonNull
    private final CoinTextView prizeMoneyView;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private CustomTextView rankText;

    @Nullable
    private RanksDetail ranksDetail;

    /**
     * -1 marks every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public QuizPrizeGridBinding(@NonNull DataBindingComponent bs, @NonNull View underView) {
        super(bs, underView, 0);
        Object[] objects = mapBindings(bs, underView, 4, (android.databinding.ViewDataBinding.IncludedLayouts) null, sViewIdMap);
        this.lineView = (View) objects[3];
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.prizeMoneyView = (CoinTextView) objects[2];
        this.prizeMoneyView.setTag(null);
        this.rankText = (CustomTextView) objects[1];
        this.rankText.setTag(null);
        setRootTag(underView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;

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
        // Variable id 44 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not set.
        if (44 == variableId) {
            setRanksDetail((RanksDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setRanksDetail(@Nullable RanksDetail ranksDetail) {
        this.ranksDetail = ranksDetail;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // notifyPropertyChanged(44) tells listeners on this binding that the detail changed, and
        // requestRebind schedules executeBindings to redraw from it.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a change arriving while
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rankLabel = null;
        String prizeMoneyText = null;
        String rangeText = null;
        Long minRank = null;
        Long maxRank = null;
        boolean singleRank = false;
        RanksDetail ranksDetail = this.ranksDetail;
        if ((0x3 & dirtyFlags) != 0) {
            if (ranksDetail != null) {
                prizeMoneyText = ranksDetail.getPrizeMoney();
                minRank = ranksDetail.getMinRank();
                maxRank = ranksDetail.getMaxRank();
            }
            
            // Two nulls count as a single rank, while a null min with a non-null max counts as a
            // range; for example min 3 and max 3 give a single rank, min 1 and max 5 a range.
            singleRank = minRank == null ? maxRank == null : minRank.equals(maxRank);
            // 0x8: single rank text, 0x4: rank range text
            if ((0x3 & dirtyFlags) != 0) {
                if (singleRank) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
        }
        
        if ((0x8 & dirtyFlags) != 0) {
            // With min 3 and max 3 this formats the rank string with 3 and appends " will win";
            // when both ranks are null, null is passed as the format argument.
            rankLabel = this.rankText.getResources().getString(com.talvaro.R.string.rank, minRank) + " will win";
        }
        
        if ((0x4 & dirtyFlags) != 0) {
            rangeText = this.rankText.getResources().getString(com.talvaro.R.string.rank_range, minRank, maxRank) + " will win";
        }
        
        // For a range the caption comes from rangeText, for example rank_range formatted with 1
        // and 5 plus " will win"; for a single rank the label built above stays.
        if ((0x3 & dirtyFlags) != 0) {
            if (!singleRank) {
                rankLabel = rangeText;
            }
        } else {
            rankLabel = null;
        }
        
        // Views are written only when bit 0x1 or 0x2 was set, so a pass with neither leaves both
        // texts unchanged.
        if ((0x3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.prizeMoneyView, prizeMoneyText);
            TextViewBindingAdapter.setText(this.rankText, rankLabel);
        }
    }

    @NonNull
    public static QuizPrizeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        QuizPrizeGridBinding whichBinding = DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_quiz_prize_grid, root, false, DataBindingUtil.getDefaultComponent());
        return whichBinding;
    }
}
