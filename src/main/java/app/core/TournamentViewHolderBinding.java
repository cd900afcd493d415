/*
 * Binds a tournament list item: the tournament name and an active/total user count come from the
 * Tournament set through setTournament or setVariable, and the play icon drawable is set on a full
 * refresh. The dirty bits are 0x1 for a new tournament and 0x4 for a full refresh, and mask 0x5
 * covers the text updates. The other views are exposed as fields for callers to fill, and inflate
 * creates the item without attaching it to its parent.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.utils.CoinTextView;

public final class TournamentViewHolderBinding extends ViewDataBinding {

    /**
     * Maps layout ids to slots 4 to 19. Slots 0 to 3 come from tagged views: the root,
     * tvTournamentName, tvActiveUsers and ivPlayIcon.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    @NonNull
    public final com.talvaro.utils.CoinTextView tvGameAmount;
    @NonNull
    private android.widget.LinearLayout llCenterLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout root;
    @NonNull
    public final ImageView ivChampImage;
    @NonNull
    public final ImageView ivPlayIcon;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvActiveUsers;
    @NonNull
    public final LinearLayout llPlay;
    @NonNull
    public final android.widget.LinearLayout llInactive;
    @NonNull
    public final CustomTextView tvAmtPlay;
    @NonNull
    public final CustomTextView tvEventDate;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvTournamentName;
    @NonNull
    public final LinearLayout llProTour;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView tvGameTime;
    @NonNull
    public final LinearLayout llPlayGameType;
    @NonNull
    public final CoinTextView tvFeeAmount;
    @NonNull
    public final CustomBoldTextView tvTitleSpecial;
    @NonNull
    public final android.support.constraint.ConstraintLayout rlTournamentItem;
    @NonNull
    public final CustomTextView tvProTour;
    /**
     * Bits: 0x1 for a new tournament and 0x4 for a full refresh. The starting value -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private android.widget.LinearLayout llChampPool;

    @NonNull
    private android.widget.LinearLayout llChampPrize;
    /**
     * Read once per pass in executeBindings; null is allowed.
     */
    @Nullable
    private com.talvaro.data.model.responses.Tournament mTournament;
    @Nullable
    private com.talvaro.ui.dashboard.play_win.PlayWinViewModel mViewModel;

    static {
        VIEWS_WITH_IDS.put(R.id.ll_inactive, 4);
        VIEWS_WITH_IDS.put(R.id.tv_title_special, 5);
        VIEWS_WITH_IDS.put(R.id.rl_tournament_item, 6);
        VIEWS_WITH_IDS.put(R.id.ll_pro_tour, 7);
        VIEWS_WITH_IDS.put(R.id.tv_pro_tour, 8);
        VIEWS_WITH_IDS.put(R.id.ll_champ_pool, 9);
        VIEWS_WITH_IDS.put(R.id.iv_image_champ, 10);
        VIEWS_WITH_IDS.put(R.id.ll_champ_prize, 11);
        VIEWS_WITH_IDS.put(R.id.tv_game_amount, 12);
        VIEWS_WITH_IDS.put(R.id.ll_center_layour, 13);
        VIEWS_WITH_IDS.put(R.id.tv_event_date, 14);
        VIEWS_WITH_IDS.put(R.id.tv_game_time, 15);
        VIEWS_WITH_IDS.put(R.id.llPlay, 16);
        VIEWS_WITH_IDS.put(R.id.tv_fee_amount, 17);
        VIEWS_WITH_IDS.put(R.id.ll_play_game_type, 18);
        VIEWS_WITH_IDS.put(R.id.tv_amt_play, 19);
    }

    public TournamentViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots: the root in 0, the tagged views in 1 to 3, and the id-mapped views in 4 to 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS);
        this.ivChampImage = (android.widget.ImageView) bindings[10];
        this.ivPlayIcon = (android.widget.ImageView) bindings[3];
        // Only the tagged views have their binding tag cleared; views found by id have none.
        this.ivPlayIcon.setTag(null);
        this.llCenterLayout = (LinearLayout) bindings[13];
        this.llChampPool = (android.widget.LinearLayout) bindings[9];
        this.llChampPrize = (android.widget.LinearLayout) bindings[11];
        this.llInactive = (android.widget.LinearLayout) bindings[4];
        this.llPlay = (LinearLayout) bindings[16];
        this.llPlayGameType = (LinearLayout) bindings[18];
        this.llProTour = (LinearLayout) bindings[7];
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.rlTournamentItem = (android.support.constraint.ConstraintLayout) bindings[6];
        this.tvActiveUsers = (com.talvaro.fantasy.customView.CustomTextView) bindings[2];
        this.tvActiveUsers.setTag(null);
        this.tvTournamentName = (com.talvaro.fantasy.customView.CustomTextView) bindings[1];
        this.tvTournamentName.setTag(null);
        this.tvAmtPlay = (CustomTextView) bindings[19];
        this.tvEventDate = (CustomTextView) bindings[14];
        this.tvFeeAmount = (CoinTextView) bindings[17];
        this.tvGameAmount = (CoinTextView) bindings[12];
        this.tvGameTime = (CustomTextView) bindings[15];
        this.tvProTour = (CustomTextView) bindings[8];
        this.tvTitleSpecial = (CustomBoldTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 also lies within mask 0x5, so the first pass fills the text views even when
                // no tournament has been set yet.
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
        // Id 53 goes through setTournament, so the view is marked dirty and rebound. Id 26 only
        // stores the model and schedules nothing. Any other id returns false.
        if (53 == variableId) {
            setTournament((com.talvaro.data.model.responses.Tournament) variable);
        }
        else if (26 == variableId) {
            this.mViewModel = (com.talvaro.ui.dashboard.play_win.PlayWinViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The call sets 0x1, notifies listeners of property 53 and schedules a
     * rebind, so the text views update on the next frame.
     */
    public final void setTournament(@Nullable com.talvaro.data.model.responses.Tournament Tournament) {
        this.mTournament = Tournament;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tournamentActiveUsersTournamentUsers = null;
        java.lang.String tournamentName = null;
        com.talvaro.data.model.responses.Tournament tournament = mTournament;
        java.lang.String tournamentActiveUsers = null;
        java.lang.String tournamentUsers = null;

        // 0x5 is 0x4 and 0x1 combined: either a full refresh or a new tournament rebuilds both
        // text values.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null tournament, all three strings stay null.
                if (tournament != null) {
                    // read tournament.name
                    tournamentName = tournament.name;
                    // read tournament.users
                    tournamentUsers = tournament.users;
                    // read tournament.activeUsers
                    tournamentActiveUsers = tournament.activeUsers;
                }
            // read (tournament.activeUsers) + ("/")
            tournamentActiveUsersTournamentUsers = (tournamentActiveUsers) + ("/");
            // read ((tournament.activeUsers) + ("/")) + (tournament.users)
            tournamentActiveUsersTournamentUsers = (tournamentActiveUsersTournamentUsers) + (tournamentUsers);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh sets the play icon; a new tournament alone leaves it unchanged.
            this.ivPlayIcon.setImageDrawable(getDrawableFromResource(this.ivPlayIcon, R.drawable.play_icon_home));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name and user count are applied together, after all values have been read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveUsers, tournamentActiveUsersTournamentUsers);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTournamentName, tournamentName);
        }
    }

    @NonNull
    public static TournamentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false, so the caller adds the view itself; root only supplies the
        // layout parameters.
        return (TournamentViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.tournament_view_holder, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
