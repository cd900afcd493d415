/*
 * Gives typed handles to the views of one completed-tournament row and loads its two fixed icons.
 * inflate builds the row with the default binding component. The constructor then maps 34 views,
 * keeps most of them as public fields for the caller to fill, and calls invalidateAll, which
 * schedules executeBindings to set the share and rank images. A tournament object can be handed in
 * through setVariable, but doing so neither marks a dirty bit nor requests a rebind. The two icons
 * are the only view content this class sets itself.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.R;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.utils.CoinTextView;

public final class CompletedChampionshipBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button playButton;
    @NonNull
    private View divider;
    @NonNull
    public final View topDivider;
    @NonNull
    public final ImageView winImage;
    @NonNull
    public final ImageView combatBgImage;
    @NonNull
    public final ImageView creatorImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout combatHeaderLayout;
    @NonNull
    public final LinearLayout inactiveLayout;
    @NonNull
    public final LinearLayout leaderBoardLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final ShimmerFrameLayout playLayout;
    /**
     * Slot 0 of the bindings array, which is the same root view later passed to setRootTag.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Slots 1 and 2 are the only tagged child views, and the only views executeBindings touches.
     */
    @NonNull
    private final ImageView shareIcon;
    @NonNull
    private final ImageView rankIcon;

    /**
     * Set to -1 so every bit is pending until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private RelativeLayout dataLayout;
    @NonNull
    private RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout youWillWinLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomBoldTextView createdByText;
    @NonNull
    public final CustomTextView endsInText;
    @NonNull
    public final CoinTextView entryFeeText;
    @NonNull
    private CustomTextView entryFeeLabelText;
    @NonNull
    public final CustomBoldTextView liveText;
    @NonNull
    public final CustomBoldTextView nameText;
    @NonNull
    public final CoinTextView prizeMoneyText;
    @NonNull
    private CustomTextView prizeMoneyLabelText;
    @NonNull
    public final CustomTextView timingText;
    @NonNull
    public final CoinTextView youWinText;
    @NonNull
    public final CustomTextView youWinLabelText;
    @NonNull
    private CustomTextView yourRankText;
    @NonNull
    public final CustomBoldTextView yourRankValueText;
    @NonNull
    public final CustomBoldTextView yourScoreText;
    @NonNull
    public final CustomTextView yourScoreLabelText;
    /**
     * Assigned by setVariable for id 53. Because the field is public, callers can also read or
     * replace it directly.
     */
    @Nullable
    public GamesPlayedResponse.TournamentsPlayed tournament;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots for views found by id. Slots begin at 3 because 0 to 2 belong
        // to the root and the two tagged icons. Each number must match the cast in the
        // constructor, or that cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();

        // ll_inactive
        sViewsWithIds.put(R.id.ll_inactive, 3);

        // ll_combat_header
        sViewsWithIds.put(R.id.ll_combat_header, 4);

        // iv_combat_creator_img
        sViewsWithIds.put(R.id.iv_combat_creator_img, 5);

        // tv_crater_by
        sViewsWithIds.put(R.id.tv_crater_by, 6);

        // div_top
        sViewsWithIds.put(R.id.div_top, 7);

        // rlHeader
        sViewsWithIds.put(R.id.rlHeader, 8);

        // iv_logo
        sViewsWithIds.put(R.id.iv_logo, 9);

        // tv_name
        sViewsWithIds.put(R.id.tv_name, 10);

        // tv_Live
        sViewsWithIds.put(R.id.tv_Live, 11);

        // tv_timing
        sViewsWithIds.put(R.id.tv_timing, 12);

        // tv_ends_in
        sViewsWithIds.put(R.id.tv_ends_in, 13);

        // div
        sViewsWithIds.put(R.id.div, 14);

        // rlData
        sViewsWithIds.put(R.id.rlData, 15);

        // iv_combat_bg
        sViewsWithIds.put(R.id.iv_combat_bg, 16);

        // tv_prz_money_h
        sViewsWithIds.put(R.id.tv_prz_money_h, 17);

        // tv_entry_fee_h
        sViewsWithIds.put(R.id.tv_entry_fee_h, 18);

        // tv_your_score_h
        sViewsWithIds.put(R.id.tv_your_score_h, 19);

        // tv_your_rank
        sViewsWithIds.put(R.id.tv_your_rank, 20);

        // tv_prz_money
        sViewsWithIds.put(R.id.tv_prz_money, 21);

        // tv_entry_fee
        sViewsWithIds.put(R.id.tv_entry_fee, 22);

        // tv_your_score
        sViewsWithIds.put(R.id.tv_your_score, 23);

        // tv_your_rank_val
        sViewsWithIds.put(R.id.tv_your_rank_val, 24);

        // rlYouWillWin
        sViewsWithIds.put(R.id.rlYouWillWin, 25);

        // imgWin
        sViewsWithIds.put(R.id.imgWin, 26);

        // tv_you_win_h
        sViewsWithIds.put(R.id.tv_you_win_h, 27);

        // tv_you_win
        sViewsWithIds.put(R.id.tv_you_win, 28);

        // llShare
        sViewsWithIds.put(R.id.llShare, 29);

        // ll_leader_board
        sViewsWithIds.put(R.id.ll_leader_board, 30);

        // lytPlay
        sViewsWithIds.put(R.id.lytPlay, 31);

        // btnPlay
        sViewsWithIds.put(R.id.btnPlay, 32);

        // small_pb_for_api
        sViewsWithIds.put(R.id.small_pb_for_api, 33);
    }

    public CompletedChampionshipBinding(@NonNull final DataBindingComponent bindingComponent,
                                        @NonNull final View view) {
        super(bindingComponent, view, 0);
        // Returns 34 slots: the root at 0, the icons at 1 and 2, and the 31 id-mapped views at 3
        // to 33. Fields are assigned by slot number, not by declaration order.
        final Object[] bindings = mapBindings(bindingComponent, view, 34, null, sViewsWithIds);
        this.playButton = (Button) bindings[32];
        this.divider = (View) bindings[14];
        this.topDivider = (View) bindings[7];
        this.winImage = (ImageView) bindings[26];
        this.combatBgImage = (ImageView) bindings[16];
        this.creatorImage = (ImageView) bindings[5];
        this.logoImage = (ImageView) bindings[9];
        this.combatHeaderLayout = (LinearLayout) bindings[4];
        this.inactiveLayout = (LinearLayout) bindings[3];
        this.leaderBoardLayout = (LinearLayout) bindings[30];
        this.shareLayout = (LinearLayout) bindings[29];
        this.playLayout = (ShimmerFrameLayout) bindings[31];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag string on the root. The two icons below get the same treatment.
        this.rootLayout.setTag(null);
        this.shareIcon = (ImageView) bindings[1];
        this.shareIcon.setTag(null);
        this.rankIcon = (ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.dataLayout = (RelativeLayout) bindings[15];
        this.headerLayout = (RelativeLayout) bindings[8];
        this.youWillWinLayout = (RelativeLayout) bindings[25];
        this.progressBar = (ProgressBar) bindings[33];
        this.createdByText = (CustomBoldTextView) bindings[6];
        this.endsInText = (CustomTextView) bindings[13];
        this.entryFeeText = (CoinTextView) bindings[22];
        this.entryFeeLabelText = (CustomTextView) bindings[18];
        this.liveText = (CustomBoldTextView) bindings[11];
        this.nameText = (CustomBoldTextView) bindings[10];
        this.prizeMoneyText = (CoinTextView) bindings[21];
        this.prizeMoneyLabelText = (CustomTextView) bindings[17];
        this.timingText = (CustomTextView) bindings[12];
        this.youWinText = (CoinTextView) bindings[28];
        this.youWinLabelText = (CustomTextView) bindings[27];
        this.yourRankText = (CustomTextView) bindings[20];
        this.yourRankValueText = (CustomBoldTextView) bindings[24];
        this.yourScoreText = (CustomBoldTextView) bindings[23];
        this.yourScoreLabelText = (CustomTextView) bindings[19];
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(view);
        // Sets bit 0x2 and schedules the first executeBindings, which loads the icons.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits set earlier are replaced by 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it on the calling thread.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. There are no included bindings, so nothing else needs
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 53 is accepted. A non-null object of another type makes the cast throw
        // ClassCastException, while null is stored as it is. Storing it leaves mDirtyFlags
        // unchanged and requests no rebind.
        if (53 == variableId) {
            this.tournament = (GamesPlayedResponse.TournamentsPlayed) variable;
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
                                          final int fieldId) {
        // The super call registered 0 observable fields, so no field change leads to any work.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll that arrives
            // mid-pass sets bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested. For example, flags 0x2 load both icons, while flags 0 skip them.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                // Resolved through the icon's own context, so the drawable follows that view's
                // theme and density.
                Drawable androidSrcShareMoreBlue = getDrawableFromResource(shareIcon, R.drawable.share_more_blue);
                shareIcon.setImageDrawable(androidSrcShareMoreBlue);
            }
            {
                Drawable androidSrcIcRankBlack = getDrawableFromResource(rankIcon, R.drawable.ic_rank_black);
                rankIcon.setImageDrawable(androidSrcIcRankBlack);
            }
        }
    }

    @NonNull
    public static CompletedChampionshipBinding inflate( @NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup root) {
        // attachToRoot is false, so root supplies layout parameters only and the caller must add
        // the returned row itself.
        return (CompletedChampionshipBinding) DataBindingUtil.inflate(inflater, R.layout.item_completed_championships, root, false, DataBindingUtil.getDefaultComponent());

    }
}
