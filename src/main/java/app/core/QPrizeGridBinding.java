/*
 * Binds a prize-grid layout to a QPrizeGridViewModel. The constructor collects the layout's views
 * into fields, setVariable stores the view model, and executeBindings copies the view model's
 * observable ranks list into the RecyclerView's RanksAdapter and sets three click listeners. Bits
 * in mDirtyFlags record what changed (the ranks list, the view model, or everything) and are
 * guarded by this object's lock; executeBindings reads and clears them in one step. Clicks come
 * back through _internalCallbackOnClick, which maps each listener's id to a navigator call on the
 * view model current at click time.
 */
package app.core;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.talvaro.data.model.responses.RanksDetail;
import com.talvaro.ui.qp_quiz.qp_champ_detail.prize_grid.QPrizeGridViewModel;

public final class QPrizeGridBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 6 to 17 of the bindings array; slots 0 to 5 are filled from the
        // layout's binding tags instead, for example custom_play_btn lands in slot 15 and becomes
        // customPlayButton.
        sViewsWithIds.put(com.talvaro.R.id.fl_prize_hader, 6);
        sViewsWithIds.put(com.talvaro.R.id.header_eligibility, 7);
        sViewsWithIds.put(com.talvaro.R.id.ll_bottom_view, 8);
        sViewsWithIds.put(com.talvaro.R.id.sub_text_one, 9);
        sViewsWithIds.put(com.talvaro.R.id.ll_time_left, 10);
        sViewsWithIds.put(com.talvaro.R.id.sub_text_two, 11);
        sViewsWithIds.put(com.talvaro.R.id.ll_progress_bar, 12);
        sViewsWithIds.put(com.talvaro.R.id.pb_horizontal, 13);
        sViewsWithIds.put(com.talvaro.R.id.start_play, 14);
        sViewsWithIds.put(com.talvaro.R.id.custom_play_btn, 15);
        sViewsWithIds.put(com.talvaro.R.id.tv_register, 16);
        sViewsWithIds.put(com.talvaro.R.id.small_pb, 17);
    }

    @NonNull
    public final android.widget.LinearLayout customPlayButton;
    @Nullable
    private QPrizeGridViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private final View.OnClickListener mCallback33;
    @NonNull
    private android.widget.LinearLayout prizeHeaderLayout;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView headerEligibilityText;
    @NonNull
    private android.widget.ImageView playIcon;
    @NonNull
    private android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout rankingDetailsLayout;
    @NonNull
    public final android.widget.LinearLayout progressBarLayout;
    @NonNull
    public final android.widget.LinearLayout joinLayout;
    @NonNull
    public final android.widget.LinearLayout timeLeftLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar horizontalProgressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView ranksRecyclerView;
    @NonNull
    public final android.widget.ProgressBar smallProgressBar;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final com.talvaro.ui.custom.CustomMediumTextView subTextOne;
    @NonNull
    public final com.talvaro.ui.custom.CustomBoldTextView subTextTwo;
    @NonNull
    public final android.support.v7.widget.CardView playCard;
    @NonNull
    public final com.talvaro.utils.CoinTextView coinText;
    /**
     * Bit 0x1 means the ranks list changed, 0x2 means a new view model was set, and 0x4 means a
     * full rebind; the constructor's invalidateAll overwrites the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QPrizeGridBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 reserves one observed-field slot, which executeBindings uses as
        // slot 0 for the ranks list.
        super(bindingComponent, root, 1);
        // Collects 18 views into an array indexed by slot, so each cast below depends on the slot
        // numbers in sViewsWithIds and in the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, null, sViewsWithIds);
        this.customPlayButton = (android.widget.LinearLayout) bindings[15];
        this.prizeHeaderLayout = (android.widget.LinearLayout) bindings[6];
        this.headerEligibilityText = (com.talvaro.ui.custom.CustomTextView) bindings[7];
        this.playIcon = (android.widget.ImageView) bindings[5];
        // Views taken by tag have the tag cleared once they are captured.
        this.playIcon.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.rankingDetailsLayout = (android.widget.LinearLayout) bindings[3];
        this.rankingDetailsLayout.setTag(null);
        this.progressBarLayout = (android.widget.LinearLayout) bindings[12];
        this.joinLayout = (android.widget.LinearLayout) bindings[4];
        this.joinLayout.setTag(null);
        this.timeLeftLayout = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.horizontalProgressBar = (android.widget.ProgressBar) bindings[13];
        this.ranksRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.ranksRecyclerView.setTag(null);
        this.smallProgressBar = (android.widget.ProgressBar) bindings[17];
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[14];
        this.subTextOne = (com.talvaro.ui.custom.CustomMediumTextView) bindings[9];
        this.subTextTwo = (com.talvaro.ui.custom.CustomBoldTextView) bindings[11];
        this.playCard = (android.support.v7.widget.CardView) bindings[2];
        this.playCard.setTag(null);
        this.coinText = (com.talvaro.utils.CoinTextView) bindings[16];
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is the
        // play card, 2 is the ranking details layout, 3 is the join layout.
        mCallback32 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit, which also covers
                // the ranks and view-model work because executeBindings tests with the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 58 is accepted; any other id returns false so the caller knows this
            // binding did not take the value.
            if (58 == variableId) {
                this.mViewModel = (QPrizeGridViewModel) variable;
                synchronized(this) {
                    // Marks the view-model bit so the next executeBindings re-reads ranks from the
                    // new view model.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(58);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the ranks list registered in executeBindings, is observed; any
                // other slot reports no change.
                return onChangeViewModelRanks(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRanks(int fieldId) {
        // A change with fieldId 0 sets the ranks bit; returning true tells the base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // binding sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<RanksDetail> viewModelRanks = null;
        QPrizeGridViewModel viewModel = mViewModel;
        // With no view model, viewModelRanks stays null, so the registration below drops any
        // listener on a previous list.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ranks
                    viewModelRanks = viewModel.ranks;
                }
                // Registering the list in slot 0 makes later changes to it call onFieldChange(0,
                // ...), which marks the ranks bit.
                updateRegistration(0, viewModelRanks);
        }
        // Drawable and click listeners are set only on a full rebind, because they do not depend
        // on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.playIcon.setImageDrawable(getDrawableFromResource(this.playIcon, com.talvaro.R.drawable.play_icon_home));
            this.rankingDetailsLayout.setOnClickListener(mCallback33);
            this.joinLayout.setOnClickListener(mCallback34);
            this.playCard.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerView recyclerView = this.ranksRecyclerView;
            try {
                // The adapter's ranks list is replaced with the view model's list; with a null
                // list the adapter ends up empty, and with no adapter set nothing happens.
                RanksAdapter adapter = (RanksAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    // A layout animation is applied only when the adapter list is empty, so only
                    // the first fill animates. Later refills, for example going from 3 ranks to 5,
                    // replace the rows without it.
                    if (adapter.ranks.size() == 0) {
                        // the first fill of the list is animated
                        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                                com.talvaro.R.anim.layout_animation_from_bottom));
                        adapter.ranks.clear();
                        if (viewModelRanks != null) adapter.ranks.addAll(viewModelRanks);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.ranks.clear();
                        if (viewModelRanks != null) adapter.ranks.addAll(viewModelRanks);
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The play card click calls onPlayCardClick on the navigator, and only when a view
            // model is set.
            case 1: {
                QPrizeGridViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((QPrizeGridNavigator) viewModel.getNavigator()).onPlayCardClick();
                }
                break;
            }
            // The join layout click goes to the same onPlayCardClick as the play card.
            case 3: {
                QPrizeGridViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((QPrizeGridNavigator) viewModel.getNavigator()).onPlayCardClick();
                }
                break;
            }
            // The ranking details layout click calls onStartButtonClick.
            case 2: {
                QPrizeGridViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((QPrizeGridNavigator) viewModel.getNavigator()).onStartButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ranks
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
