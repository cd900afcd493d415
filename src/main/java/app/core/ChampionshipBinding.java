/*
 * Binds the all-championships screen layout to an AllChampionshipViewModel. The constructor
 * resolves 37 views, keeps the ones it needs and wires seven click callbacks, then invalidateAll
 * schedules the first pass. Five observables of the view model (ticker visibility, loading, empty
 * state, tournament list, error visibility) are registered in executeBindings under slots 0–4.
 * When one fires, onFieldChange sets that slot's bit in mDirtyFlags, and the next executeBindings
 * pass recomputes only the views that depend on it. A new view model (bit 32) re-reads every
 * observable, a full invalidate (bit 64) also reapplies listeners and drawables, and clicks come
 * back through _internalCallbackOnClick keyed by listener id.
 */
package app.core;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.all_championships.AllChampionshipViewModel;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;

import java.util.List;

public final class ChampionshipBinding extends ViewDataBinding implements OnClickListener.Listener  {

    /**
     * Maps layout view ids to slots 15–36 of the array returned by mapBindings; the views at slots
     * 0–14 are not listed here.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits: 1, 2, 4, 8 and 16 stand for observable slots 0–4 (ticker visibility,
     * loading, empty state, tournaments, error visibility), 32 for a new view model and 64 for a
     * full refresh, so 127 covers all seven. Read and written only inside synchronized(this); the
     * constructor's invalidateAll replaces the starting -1 with 64.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private ImageView backButton;
    @NonNull
    private CustomBoldTextView headerTitle;
    @NonNull
    private final LinearLayout highScoreCard;
    @NonNull
    private final LinearLayout ticketLayout;
    @NonNull
    private final LinearLayout emptyStateLayout;
    @NonNull
    private final ImageView winnerCrown;
    @NonNull
    private final LinearLayout noDataLayout;
    @NonNull
    private final ImageView sadImage;
    @NonNull
    private final Button retryButton;
    @NonNull
    public final CatProgressBar loader;
    @NonNull
    public final ProgressBar loadMoreProgress;
    @NonNull
    public final RecyclerView tickerList;
    @NonNull
    private RelativeLayout contentLayout;
    @NonNull
    private RelativeLayout championshipHeader;
    @NonNull
    public final LinearLayout loadMoreLayout;
    @NonNull
    private RelativeLayout topBar;
    @NonNull
    public final RecyclerView championshipRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private CustomBoldTextView appNameText;
    @NonNull
    private LinearLayout gameIconView;
    @NonNull
    public final CustomTextView gameNameText;
    @NonNull
    public final CustomTextView highScoreText;
    @NonNull
    public final CustomBoldTextView highScoreMessageText;
    @NonNull
    public final CustomTextView highScoreTitleText;
    @NonNull
    private RelativeLayout championshipList;
    @NonNull
    private CustomTextView statusText;
    @NonNull
    private LinearLayout container;
    @NonNull
    private CustomTextView loadMoreText;
    @NonNull
    public final CustomTextView tryAgainText;
    @NonNull
    private CustomBoldTextView refreshText;
    @NonNull
    private CustomTextView emptyStateText;
    @NonNull
    private CustomTextView shortcutButton;
    @NonNull
    private View triangleView;
    @NonNull
    public final ImageView gameLogo;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Set only through setVariable and may be null, in which case every observable reads as absent
     * and every click branch does nothing.
     */
    @Nullable
    private AllChampionshipViewModel viewModel;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given in the constructor;
     * that id, not the field name, decides which action runs.
     */
    @Nullable
    private final View.OnClickListener retryClickListener;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener helpClickListener;
    @Nullable
    private final View.OnClickListener titleClickListener;
    @Nullable
    private final View.OnClickListener highScoreClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener refreshClickListener;

