/*
 * Holds the views of a practice tournament list item and exposes some of them to callers as public
 * fields. It binds no variables and registers no observables: setVariable stores nothing,
 * onFieldChange never reports a change, and executeBindings only sets two fixed drawables when the
 * full-refresh bit 0x1 is pending. Instances come from inflate, which inflates the item layout
 * without attaching it to the parent, using the default binding component.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.utils.CoinTextView;

public final class TournamentPracticeViewHolderBinding extends ViewDataBinding {
    /**
     * Maps layout ids to slots 3 to 18 of the bindings array. Slots 0 to 2 come from tagged views:
     * the root, ivPlayIcon and ivLockBanner.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    @NonNull
    private android.widget.LinearLayout llCenterLayout;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final CustomTextView tvAmtPlay;
    @NonNull
    public final CoinTextView tvGameAmount;
    @NonNull
    public final ImageView ivLockBanner;
    @NonNull
    private android.widget.ImageView ivPlayIcon;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvEntry;
    @NonNull
    private com.talvaro.utils.CoinTextView tvFeeAmount;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvGameName;
    @NonNull
    public final CustomTextView tvGameMember;
    @NonNull
    private android.widget.LinearLayout llChampPrize;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView tvGameTime;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvPrize;
    @NonNull
    private android.widget.LinearLayout llInactive;
    @NonNull
    public final ConstraintLayout rlTournamentItem;
    @NonNull
    private LinearLayout llPlay;
    @NonNull
    private android.widget.LinearLayout llPlayGameType;
    /**
     * Only bit 0x1 is used. The starting value -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private android.widget.LinearLayout mboundView0;
    static {
        VIEWS_WITH_IDS.put(R.id.rlTop, 3);
        VIEWS_WITH_IDS.put(R.id.ivBanner, 4);
        VIEWS_WITH_IDS.put(R.id.tv_Prize, 5);
        VIEWS_WITH_IDS.put(R.id.tv_entry, 6);
        VIEWS_WITH_IDS.put(R.id.rl_tournament_item, 7);
        VIEWS_WITH_IDS.put(R.id.ll_inactive, 8);
        VIEWS_WITH_IDS.put(R.id.ll_champ_prize, 9);
        VIEWS_WITH_IDS.put(R.id.tv_game_amount, 10);
        VIEWS_WITH_IDS.put(R.id.tv_game_name, 11);
        VIEWS_WITH_IDS.put(R.id.ll_center_layour, 12);
        VIEWS_WITH_IDS.put(R.id.tv_game_time, 13);
        VIEWS_WITH_IDS.put(R.id.tv_game_member, 14);
        VIEWS_WITH_IDS.put(R.id.llPlay, 15);
        VIEWS_WITH_IDS.put(R.id.tv_fee_amount, 16);
        VIEWS_WITH_IDS.put(R.id.ll_play_game_type, 17);
        VIEWS_WITH_IDS.put(R.id.tv_amt_play, 18);
    }

    public TournamentPracticeViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 19 slots: the root in 0, two tagged image views in 1 and 2, and the id-mapped views in 3
        // to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, null, VIEWS_WITH_IDS);
        this.ivBanner = (android.widget.ImageView) bindings[4];
        this.tvAmtPlay = (com.talvaro.fantasy.customView.CustomTextView) bindings[18];
        this.tvGameAmount = (com.talvaro.utils.CoinTextView) bindings[10];
        this.ivLockBanner = (android.widget.ImageView) bindings[2];
        // Only the tagged views (slots 0, 1 and 2) have their binding tag cleared; views found by
        // id have none.
        this.ivLockBanner.setTag(null);
        this.ivPlayIcon = (android.widget.ImageView) bindings[1];
        this.ivPlayIcon.setTag(null);
        this.tvEntry = (com.talvaro.fantasy.customView.CustomTextView) bindings[6];
        this.tvFeeAmount = (com.talvaro.utils.CoinTextView) bindings[16];
        this.tvGameName = (com.talvaro.fantasy.customView.CustomTextView) bindings[11];
        this.tvGameMember = (com.talvaro.fantasy.customView.CustomTextView) bindings[14];
        this.llChampPrize = (android.widget.LinearLayout) bindings[9];
        this.tvGameTime = (com.talvaro.fantasy.customView.CustomTextView) bindings[13];
        this.rlTop = (android.widget.RelativeLayout) bindings[3];
        this.tvPrize = (com.talvaro.fantasy.customView.CustomTextView) bindings[5];
        this.llInactive = (android.widget.LinearLayout) bindings[8];
        this.rlTournamentItem = (android.support.constraint.ConstraintLayout) bindings[7];
        this.llPlay = (android.widget.LinearLayout) bindings[15];
        this.llPlayGameType = (android.widget.LinearLayout) bindings[17];
        this.llCenterLayout = (LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings can set both drawables.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the only flag this binding uses, which forces the drawable update on the next
            // pass.
            mDirtyFlags = 0x1L;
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
        // Every id is reported as set, and nothing is stored, so any variable a caller passes has
        // no effect on the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a call to invalidateAll that arrives
        // during the update schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh sets these drawables. Once a pass has cleared the flag, later
        // executeBindings calls change nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivLockBanner.setImageDrawable(getDrawableFromResource(this.ivLockBanner, R.drawable.champ_lock_banner));
            this.ivPlayIcon.setImageDrawable(getDrawableFromResource(this.ivPlayIcon, R.drawable.play_icon_home));
        }
    }

    @NonNull
    public static TournamentPracticeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false, so the caller adds the view itself (as a list adapter does);
        // root only supplies the layout parameters.
        return (TournamentPracticeViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.tournament_practice_view_holder, root,
                false, DataBindingUtil.getDefaultComponent());
    }
}
