/*
 * Fills one earn-reward grid item from an EarnRewardGridResponse.EarnGrid: setGrid, reached
 * directly or through setVariable id 15, stores the grid, marks it dirty and requests a rebind,
 * and executeBindings turns the grid's claimed value into the visibility of three views and shows
 * its oText in tvRank. The static inflate method creates the binding from the item_earn layout. No
 * observables are registered, so onFieldChange always returns false and updates come only from
 * setGrid or invalidateAll.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.utils.CoinTextView;

public final class ItemEarnBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding indexes 5 to 8; these indexes must match the casts applied in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    @Nullable
    private EarnRewardGridResponse.EarnGrid mGrid;
    /**
     * Bits: 1 grid replaced, 2 full invalidation; the initial -1 becomes 2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private RelativeLayout mboundView0;
    @NonNull
    public final Button rewardButton;
    @NonNull
    private Button btnChkMail;
    @NonNull
    private Button btnClaim;
    @NonNull
    private CustomTextView idLabel;
    @NonNull
    private LinearLayout llButton;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private CustomTextView tvRank;
    @NonNull
    public final CoinTextView rewardText;

    public ItemEarnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of bindings
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 to 4 are found by binding tag and have their tags cleared, 5 to 8
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.btnChkMail = (Button) bindings[8];
        this.btnClaim = (Button) bindings[3];
        this.btnClaim.setTag(null);
        this.rewardButton = (Button) bindings[2];
        this.rewardButton.setTag(null);
        this.llButton = (LinearLayout) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.idLabel = (CustomTextView) bindings[5];
        rewardText = (CoinTextView) bindings[6];
        tvRank = (CustomTextView) bindings[1];
        this.tvRank.setTag(null);
        // holds the root view
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the invalidation bit pending; mask 3 in
            // executeBindings still covers it.
            mDirtyFlags = 2L;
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
        // Only id 15 is accepted; other ids return false and change nothing.
        if (15 == variableId) {
            setGrid((EarnRewardGridResponse.EarnGrid) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null grid is allowed and makes the next pass show mboundView1, hide the two buttons and
     * clear tvRank's text.
     */
    public void setGrid(@Nullable EarnRewardGridResponse.EarnGrid grid) {
        this.mGrid = grid;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        int claimVisibility = 0;
        long dirtyFlags;
        // Copying and clearing under the lock lets a change made during this pass schedule a
        // further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EarnRewardGridResponse.EarnGrid grid = mGrid;
        String textContent;
        int pendingVisibility;
        int rewardVisibility;

        // a missing grid counts as claimed state 0 with no text
        if ((dirtyFlags & 3L) != 0) {
            int claimedState;
            if (grid != null) {
                textContent = grid.oText;
                claimedState = grid.claimed;
            } else {
                claimedState = 0;
                textContent = null;
            }
            // At most one of these is true. A claimed value other than 0, 1 or 2, e.g. 3, hides
            // btnClaim, rewardButton and mboundView1 together.
            boolean claimedOne = claimedState == 1;
            boolean notClaimed = claimedState == 0;
            boolean claimedTwo = claimedState == 2;

            if ((dirtyFlags & 3L) != 0) {
                if (claimedOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (notClaimed) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (claimedTwo) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Claimed 1 shows btnClaim, 0 shows
            // mboundView1 and 2 shows rewardButton.
            claimVisibility = claimedOne ? 0 : 8;
            pendingVisibility = notClaimed ? 0 : 8;
            rewardVisibility = claimedTwo ? 0 : 8;

        } else {
            // These defaults are never applied, since the setters below run only under the same
            // mask 3.
            textContent = null;
            pendingVisibility = 0;
            rewardVisibility = 0;
        }

        // btnChkMail, llButton, idLabel and rewardText are never changed here.
        if ((dirtyFlags & 3L) != 0) {
            // Example: claimed 2 gives claimVisibility 8, rewardVisibility 0 and pendingVisibility
            // 8, so only rewardButton shows.
            this.btnClaim.setVisibility(claimVisibility);
            this.rewardButton.setVisibility(rewardVisibility);
            this.mboundView1.setVisibility(pendingVisibility);
            TextViewBindingAdapter.setText(this.tvRank, textContent);
        }
    }

    /**
     * Inflates a view hierarchy from a binding class and returns the root item binding.
     */
    @NonNull
    public static ItemEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The false keeps the new root unattached to the given parent, which only supplies layout
        // params, and the default binding component is used.
        return DataBindingUtil.<ItemEarnBinding>inflate(inflater, R.layout.item_earn, root, false, DataBindingUtil.getDefaultComponent());
    }

    // static binding mappings.
    static {
        // statically maps indexes
        sViewsWithIds = new SparseIntArray();
        // Index 5 is cast to CustomTextView and 6 to CoinTextView in the constructor, so changing
        // these ids or indexes requires matching casts.
        sViewsWithIds.put(R.id.tvGet, 5);
        sViewsWithIds.put(R.id.tvReward, 6);
        sViewsWithIds.put(R.id.ll_button, 7);
        sViewsWithIds.put(R.id.btnChkMail, 8);
    }
}
