/*
 * Binds a score and rank screen's views to a GSRViewModel. The constructor takes 48 views from the
 * layout, creates eight click listeners and calls invalidateAll. After that, a change to any of
 * the nine view-model observables reaches onFieldChange, which sets one bit in mDirtyFlags and
 * returns true. executeBindings takes those bits and clears them, rereads only the observables
 * they cover, and pushes the new text and visibility values to the views. Clicks come back through
 * _internalCallbackOnClick, which picks a navigator call or a TIME_LEFT request by source id. All
 * access to mDirtyFlags is guarded by synchronized(this).
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.BR;
import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.talvaro.ui.scorerank.LoadingErrorConsumer;
import com.talvaro.ui.scorerank.ShowErrorConsumer;
import com.talvaro.ui.scorerank.TimeLeftConsumer;
import com.talvaro.ui.scorerank.TimeLeftWarningConsumer;
import com.talvaro.utils.CoinTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Implementing OnClickListener.Listener lets each of the eight OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick, passing the source id it was created
 * with.
 */
public final class GameScoreRankBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Maps layout view ids to their slots in the array returned by mapBindings. Each number here
     * is the index the constructor reads back, for example toolbar_game_score at 27 becomes
     * bindings[27], which is cast to the toolbar field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static block and only read after that, by the mapBindings call in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.toolbar_game_score, 27);
        sViewsWithIds.put(com.talvaro.R.id.ll_lb_rank, 28);
        sViewsWithIds.put(com.talvaro.R.id.tv_view_all_ranks, 29);
        sViewsWithIds.put(com.talvaro.R.id.tv_view_prize_list, 30);
        sViewsWithIds.put(com.talvaro.R.id.view_home_bg_bottom, 31);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_rank, 32);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_player, 33);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_score, 34);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_may_win, 35);
        sViewsWithIds.put(com.talvaro.R.id.view_start, 36);
        sViewsWithIds.put(com.talvaro.R.id.ll_loader, 37);
        sViewsWithIds.put(com.talvaro.R.id.progressBar, 38);
        sViewsWithIds.put(com.talvaro.R.id.rl_play_new_game, 39);
        sViewsWithIds.put(com.talvaro.R.id.tv_winner_soon, 40);
        sViewsWithIds.put(com.talvaro.R.id.rl_play_new_game_button, 41);
        sViewsWithIds.put(com.talvaro.R.id.tv_play_new_game, 42);
        sViewsWithIds.put(com.talvaro.R.id.view_white_bottom, 43);
        sViewsWithIds.put(com.talvaro.R.id.tv_whatsapp, 44);
        sViewsWithIds.put(com.talvaro.R.id.tv_facebook, 45);
        sViewsWithIds.put(com.talvaro.R.id.tv_twitter, 46);
        sViewsWithIds.put(com.talvaro.R.id.tv_other, 47);
    }
    // variables
    @Nullable
    private GSRViewModel viewModel;
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private ImageView facebookIcon;
    @NonNull
    private ImageView inviteIcon;
    @NonNull
    private ImageView instagramIcon;
    @NonNull
    private ImageView whatsappIcon;
    @NonNull
    private LinearLayout infoLayout;
    /**
     * Public, so other classes can reach it. executeBindings changes its visibility only:
     * INVISIBLE when rankVisible is true, VISIBLE when it is false or the view model is null.
     */
    @NonNull
    public final LinearLayout topRankLayout;
    @NonNull
    private LinearLayout lbRankLayout;
    /**
     * Public, but no binding expression here writes to it. It is found through sViewsWithIds slot
     * 37 and only stored.
     */
    @NonNull
    public final LinearLayout loaderLayout;
    @NonNull
    private LinearLayout refreshLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final LinearLayout rankInfoLayout;
    @NonNull
    private final ImageView sadIcon;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final CustomTextView endedText;
    @NonNull
    private final LinearLayout whatsappLayout;
    @NonNull
    private final LinearLayout facebookLayout;
    @NonNull
    private final LinearLayout instagramLayout;
    @NonNull
    private final LinearLayout inviteLayout;
    @NonNull
    private final ImageView infoIcon;
    @NonNull
    private final ImageView rankIcon;
    @NonNull
    private final ImageView highScoreIcon;
    /**
     * Gets shimmerClickListener in the 0x400 pass. Its visibility follows hideStatus: INVISIBLE
     * when the status is hidden, VISIBLE otherwise.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final CatProgressBar catLoader;
    @NonNull
    public final RelativeLayout playNewGameLayout;
    @NonNull
    public final RelativeLayout playNewGameButton;
    @NonNull
    private ProgressBar progressBar;
    @NonNull
    private Toolbar toolbar;
    @NonNull
    private CustomTextView facebookText;
    @NonNull
    private CustomTextView gameNameText;
    /**
     * Its text comes from headerText under mask 0x602. Its visibility comes from hideStatus under
     * mask 0x624, so the two can update in different passes.
     */
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    private CustomTextView infoText;
    @NonNull
    private CustomTextView otherText;
    @NonNull
    public final CoinTextView playNewGameText;
    @NonNull
    private CustomMediumTextView mayWinTitle;
    @NonNull
    private CustomMediumTextView playerTitle;
    @NonNull
    private CustomMediumTextView rankTitle;
    @NonNull
    private CustomMediumTextView scoreTitle;
    @NonNull
    private CustomTextView tournamentNameText;
    @NonNull
    private CustomTextView twitterText;
    @NonNull
    private CustomTextView viewAllRanksText;
    @NonNull
    private CustomTextView viewPrizeListText;
    @NonNull
    private CustomTextView whatsappText;
    @NonNull
    private CustomMediumTextView winnerSoonText;
    @NonNull
    private View homeBgBottomView;
    @NonNull
    private View startView;
    @NonNull
    private RelativeLayout whiteBottomView;
    // listeners
    @Nullable
    private final View.OnClickListener shimmerClickListener;
    /**
     * Each listener field holds an OnClickListener built with a fixed source id. The ids 1 to 8
     * are the case labels in _internalCallbackOnClick, so renumbering one side without the other
     * sends clicks to the wrong handler.
     */
    @Nullable
    private final View.OnClickListener shareInstagramClickListener;
    @Nullable
    private final View.OnClickListener shareWhatsAppClickListener;
    @Nullable
    private final View.OnClickListener shareInviteClickListener;
    @Nullable
    private final View.OnClickListener refreshClickListener;
    @Nullable
    private final View.OnClickListener infoClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;
    @Nullable
    private final View.OnClickListener shareFacebookClickListener;

    /**
     * Wires every view and listener before the first binding pass. The layout must contain each
     * view cast here, because a missing slot or a different view type fails at the cast or at
     * setTag.
     */
    public GameScoreRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observables this binding can watch at once. They use the local
        // field ids 0 to 8 that onFieldChange and updateRegistration share.
        super(bindingComponent, root, 9);
        // 48 is the size of the slot array, one past the highest index used (47, tv_other). Views
        // found by id through sViewsWithIds go to slots 27 to 47, and the others go to slots 0 to
        // 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, null, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[10];
        // mapBindings finds views in slots below 27 through their layout tags, so each of those
        // tags is reset to null once the view is stored. Views found through sViewsWithIds are
        // looked up by id and keep their tags.
        this.recyclerView.setTag(null);
        this.facebookIcon = (ImageView) bindings[22];
        this.facebookIcon.setTag(null);
        this.inviteIcon = (ImageView) bindings[26];
        this.inviteIcon.setTag(null);
        this.instagramIcon = (ImageView) bindings[24];
        this.instagramIcon.setTag(null);
        this.whatsappIcon = (ImageView) bindings[20];
        this.whatsappIcon.setTag(null);
        this.infoLayout = (LinearLayout) bindings[5];
        this.infoLayout.setTag(null);
        this.topRankLayout = (LinearLayout) bindings[9];
        this.topRankLayout.setTag(null);
        // Slot 28 comes from sViewsWithIds, so no setTag(null) is needed. The same holds for every
        // later field read from slots 27 to 47.
        this.lbRankLayout = (LinearLayout) bindings[28];
        this.loaderLayout = (LinearLayout) bindings[37];
        this.refreshLayout = (LinearLayout) bindings[7];
        this.refreshLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout itself, the view passed in as root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.rankInfoLayout = (LinearLayout) bindings[11];
        this.rankInfoLayout.setTag(null);
        this.sadIcon = (ImageView) bindings[12];
        this.sadIcon.setTag(null);
        this.actionButton = (Button) bindings[13];
        this.actionButton.setTag(null);
        this.endedText = (CustomTextView) bindings[15];
        this.endedText.setTag(null);
        this.whatsappLayout = (LinearLayout) bindings[19];
        this.whatsappLayout.setTag(null);
        this.facebookLayout = (LinearLayout) bindings[21];
        this.facebookLayout.setTag(null);
        this.instagramLayout = (LinearLayout) bindings[23];
        this.instagramLayout.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[25];
        this.inviteLayout.setTag(null);
        this.infoIcon = (ImageView) bindings[4];
        this.infoIcon.setTag(null);
        this.rankIcon = (ImageView) bindings[6];
        this.rankIcon.setTag(null);
        this.highScoreIcon = (ImageView) bindings[8];
        this.highScoreIcon.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[16];
        this.shimmerLayout.setTag(null);
        this.catLoader = (CatProgressBar) bindings[38];
        this.playNewGameLayout = (RelativeLayout) bindings[39];
        this.playNewGameButton = (RelativeLayout) bindings[41];
        this.progressBar = (ProgressBar) bindings[17];
        this.progressBar.setTag(null);
        this.toolbar = (Toolbar) bindings[27];
        this.facebookText = (CustomTextView) bindings[45];
        this.gameNameText = (CustomTextView) bindings[2];
        this.gameNameText.setTag(null);
        this.statusText = (CustomTextView) bindings[14];
        this.statusText.setTag(null);
        this.infoText = (CustomTextView) bindings[18];
        this.infoText.setTag(null);
        this.otherText = (CustomTextView) bindings[47];
        this.playNewGameText = (CoinTextView) bindings[42];
        this.mayWinTitle = (CustomMediumTextView) bindings[35];
        this.playerTitle = (CustomMediumTextView) bindings[33];
        this.rankTitle = (CustomMediumTextView) bindings[32];
        this.scoreTitle = (CustomMediumTextView) bindings[34];
        this.tournamentNameText = (CustomTextView) bindings[3];
        this.tournamentNameText.setTag(null);
        this.twitterText = (CustomTextView) bindings[46];
        this.viewAllRanksText = (CustomTextView) bindings[29];
        this.viewPrizeListText = (CustomTextView) bindings[30];
        this.whatsappText = (CustomTextView) bindings[44];
        this.winnerSoonText = (CustomMediumTextView) bindings[40];
        this.homeBgBottomView = (View) bindings[31];
        this.startView = (View) bindings[36];
        this.whiteBottomView = (RelativeLayout) bindings[43];
        // Attaches this binding to the root view so that the view can later be mapped back to this
        // binding instance.
        setRootTag(root);
        // The listeners are created here but attached to views only in the first executeBindings
        // pass, under bit 0x400. These assignments must therefore come before invalidateAll
        // schedules that pass.
        this.shimmerClickListener = new OnClickListener(this, 4);
        this.shareInstagramClickListener = new OnClickListener(this, 7);
        this.shareWhatsAppClickListener = new OnClickListener(this, 5);
        this.shareInviteClickListener = new OnClickListener(this, 8);
        this.refreshClickListener = new OnClickListener(this, 2);
        this.infoClickListener = new OnClickListener(this, 1);
        this.actionClickListener = new OnClickListener(this, 3);
        this.shareFacebookClickListener = new OnClickListener(this, 6);
        // Called last, after every final field is set, so the scheduled pass finds all views and
        // listeners in place.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment instead of an OR, so any bits set earlier are dropped.
                // Nothing is lost, because 0x400 already covers every block.
                mDirtyFlags = 0x400L;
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
            if (20 == variableId) {
                this.viewModel = (GSRViewModel) variable;
                synchronized(this) {
                    // Bit 0x200 is part of every per-observable mask, so a new view model makes
                    // the next pass reread and re-register all nine observables. The drawables and
                    // listeners are not reapplied, because 0x400 is not set here.
                    mDirtyFlags |= 0x200L;
                }
                // Tells observers of this binding that the variable changed, then requestRebind
                // schedules an executeBindings pass instead of running one here.
                notifyPropertyChanged(20);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(fieldId);
            case 1 :
                return onChangeViewModelHeaderText(fieldId);
            case 2 :
                return onChangeViewModelTournamentEnded(fieldId);
            case 3 :
                return onChangeViewModelTournament(fieldId);
            case 4 :
                return onChangeViewModelRankVisible(fieldId);
            case 5 :
                return onChangeViewModelDisplayMode(fieldId);
            case 6 :
                return onChangeViewModelGame(fieldId);
            case 7 :
                return onChangeViewModelRanks(fieldId);
            case 8 :
                return onChangeViewModelSubHeaderText(fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler works the same way: only a fieldId equal to BR._all sets that
     * observable's bit (here 0x1) and returns true to ask for a rebind. Any other fieldId returns
     * false and leaves the flags as they were.
     */
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for headerText, which the 0x602 blocks read back into statusText's text.
     */
    private boolean onChangeViewModelHeaderText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. tournamentEnded feeds both mask 0x604 (refreshLayout) and mask 0x624
     * (endedText, shimmerLayout, statusText visibility).
     */
    private boolean onChangeViewModelTournamentEnded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTournament(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20. displayMode shares mask 0x624 with tournamentEnded, because both decide
     * endedText and hideStatus.
     */
    private boolean onChangeViewModelDisplayMode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGame(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80. It only triggers the adapter refill; no view text or visibility depends on
     * ranks.
     */
    private boolean onChangeViewModelRanks(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeaderText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies the bits and clears them in one locked step. A change that arrives while the
        // views are being updated sets new bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        GSRViewModel viewModel = this.viewModel;
        String viewModelHeaderText2 = null;
        ObservableArrayList<ScoreRankResponse.Rank> viewModelRanks = null;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        int viewModelRankVisibleGetViewVISIBLEViewGONE;
        String viewModelTournamentName2;
        int viewModelTournamentEndedGetViewINVISIBLEViewVISIBLE;
        String viewModelGameNameWithComma;
        int endedTextVisibility;
        int viewModelRankVisibleGetViewINVISIBLEViewVISIBLE;
        String viewModelSubHeaderText2;
        int viewModelDisplayModeValue;
        boolean viewModelTournamentEndedBoolean2;

        // 0x7ff covers bits 0 to 10: the nine observables, the view model and the full-rebind bit.
        // Without any of them, all the per-field reads are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is isLoading's bit 0x1 plus 0x200 and 0x400. A new view model or a full rebind
            // therefore rereads isLoading even if it did not change itself.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read: viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-registers slot 0 on each pass, so a swapped view model's isLoading is now the
                // one watched. When viewModel is null, null is passed and slot 0 stops watching
                // anything.
                updateRegistration(0, viewModelIsLoading);

                boolean viewModelIsLoadingBoolean3;
                if (viewModelIsLoading != null) {
                    // read: viewModel.isLoading.get()
                    viewModelIsLoadingBoolean3 = viewModelIsLoading.get();
                } else {
                    // A missing view model or field reads as false, so progressBar ends up GONE.
                    viewModelIsLoadingBoolean3 = false;
                }

                if ((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsLoadingBoolean3) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read: viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean3) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x602 covers headerText. If viewModel or the field is null, viewModelHeaderText2
            // stays null and statusText gets null text.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelHeaderText;
                if (viewModel != null) {
                    // read: viewModel.headerText
                    viewModelHeaderText = viewModel.headerText;
                } else {
                    viewModelHeaderText = null;
                }
                updateRegistration(1, viewModelHeaderText);

                if (viewModelHeaderText != null) {
                    // read: viewModel.headerText.get()
                    viewModelHeaderText2 = viewModelHeaderText.get();
                }
            }
            // 0x624 covers tournamentEnded (0x4) and displayMode (0x20) together, because
            // endedText and hideStatus need both values at once.
            if ((dirtyFlags & 0x624L) != 0) {
                ObservableBoolean viewModelTournamentEnded;
                ObservableField<Integer> viewModelDisplayMode;
                if (viewModel != null) {
                    // read: viewModel.tournamentEnded
                    viewModelTournamentEnded = viewModel.tournamentEnded;
                    // read: viewModel.displayMode
                    viewModelDisplayMode = viewModel.displayMode;
                } else {
                    viewModelDisplayMode = null;
                    viewModelTournamentEnded = null;
                }
                // Both slots are re-registered on any 0x624 pass, even when only one of the two
                // fields changed.
                updateRegistration(2, viewModelTournamentEnded);
                updateRegistration(5, viewModelDisplayMode);

                if (viewModelTournamentEnded != null) {
                    // read: viewModel.tournamentEnded.get()
                    viewModelTournamentEndedBoolean2 = viewModelTournamentEnded.get();
                } else {
                    viewModelTournamentEndedBoolean2 = false;
                }

                if ((dirtyFlags & 0x624L) != 0) {
                    if(viewModelTournamentEndedBoolean2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            // Bit 0x2000 marks the not-ended case. Below, it is the only condition
                            // under which hideStatus is taken from displayMode.
                            dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x604L) != 0) {
                    if(viewModelTournamentEndedBoolean2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read: viewModel.displayMode.get()
                Integer viewModelDisplayModeInteger7 = viewModelDisplayMode != null ? viewModelDisplayMode.get() : null;
                // read: viewModel.tournamentEnded.get() ? View.INVISIBLE : View.VISIBLE
                viewModelTournamentEndedGetViewINVISIBLEViewVISIBLE = (dirtyFlags & 0x604L) != 0
                        ? ((viewModelTournamentEndedBoolean2) ? (View.INVISIBLE) : (View.VISIBLE)) : 0;
                // safeUnbox turns a null Integer into 0, so a missing displayMode counts as mode
                // 0, not 4.
                int displayMode = safeUnbox(viewModelDisplayModeInteger7);
                viewModelDisplayModeValue = displayMode;

                // The ended text shows only when the tournament has ended and the mode is not 4.
                // For example, ended = true and mode 2 gives VISIBLE, while ended = true and mode
                // 4 gives GONE, as does ended = false with any mode.
                boolean endedAndNotMode4 = displayMode != 4 & viewModelTournamentEndedBoolean2;

                if ((dirtyFlags & 0x624L) != 0) {
                    if(endedAndNotMode4) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                endedTextVisibility = ((endedAndNotMode4) ? (View.VISIBLE) : (View.GONE));
            } else {
                // These defaults are used only when neither 0x4, 0x20 nor 0x600 is set, and then
                // no view that reads them is updated.
                viewModelDisplayModeValue = 0;
                viewModelTournamentEndedBoolean2 = false;
                endedTextVisibility = 0;
                viewModelTournamentEndedGetViewINVISIBLEViewVISIBLE = 0;
            }
            // Walks viewModel, tournament, get() and name, and stops at the first null. For
            // example, a tournament that is not loaded yet gives null, and tournamentNameText gets
            // null text.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Tournament> viewModelTournament;
                if (viewModel != null) {
                    // read: viewModel.tournament
                    viewModelTournament = viewModel.tournament;
                } else {
                    viewModelTournament = null;
                }
                updateRegistration(3, viewModelTournament);

                Tournament viewModelTournamentValue;
                if (viewModelTournament != null) {
                    // read: viewModel.tournament.get()
                    viewModelTournamentValue = viewModelTournament.get();
                } else {
                    viewModelTournamentValue = null;
                }

                if (viewModelTournamentValue != null) {
                    // read: viewModel.tournament.get().name
                    viewModelTournamentName2 = viewModelTournamentValue.name;
                } else {
                    viewModelTournamentName2 = null;
                }
            } else {
                viewModelTournamentName2 = null;
            }
            // rankVisible drives two views in opposite ways. With rankVisible = true,
            // topRankLayout is INVISIBLE and rankInfoLayout is VISIBLE. With false or no view
            // model, topRankLayout is VISIBLE and rankInfoLayout is GONE.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelRankVisible;
                if (viewModel != null) {
                    // read: viewModel.rankVisible
                    viewModelRankVisible = viewModel.rankVisible;
                } else {
                    viewModelRankVisible = null;
                }
                updateRegistration(4, viewModelRankVisible);

                boolean viewModelRankVisibleBoolean2;
                if (viewModelRankVisible != null) {
                    // read: viewModel.rankVisible.get()
                    viewModelRankVisibleBoolean2 = viewModelRankVisible.get();
                } else {
                    viewModelRankVisibleBoolean2 = false;
                }

                if ((dirtyFlags & 0x610L) != 0) {
                    if(viewModelRankVisibleBoolean2) {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                    }
                }
                // read: viewModel.rankVisible.get() ? View.INVISIBLE : View.VISIBLE
                viewModelRankVisibleGetViewINVISIBLEViewVISIBLE = ((viewModelRankVisibleBoolean2) ? (View.INVISIBLE) : (View.VISIBLE));
                // read: viewModel.rankVisible.get() ? View.VISIBLE : View.GONE
                viewModelRankVisibleGetViewVISIBLEViewGONE = ((viewModelRankVisibleBoolean2) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelRankVisibleGetViewVISIBLEViewGONE = 0;
                viewModelRankVisibleGetViewINVISIBLEViewVISIBLE = 0;
            }
            // Appends a comma to the game name, so a game named "Chess" shows "Chess,". String
            // concatenation turns a null name or missing game into the text "null,".
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<GamesResponse.Game> viewModelGame;
                if (viewModel != null) {
                    // read: viewModel.game
                    viewModelGame = viewModel.game;
                } else {
                    viewModelGame = null;
                }
                updateRegistration(6, viewModelGame);

                GamesResponse.Game viewModelGameValue;
                if (viewModelGame != null) {
                    // read: viewModel.game.get()
                    viewModelGameValue = viewModelGame.get();
                } else {
                    viewModelGameValue = null;
                }

                // read: viewModel.game.get().name
                String viewModelGameName = viewModelGameValue != null ? viewModelGameValue.name : null;
                // read: viewModel.game.get().name + ","
                viewModelGameNameWithComma = (viewModelGameName) + (",");
            } else {
                viewModelGameNameWithComma = null;
            }
            // Only the list reference is taken here and its slot re-registered. Its contents are
            // copied into the adapter further down, under the same 0x680 mask.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read: viewModel.ranks
                    viewModelRanks = viewModel.ranks;
                } else {
                    viewModelRanks = null;
                }
                updateRegistration(7, viewModelRanks);
            }
            // 0x700 covers subHeaderText (0x100), whose value becomes infoText's text. A null
            // field or view model gives null text.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelSubHeaderText;
                if (viewModel != null) {
                    // read: viewModel.subHeaderText
                    viewModelSubHeaderText = viewModel.subHeaderText;
                } else {
                    viewModelSubHeaderText = null;
                }
                updateRegistration(8, viewModelSubHeaderText);

                if (viewModelSubHeaderText != null) {
                    // read: viewModel.subHeaderText.get()
                    viewModelSubHeaderText2 = viewModelSubHeaderText.get();
                } else {
                    viewModelSubHeaderText2 = null;
                }
            } else {
                viewModelSubHeaderText2 = null;
            }
        } else {
            // Reached when none of bits 0 to 10 is set. Every view update below is then skipped as
            // well, so these defaults are never shown.
            viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
            viewModelHeaderText2 = null;
            viewModelDisplayModeValue = 0;
            viewModelTournamentEndedBoolean2 = false;
            viewModelRankVisibleGetViewVISIBLEViewGONE = 0;
            viewModelTournamentName2 = null;
            viewModelTournamentEndedGetViewINVISIBLEViewVISIBLE = 0;
            viewModelRankVisibleGetViewINVISIBLEViewVISIBLE = 0;
            viewModelGameNameWithComma = null;
            viewModelSubHeaderText2 = null;
            endedTextVisibility = 0;
        }

        // read: viewModel.tournamentEnded.get() ? true : viewModel.displayMode.get() == 4
        boolean hideStatus = false;
        // When the tournament has not ended, the status is hidden only in display mode 4. For
        // example, ended = false with mode 4 gives hideStatus = true, and with mode 1 it gives
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {
            hideStatus = viewModelDisplayModeValue == 4;
        }
        int statusTextVisibility;
        int shimmerVisibility;
        if ((dirtyFlags & 0x624L) != 0) {
            if (viewModelTournamentEndedBoolean2) {
                // An ended tournament always hides the status, whatever the mode, which covers the
                // other half of the rule in the comment above.
                hideStatus = true;
            }
            if ((dirtyFlags & 0x624L) != 0) {
                if(hideStatus) {
                        dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                }
            }
            // The two views hide differently: statusText becomes GONE and frees its space, while
            // shimmerLayout becomes INVISIBLE and keeps its place in the layout.
            statusTextVisibility = ((hideStatus) ? (View.GONE) : (View.VISIBLE));
            shimmerVisibility = ((hideStatus) ? (View.INVISIBLE) : (View.VISIBLE));
        } else {
            shimmerVisibility = 0;
            statusTextVisibility = 0;
        }

        // Only a ScoreRankAdapter already set on recyclerView gets the ranks. Its list is cleared and
        // refilled from viewModel.ranks, then notifyDataSetChanged is called. With no adapter set,
        // nothing happens here, and the next change to ranks (bit 0x80) or to the view model tries
        // again.
        if ((dirtyFlags & 0x680L) != 0) {
            RecyclerView ranksView = this.recyclerView;
            try {
                // The cast is inside the outer try, so an adapter of another type throws
                // ClassCastException there and the ranks are left as they were.
                ScoreRankAdapter adapter = (ScoreRankAdapter) ranksView.getAdapter();
                if (adapter != null) {
                    try {
                        // Clearing has its own try, so a failure there still lets the new ranks be
                        // added and notifyDataSetChanged run.
                        adapter.ranks.clear();
                    } catch (Throwable e) {}
                    try {
                        if (viewModelRanks != null) {
                            // With a null ranks list the adapter is still notified, which leaves
                            // it showing an empty list after the clear above.
                            adapter.ranks.addAll(viewModelRanks);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Throwable e) {}
                }
            } catch (Exception e) {}
        }
        // Bit 0x400 is set only by invalidateAll, so the drawables and the eight click listeners
        // are applied on the first pass and after each full rebind. A new view model alone does
        // not reapply them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.facebookIcon.setImageDrawable(getDrawableFromResource(facebookIcon, com.talvaro.R.drawable.ic_facebook));
            this.inviteIcon.setImageDrawable(getDrawableFromResource(inviteIcon, com.talvaro.R.drawable.ic_share_invite));
            this.instagramIcon.setImageDrawable(getDrawableFromResource(instagramIcon, com.talvaro.R.drawable.ic_instagram));
            this.whatsappIcon.setImageDrawable(getDrawableFromResource(whatsappIcon, com.talvaro.R.drawable.ic_whatsapp));
            this.infoLayout.setOnClickListener(this.infoClickListener);
            this.refreshLayout.setOnClickListener(this.refreshClickListener);
            this.backIcon.setImageDrawable(getDrawableFromResource(backIcon, com.talvaro.R.drawable.arrow_left_black));
            this.sadIcon.setImageDrawable(getDrawableFromResource(sadIcon, com.talvaro.R.drawable.sad));
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.whatsappLayout.setOnClickListener(this.shareWhatsAppClickListener);
            this.facebookLayout.setOnClickListener(this.shareFacebookClickListener);
            this.instagramLayout.setOnClickListener(this.shareInstagramClickListener);
            this.inviteLayout.setOnClickListener(this.shareInviteClickListener);
            this.infoIcon.setImageDrawable(getDrawableFromResource(infoIcon, com.talvaro.R.drawable.ic_info_gray));
            this.rankIcon.setImageDrawable(getDrawableFromResource(rankIcon, com.talvaro.R.drawable.ic_rank_yellow));
            this.highScoreIcon.setImageDrawable(getDrawableFromResource(highScoreIcon, com.talvaro.R.drawable.high_score_white));
            this.shimmerLayout.setOnClickListener(this.shimmerClickListener);
        }
        // Applied together so the two rank views always switch in the same pass and never disagree
        // about rankVisible.
        if ((dirtyFlags & 0x610L) != 0) {
            this.topRankLayout.setVisibility(viewModelRankVisibleGetViewINVISIBLEViewVISIBLE);
            this.rankInfoLayout.setVisibility(viewModelRankVisibleGetViewVISIBLEViewGONE);
        }
        // INVISIBLE rather than GONE once the tournament has ended, so the refresh area keeps its
        // space in the layout.
        if ((dirtyFlags & 0x604L) != 0) {
            this.refreshLayout.setVisibility(viewModelTournamentEndedGetViewINVISIBLEViewVISIBLE);
        }
        // All three visibilities come from the tournamentEnded and displayMode pair and are
        // written in the same pass.
        if ((dirtyFlags & 0x624L) != 0) {
            this.endedText.setVisibility(endedTextVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
            this.statusText.setVisibility(statusTextVisibility);
        }
        // progressBar is VISIBLE only while isLoading is true, and GONE otherwise.
        if ((dirtyFlags & 0x601L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        // Writes the comma-suffixed game name. A null game writes "null,", not an empty text.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.gameNameText, viewModelGameNameWithComma);
        }
        // statusText's text can change here without its visibility changing, and the other way
        // round, since the two use different masks.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelHeaderText2);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, viewModelSubHeaderText2);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.tournamentNameText, viewModelTournamentName2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The sourceId is the number each OnClickListener was built with in the constructor: 1
        // info, 2 refresh, 3 action button, 4 shimmer, 5 to 8 the four share layouts. A click with
        // no view model set does nothing in every case.
        switch (sourceId) {
            case 1 : {
                GSRViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    try {
                        // Both ids must be non-zero. Otherwise the click is ignored, and the ids
                        // are passed on as their decimal strings.
                        if (viewModel2.gameId != 0 && viewModel2.tournamentId != 0) {
                            viewModel2.getNavigator().showResult(String.valueOf(viewModel2.gameId),
                                    String.valueOf(viewModel2.tournamentId), viewModel2.sourceName);
                        }
                    } catch (Throwable e) {}
                }
                break;
            }
            case 2 : {
                GSRViewModel viewModel2 = viewModel;
                // While getIsLoading() reports true, the click does nothing. This keeps a second
                // TIME_LEFT request from starting before the first one has been answered.
                if (viewModel2 != null && !viewModel2.getIsLoading().get()) {
                    // Loading is switched on and the error is cleared before the request is built,
                    // so the progress bar appears and the guard above blocks repeat taps at once.
                    viewModel2.setIsLoading(true);
                    viewModel2.setShowError(false);
                    TournamentDetailsRequest request = new TournamentDetailsRequest();
                    request.reqName = "TIME_LEFT";
                    request.tid = viewModel2.tournamentId;
                    CompositeDisposable compositeDisposable = viewModel2.getCompositeDisposable();
                    viewModel2.getDataManager();
                    // The request runs on the io scheduler and its result is delivered on the
                    // Android main thread. Success goes to TimeLeftConsumer and failure to
                    // ShowErrorConsumer. The subscription is added to the view model's
                    // CompositeDisposable so it can be disposed with the view model's others.
                    compositeDisposable.add(DataManager.fetchTimeLeft(request).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TimeLeftConsumer(viewModel2), new ShowErrorConsumer(viewModel2)));
                }
                break;
            }
            // The navigator is cast to TournamentActions. If it is another type, or goBack throws,
            // the Throwable is caught and the click has no effect.
            case 3 : {
                BaseViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    try {
                        ((TournamentActions) viewModel2.getNavigator()).goBack();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 4 : {
                GSRViewModel viewModel2 = viewModel;
                // This is the same TIME_LEFT request as refresh and uses the same loading guard,
                // but its results go to TimeLeftWarningConsumer and LoadingErrorConsumer instead.
                if (viewModel2 != null && !viewModel2.getIsLoading().get()) {
                    // As in case 2, loading is switched on before the request, so a refresh tap
                    // and a shimmer tap cannot both start a request while one is pending.
                    viewModel2.setIsLoading(true);
                    viewModel2.setShowError(false);
                    TournamentDetailsRequest request = new TournamentDetailsRequest();
                    request.reqName = "TIME_LEFT";
                    request.tid = viewModel2.tournamentId;
                    CompositeDisposable compositeDisposable = viewModel2.getCompositeDisposable();
                    viewModel2.getDataManager();
                    compositeDisposable.add(DataManager.fetchTimeLeft(request).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TimeLeftWarningConsumer(viewModel2), new LoadingErrorConsumer(viewModel2)));
                }
                break;
            }
            // Builds the argument as rulesText followed by screenTitle, with no separator between
            // them. A null value from either get() is appended by StringBuilder as the text
            // "null".
            case 5 : {
                GSRViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    viewModel2.getNavigator().showError(new StringBuilder()
                            .append(viewModel2.rulesText.get()).append(viewModel2.screenTitle.get()).toString());
                }
                break;
            }
            // Same pattern as case 5, with footerText in front of screenTitle. Any Throwable from
            // the getters or the navigator is caught, so the click then does nothing.
            case 6 : {
                GSRViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    try {
                        viewModel2.getNavigator().showImage(new StringBuilder()
                                .append(viewModel2.footerText.get()).append(viewModel2.screenTitle.get()).toString());
                    } catch (Throwable e) {}
                }
                break;
            }
            // Builds prizeText followed by screenTitle and passes it to showTitle. A failure is
            // caught as in case 6.
            case 7 : {
                GSRViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    try {
                        viewModel2.getNavigator().showTitle(new StringBuilder()
                                .append(viewModel2.prizeText.get()).append(viewModel2.screenTitle.get()).toString());
                    } catch (Throwable e) {}
                }
                break;
            }
            // Builds buttonText followed by screenTitle and passes it to showMessage. A failure is
            // caught as in case 6.
            case 8 : {
                GSRViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    try {
                        viewModel2.getNavigator().showMessage(new StringBuilder()
                                .append(viewModel2.buttonText.get()).append(viewModel2.screenTitle.get()).toString());
                    } catch (Throwable e) {}
                }
                break;
            }
            // A source id outside 1 to 8 is ignored.
            default:
                break;
        }
    }
    // dirty flags: bits 0-8 track the view model's observables, 0x200 the view model itself, 0x400 the static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
