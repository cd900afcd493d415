/*
 * Binds one ranking-screen layout to an AllRankViewModel: the constructor looks up 30 views, five
 * observable fields of the model are watched, and their values become view visibilities and the
 * contents of a RecyclerView adapter. setVariable and onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates just the views whose inputs are marked. The back and retry buttons report clicks
 * through _internalCallbackOnClick, which forwards them to the model. invalidateAll must have run
 * once, as the constructor does, so the first pass sets the listeners, the drawable and every
 * visibility.
 */
package app.core;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.AllRankResponse;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.leaderboard.AllRankViewModel;
import com.talvaro.utils.CoinTextView;

/**
 * Implements the callback interface so both listeners built in the constructor hand each click
 * back to this object with their source id, 1 or 2.
 */
public final class AllRankBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps the layout ids of the views at slots 10 through 29 of the array that mapBindings fills;
     * slots 0 through 9 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.headerName, 10);
        sViewsWithIds.put(com.talvaro.R.id.tv_current_rank, 11);
        sViewsWithIds.put(com.talvaro.R.id.ll_game_rank, 12);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_rank, 13);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_player, 14);
        sViewsWithIds.put(com.talvaro.R.id.tv_high_score, 15);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_win, 16);
        sViewsWithIds.put(com.talvaro.R.id.rl_you_new, 17);
        sViewsWithIds.put(com.talvaro.R.id.tv_rank_number_pre_new, 18);
        sViewsWithIds.put(com.talvaro.R.id.rl_img_you, 19);
        sViewsWithIds.put(com.talvaro.R.id.iv_winner_pre_new, 20);
        sViewsWithIds.put(com.talvaro.R.id.tv_pre_winner_new, 21);
        sViewsWithIds.put(com.talvaro.R.id.rl_score_text, 22);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_score_pre_new, 23);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_score_pre_value, 24);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_win_amt_new, 25);
        sViewsWithIds.put(com.talvaro.R.id.rl_play_new_game, 26);
        sViewsWithIds.put(com.talvaro.R.id.tv_winner_soon, 27);
        sViewsWithIds.put(com.talvaro.R.id.rl_play_new_game_button, 28);
        sViewsWithIds.put(com.talvaro.R.id.tv_play_new_game, 29);
    }
    // views
    @NonNull
    public final com.talvaro.ui.custom.catloader.CatProgressBar catLoader;
    @NonNull
    public final com.talvaro.ui.custom.CustomBoldTextView headerName;
    @NonNull
    public final android.widget.ImageView winnerImage;
    @NonNull
    private LinearLayout backButtonLayout;
    @NonNull
    private LinearLayout gameRankLayout;
    @NonNull
    private final RelativeLayout loadingContainer;
    @NonNull
    private final CustomMediumTextView statusText;
    @NonNull
    private final LinearLayout playerLayout;
    @NonNull
    private final Button retryButton;
    @NonNull
    private RelativeLayout youRankLayout;
    @NonNull
    public final RelativeLayout playNewGameLayout;
    @NonNull
    public final RelativeLayout playNewGameButtonLayout;
    @NonNull
    private RelativeLayout scoreTextLayout;
    @NonNull
    public final RelativeLayout youNewLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rankList;
    @NonNull
    private ProgressBar progressBar;
    @NonNull
    public final CustomMediumTextView currentRankText;
    @NonNull
    public final CustomMediumTextView gameScoreText;
    @NonNull
    public final CustomMediumTextView gameScoreValue;
    @NonNull
    public final CoinTextView gameWinAmount;
    @NonNull
    private CustomMediumTextView highScoreText;
    @NonNull
    public final CoinTextView playNewGameText;
    @NonNull
    private CustomMediumTextView preWinnerText;
    @NonNull
    public final CustomMediumTextView rankNumberPreText;
    @NonNull
    private CustomMediumTextView playerTitleText;
    @NonNull
    private final ImageView sadImage;
    @NonNull
    private CustomMediumTextView rankTitleText;
    @NonNull
    public final CustomMediumTextView winTitleText;
    @NonNull
    public final CustomMediumTextView winnerSoonText;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private AllRankViewModel viewModel;
    /**
     * Created in the constructor with source id 1 and set on backButtonLayout during the first
     * full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Source id 2; set on retryButton during the first full pass, and its clicks end in the
     * model's refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;

    public AllRankBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 5, is the number of observable slots this binding can watch; slots 0
        // to 4 match the cases in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 5);
        // mapBindings returns 30 entries, one per view slot; the casts below assume each slot
        // holds the view type of the layout, so a changed layout fails here with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, null, sViewsWithIds);
        this.headerName = (com.talvaro.ui.custom.CustomBoldTextView) bindings[10];
        this.winnerImage = (android.widget.ImageView) bindings[20];
        this.backButtonLayout = (android.widget.LinearLayout) bindings[1];
        // Views at slots 0 to 9 get their tag cleared after lookup, while the id-mapped views at
        // slots 10 to 29 keep theirs.
        this.backButtonLayout.setTag(null);
        this.gameRankLayout = (android.widget.LinearLayout) bindings[12];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (android.widget.RelativeLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.statusText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[4];
        this.statusText.setTag(null);
        this.playerLayout = (android.widget.LinearLayout) bindings[7];
        this.playerLayout.setTag(null);
        this.sadImage = (android.widget.ImageView) bindings[8];
        this.sadImage.setTag(null);
        this.retryButton = (android.widget.Button) bindings[9];
        this.retryButton.setTag(null);
        this.catLoader = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[6];
        this.catLoader.setTag(null);
        this.youRankLayout = (android.widget.RelativeLayout) bindings[19];
        this.playNewGameLayout = (android.widget.RelativeLayout) bindings[26];
        this.playNewGameButtonLayout = (android.widget.RelativeLayout) bindings[28];
        this.scoreTextLayout = (android.widget.RelativeLayout) bindings[22];
        this.youNewLayout = (android.widget.RelativeLayout) bindings[17];
        this.rankList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rankList.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.currentRankText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[11];
        this.gameScoreText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[23];
        this.gameScoreValue = (com.talvaro.ui.custom.CustomMediumTextView) bindings[24];
        this.gameWinAmount = (com.talvaro.utils.CoinTextView) bindings[25];
        this.highScoreText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[15];
        this.playNewGameText = (com.talvaro.utils.CoinTextView) bindings[29];
        this.preWinnerText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[21];
        this.rankNumberPreText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[18];
        this.playerTitleText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[14];
        this.rankTitleText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[13];
        this.winTitleText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[16];
        this.winnerSoonText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[27];
        // Marks the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        retryClickListener = new OnClickListener(this, 2);
        // Called last so the first executeBindings pass sees every view field and both listeners
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this one bit already makes the next pass refresh every view and re-read every
                // observable.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model. Bit 0x20, like 0x40, falls inside every mask, so a new
        // model re-reads all five observables and re-registers their listeners. A null model is
        // accepted and leads to the defaults traced in executeBindings.
        if (5 == variableId) {
            this.viewModel = (AllRankViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            // Other variable ids are refused, and the false result tells the caller this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 ranks, 1 isPlayerVisible, 2
        // isEmptyState, 3 isDetailsLoading, 4 the loading flag. A true result signals that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRanks(fieldId);
            case 1 :
                return onChangeViewModelIsPlayerVisible(fieldId);
            case 2 :
                return onChangeViewModelIsEmpty(fieldId);
            case 3 :
                return onChangeViewModelIsDetailsLoading(fieldId);
            case 4 :
                return onChangeViewModelIsLoading(fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelRanks(int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit. The four
        // handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<AllRankResponse.AllRank> viewModelRanks = null;
        int viewModelIsEmptyVisibility = 0;
        ObservableBoolean viewModelIsPlayerVisible = null;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        // With a null model every observable stays null and every get() is taken as false. The
        // status text, player layout, cat loader and details progress bar then get visibility 8
        // (GONE), the loading container gets 0 (VISIBLE), and the adapter list is emptied.
        AllRankViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGet;
        int viewModelIsDetailsLoadingVisibility;
        int viewModelIsPlayerVisibleVisibility;
        int viewModelIsLoadingVisibility;
        boolean viewModelIsPlayerVisibleGet;

        // 0x7f covers the five observable bits plus 0x20 and 0x40; each block below reads an
        // observable only when its own bit or one of those two is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.ranks
                if (viewModel != null) {
                    viewModelRanks = viewModel.ranks;
                }
                // Moves the slot 0 listener onto the list read now, so a list object replaced in
                // the model is watched in place of the old one.
                updateRegistration(0, viewModelRanks);
            } else {
                viewModelRanks = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.isPlayerVisible
                if (viewModel != null) {
                    viewModelIsPlayerVisible = viewModel.isPlayerVisible;
                } else {
                    viewModelIsPlayerVisible = null;
                }
                updateRegistration(1, viewModelIsPlayerVisible);
                if (viewModelIsPlayerVisible != null) {
                    // read viewModel.isPlayerVisible.get()
                    viewModelIsPlayerVisibleGet = viewModelIsPlayerVisible.get();
                } else {
                    viewModelIsPlayerVisibleGet = false;
                }
                // Bits from 0x80 upward record which way a condition went: 0x200/0x400 for
                // isPlayerVisible false/true, 0x2000/0x4000 for isDetailsLoading, 0x8000/0x10000
                // for isEmptyState, 0x80/0x100 and 0x800/0x1000 for the loading flag,
                // 0x80000/0x100000 for loading-or-empty, and 0x20000/0x40000 for the container
                // condition.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsPlayerVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isPlayerVisible.get() ? 0 : 8
                viewModelIsPlayerVisibleVisibility = viewModelIsPlayerVisibleGet ? 0 : 8;
            } else {
                // This visibility is never applied, since playerLayout is updated only under the
                // same 0x62 mask; the false get result is replaced at the 0x80000 step whenever
                // the container still depends on it.
                viewModelIsPlayerVisibleVisibility = 0;
                viewModelIsPlayerVisibleGet = false;
                viewModelIsPlayerVisible = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.isEmpty
                if (viewModel != null) {
                    // The model field read is isEmptyState; through slot 2 it drives both the
                    // status text and the loading container.
                    viewModelIsEmpty = viewModel.isEmptyState;
                } else {
                    viewModelIsEmpty = null;
                }
                updateRegistration(2, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsEmptyGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isEmpty.get() ? 0 : 8
                viewModelIsEmptyVisibility = viewModelIsEmptyGet ? 0 : 8;
            } else {
                viewModelIsEmptyGet = false;
                viewModelIsEmptyVisibility = 0;
            }
            // isDetailsLoading affects only the details ProgressBar, so its mask 0x68 leaves out
            // every other observable bit.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.isDetailsLoading
                ObservableBoolean viewModelIsDetailsLoading;
                if (viewModel != null) {
                    viewModelIsDetailsLoading = viewModel.isDetailsLoading;
                } else {
                    viewModelIsDetailsLoading = null;
                }
                updateRegistration(3, viewModelIsDetailsLoading);
                boolean viewModelIsDetailsLoadingGet;
                if (viewModelIsDetailsLoading != null) {
                    // read viewModel.isDetailsLoading.get()
                    viewModelIsDetailsLoadingGet = viewModelIsDetailsLoading.get();
                } else {
                    viewModelIsDetailsLoadingGet = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsDetailsLoadingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.isDetailsLoading.get() ? 0 : 8
                viewModelIsDetailsLoadingVisibility = viewModelIsDetailsLoadingGet ? 0 : 8;
            } else {
                viewModelIsDetailsLoadingVisibility = 0;
            }
            // The loading flag is read for 0x76, wider than its own 0x70, because the loading
            // container depends on it too; it comes from the getIsLoading() getter, not from a
            // field.
            if ((dirtyFlags & 0x76L) != 0) {
                // read viewModel.isLoading
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getIsLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(4, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x76L) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: when only isEmptyState changes (bit 0x4), this test fails, the
                // visibility stays a placeholder 0 and catLoader is not touched, while the loading
                // flag was still read for the container.
                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.isLoading.get() ? 0 : 8
                    viewModelIsLoadingVisibility = viewModelIsLoadingGet ? 0 : 8;
                } else {
                    viewModelIsLoadingVisibility = 0;
                }
            } else {
                viewModelIsLoadingGet = false;
                viewModelIsLoadingVisibility = 0;
            }
        } else {
            // No watched input is marked, so these values are placeholders and the guarded updates
            // below do not use them.
            viewModelIsEmptyGet = false;
            viewModelIsLoadingGet = false;
            viewModelIsPlayerVisibleVisibility = 0;
            viewModelIsLoadingVisibility = 0;
            viewModelIsDetailsLoadingVisibility = 0;
            viewModelRanks = null;
            viewModelIsEmpty = null;
            viewModelIsPlayerVisibleGet = false;
        }
        // not loading: isEmpty decides the loading container too
        if ((dirtyFlags & 0x800L) != 0) {
            // Bit 0x800 means the loading flag is false, so isEmptyState decides the next step. It
            // is read again here because the 0x64 block may have been skipped, for example when
            // only isPlayerVisible changed.
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmptyState;
            }
            updateRegistration(2, viewModelIsEmpty);
            if (viewModelIsEmpty != null) {
                viewModelIsEmptyGet = viewModelIsEmpty.get();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelIsEmptyGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // from here viewModelIsEmptyGet holds isLoading || isEmpty
        if ((dirtyFlags & 0x76L) != 0) {
            // Example: a true loading flag makes this true at once, even if isEmptyState was never
            // read; a false one keeps the isEmptyState value read at the 0x800 step.
            if (viewModelIsLoadingGet) {
                viewModelIsEmptyGet = true;
            }
            if ((dirtyFlags & 0x76L) != 0) {
                if (viewModelIsEmptyGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        } else {
            viewModelIsEmptyGet = false;
        }
        // neither loading nor empty: isPlayerVisible decides the loading container
        if ((dirtyFlags & 0x80000L) != 0) {
            // Bit 0x80000 is set only when loading and empty were both false, so isPlayerVisible
            // is read and registered just in that case; otherwise the container is already hidden.
            if (viewModel != null) {
                viewModelIsPlayerVisible = viewModel.isPlayerVisible;
            }
            updateRegistration(1, viewModelIsPlayerVisible);
            if (viewModelIsPlayerVisible != null) {
                viewModelIsPlayerVisibleGet = viewModelIsPlayerVisible.get();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelIsPlayerVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // the loading container is hidden while loading, empty or showing the player
        int loadingContainerVisibility;
        if ((dirtyFlags & 0x76L) != 0) {
            if (viewModelIsEmptyGet) {
                viewModelIsPlayerVisibleGet = true;
            }
            if ((dirtyFlags & 0x76L) != 0) {
                if (viewModelIsPlayerVisibleGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: loading false, isEmptyState false and
            // isPlayerVisible true gives 8; all three false gives 0.
            loadingContainerVisibility = viewModelIsPlayerVisibleGet ? 8 : 0;
        } else {
            loadingContainerVisibility = 0;
        }

        // Bit 0x40 comes only from invalidateAll, so the two click listeners and the sad drawable
        // are set on the first pass and after each full invalidation, not on a model change alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButtonLayout.setOnClickListener(backClickListener);
            this.sadImage.setImageDrawable(getDrawableFromResource(this.sadImage, com.talvaro.R.drawable.sad));
            this.retryButton.setOnClickListener(retryClickListener);
        }
        // Each setVisibility call is guarded by the same mask used to compute its value, so a view
        // is touched only when one of its inputs, the model or a full invalidation is marked.
        if ((dirtyFlags & 0x76L) != 0) {
            this.loadingContainer.setVisibility(loadingContainerVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.statusText.setVisibility(viewModelIsEmptyVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.playerLayout.setVisibility(viewModelIsPlayerVisibleVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.catLoader.setVisibility(viewModelIsLoadingVisibility);
        }
        // The list is synced whenever ranks, the model or everything is marked. Any exception
        // inside is swallowed, including a ClassCastException when the adapter is not a
        // RankAdapter.
        if ((dirtyFlags & 0x61L) != 0) {
            RecyclerView view = this.rankList;
            try {
                RankAdapter adapter = (RankAdapter) view.getAdapter();
                if (adapter != null) {
                    // An empty adapter list is taken as the first fill, so the bottom-up layout
                    // animation is attached before the items arrive and later updates skip it.
                    // Example: a first pass with 10 ranks animates all 10 in; a later pass with 12
                    // just replaces them.
                    if (adapter.ranks.size() == 0) {
                        // animate only when the list is filled for the first time
                        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(),
                                com.talvaro.R.anim.layout_animation_from_bottom));
                        // The adapter keeps its own list, which is cleared and refilled with the
                        // model's items; a null ranks value leaves it empty.
                        adapter.ranks.clear();
                        if (viewModelRanks != null) {
                            adapter.ranks.addAll(viewModelRanks);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.ranks.clear();
                        if (viewModelRanks != null) {
                            adapter.ranks.addAll(viewModelRanks);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                // a failed list update is ignored
            }
        }
        // Only the details ProgressBar depends on isDetailsLoading, and it is the last view
        // updated in the pass.
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressBar.setVisibility(viewModelIsDetailsLoadingVisibility);
        }
    }

    /**
     * Receives clicks from both listeners: source id 1 is the back button layout and 2 is the
     * retry button. The model is read once into a local, and a click with no model set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AllRankViewModel viewModel = this.viewModel;



        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The back click is passed to the model's navigator as hideLoading; this
                    // binding does nothing more for it.
                    viewModel.getNavigator().hideLoading();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Retry asks the model to refresh; any resulting change in the loading, empty
                    // or player flags reaches the views through the observable slots.
                    viewModel.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
