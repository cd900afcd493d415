/*
 * Binds a tournament detail screen's views to a TournamentDetailViewModel and keeps them in step
 * with the model's observable fields. The constructor collects 57 views, creates four click
 * listeners and calls invalidateAll. setVariable stores the view model, and executeBindings
 * registers each observable the model exposes, so a later change reaches onFieldChange, which sets
 * one bit in mDirtyFlags and asks for another pass. Each pass of executeBindings takes and clears
 * those bits under the object lock, recomputes only the values whose bits are set, and writes them
 * to the matching views. Clicks on the back button, championship layout, retry button and play
 * layout all arrive in _internalCallbackOnClick, which dispatches on the listener's source id.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomLightTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.tournament_detail.TournamentDetailViewModel;
import com.talvaro.ui.widgets.CustomGamePlayButton;
import com.talvaro.utils.CoinTextView;

/**
 * Implements OnClickListener.Listener so each of the four per-view click objects built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public final class TournamentDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps a layout view id to its slot in the array returned by mapBindings; the static block
     * below fills slots 26 to 56, while slots 0 to 25 are found from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only bound variable; stays null until setVariable is called with id 52, and every read
     * of it in executeBindings and the click callback checks for null first.
     */
    @Nullable
    private TournamentDetailViewModel mViewModel;
    /**
     * Bit set of pending work, read and written only under the object lock: 0x1 title, 0x2
     * isLoading, 0x4 tournament, 0x8 rewardWalletEnable, 0x10 hasHighScore, 0x20 hasChallengeUser,
     * 0x40 hasMinUsers, 0x80 downloadProgress, 0x100 rewardText, 0x200 ranksDetails, 0x400 game,
     * 0x800 view model replaced, 0x1000 full rebind. Bits from 0x2000 up exist only in
     * executeBindings' local copy. The initial -1 is overwritten by the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private LinearLayout chatBubble;
    @NonNull
    public final CustomGamePlayButton customPlayButton;
    @NonNull
    private CardView rewardRankingLayout;
    @NonNull
    public final LinearLayout headerPrizeLayout;
    @NonNull
    public final CustomTextView headerEligibilityText;
    @NonNull
    private ImageView backButton;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    private ImageView rewardIcon;
    @NonNull
    private ImageView gameImage;
    @NonNull
    private LinearLayout rewardWalletLayout;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final LinearLayout checkRankLayout;
    @NonNull
    public final LinearLayout haveToPlayLayout;
    @NonNull
    private LinearLayout leaderBoardLayout;
    @NonNull
    private LinearLayout activeUserLayout;
    @NonNull
    private LinearLayout championshipLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView battleGirlImage;
    @NonNull
    private final LinearLayout challengeUserLayout;
    @NonNull
    private final ImageView sadImage;
    @NonNull
    private final Button retryButton;
    @NonNull
    private final LinearLayout playLayout;
    @NonNull
    private final com.talvaro.fantasy.customView.CustomTextView rewardTextView;
    @NonNull
    private final LinearLayout inactiveUserLayout;
    @NonNull
    private final com.talvaro.fantasy.customView.CustomTextView progressText;
    @NonNull
    private final LinearLayout minUserLayout;
    @NonNull
    private final ImageView rankImage;
    @NonNull
    private ProgressBar downloadProgressBar;
    @NonNull
    public final CatProgressBar loader;
    @NonNull
    private RelativeLayout demoScoreLayout;
    @NonNull
    private LinearLayout prizeGridLayout;
    @NonNull
    private RelativeLayout rankGridLayout;
    @NonNull
    private RelativeLayout topBar;
    @NonNull
    public final RelativeLayout rankerListLayout;
    @NonNull
    public final RecyclerView rankerList;
    @NonNull
    private ProgressBar smallProgressBar;
    @NonNull
    public final ShimmerFrameLayout startPlay;
    @NonNull
    public final LinearLayout topHeader;
    @NonNull
    private CustomBoldTextView appNameText;
    @NonNull
    public final CustomLightTextView endsInText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView entryFeeRefundText;
    @NonNull
    public final CoinTextView prizeMoneyCoinText;
    @NonNull
    private CustomBoldTextView gameNameText;
    @NonNull
    public final CustomBoldTextView headerPrizeMoneyText;
    @NonNull
    public final CustomLightTextView minPlayersText;
    @NonNull
    public final CustomLightTextView participantText;
    @NonNull
    public final CustomLightTextView usersText;
    @NonNull
    public final CustomBoldTextView pgText;
    @NonNull
    public final CustomLightTextView minUserText;
    @NonNull
    public final CustomLightTextView prizeMoneyText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView prizeText;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView titleText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView rankText;
    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView settingUpGameText;
    @NonNull
    public final CoinTextView startPlayText;
    @NonNull
    public final CustomLightTextView timerRemainText;
    @NonNull
    public final com.talvaro.fantasy.customView.CustomTextView youHavePlayedText;
    /**
     * Four listeners created once in the constructor with source ids 2, 3, 1 and 4 in field order;
     * they are attached to their views only on the full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener championshipClickListener;
    @Nullable
    private final View.OnClickListener retryClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener playClickListener;

    static {
        // Views listed here are located by id rather than by tag, so the constructor casts them
        // from their slot but never clears their tag.
        sViewsWithIds.put(com.talvaro.R.id.rl_top_bar, 26);
        sViewsWithIds.put(com.talvaro.R.id.tv_app_name, 27);
        sViewsWithIds.put(com.talvaro.R.id.rl_demo_score, 28);
        sViewsWithIds.put(com.talvaro.R.id.cv_reward_ranking, 29);
        sViewsWithIds.put(com.talvaro.R.id.topHeader, 30);
        sViewsWithIds.put(com.talvaro.R.id.tv_ends_in, 31);
        sViewsWithIds.put(com.talvaro.R.id.tv_timer_remain, 32);
        sViewsWithIds.put(com.talvaro.R.id.tv_prize_money, 33);
        sViewsWithIds.put(com.talvaro.R.id.tv_min_players, 34);
        sViewsWithIds.put(com.talvaro.R.id.tv_participant, 35);
        sViewsWithIds.put(com.talvaro.R.id.rl_rank_grid, 36);
        sViewsWithIds.put(com.talvaro.R.id.tv_header_prize_money, 37);
        sViewsWithIds.put(com.talvaro.R.id.fl_prize_hader, 38);
        sViewsWithIds.put(com.talvaro.R.id.header_eligibility, 39);
        sViewsWithIds.put(com.talvaro.R.id.rl_prize_grid, 40);
        sViewsWithIds.put(com.talvaro.R.id.rl_with_rv, 41);
        sViewsWithIds.put(com.talvaro.R.id.tv_pg_text, 42);
        sViewsWithIds.put(com.talvaro.R.id.tv_rank_text, 43);
        sViewsWithIds.put(com.talvaro.R.id.tv_prize_text, 44);
        sViewsWithIds.put(com.talvaro.R.id.tv_entry_fee_refund_text, 45);
        sViewsWithIds.put(com.talvaro.R.id.ll_leader_board, 46);
        sViewsWithIds.put(com.talvaro.R.id.tv_you_have_played, 47);
        sViewsWithIds.put(com.talvaro.R.id.ll_check_rank, 48);
        sViewsWithIds.put(com.talvaro.R.id.chat_bubble, 49);
        sViewsWithIds.put(com.talvaro.R.id.ll_bottom_view, 50);
        sViewsWithIds.put(com.talvaro.R.id.start_play, 51);
        sViewsWithIds.put(com.talvaro.R.id.custom_play_btn, 52);
        sViewsWithIds.put(com.talvaro.R.id.tv_start_play, 53);
        sViewsWithIds.put(com.talvaro.R.id.small_pb, 54);
        sViewsWithIds.put(com.talvaro.R.id.ll_have_toplay, 55);
        sViewsWithIds.put(com.talvaro.R.id.tv_setting_up_game, 56);
    }

    /**
     * Builds the binding around an inflated root view; the layout must contain every view cast
     * below, in the slot and type given, or the casts fail.
     */
    public TournamentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots; it has to cover localFieldIds 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11);
        // Returns 57 slots, one per bound view; slot 0 is the root ConstraintLayout and each later
        // cast relies on the slot order fixed by the layout and sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 57, null, sViewsWithIds);
        chatBubble = (LinearLayout) bindings[49];
        customPlayButton = (CustomGamePlayButton) bindings[52];
        rewardRankingLayout = (CardView) bindings[29];
        headerPrizeLayout = (LinearLayout) bindings[38];
        headerEligibilityText = (CustomTextView) bindings[39];
        backButton = (ImageView) bindings[1];
        // Views found through a binding tag have that tag cleared once they are cast, leaving the
        // tag free for other uses.
        backButton.setTag(null);
        playIcon = (ImageView) bindings[18];
        playIcon.setTag(null);
        rewardIcon = (ImageView) bindings[19];
        rewardIcon.setTag(null);
        gameImage = (ImageView) bindings[22];
        gameImage.setTag(null);
        rewardWalletLayout = (LinearLayout) bindings[10];
        rewardWalletLayout.setTag(null);
        bottomView = (LinearLayout) bindings[50];
        checkRankLayout = (LinearLayout) bindings[48];
        haveToPlayLayout = (LinearLayout) bindings[55];
        leaderBoardLayout = (LinearLayout) bindings[46];
        activeUserLayout = (LinearLayout) bindings[16];
        activeUserLayout.setTag(null);
        championshipLayout = (LinearLayout) bindings[2];
        championshipLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        battleGirlImage = (ImageView) bindings[11];
        battleGirlImage.setTag(null);
        challengeUserLayout = (LinearLayout) bindings[13];
        challengeUserLayout.setTag(null);
        sadImage = (ImageView) bindings[14];
        sadImage.setTag(null);
        retryButton = (Button) bindings[15];
        retryButton.setTag(null);
        playLayout = (LinearLayout) bindings[17];
        playLayout.setTag(null);
        rewardTextView = (com.talvaro.fantasy.customView.CustomTextView) bindings[20];
        rewardTextView.setTag(null);
        inactiveUserLayout = (LinearLayout) bindings[21];
        inactiveUserLayout.setTag(null);
        progressText = (com.talvaro.fantasy.customView.CustomTextView) bindings[25];
        progressText.setTag(null);
        minUserLayout = (LinearLayout) bindings[5];
        minUserLayout.setTag(null);
        rankImage = (ImageView) bindings[9];
        rankImage.setTag(null);
        downloadProgressBar = (ProgressBar) bindings[24];
        downloadProgressBar.setTag(null);
        loader = (CatProgressBar) bindings[12];
        loader.setTag(null);
        demoScoreLayout = (RelativeLayout) bindings[28];
        prizeGridLayout = (LinearLayout) bindings[40];
        rankGridLayout = (RelativeLayout) bindings[36];
        topBar = (RelativeLayout) bindings[26];
        rankerListLayout = (RelativeLayout) bindings[41];
        rankerList = (RecyclerView) bindings[8];
        rankerList.setTag(null);
        smallProgressBar = (ProgressBar) bindings[54];
        startPlay = (ShimmerFrameLayout) bindings[51];
        topHeader = (LinearLayout) bindings[30];
        appNameText = (CustomBoldTextView) bindings[27];
        endsInText = (CustomLightTextView) bindings[31];
        entryFeeRefundText = (com.talvaro.fantasy.customView.CustomTextView) bindings[45];
        prizeMoneyCoinText = (CoinTextView) bindings[4];
        prizeMoneyCoinText.setTag(null);
        gameNameText = (CustomBoldTextView) bindings[23];
        gameNameText.setTag(null);
        headerPrizeMoneyText = (CustomBoldTextView) bindings[37];
        minPlayersText = (CustomLightTextView) bindings[34];
        participantText = (CustomLightTextView) bindings[35];
        usersText = (CustomLightTextView) bindings[7];
        usersText.setTag(null);
        pgText = (CustomBoldTextView) bindings[42];
        minUserText = (CustomLightTextView) bindings[6];
        minUserText.setTag(null);
        prizeMoneyText = (CustomLightTextView) bindings[33];
        prizeText = (com.talvaro.fantasy.customView.CustomTextView) bindings[44];
        titleText = (com.talvaro.fantasy.customView.CustomTextView) bindings[3];
        titleText.setTag(null);
        rankText = (com.talvaro.fantasy.customView.CustomTextView) bindings[43];
        settingUpGameText = (com.talvaro.fantasy.customView.CustomTextView) bindings[56];
        startPlayText = (CoinTextView) bindings[53];
        timerRemainText = (CustomLightTextView) bindings[32];
        youHavePlayedText = (com.talvaro.fantasy.customView.CustomTextView) bindings[47];
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 back,
        // 2 championship, 3 retry, 4 play.
        championshipClickListener = new OnClickListener(this, 2);
        retryClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        playClickListener = new OnClickListener(this, 4);
        // Schedules the first pass with bit 0x1000 so every section of executeBindings runs,
        // including the one-time listener and drawable setup.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000; any bits pending from earlier are dropped without loss
     * because every section's mask contains 0x1000, so the next pass recomputes all of them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * True while any bit awaits executeBindings, whether from invalidateAll, setVariable or an
     * observable change.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 52, which holds the view model; any other id leaves state untouched
     * and returns false so the caller knows the variable was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            mViewModel = (TournamentDetailViewModel) variable;
            synchronized (this) {
                // Bit 0x800 is part of every section's mask, from 0x1801 to 0x1c00, so replacing
                // the view model recomputes all values and re-registers each observable of the new
                // model on the next pass.
                mDirtyFlags |= 2048L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so slot 0
     * is title through slot 10 is game; returning true lets the binding schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeViewModelTitle(fieldId);
                break;
            case 1:
                result = onChangeViewModelIsLoading(fieldId);
                break;
            case 2:
                result = onChangeViewModelTournament(fieldId);
                break;
            case 3:
                result = onChangeViewModelRewardWalletEnable(fieldId);
                break;
            case 4:
                result = onChangeViewModelActiveUser(fieldId);
                break;
            case 5:
                result = onChangeViewModelHasChallengeUser(fieldId);
                break;
            case 6:
                result = onChangeViewModelEnableMinUser(fieldId);
                break;
            case 7:
                result = onChangeViewModelDownloadProgress(fieldId);
                break;
            case 8:
                result = onChangeViewModelRewardText(fieldId);
                break;
            case 9:
                result = onChangeViewModelRanks(fieldId);
                break;
            case 10:
                result = onChangeViewModelGame(fieldId);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Marks bit 0x1 when the title field reports a change with field id 0; any other field id is
     * reported as not handled.
     */
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 for the isLoading flag, which drives the loader's visibility.
     */
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x4 for the tournament field, the source of the prize, user counts, reward icon
     * and championship visibility.
     */
    private boolean onChangeViewModelTournament(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x8 for the reward wallet flag that shows or hides the reward wallet layout.
     */
    private boolean onChangeViewModelRewardWalletEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x10 for hasHighScore, which toggles the active and inactive user layouts in
     * opposite directions.
     */
    private boolean onChangeViewModelActiveUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x20 for hasChallengeUser, which controls the challenge user layout.
     */
    private boolean onChangeViewModelHasChallengeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x40 for hasMinUsers, which controls the minimum users layout.
     */
    private boolean onChangeViewModelEnableMinUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x80 for the download progress value shown as text and on the progress bar.
     */
    private boolean onChangeViewModelDownloadProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x100 for the reward text.
     */
    private boolean onChangeViewModelRewardText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x200 for the ranks list; changes to the observable list itself also arrive here
     * through slot 9.
     */
    private boolean onChangeViewModelRanks(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x400 for the game field, the source of the game name and image.
     */
    private boolean onChangeViewModelGame(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * Computes every value whose bit is set, then applies them in a second phase; each compute
     * block and its apply block test the same mask, so defaults computed for an untouched section
     * never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together under the lock means a change that arrives while
        // views are being written sets fresh bits and earns another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String minUserValue = null;
        int downloadProgress = 0;
        ObservableField<String> viewModelTitle = null;
        String titleValue = null;
        int rewardIconVisibility = 0;
        String prizeMoneyValue = null;
        boolean isChampionship = false;
        int championshipType = 0;
        TournamentDetailViewModel viewModel = mViewModel;
        int loaderVisibility = 0;
        ObservableList<TournamentDetailsResponse.RanksDetail> ranks = null;
        String usersValue;
        String progressValue;
        int activeUserVisibility;
        String gameImageUrl;
        int inactiveUserVisibility;
        String gameNameValue;
        int challengeUserVisibility;
        String rewardTextValue;
        int minUserVisibility;
        int rewardWalletVisibility;
        // 0x1fff covers bits 0x1 through 0x1000; if none is set, every local falls back to the
        // defaults in the final else branch.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // 0x1801 is full rebind 0x1000, view model 0x800 and title 0x1; for example, a title
            // change alone gives 0x1 & 0x1801 = 0x1, so only this block and the title write at the
            // end run.
            if ((0x1801L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Registering slot 0 on each pass, even with null, keeps the change listener
                // attached to whichever title field belongs to the current view model.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.get();
                }
            }
            if ((0x1802L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getIsLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(1, viewModelIsLoading);
                boolean isLoading;
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                } else {
                    isLoading = false;
                }
                // The extra bits set here record the branch taken in the local copy only; they are
                // never written back to mDirtyFlags.
                if ((0x1802L & dirtyFlags) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the loader shows only while isLoading is
                // true, and a missing model or flag counts as false.
                loaderVisibility = isLoading ? 0 : 8;
            }
            if ((0x1804L & dirtyFlags) != 0L) {
                ObservableField<Tournament> viewModelTournament;
                if (viewModel != null) {
                    viewModelTournament = viewModel.tournament;
                } else {
                    viewModelTournament = null;
                }
                updateRegistration(2, viewModelTournament);
                Tournament tournament;
                if (viewModelTournament != null) {
                    tournament = viewModelTournament.get();
                } else {
                    tournament = null;
                }
                String users;
                int rewardWalletLimit;
                String activeUsers;
                // With no tournament, minUserValue, prizeMoneyValue and championshipType keep
                // their initial null and 0, which hides the championship layout and reward icon.
                if (tournament != null) {
                    minUserValue = tournament.minUser;
                    users = tournament.users;
                    prizeMoneyValue = tournament.prizeMoney;
                    championshipType = tournament.championshipType;
                    rewardWalletLimit = tournament.rewardWalletLimit;
                    activeUsers = tournament.activeUsers;
                } else {
                    activeUsers = null;
                    rewardWalletLimit = 0;
                    users = null;
                }
                // Type 1 is settled here; the 0x2000 bit set below for any other type lets the
                // later step test for type 4.
                isChampionship = championshipType == 1;
                // A limit of 0 or less hides the reward icon; for example, a limit of 50 gives
                // true and visibility 0.
                boolean hasRewardWalletLimit = rewardWalletLimit > 0;
                // Together with the append below it builds "active/total"; for example,
                // activeUsers "12" and users "50" yield "12/50".
                String activeUsersPrefix = new StringBuilder().append(activeUsers).append("/").toString();
                if ((0x1804L & dirtyFlags) != 0L) {
                    if (isChampionship) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((0x1804L & dirtyFlags) != 0L) {
                    if (hasRewardWalletLimit) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                rewardIconVisibility = hasRewardWalletLimit ? 0 : 8;
                usersValue = new StringBuilder().append(activeUsersPrefix).append(users).toString();
            } else {
                usersValue = null;
            }
            // 0x1808 adds the reward wallet bit 0x8 to the full rebind and view model bits.
            if ((0x1808L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelRewardWalletEnable;
                if (viewModel != null) {
                    viewModelRewardWalletEnable = viewModel.rewardWalletEnable;
                } else {
                    viewModelRewardWalletEnable = null;
                }
                updateRegistration(3, viewModelRewardWalletEnable);
                boolean rewardWalletEnable;
                if (viewModelRewardWalletEnable != null) {
                    rewardWalletEnable = viewModelRewardWalletEnable.get();
                } else {
                    rewardWalletEnable = false;
                }
                if ((0x1808L & dirtyFlags) != 0L) {
                    if (rewardWalletEnable) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                rewardWalletVisibility = rewardWalletEnable ? 0 : 8;
            } else {
                rewardWalletVisibility = 0;
            }
            if ((0x1810L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelActiveUser;
                if (viewModel != null) {
                    // The active user slot is bound to hasHighScore; true shows the active layout
                    // and hides the inactive one, and false does the reverse.
                    viewModelActiveUser = viewModel.hasHighScore;
                } else {
                    viewModelActiveUser = null;
                }
                updateRegistration(4, viewModelActiveUser);
                boolean activeUser;
                if (viewModelActiveUser != null) {
                    activeUser = viewModelActiveUser.get();
                } else {
                    activeUser = false;
                }
                if ((0x1810L & dirtyFlags) != 0L) {
                    if (activeUser) {
                        dirtyFlags = 0x1000000L | (0x10000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x800000L | (0x8000L | dirtyFlags);
                    }
                }
                if (activeUser) {
                    activeUserVisibility = 0;
                } else {
                    activeUserVisibility = 8;
                }
                // Always the opposite of activeUserVisibility, so exactly one of the two layouts
                // is shown after this section runs.
                inactiveUserVisibility = activeUser ? 8 : 0;
            } else {
                inactiveUserVisibility = 0;
                activeUserVisibility = 0;
            }
            if ((0x1820L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelHasChallengeUser;
                if (viewModel != null) {
                    viewModelHasChallengeUser = viewModel.hasChallengeUser;
                } else {
                    viewModelHasChallengeUser = null;
                }
                updateRegistration(5, viewModelHasChallengeUser);
                boolean hasChallengeUser;
                if (viewModelHasChallengeUser != null) {
                    hasChallengeUser = viewModelHasChallengeUser.get();
                } else {
                    hasChallengeUser = false;
                }
                if ((0x1820L & dirtyFlags) != 0L) {
                    if (hasChallengeUser) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The challenge user layout is visible only when the flag is true; a null model or
                // flag hides it.
                challengeUserVisibility = hasChallengeUser ? 0 : 8;
            } else {
                challengeUserVisibility = 0;
            }
            if ((0x1840L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelEnableMinUser;
                if (viewModel != null) {
                    viewModelEnableMinUser = viewModel.hasMinUsers;
                } else {
                    viewModelEnableMinUser = null;
                }
                updateRegistration(6, viewModelEnableMinUser);
                boolean enableMinUser;
                if (viewModelEnableMinUser != null) {
                    enableMinUser = viewModelEnableMinUser.get();
                } else {
                    enableMinUser = false;
                }
                if ((0x1840L & dirtyFlags) != 0L) {
                    if (enableMinUser) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The minimum users layout follows hasMinUsers the same way, hidden when the model
                // or flag is missing.
                minUserVisibility = enableMinUser ? 0 : 8;
            } else {
                minUserVisibility = 0;
            }
            if ((0x1880L & dirtyFlags) != 0L) {
                ObservableInt viewModelDownloadProgress;
                if (viewModel != null) {
                    viewModelDownloadProgress = viewModel.downloadProgress;
                } else {
                    viewModelDownloadProgress = null;
                }
                updateRegistration(7, viewModelDownloadProgress);
                if (viewModelDownloadProgress != null) {
                    downloadProgress = viewModelDownloadProgress.get();
                } else {
                    downloadProgress = 0;
                }
                // Appends a percent sign to the integer; for example, 42 becomes "42%", and a
                // missing model gives "0%".
                progressValue = new StringBuilder().append(downloadProgress).append("%").toString();
            } else {
                progressValue = null;
            }
            if ((0x1900L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelRewardText;
                if (viewModel != null) {
                    viewModelRewardText = viewModel.rewardText;
                } else {
                    viewModelRewardText = null;
                }
                // The reward text is passed through unchanged, null when the model or field is
                // missing.
                updateRegistration(8, viewModelRewardText);
                if (viewModelRewardText != null) {
                    rewardTextValue = viewModelRewardText.get();
                } else {
                    rewardTextValue = null;
                }
            } else {
                rewardTextValue = null;
            }
            // 0x1a00 is full rebind, view model and the ranks bit 0x200; only the list reference
            // is taken here, and its contents are copied into the adapter in the apply phase.
            if ((0x1a00L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    ranks = viewModel.ranksDetails;
                } else {
                    ranks = null;
                }
                // Registering the list on slot 9 means adding or removing items later calls
                // onFieldChange, which reruns this section and the adapter copy.
                updateRegistration(9, ranks);
            }
            if ((0x1c00L & dirtyFlags) != 0L) {
                ObservableField<GamesResponse.Game> viewModelGame;
                if (viewModel != null) {
                    viewModelGame = viewModel.game;
                } else {
                    viewModelGame = null;
                }
                updateRegistration(10, viewModelGame);
                GamesResponse.Game game;
                if (viewModelGame != null) {
                    game = viewModelGame.get();
                } else {
                    game = null;
                }
                // Name and image URL come from the same game object, so both are null together
                // when no game is set.
                if (game != null) {
                    gameNameValue = game.name;
                    gameImageUrl = game.image;
                } else {
                    gameImageUrl = null;
                    gameNameValue = null;
                }
            } else {
                gameImageUrl = null;
                gameNameValue = null;
            }
        } else {
            // Defaults for a pass where no bit in 0x1fff is set; because every apply block tests a
            // mask inside 0x1fff, none of these values reach the views.
            usersValue = null;
            challengeUserVisibility = 0;
            minUserVisibility = 0;
            inactiveUserVisibility = 0;
            rewardTextValue = null;
            loaderVisibility = 0;
            championshipType = 0;
            isChampionship = false;
            prizeMoneyValue = null;
            progressValue = null;
            rewardIconVisibility = 0;
            titleValue = null;
            activeUserVisibility = 0;
            gameNameValue = null;
            downloadProgress = 0;
            minUserValue = null;
            rewardWalletVisibility = 0;
            gameImageUrl = null;
        }
        // championship types 1 and 4 show the championship layout
        boolean showChampionship;
        // 0x2000 is set above only when the tournament section ran and championshipType was not 1;
        // for example, type 4 sets 0x2000, so showChampionship becomes true and the layout is
        // shown.
        if ((0x2000L & dirtyFlags) != 0L) {
            showChampionship = championshipType == 4;
        } else {
            showChampionship = false;
        }
        int championshipVisibility;
        // For type 1, 0x2000 is not set so the step above yields false, and isChampionship then
        // forces it true; any type other than 1 or 4, such as 0, leaves it false and the layout
        // gone.
        if ((0x1804L & dirtyFlags) != 0L) {
            if (isChampionship) {
                showChampionship = true;
            }
            if ((0x1804L & dirtyFlags) != 0L) {
                if (showChampionship) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            championshipVisibility = showChampionship ? 0 : 8;
        } else {
            championshipVisibility = 0;
        }
        // one-time setup of listeners and drawables on a full rebind
        if ((0x1000L & dirtyFlags) != 0L) {
            // Runs only under 0x1000, after invalidateAll; a later view model swap through
            // setVariable sets only 0x800, so listeners and drawables are not reattached.
            backButton.setOnClickListener(backClickListener);
            backButton.setImageDrawable(getDrawableFromResource(backButton, com.talvaro.R.drawable.back_left_arrow));
            playIcon.setImageDrawable(getDrawableFromResource(playIcon, com.talvaro.R.drawable.play_icon_home));
            rewardIcon.setImageDrawable(getDrawableFromResource(rewardIcon, com.talvaro.R.drawable.ic_reward));
            championshipLayout.setOnClickListener(championshipClickListener);
            battleGirlImage.setImageDrawable(getDrawableFromResource(battleGirlImage, com.talvaro.R.drawable.battle_girl));
            sadImage.setImageDrawable(getDrawableFromResource(sadImage, com.talvaro.R.drawable.sad));
            retryButton.setOnClickListener(retryClickListener);
            playLayout.setOnClickListener(playClickListener);
            rankImage.setImageDrawable(getDrawableFromResource(rankImage, com.talvaro.R.drawable.ic_rank_black));
        }
        // Applies every tournament-derived value together, matching the compute block that shares
        // this mask.
        if ((0x1804L & dirtyFlags) != 0L) {
            rewardIcon.setVisibility(rewardIconVisibility);
            championshipLayout.setVisibility(championshipVisibility);
            TextViewBindingAdapter.setText(prizeMoneyCoinText, prizeMoneyValue);
            TextViewBindingAdapter.setText(usersText, usersValue);
            TextViewBindingAdapter.setText(minUserText, minUserValue);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            // The image is loaded from the game's URL through the project's BindingAdapters
            // helper, and the name is set in the same step so both follow the same game.
            BindingAdapters.loadImage(gameImage, gameImageUrl);
            TextViewBindingAdapter.setText(gameNameText, gameNameValue);
        }
        if ((0x1808L & dirtyFlags) != 0L) {
            rewardWalletLayout.setVisibility(rewardWalletVisibility);
        }
        if ((0x1810L & dirtyFlags) != 0L) {
            // Both layouts are written together so they flip as a pair when hasHighScore changes.
            activeUserLayout.setVisibility(activeUserVisibility);
            inactiveUserLayout.setVisibility(inactiveUserVisibility);
        }
        if ((0x1820L & dirtyFlags) != 0L) {
            challengeUserLayout.setVisibility(challengeUserVisibility);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(rewardTextView, rewardTextValue);
        }
        if ((0x1880L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(progressText, progressValue);
            // The bar receives the raw integer while progressText shows the same number with a
            // percent sign.
            downloadProgressBar.setProgress(downloadProgress);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            minUserLayout.setVisibility(minUserVisibility);
        }
        if ((0x1802L & dirtyFlags) != 0L) {
            // Written only when isLoading or the whole binding changed, so other updates leave the
            // loader's visibility as it is.
            loader.setVisibility(loaderVisibility);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            RecyclerView view = rankerList;
            try {
                // The adapter keeps its own list; clearing it and adding all current ranks copies
                // the contents, so the adapter shows nothing until the next pass if ranks is null
                // or no adapter is attached yet.
                TournamentRankAdapter adapter = (TournamentRankAdapter) view.getAdapter();
                if (adapter != null) {
                    adapter.ranks.clear();
                    if (ranks != null) {
                        adapter.ranks.addAll(ranks);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // an unexpected adapter or missing list leaves the ranks as they are
            }
        }
        // The title is written last, and only when bit 0x1, the view model or a full rebind is
        // pending.
        if ((0x1801L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor; with no view model set,
     * every click falls through without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Back button: the navigator is cast to GamesCallbacks and onGamesRetry is called
                // on it.
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ((GamesCallbacks) viewModel.getNavigator()).onGamesRetry();
                }
                break;
            }
            case 2: {
                TournamentDetailViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    try {
                        // Navigation goes ahead only when both screen texts are neither null nor
                        // empty; any Throwable from the navigator is caught, so a failure leaves
                        // the screen where it is.
                        if (!TextUtils.isEmpty(viewModel1.screenText1.get()) && !TextUtils.isEmpty(viewModel1.screenText2.get())) {
                            viewModel1.getNavigator().onGameDetails(viewModel1.screenText1.get(), viewModel1.screenText2.get());
                        }
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            case 3: {
                TournamentDetailViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    // Retry button: asks the view model to reload the tournament.
                    viewModel2.reloadTournament();
                }
                break;
            }
            case 4: {
                TournamentDetailViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    // Play layout: passes false to onPlayClicked.
                    viewModel3.onPlayClicked(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