    public ChampionshipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves five observable slots, matching the ids 0–4 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 5);
        // Resolves the views into an array indexed by slot, with slots 15–36 found through
        // VIEW_IDS; each cast below must match the view type in the layout or construction fails
        // with a ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 37, null, VIEW_IDS);
        this.championshipList = (RelativeLayout)bindings[26];
        this.container = (LinearLayout)bindings[31];
        this.banner = (ImageView)bindings[21];
        this.backButton = (ImageView)bindings[1];
        // Views at slots 0–14 have their tag cleared once found; the views taken through VIEW_IDS
        // are left as they are.
        this.backButton.setTag(null);
        this.gameLogo = (ImageView)bindings[34];
        this.gameIconView = (LinearLayout)bindings[33];
        this.headerTitle = (CustomBoldTextView)bindings[3];
        this.headerTitle.setTag(null);
        this.scrollView = (NestedScrollView)bindings[19];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.highScoreCard = (LinearLayout)bindings[13];
        this.highScoreCard.setTag(null);
        this.ticketLayout = (LinearLayout)bindings[2];
        this.ticketLayout.setTag(null);
        this.emptyStateLayout = (LinearLayout)bindings[5];
        this.emptyStateLayout.setTag(null);
        this.winnerCrown = (ImageView)bindings[6];
        this.winnerCrown.setTag(null);
        this.noDataLayout = (LinearLayout)bindings[7];
        this.noDataLayout.setTag(null);
        this.sadImage = (ImageView)bindings[8];
        this.sadImage.setTag(null);
        this.retryButton = (Button)bindings[9];
        this.retryButton.setTag(null);
        this.loader = (CatProgressBar)bindings[10];
        this.loader.setTag(null);
        this.loadMoreProgress = (ProgressBar)bindings[28];
        this.tickerList = (RecyclerView)bindings[36];
        this.contentLayout = (RelativeLayout)bindings[14];
        this.contentLayout.setTag(null);
        this.championshipHeader = (RelativeLayout)bindings[20];
        this.loadMoreLayout = (LinearLayout)bindings[27];
        this.topBar = (RelativeLayout)bindings[15];
        this.championshipRecycler = (RecyclerView)bindings[4];
        this.championshipRecycler.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout)bindings[18];
        this.appNameText = (CustomBoldTextView)bindings[16];
        this.gameNameText = (CustomTextView)bindings[22];
        this.highScoreText = (CustomTextView)bindings[23];
        this.highScoreMessageText = (CustomBoldTextView)bindings[24];
        this.highScoreTitleText = (CustomTextView)bindings[25];
        this.statusText = (CustomTextView)bindings[12];
        this.statusText.setTag(null);
        this.loadMoreText = (CustomTextView)bindings[29];
        this.tryAgainText = (CustomTextView)bindings[30];
        this.refreshText = (CustomBoldTextView)bindings[17];
        this.emptyStateText = (CustomTextView)bindings[11];
        this.emptyStateText.setTag(null);
        this.shortcutButton = (CustomTextView)bindings[32];
        this.triangleView = (View)bindings[35];
        this.setRootTag(root);
        // Ids select the branch in _internalCallbackOnClick: 1 closes the screen, 2 and 4 reload
        // tournaments, 3 opens how-to-play, 5 shares, 6 reports an issue and 7 creates a shortcut.
        this.retryClickListener = new OnClickListener(this, 4);
        this.shareClickListener = new OnClickListener(this, 5);
        this.helpClickListener = new OnClickListener(this, 2);
        this.titleClickListener = new OnClickListener(this, 3);
        this.highScoreClickListener = new OnClickListener(this, 7);
        this.backClickListener = new OnClickListener(this, 1);
        this.refreshClickListener = new OnClickListener(this, 6);
        // Must come last, because the rebind it requests reads every field assigned above.
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 64 is set, but every mask in executeBindings includes 64, so the next pass
            // re-reads all five observables and also reapplies listeners and drawables.
            this.mDirtyFlags = 64;
        }

        this.requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 3, taken as the view model; any other id returns false and changes
     * nothing. A value of another type throws ClassCastException before any flag is set.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.viewModel = (AllChampionshipViewModel)variable;
            synchronized(this) {
                // Bit 32 is part of every observable mask (97, 98, 100, 104, 112), so the next
                // pass re-registers all five slots against the new view model's observables.
                this.mDirtyFlags |= 32;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and the result tells whether a rebind is needed; slots outside 0–4
     * return false.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onFlag0Changed(fieldId);
                break;
            case 1:
                changed = this.onFlag1Changed(fieldId);
                break;
            case 2:
                changed = this.onFlag2Changed(fieldId);
                break;
            case 3:
                changed = this.onFlag3Changed(fieldId);
                break;
            case 4:
                changed = this.onFlag4Changed(fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Slot 0 (ticker visibility): only fieldId 0 counts and sets bit 1; any other field id is
     * ignored.
     */
    private boolean onFlag0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 (loading): same rule, sets bit 2.
     */
    private boolean onFlag1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 (empty state): same rule, sets bit 4.
     */
    private boolean onFlag2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 (tournament list): same rule, sets bit 8.
     */
    private boolean onFlag3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 (error visibility): same rule, sets bit 16.
     */
    private boolean onFlag4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits for another pass instead of being lost. For example, a tournament-list
     * change alone gives dirtyFlags = 8: only 8 & 104 is non-zero, so the list is re-read and
     * pushed to the adapter while every other view keeps its last value.
     */
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean viewModelTickerVisibleGet = false;
        int viewModelTickerVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelEmptyStateViewVISIBLEViewGONE = false;
        int viewModelEmptyStateViewVISIBLEViewGONE1 = 0;
        ObservableBoolean viewModelTickerVisible = null;
        boolean viewModelErrorVisible = false;
        int viewModelErrorVisibleViewGONEViewVISIBLE = 0;
        int viewModelErrorVisibleViewGONEViewVISIBLE1 = 0;
        AllChampionshipViewModel viewModel = this.viewModel;
        List viewModelTournamentsCastTo0 = null;
        ObservableBoolean viewModelIsLoading = null;
        ObservableBoolean viewModelEmptyState = null;
        ObservableList<Tournament> viewModelTournaments = null;
        ObservableBoolean viewModelErrorVisibleViewGONE = null;
        // Computes the new values, where 0 is View.VISIBLE and 8 is View.GONE. With a null view
        // model every observable stays null and reads as false, so content, loader, empty state
        // and error layout become GONE and the recycler VISIBLE.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                if (viewModel != null) {
                    viewModelTickerVisible = viewModel.tickerVisible;
                }

                // Re-registering whenever these inputs are dirty moves slot 0 onto the current
                // view model's observable; passing null clears the slot.
                this.updateRegistration(0, viewModelTickerVisible);
            }

            // Read even when mask 97 is clean. The observable is then still null and the value
            // false, but contentLayout is only updated under mask 97, so the value goes unused.
            if (viewModelTickerVisible != null) {
                viewModelTickerVisibleGet = viewModelTickerVisible.get();
            }

            if ((dirtyFlags & 97L) != 0L) {
                if (viewModelTickerVisibleGet) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            viewModelTickerVisibleViewVISIBLEViewGONE = viewModelTickerVisibleGet ? 0 : 8;
            if ((dirtyFlags & 98L) != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getIsLoading();
                }

                this.updateRegistration(1, viewModelIsLoading);
            }

            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }

            if ((dirtyFlags & 98L) != 0L) {
                if (viewModelIsLoadingGet) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? 0 : 8;
            if ((dirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.emptyState;
                }

                this.updateRegistration(2, viewModelEmptyState);
            }

            if (viewModelEmptyState != null) {
                viewModelEmptyStateViewVISIBLEViewGONE = viewModelEmptyState.get();
            }

            if ((dirtyFlags & 100L) != 0L) {
                if (viewModelEmptyStateViewVISIBLEViewGONE) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            viewModelEmptyStateViewVISIBLEViewGONE1 = viewModelEmptyStateViewVISIBLEViewGONE ? 0 : 8;
            if ((dirtyFlags & 104L) != 0L) {
                if (viewModel != null) {
                    viewModelTournaments = viewModel.tournaments;
                }

                this.updateRegistration(3, viewModelTournaments);
                // Kept as a raw List for the adapter's addAll; stays null when the view model or
                // its tournaments field is null.
                viewModelTournamentsCastTo0 = viewModelTournaments;
            }

            // Unlike the other observables, the error value is read and converted only inside its
            // own mask.
            if ((dirtyFlags & 112L) != 0L) {
                if (viewModel != null) {
                    viewModelErrorVisibleViewGONE = viewModel.errorVisible;
                }

                this.updateRegistration(4, viewModelErrorVisibleViewGONE);
                if (viewModelErrorVisibleViewGONE != null) {
                    viewModelErrorVisible = viewModelErrorVisibleViewGONE.get();
                }

                if ((dirtyFlags & 112L) != 0L) {
                    if (viewModelErrorVisible) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                // One flag yields two opposite values. When errorVisible is true the recycler gets
                // 8 (GONE) here and noDataLayout gets 0 (VISIBLE) below, and the reverse when it
                // is false.
                viewModelErrorVisibleViewGONEViewVISIBLE1 = viewModelErrorVisible ? 8 : 0;
                if ((dirtyFlags & 112L) != 0L) {
                    if (viewModelErrorVisible) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                viewModelErrorVisibleViewGONEViewVISIBLE = viewModelErrorVisible ? 0 : 8;
            }
        }

        // Only a full invalidate reattaches click listeners and sets the fixed drawables. A new
        // view model alone does not need this, since each click reads this.viewModel when it
        // happens.
        if ((dirtyFlags & 64L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.backButton.setImageDrawable(getDrawableFromResource(this.backButton, R.drawable.back_left_arrow));
            this.headerTitle.setOnClickListener(this.titleClickListener);
            this.highScoreCard.setOnClickListener(this.highScoreClickListener);
            this.ticketLayout.setOnClickListener(this.helpClickListener);
            this.winnerCrown.setImageDrawable(getDrawableFromResource(this.winnerCrown, R.drawable.winner_crown_white));
            this.sadImage.setImageDrawable(getDrawableFromResource(this.sadImage, R.drawable.sad));
            this.retryButton.setOnClickListener(this.retryClickListener);
            this.statusText.setOnClickListener(this.refreshClickListener);
            this.emptyStateText.setOnClickListener(this.shareClickListener);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.emptyStateLayout.setVisibility(viewModelEmptyStateViewVISIBLEViewGONE1);
        }

        if ((dirtyFlags & 112L) != 0L) {
            this.noDataLayout.setVisibility(viewModelErrorVisibleViewGONEViewVISIBLE);
            this.championshipRecycler.setVisibility(viewModelErrorVisibleViewGONEViewVISIBLE1);
        }

        if ((dirtyFlags & 98L) != 0L) {
            this.loader.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 97L) != 0L) {
            this.contentLayout.setVisibility(viewModelTickerVisibleViewVISIBLEViewGONE);
        }

        // Runs when the view model or its tournament list changes. Nothing happens if the recycler
        // has no adapter yet. An adapter of another type throws ClassCastException, which the
        // outer catch swallows, leaving the list as it was.
        if ((dirtyFlags & 104L) != 0L) {
            RecyclerView recyclerView=championshipRecycler;
            try {
                ChampionshipAdapter adapter = (ChampionshipAdapter) championshipRecycler.getAdapter();
                if(adapter!=null) {
                    // The adapter's list is emptied and refilled in place, and any running
                    // countdown is cancelled between the two steps; a failure while cancelling is
                    // ignored so the refill still happens.
                    adapter.tournaments.clear();
                    try {
                        if (adapter.countDownTimer != null) {
                            adapter.countDownTimer.cancel();
                        }
                    } catch (Throwable ignored) {
                    }
                    try {
                        // If the view model's list is null, addAll throws and the catch below only
                        // notifies, so the adapter shows an empty list.
                        adapter.tournaments.addAll(viewModelTournamentsCastTo0);
                        // The first complete load animates the list in; later loads refresh after a delay
                        if (adapter.viewModel.loadedCount == 0) {
                            // The animated first load requires a non-empty list whose last
                            // tournament has a null highScore. Otherwise loadedCount stays 0 and
                            // this pass makes no notify call, so the next pass tries the same
                            // check again.
                            if (viewModelTournamentsCastTo0.size()>0&&((Tournament) viewModelTournamentsCastTo0.get(viewModelTournamentsCastTo0.size() - 1)).highScore == null) {
                                adapter.viewModel.loadedCount = 1;
                                Context context=recyclerView.getContext();
                                LayoutAnimationController controller =
                                        AnimationUtils.loadLayoutAnimation
                                                (context, R.anim.layout_animation_from_bottom);
                                recyclerView.setLayoutAnimation(controller);
                                adapter.notifyDataSetChanged();
                                // scrollToTop fires only when pageNumber is 1, both here and
                                // in the branch for later loads.
                                if (adapter.viewModel.pageNumber == 1) {
                                    adapter.viewModel.getNavigator().scrollToTop();
                                }
                                // The adapter itself is the Runnable, run 500 ms later on its
                                // handler.
                                adapter.handler.postDelayed(adapter, 500L);
                            }
                        } else if (adapter.viewModel.loadedCount == 1) {
                            // With loadedCount 1 the refresh is left to the posted runnable, and
                            // nothing is notified immediately.
                            adapter.handler.postDelayed(new ChampionshipAdapterRunnable(adapter), 500L);
                        } else {
                            // Any other loadedCount value refreshes at once.
                            adapter.notifyDataSetChanged();
                            if (adapter.viewModel.pageNumber == 1) {
                                adapter.viewModel.getNavigator().scrollToTop();
                            }
                        }
                    } catch (Throwable ignored) {
                        // A failure after the list was touched still notifies, so the recycler
                        // matches whatever the adapter's list now holds.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception ex){}
        }
    }

    /**
     * Dispatches the ids assigned in the constructor. Every branch does nothing when viewModel is
     * null, and branches 2, 3 and 4 also swallow exceptions thrown by the navigator or the reload.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        boolean viewModelNotNull;
        AllChampionshipViewModel model;
        switch(sourceId) {
            // Back button: closes the screen through the navigator cast to
            // AllChampionshipNavigator; this branch catches nothing, so a navigator of another
            // type throws out of the click.
            case 1:
                viewModelNotNull = this.viewModel != null;
                if(viewModelNotNull) {
                    ((AllChampionshipNavigator)this.viewModel.getNavigator()).closeScreen();
                }
                break;
            // ticketLayout: clears the loading state and hides the loader before reloading
            // tournaments for the current gameId.
            case 2:
                viewModelNotNull = this.viewModel != null;
                if(viewModelNotNull) {
                    model = this.viewModel;

                    try {
                        model.getNavigator().setLoadingState(false);
                        model.getNavigator().hideLoader();
                        model.loadTournaments(model.gameId);
                    } catch (Throwable ignored) {
                    }
                }
                break;
            // headerTitle: opens the how-to-play screen.
            case 3:
                viewModelNotNull = this.viewModel != null;
                if(viewModelNotNull) {
                    try {
                        ((AllChampionshipNavigator)viewModel.getNavigator()).openHowToPlay();

                    } catch (Exception ex){

                    }
                }
                break;
            // retryButton: reloads first and then hides the loader, the reverse of the order used
            // for id 2.
            case 4:
                viewModelNotNull = this.viewModel != null;
                if(viewModelNotNull) {
                    model = this.viewModel;

                    try {
                        model.loadTournaments(model.gameId);
                        model.getNavigator().hideLoader();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            // emptyStateText: shares only when gameShareText is non-null and non-empty.
            case 5:
                viewModelNotNull = this.viewModel != null;
                if(viewModelNotNull&&viewModel.gameShareText!=null&&!viewModel.gameShareText.isEmpty()) {
                    viewModel.getNavigator().shareGamePreview(viewModel.gameShareText);
                }
                break;
            // statusText: reports an issue under the game's name, only when a game is loaded and
            // its name is non-empty.
            case 6:
                viewModelNotNull = this.viewModel != null;
                if(viewModelNotNull&&viewModel.game!=null&&!viewModel.game.name.isEmpty()) {
                    viewModel.getNavigator().reportIssue(viewModel.game.name);
                }
                break;
            // highScoreCard: creates a shortcut from the game's name and id, under the same game
            // check as id 6.
            case 7:
                viewModelNotNull = this.viewModel != null;
                if(viewModelNotNull&&viewModel.game!=null&&!viewModel.game.name.isEmpty()) {
                    viewModel.getNavigator().createShortcut(viewModel.game.name,viewModel.game.id);
                }
                break;
        }
    }

    static {
        // Filled once at class load. The constructor's mapBindings call reads this table, so it
        // must be complete before any instance is built.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_top_bar, 15);
        VIEW_IDS.put(R.id.tv_app_name, 16);
        VIEW_IDS.put(R.id.tv_refresh, 17);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 18);
        VIEW_IDS.put(R.id.mNestedScrollView, 19);
        VIEW_IDS.put(R.id.rl_champ_header, 20);
        VIEW_IDS.put(R.id.ivBanner, 21);
        VIEW_IDS.put(R.id.tv_game_name, 22);
        VIEW_IDS.put(R.id.tvHighScore, 23);
        VIEW_IDS.put(R.id.tvHighScoreMsg, 24);
        VIEW_IDS.put(R.id.tvHighScoretitle, 25);
        VIEW_IDS.put(R.id.championship_list, 26);
        VIEW_IDS.put(R.id.rl_load_more, 27);
        VIEW_IDS.put(R.id.progress_load_more, 28);
        VIEW_IDS.put(R.id.tv_load_more, 29);
        VIEW_IDS.put(R.id.tv_more_try_again, 30);
        VIEW_IDS.put(R.id.container, 31);
        VIEW_IDS.put(R.id.tvShortcutBtn, 32);
        VIEW_IDS.put(R.id.ll_game_icon_view, 33);
        VIEW_IDS.put(R.id.iv_game_logo, 34);
        VIEW_IDS.put(R.id.view_trangle, 35);
        VIEW_IDS.put(R.id.recyclerViewTicker, 36);
    }
}
