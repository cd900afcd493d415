/*
 * Binds one tournament row layout to a Tournament. It fills the name text, an active-users text
 * built as activeUsers, a slash, then users, and a fixed home play icon. Setting the tournament
 * (variable id 53) sets dirty bit 1 and requests a rebind, while the view model (id 3) is only
 * stored. invalidateAll sets bit 4. executeBindings reads and clears the flags under the lock,
 * recomputes both texts when bit 1 or 4 is set (mask 5), and sets the icon only on bit 4.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.all_championships.AllChampionshipViewModel;
import com.talvaro.utils.CoinTextView;

public final class TournamentItemBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private LinearLayout centerLayout;
    @NonNull
    private LinearLayout champPrizeLayout;
    @NonNull
    private LinearLayout inactiveLayout;
    @NonNull
    private LinearLayout playLayout;
    @NonNull
    private LinearLayout playGameTypeLayout;
    @NonNull
    private LinearLayout proTourLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private ConstraintLayout tournamentItemLayout;
    @NonNull
    private TextView amountPlayText;
    @NonNull
    private TextView eventDateText;
    @NonNull
    private CoinTextView feeAmountText;
    @NonNull
    private CoinTextView gameAmountText;
    @NonNull
    private ImageView homeIcon;
    @NonNull
    private TextView activeUsersText;
    @NonNull
    private TextView nameText;
    @NonNull
    private TextView gameTimeText;
    @NonNull
    private TextView proTourText;
    @NonNull
    private TextView titleSpecialText;
    @Nullable
    private AllChampionshipViewModel mViewModel;
    private long mDirtyFlags = -1;
    @Nullable
    private Tournament mTournament;

    public TournamentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are watched, so changes inside a Tournament object do not reach
        // the row; it updates only when the tournament variable itself is set.
        super(bindingComponent, root, 0);
        // 18 slots are used: the root, name text, active-users text and home icon come from
        // binding tags at 0 to 3, and slots 4 to 17 are filled from the ids registered in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 18, null, sViewsWithIds);
        homeIcon = (ImageView) bindings[3];
        homeIcon.setTag(null);
        centerLayout = (LinearLayout) bindings[11];
        champPrizeLayout = (LinearLayout) bindings[9];
        inactiveLayout = (LinearLayout) bindings[4];
        playLayout = (LinearLayout) bindings[14];
        playGameTypeLayout = (LinearLayout) bindings[16];
        proTourLayout = (LinearLayout) bindings[7];
        rootLayout = (ConstraintLayout) bindings[0];
        // Only views found through binding tags, slots 0 to 3, have their tag cleared after
        // mapping.
        rootLayout.setTag(null);
        tournamentItemLayout = (ConstraintLayout) bindings[6];
        amountPlayText = (TextView) bindings[17];
        eventDateText = (TextView) bindings[12];
        feeAmountText = (CoinTextView) bindings[15];
        gameAmountText = (CoinTextView) bindings[10];
        activeUsersText = (TextView) bindings[2];
        activeUsersText.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        gameTimeText = (TextView) bindings[13];
        proTourText = (TextView) bindings[8];
        titleSpecialText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit. Because mask 5 in executeBindings includes it, the
            // first pass fills both texts as well as the icon.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The view model is stored without a dirty bit or a rebind request; executeBindings
            // never reads it.
            case 3:
                this.mViewModel = (AllChampionshipViewModel) variable;
                break;
            case 53:
                this.mTournament = (Tournament) variable;
                synchronized (this) {
                    // Bit 1 marks the tournament as changed. notifyPropertyChanged(53) then
                    // informs binding listeners, and requestRebind schedules executeBindings.
                    this.mDirtyFlags |= 1;
                }
                this.notifyPropertyChanged(53);
                super.requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        String name = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and reset together under the lock, so a tournament set during this
            // pass sets a new bit and gets its own rebind.
            this.mDirtyFlags = 0;
        }
        Tournament tournament = this.mTournament;

        String tourUser = null;
        // Texts are recomputed when the tournament changed (bit 1) or everything was invalidated
        // (bit 4).
        if ((dirtyFlags & 5) != 0) {
            String users = null;
            // With no tournament, name, users and activeUsers all stay null before the count text
            // is built.
            if (tournament != null) {
                name = tournament.name;
                users = tournament.users;
                tourUser = tournament.activeUsers;
            }
            // The count is built in two appends. For example, activeUsers 12 and users 50 give 12/
            // after the first append and 12/50 after the second.
            tourUser = new StringBuilder().append(tourUser).append("/").toString();
            tourUser = new StringBuilder().append(tourUser).append(users).toString();
        }

        if ((dirtyFlags & 4) != 0) {
            // The home icon never depends on the tournament, so it is set only on a full
            // invalidation.
            homeIcon.setImageDrawable(getDrawableFromResource(homeIcon, R.drawable.play_icon_home));
        }

        if ((dirtyFlags & 5) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding a row with the same values leaves the TextView untouched.
            TextViewBindingAdapter.setText(this.activeUsersText, tourUser);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_inactive, 4);
        // Layout view ids are mapped to binding slots 4 to 17. The first entry, slot 4, is put on
        // the line above as the map is created.
        TournamentItemBinding.sViewsWithIds.put(R.id.tv_title_special, 5);
        TournamentItemBinding.sViewsWithIds.put(R.id.rl_tournament_item, 6);
        TournamentItemBinding.sViewsWithIds.put(R.id.ll_pro_tour, 7);
        TournamentItemBinding.sViewsWithIds.put(R.id.tv_pro_tour, 8);
        TournamentItemBinding.sViewsWithIds.put(R.id.ll_champ_prize, 9);
        TournamentItemBinding.sViewsWithIds.put(R.id.tv_game_amount, 10);
        TournamentItemBinding.sViewsWithIds.put(R.id.ll_center_layour, 11);
        TournamentItemBinding.sViewsWithIds.put(R.id.tv_event_date, 12);
        TournamentItemBinding.sViewsWithIds.put(R.id.tv_game_time, 13);
        TournamentItemBinding.sViewsWithIds.put(R.id.llPlay, 14);
        TournamentItemBinding.sViewsWithIds.put(R.id.tv_fee_amount, 15);
        TournamentItemBinding.sViewsWithIds.put(R.id.ll_play_game_type, 16);
        TournamentItemBinding.sViewsWithIds.put(R.id.tv_amt_play, 17);
    }
}
