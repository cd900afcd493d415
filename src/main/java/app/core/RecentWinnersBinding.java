/*
 * Binds a RecentWinnerViewModel to the recent winners layout. The model's observable game field
 * supplies the game image and name, and its winners list goes into a RecyclerView. setVariable,
 * changes to either observed field and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock, then updates only the views
 * whose inputs are marked. Reading each observable there also registers it through
 * updateRegistration, which is how its later changes reach onFieldChange.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.WinnersResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.recent_winner.RecentWinnerViewModel;

/**
 * <p> Binding class for the recent winners layout (game header and winners list).
 */
public final class RecentWinnersBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 and 6. The constructor reads slots 0 to 6 from the same array of
        // 7.
        sViewsWithIds.put(R.id.rl_top_card, 5);
        sViewsWithIds.put(R.id.tv_recent_winner, 6);
    }

    @Nullable
    private RecentWinnerViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private ImageView ivGame;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivClose;
    @NonNull
    private RelativeLayout rlTopCard;
    @NonNull
    private CustomBoldTextView tvGameName;
    @NonNull
    private CustomTextView tvRecentWinner;
    /**
     * Bit 0x1 marks the winners list, 0x2 the game field, 0x4 a new view model and 0x8 a full
     * invalidation. The initial -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RecentWinnersBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        // Two observable local fields are declared: index 0 for the winners list and index 1 for
        // the game field, as routed in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.ivGame = (ImageView) bindings[2];
        this.ivGame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.rlTopCard = (RelativeLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.tvGameName = (CustomBoldTextView) bindings[3];
        this.tvGameName.setTag(null);
        this.tvRecentWinner = (CustomTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Only the full-invalidation bit is set. The masks 0xD and 0xE in executeBindings both
            // include 0x8, so every view is still refreshed.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {

        boolean variableSet = true;
        switch (variableId) {

            // Storing the model sets bit 0x4, notifies listeners and requests a rebind. Any other
            // id stores nothing and returns false.
            case 46: {

                this.viewModel = (RecentWinnerViewModel) variable;
                synchronized (this) {

                    this.mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(46);
                super.requestRebind();
                break;
            }
            default: {

                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch (localFieldId) {

            // localFieldId is the index given to updateRegistration in executeBindings: 0 for
            // winners and 1 for game. Any other index returns false.
            case 0: {

                return onWinnersChanged(fieldId);
            }
            case 1: {

                return onGameChanged(fieldId);
            }
        }
        return false;
    }

    private boolean onWinnersChanged(final int fieldId) {

        switch (fieldId) {

            // Only fieldId 0 marks the list dirty; any other field id is ignored and returns
            // false.
            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onGameChanged(final int fieldId) {

        switch (fieldId) {

            // Follows the same rule as onWinnersChanged, but sets bit 0x2 for the game field.
            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        final long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during the view
        // updates sets fresh bits and requests another pass instead of being wiped out.
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String gameImage;
        final ObservableField<GamesResponse.Game> game;
        final ObservableArrayList<WinnersResponse.Winner> winners;
        final String gameName;
        final RecentWinnerViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xFL) != 0x0L) {

            // 0xD covers winners, view model and full invalidation. Example: if only the game
            // field changed, flags are 0x2, and 0x2 & 0xD is 0, so winners stays null and the list
            // is not rebound. Meanwhile 0x2 & 0xE is nonzero, so the game is re-read.
            if ((dirtyFlags & 0xDL) != 0x0L) {

                // updateRegistration runs even with a null list, so slot 0 follows whatever the
                // current model provides.
                winners = viewModel != null ? viewModel.winners : null;
                updateRegistration(0, winners);
            } else {

                winners = null;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {

                game = viewModel != null ? viewModel.game : null;
                updateRegistration(1, game);
                // A missing model, field or game gives a null image and name, and those nulls are
                // still applied to the views below.
                final GamesResponse.Game gameGet = game != null ? game.get() : null;
                if (gameGet != null) {

                    gameImage = gameGet.image;
                    gameName = gameGet.name;
                } else {

                    gameImage = null;
                    gameName = null;
                }
            } else {

                gameImage = null;
                gameName = null;
            }
        } else {

            gameImage = null;
            gameName = null;
            game = null;
            winners = null;
        }
        // This uses the same 0xE mask as the read above, so the views only receive values that
        // were actually computed.
        if ((dirtyFlags & 0xEL) != 0x0L) {

            BindingAdapters.loadImage(this.ivGame, gameImage);
            TextViewBindingAdapter.setText(this.tvGameName, gameName);
        }
        // The close drawable has no data input, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0x0L) {

            this.ivClose.setImageDrawable(getDrawableFromResource(this.ivClose, R.drawable.close_back));
        }
        // This uses the same 0xD mask as the read, so the list is bound only when winners was
        // actually looked up.
        if ((dirtyFlags & 0xDL) != 0x0L) {

            BindingAdapters.bindWinners(this.recyclerView, winners);
        }
    }
}
