/*
 * Binds a layout's views to a YesterdayQuizWinnerViewModel: a progress bar, a title text, a prize
 * text, a winners RecyclerView, several visibility switches, and a retry button that asks the view
 * model to load winners again. Observable changes and setVariable only set bits in pendingFlags
 * under the object's lock and request a rebind. Later, executeBindings takes those bits, rereads
 * only the affected view-model fields and updates only the views that depend on them. Observer
 * slots 0-5 each tie one observable to one bit. The constructor maps all views before it calls
 * invalidateAll, so the first pass can bind every one of them.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.quiz.quizwinnerdb.yesterdaywinner.YesterdayQuizWinnerViewModel;

public final class YesterdayQuizWinnerBinding extends ViewDataBinding implements OnClickListener.Listener
  {

    // Properties
    // Bits 0-5 mark changed observables, bit 6 the view model, bit 7 a full rebind.
    private long pendingFlags = -1L;
    /**
     * Found by view id through idToViewIndex at slot 10, so its tag is left untouched. No
     * expression in executeBindings sets it.
     */
    @NonNull
    public final ImageView userProfilePic;
    /**
     * Slot 9 from idToViewIndex; executeBindings never updates it.
     */
    @NonNull
           private LinearLayout youLayout;
    @NonNull
           private final ConstraintLayout rootLayout;
    @NonNull
                  private final CustomBoldTextView prizeAmountView;
    @NonNull
                  private final CustomTextView winnerNameView;
    /**
     * Slot 11 from idToViewIndex; executeBindings never updates it.
     */
    @NonNull
                  private CustomBoldTextView userNameView;
    @NonNull
                  private final LinearLayout winnersPanel;
    @NonNull
                  private final ImageView sadImageView;
    @NonNull
                  private final Button retryButton;
    @NonNull
    public final CatProgressBar progressBar;
    @NonNull
    public final RecyclerView winnersList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Sends clicks to _internalCallbackOnClick. It is attached only in the full-rebind block of
     * executeBindings.
     */
    @Nullable
           private final View.OnClickListener retryClickListener;
    /**
     * Changed only through setVariable and may stay null. Then each observable counts as absent:
     * booleans read false, the title reads null and the winners list is null.
     */
    @Nullable
             private YesterdayQuizWinnerViewModel viewModel;
    /**
     * Maps the layout ids of the three views without binding expressions to slots 9-11 of the
     * array that mapBindings builds.
     */
    @Nullable
             private static final SparseIntArray idToViewIndex;
    
    static
      {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.ll_you, 9);
        idToViewIndex.put(R.id.iv_user_profile_pic, 10);
        idToViewIndex.put(R.id.tv_user_name, 11);
      }
    

    // Constructor
    public YesterdayQuizWinnerBinding(@NonNull final DataBindingComponent component, @NonNull final View view)
      {
        // The 6 reserves observer slots 0-5, which match the indexes used by updateRegistration
        // and onFieldChange.
        super(component, view, 6);
        // Builds a 12-entry view array. Slot 0 is the root, slots 1-8 are the views with bindings,
        // and slots 9-11 come from idToViewIndex.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, YesterdayQuizWinnerBinding.idToViewIndex);
        this.userProfilePic = (ImageView) bindings[10];
        this.youLayout = (LinearLayout) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Views found through their binding tags have the tag cleared once mapped. The id-mapped
        // views at 9-11 keep theirs.
        this.rootLayout.setTag(null);
        this.prizeAmountView = (CustomBoldTextView) bindings[3];
        this.prizeAmountView.setTag(null);
        this.winnerNameView = (CustomTextView) bindings[5];
        this.winnerNameView.setTag(null);
        this.winnersPanel = (LinearLayout) bindings[6];
        this.winnersPanel.setTag(null);
        this.sadImageView = (ImageView) bindings[7];
        this.sadImageView.setTag(null);
        this.retryButton = (Button) bindings[8];
        this.retryButton.setTag(null);
        this.progressBar = (CatProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.winnersList = (RecyclerView) bindings[2];
        this.winnersList.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.userNameView = (CustomBoldTextView) bindings[11];
        this.setRootTag(view);
        // The id 1 is handed back as the type argument of _internalCallbackOnClick.
        this.retryClickListener = new OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with just the full-rebind bit and schedules the
        // first pass.
        this.invalidateAll();
      }

    @Override
    public void invalidateAll()
      {
        synchronized(this)
          {
            // Assigning instead of OR-ing is enough: every mask tested in executeBindings includes
            // 0x80, so this bit alone selects every block.
            pendingFlags = 128L;
          }
        // Called after the lock is released.
        this.requestRebind();
      }

    @Override
    public boolean hasPendingBindings()
      {
        synchronized(this)
          {
            // True from construction until the first executeBindings, and again after any
            // setVariable call or observable change until the next pass.
            return pendingFlags != 0;
          }
      }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
      {
        boolean variableSet = true;
        // 58 is the generated id of the view model variable
        if (58 == variableId)
          {
            // A variable of another type makes the cast throw. A null is accepted, and the next
            // pass then unregisters all six observers.
            this.viewModel = (YesterdayQuizWinnerViewModel) variable;
            synchronized(this)
              {
                // Bit 6 is part of every expression mask, so a new view model rereads all six
                // observables and moves their observers to it.
                pendingFlags |= 64L;
              }
            // Tells listeners of this binding that variable 58 changed, before the rebind is
            // requested.
            this.notifyPropertyChanged(58);
            super.requestRebind();
          }
        else
          {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
          }
        return variableSet;
      }

    /**
     * Handles slot 0, the showEmpty flag. Only change id 0 sets bit 0 and reports the binding
     * dirty; any other id returns false and leaves the flags alone.
     */
    private boolean onEmptyFlagChanged(final int changeType)
      {
        if (changeType == 0)
          {
            synchronized(this)
              {
                this.pendingFlags |= 0x1L;
              }
            return true;
          }
        else
          {
            return false;
          }
      }

    /**
     * Handles slot 1, the winners list, using bit 1. Only change id 0 counts.
     */
    private boolean onWinnersChanged(final int changeType)
      {
        if (changeType == 0)
          {
            synchronized(this)
              {
                this.pendingFlags |= 0x2L;
              }
            return true;
          }
        else
          {
            return false;
          }
      }

    /**
     * Handles slot 2, the showWinners flag, using bit 2. Only change id 0 counts.
     */
    private boolean onContentFlagChanged(final int changeType)
      {
        if (changeType == 0)
          {
            synchronized(this)
              {
                this.pendingFlags |= 0x4L;
              }
            return true;
          }
        else
          {
            return false;
          }
      }

    /**
     * Handles slot 3, the value from getIsLoading, using bit 3. Only change id 0 counts.
     */
    private boolean onLoadingChanged(final int changeType)
      {
        if (changeType == 0)
          {
            synchronized(this)
              {
                this.pendingFlags |= 0x8L;
              }
            return true;
          }
        else
          {
            return false;
          }
      }

    /**
     * Handles slot 4, the title field, using bit 4. Only change id 0 counts.
     */
    private boolean onWinnerNameChanged(final int changeType)
      {
        if (changeType == 0)
          {
            synchronized(this)
              {
                this.pendingFlags |= 0x10L;
              }
            return true;
          }
        else
          {
            return false;
          }
      }

    /**
     * Handles slot 5, the totalCash field, using bit 5. Only change id 0 counts.
     */
    private boolean onPrizeAmountChanged(final int changeType)
      {
        if (changeType == 0)
          {
            synchronized(this)
              {
                this.pendingFlags |= 0x20L;
              }
            return true;
          }
        else
          {
            return false;
          }
      }

    /**
     * Dispatches on the slot number given to updateRegistration in executeBindings. For example,
     * index 3 is the loading flag. An unknown index returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(final int index, final Object object, final int changeType)
      {
        boolean dirty = false;
        switch(index)
          {
            case 0:
              dirty = this.onEmptyFlagChanged(changeType);
              break;
            case 1:
              dirty = this.onWinnersChanged(changeType);
              break;
            case 2:
              dirty = this.onContentFlagChanged(changeType);
              break;
            case 3:
              dirty = this.onLoadingChanged(changeType);
              break;
            case 4:
              dirty = this.onWinnerNameChanged(changeType);
              break;
            case 5:
              dirty = this.onPrizeAmountChanged(changeType);
              break;
          }
        return dirty;
      }

    @Override
    public void executeBindings()
      {
        // A local copy of the flags. Bits above 0x80 are added here only to steer the branches
        // below and are never stored back.
        long dirtyFlags;
        // Takes the flags and clears them under the lock. A change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this)
          {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
          }
        ObservableBoolean viewModelEmptyFlag = null;
        final YesterdayQuizWinnerViewModel viewModel = this.viewModel;
        int viewModelShowWinnersGetViewVISIBLEViewModel;
        String viewModelTotalCashConcatenation0;
        String viewModelTitleGet;
        ObservableList<QuizNewWinnersResponse.Winner> viewModelWinners;
        int viewModelIsLoadingGetViewVISIBLEViewGONEViewModel;
        boolean viewModelIsLoadingGet;
        int viewModelEmptyFlagIsEmpty;
        boolean viewModelEmptyFlagGet;
        ObservableBoolean viewModelShowWinners;
        boolean viewModelShowWinnersGet;

        // Each mask below is one observable's bit plus bits 6 and 7. A new view model or a full
        // rebind therefore rereads everything, while a single field change rereads only that
        // field.
        if ((dirtyFlags & 0xffL) != 0)
          {
            if ((dirtyFlags & 0xc1L) != 0)
              {
                if (viewModel != null)
                  {
                    viewModelEmptyFlag = viewModel.showEmpty;
                  }
                // Moves slot 0's observer to the current showEmpty, or drops it when there is
                // none. Later changes to it arrive at onFieldChange with index 0.
                this.updateRegistration(0, viewModelEmptyFlag);
                if (viewModelEmptyFlag != null)
                  {
                    viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                  }
                else
                  {
                    viewModelEmptyFlagGet = false;
                  }
                if ((dirtyFlags & 0xc1L) != 0)
                  {
                    if (viewModelEmptyFlagGet)
                      {
                        dirtyFlags |= 0x800L;
                      }
                    else
                      {
                        dirtyFlags |= 0x400L;
                      }
                  }

                // Visibility for winnerNameView: 0 (View.VISIBLE) when showEmpty is true, 8
                // (View.GONE) when it is false or absent.
                viewModelEmptyFlagIsEmpty = viewModelEmptyFlagGet ? 0 : 8;
              }
            else
              {
                viewModelEmptyFlagGet = false;
                viewModelEmptyFlag = null;
                viewModelEmptyFlagIsEmpty = 0;
              }
            if ((dirtyFlags & 0xc2L) != 0)
              {
                if (viewModel != null)
                  {
                    viewModelWinners = viewModel.winners;
                  }
                else
                  {
                    viewModelWinners = null;
                  }
                // Slot 1 observes the list itself, so changes to the list's contents also mark bit
                // 1.
                this.updateRegistration(1, viewModelWinners);
              }
            else
              {
                viewModelWinners = null;
              }
            if ((dirtyFlags & 0xc4L) != 0)
              {
                if (viewModel != null)
                  {
                    viewModelShowWinners = viewModel.showWinners;
                  }
                else
                  {
                    viewModelShowWinners = null;
                  }
                this.updateRegistration(2, viewModelShowWinners);
                if (viewModelShowWinners != null)
                  {
                    viewModelShowWinnersGet = viewModelShowWinners.get();
                  }
                else
                  {
                    viewModelShowWinnersGet = false;
                  }
                if ((dirtyFlags & 0xc4L) != 0)
                  {
                    if (viewModelShowWinnersGet)
                      {
                        dirtyFlags |= 0x8000L;
                      }
                    else
                      {
                        dirtyFlags |= 0x4000L;
                      }
                  }

                // winnersPanel is visible (0) only when showWinners is true and gone (8)
                // otherwise.
                viewModelShowWinnersGetViewVISIBLEViewModel = viewModelShowWinnersGet ? 0 : 8;
              }
            else
              {
                viewModelShowWinnersGet = false;
                viewModelShowWinnersGetViewVISIBLEViewModel = 0;
                viewModelShowWinners = null;
              }
            // Runs for changes to loading, showEmpty or showWinners, because refreshLayout's
            // visibility depends on all three. Those three are checked lazily, in that order,
            // further down.
            if ((dirtyFlags & 0xcdL) != 0)
              {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null)
                  {
                    viewModelIsLoading = viewModel.getIsLoading();
                  }
                else
                  {
                    viewModelIsLoading = null;
                  }
                this.updateRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null)
                  {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                  }
                else
                  {
                    viewModelIsLoadingGet = false;
                  }
                if ((dirtyFlags & 0xc8L) != 0)
                  {
                    if (viewModelIsLoadingGet)
                      {
                        dirtyFlags |= 0x2000L;
                      }
                    else
                      {
                        dirtyFlags |= 0x1000L;
                      }
                  }
                // 0x10000 (not loading) tells the next step that showEmpty still has to be read.
                // 0x20000 means loading already decides the result.
                if ((dirtyFlags & 0xcdL) != 0)
                  {
                    if (viewModelIsLoadingGet)
                      {
                        dirtyFlags |= 0x20000L;
                      }
                    else
                      {
                        dirtyFlags |= 0x10000L;
                      }
                  }

                if ((dirtyFlags & 0xc8L) != 0)
                  {
                    // progressBar visibility is 0 while loading and 8 otherwise. It is computed
                    // only when bit 3, 6 or 7 is pending.
                    viewModelIsLoadingGetViewVISIBLEViewGONEViewModel = viewModelIsLoadingGet ? 0 : 8;
                  }
                else
                  {
                    viewModelIsLoadingGetViewVISIBLEViewGONEViewModel = 0;
                  }
              }
            else
              {
                viewModelIsLoadingGetViewVISIBLEViewGONEViewModel = 0;
                viewModelIsLoadingGet = false;
              }
            if ((dirtyFlags & 0xd0L) != 0)
              {
                ObservableField<String> viewModelTitle;
                if (viewModel != null)
                  {
                    viewModelTitle = viewModel.title;
                  }
                else
                  {
                    viewModelTitle = null;
                  }
                this.updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null)
                  {
                    viewModelTitleGet = viewModelTitle.get();
                  }
                else
                  {
                    viewModelTitleGet = null;
                  }
              }
            else
              {
                viewModelTitleGet = null;
              }
            if ((dirtyFlags & 0xe0L) != 0)
              {
                ObservableField<Integer> viewModelTotalCash;
                if (viewModel != null)
                  {
                    viewModelTotalCash = viewModel.totalCash;
                  }
                else
                  {
                    viewModelTotalCash = null;
                  }
                this.updateRegistration(5, viewModelTotalCash);
                // The text is the rupee sign followed by the cash value. If the field or its value
                // is null, string concatenation yields the sign followed by the word null.
                viewModelTotalCashConcatenation0 = "₹" + (viewModelTotalCash != null ? viewModelTotalCash.get() : null);
              }
            else
              {
                viewModelTotalCashConcatenation0 = null;
              }
          }
        else
          {
            // With no pending bits, every view update below is skipped, so these defaults are
            // never applied.
            viewModelShowWinnersGetViewVISIBLEViewModel = 0;
            viewModelTotalCashConcatenation0 = null;
            viewModelEmptyFlagIsEmpty = 0;
            viewModelTitleGet = null;
            viewModelShowWinners = null;
            viewModelEmptyFlagGet = false;
            viewModelIsLoadingGet = false;
            viewModelShowWinnersGet = false;
            viewModelIsLoadingGetViewVISIBLEViewGONEViewModel = 0;
            viewModelWinners = null;
          }
        // Reached only when not loading. showEmpty is read here if its own block was skipped, for
        // example when only bit 3 changed, and slot 0 is registered as well.
        if ((dirtyFlags & 0x10000L) != 0)
          {
            if (viewModel != null)
              {
                viewModelEmptyFlag = viewModel.showEmpty;
              }
            this.updateRegistration(0, viewModelEmptyFlag);
            if (viewModelEmptyFlag != null)
              {
                viewModelEmptyFlagGet = viewModelEmptyFlag.get();
              }
            if ((dirtyFlags & 0xc1L) != 0)
              {
                if (viewModelEmptyFlagGet)
                  {
                    dirtyFlags |= 0x800L;
                  }
                else
                  {
                    dirtyFlags |= 0x400L;
                  }
              }
          }
        // From here, viewModelEmptyFlagGet means loading or showEmpty. 0x100 marks the case where
        // neither holds, so showWinners still has to be read.
        if ((dirtyFlags & 0xcdL) != 0)
          {
            if (viewModelIsLoadingGet)
              {
                viewModelEmptyFlagGet = true;
              }
            if ((dirtyFlags & 0xcdL) != 0)
              {
                if (viewModelEmptyFlagGet)
                  {
                    dirtyFlags |= 0x200L;
                  }
                else
                  {
                    dirtyFlags |= 0x100L;
                  }
              }
          }
        else
          {
            viewModelEmptyFlagGet = false;
          }
        // Reads showWinners only when neither loading nor showEmpty is set, which covers the case
        // where its own block was skipped.
        if ((dirtyFlags & 0x100L) != 0)
          {
            if (viewModel != null)
              {
                viewModelShowWinners = viewModel.showWinners;
              }
            this.updateRegistration(2, viewModelShowWinners);
            if (viewModelShowWinners != null)
              {
                viewModelShowWinnersGet = viewModelShowWinners.get();
              }
            if ((dirtyFlags & 0xc4L) != 0)
              {
                if (viewModelShowWinnersGet)
                  {
                    dirtyFlags |= 0x8000L;
                  }
                else
                  {
                    dirtyFlags |= 0x4000L;
                  }
              }
          }
        int viewModelShowEmptyFlagVISIBLEViewGONEViewModel;
        // viewModelShowWinnersGet now holds loading || showEmpty || showWinners.
        if ((dirtyFlags & 0xcdL) != 0)
          {
            if (viewModelEmptyFlagGet)
              {
                viewModelShowWinnersGet = true;
              }
            if ((dirtyFlags & 0xcdL) != 0)
              {
                if (viewModelShowWinnersGet)
                  {
                    dirtyFlags |= 0x80000L;
                  }
                else
                  {
                    dirtyFlags |= 0x40000L;
                  }
              }

            // refreshLayout is gone (8) if any of the three holds and visible (0) only when all
            // are false. Example: only bit 3 pending, with loading false, showEmpty false and
            // showWinners true. 0x10000 reads showEmpty as false, 0x100 reads showWinners as true,
            // so the result is 8.
            viewModelShowEmptyFlagVISIBLEViewGONEViewModel = viewModelShowWinnersGet ? 8 : 0;
          }
        else
          {
            viewModelShowEmptyFlagVISIBLEViewGONEViewModel = 0;
          }
        if ((dirtyFlags & 0xe0L) != 0)
          {
            // Each view below is updated only when its own bit, bit 6 or bit 7 is pending. For
            // example, flags of 0x10 touch winnerNameView's text and nothing else.
            TextViewBindingAdapter.setText(this.prizeAmountView, viewModelTotalCashConcatenation0);
          }
        if ((dirtyFlags & 0xd0L) != 0)
          {
            TextViewBindingAdapter.setText(this.winnerNameView, viewModelTitleGet);
          }
        // Visibility here follows showEmpty, while the text above follows the title.
        if ((dirtyFlags & 0xc1L) != 0)
          {
            this.winnerNameView.setVisibility(viewModelEmptyFlagIsEmpty);
          }
        if ((dirtyFlags & 0xc4L) != 0)
          {
            this.winnersPanel.setVisibility(viewModelShowWinnersGetViewVISIBLEViewModel);
          }
        // The image and the retry listener do not depend on the view model, so they are set only
        // on a full rebind, such as the first pass after construction.
        if ((dirtyFlags & 0x80L) != 0)
          {
            this.sadImageView.setImageDrawable(getDrawableFromResource(this.sadImageView, R.drawable.sad));
            this.retryButton.setOnClickListener(this.retryClickListener);
          }
        if ((dirtyFlags & 0xc8L) != 0)
          {
            this.progressBar.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONEViewModel);
          }
        if ((dirtyFlags & 0xc2L) != 0)
          {
            // Hands the list, or null when there is no view model, to the shared binding adapter
            // for the RecyclerView.
            BindingAdapters.bindQuizWinners(this.winnersList, viewModelWinners);
          }
        if ((dirtyFlags & 0xcdL) != 0)
          {
            this.refreshLayout.setVisibility(viewModelShowEmptyFlagVISIBLEViewGONEViewModel);
          }
      }

    @Override
    public void _internalCallbackOnClick(final int type, final View v)
      {
        final YesterdayQuizWinnerViewModel viewModel = this.viewModel;
        final boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull)
          {
            // The callback id in type is not checked. Every click routed here reloads through the
            // current view model and does nothing until one is set.
            viewModel.loadWinners();
          }
      }

  }
