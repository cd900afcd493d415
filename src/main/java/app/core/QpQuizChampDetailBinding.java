/*
 * Drives a quiz detail screen's views from a QpQuizChampDetailViewModel through Android data
 * binding. The constructor looks up 32 views once. A 64-bit dirty mask, guarded by synchronizing
 * on this, records what changed: setVariable, onFieldChange and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears the mask, re-reads only the observables those
 * bits call for, and sets the visibility of the content root, bottom bar, result panel and loading
 * indicator. Clicks from three listeners come back through _internalCallbackOnClick, which calls
 * the view model or its navigator.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_champ_detail.QpQuizChampDetailViewModel;

public final class QpQuizChampDetailBinding extends ViewDataBinding
    implements OnClickListener.Listener {
  
  /**
   * Maps the ids of views that no expression touches to their slots 9 to 31 in the array
   * mapBindings returns, so those views are found by id rather than by tag.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.talvaro.R.id.rl_top_bar, 9);
    viewIdMap.put(com.talvaro.R.id.tv_app_name, 10);
    viewIdMap.put(com.talvaro.R.id.ll_quiz_logo_title, 11);
    viewIdMap.put(com.talvaro.R.id.iv_quiz_logo, 12);
    viewIdMap.put(com.talvaro.R.id.tv_quiz_name, 13);
    viewIdMap.put(com.talvaro.R.id.view_card, 14);
    viewIdMap.put(com.talvaro.R.id.tv_quiz_prize_pools, 15);
    viewIdMap.put(com.talvaro.R.id.tv_quiz_prize_pool, 16);
    viewIdMap.put(com.talvaro.R.id.ll_center_layour, 17);
    viewIdMap.put(com.talvaro.R.id.tv_game_member, 18);
    viewIdMap.put(com.talvaro.R.id.tv_quiz_title, 19);
    viewIdMap.put(com.talvaro.R.id.tv_quiz_entry_fee, 20);
    viewIdMap.put(com.talvaro.R.id.tv_min_player_count, 21);
    viewIdMap.put(com.talvaro.R.id.rl_quiz_timer_detail, 22);
    viewIdMap.put(com.talvaro.R.id.tv_question_count, 23);
    viewIdMap.put(com.talvaro.R.id.tv_game_time, 24);
    viewIdMap.put(com.talvaro.R.id.tvQuizTimer, 25);
    viewIdMap.put(com.talvaro.R.id.tv_tabItem, 26);
    viewIdMap.put(com.talvaro.R.id.view_center_divider, 27);
    viewIdMap.put(com.talvaro.R.id.tv_tabItem2, 28);
    viewIdMap.put(com.talvaro.R.id.view_center_divider_two, 29);
    viewIdMap.put(com.talvaro.R.id.tv_tabItem3, 30);
    viewIdMap.put(com.talvaro.R.id.viewPagerRecentGame, 31);
  }
  
  @NonNull
  private ConstraintLayout constraintRoot;
  
  @NonNull
  private ImageView backButton;
  
  @NonNull
  public final ImageView quizLogo;
  
  @NonNull
  private LinearLayout centerLayout;
  
  @NonNull
  private LinearLayout quizLogoTitleLayout;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  private final LinearLayout resultLayout;
  
  @NonNull
  private final ImageView sadImage;
  
  @NonNull
  private final Button actionButton;
  
  @NonNull
  public final CatProgressBar loadingIndicator;
  
  @NonNull
  private RelativeLayout timerLayout;
  
  @NonNull
  private RelativeLayout topBar;
  
  @NonNull
  private RelativeLayout bottomBar;
  
  @NonNull
  private CustomBoldTextView appNameText;
  
  @NonNull
  public final CustomTextView gameMemberText;
  
  @NonNull
  public final CustomTextView gameTimeText;
  
  @NonNull
  public final com.talvaro.ui.custom.CustomTextView minPlayerCountText;
  
  @NonNull
  private CustomTextView shareText;
  
  @NonNull
  public final CustomMediumTextView questionCountText;
  
  @NonNull
  private com.talvaro.ui.custom.CustomTextView entryFeeText;
  
  @NonNull
  public final CustomBoldTextView quizNameText;
  
  @NonNull
  public final CustomBoldTextView prizePoolText;
  
  @NonNull
  private CustomBoldTextView prizePoolsText;
  
  @NonNull
  public final CustomTextView quizTimerText;
  
  @NonNull
  public final com.talvaro.ui.custom.CustomTextView quizTitleText;
  
  @NonNull
  public final com.talvaro.ui.custom.CustomTextView tabItemText;
  
  @NonNull
  public final com.talvaro.ui.custom.CustomTextView tabItemTwoText;
  
  @NonNull
  public final LinearLayout tabItemThreeLayout;
  
  @NonNull
  private LinearLayout cardLayout;
  
  @NonNull
  private View centerDivider;
  
  @NonNull
  private View centerDividerTwo;
  
  @NonNull
  public final ViewPager recentGamePager;
  
  @Nullable
  private final android.view.View.OnClickListener actionClickListener;
  
  @Nullable
  private final android.view.View.OnClickListener shareClickListener;
  
  @Nullable
  private final android.view.View.OnClickListener backClickListener;
  
  @Nullable
  private QpQuizChampDetailViewModel viewModel;
  /**
   * Bit mask of pending work, laid out as in the flag mapping at the end; the initial all-ones
   * value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;
  public QpQuizChampDetailBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of observable slots, 0 to 2, that updateRegistration and onFieldChange
    // use for showError, getIsLoading() and failed.
    super( bindingComponent, root, 3);
    // Slots 0 to 8 hold the views that the bindings write to or listen on, and their tags are
    // cleared below after lookup; views in slots 9 to 31 are only stored.
    final Object[] bindings = mapBindings(bindingComponent, root, 32, null, viewIdMap);
    this.constraintRoot = (ConstraintLayout) bindings[3];
    this.constraintRoot.setTag(null);
    this.backButton = (ImageView) bindings[1];
    this.backButton.setTag(null);
    this.quizLogo = (ImageView) bindings[12];
    this.centerLayout = (LinearLayout) bindings[17];
    this.quizLogoTitleLayout = (LinearLayout) bindings[11];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.resultLayout = (LinearLayout) bindings[6];
    this.resultLayout.setTag(null);
    this.sadImage = (ImageView) bindings[7];
    this.sadImage.setTag(null);
    this.actionButton = (Button) bindings[8];
    this.actionButton.setTag(null);
    this.loadingIndicator = (CatProgressBar) bindings[5];
    this.loadingIndicator.setTag(null);
    this.timerLayout = (RelativeLayout) bindings[22];
    this.topBar = (RelativeLayout) bindings[9];
    this.bottomBar = (RelativeLayout) bindings[4];
    this.bottomBar.setTag(null);
    this.appNameText = (CustomBoldTextView) bindings[10];
    this.gameMemberText = (CustomTextView) bindings[18];
    this.gameTimeText = (CustomTextView) bindings[24];
    this.minPlayerCountText = (com.talvaro.ui.custom.CustomTextView) bindings[21];
    this.shareText = (CustomTextView) bindings[2];
    this.shareText.setTag(null);
    this.questionCountText = (CustomMediumTextView) bindings[23];
    this.entryFeeText = (com.talvaro.ui.custom.CustomTextView) bindings[20];
    this.quizNameText = (CustomBoldTextView) bindings[13];
    this.prizePoolText = (CustomBoldTextView) bindings[16];
    this.prizePoolsText = (CustomBoldTextView) bindings[15];
    this.quizTimerText = (CustomTextView) bindings[25];
    this.quizTitleText = (com.talvaro.ui.custom.CustomTextView) bindings[19];
    this.tabItemText = (com.talvaro.ui.custom.CustomTextView) bindings[26];
    this.tabItemTwoText = (com.talvaro.ui.custom.CustomTextView) bindings[28];
    this.tabItemThreeLayout = (LinearLayout) bindings[30];
    this.cardLayout = (LinearLayout) bindings[14];
    this.centerDivider = (View) bindings[27];
    this.centerDividerTwo = (View) bindings[29];
    this.recentGamePager = (ViewPager) bindings[31];
    setRootTag(root);
    // listeners
    actionClickListener = new OnClickListener(this, 3);
    // The second argument is the source id that _internalCallbackOnClick switches on: 1 for back,
    // 2 for share, 3 for the action button.
    shareClickListener = new OnClickListener(this, 2);
    backClickListener = new OnClickListener(this, 1);
    // Sets only bit 0x10, yet every mask tested in executeBindings (0x1f, 0x1d, 0x1a) contains
    // that bit, so the first pass reads all observables, sets every visibility and attaches the
    // listeners and drawables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the 0x8 left by a new view model, counts as pending until
        // executeBindings clears the mask.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 is the binding id of the viewModel variable
    if (33 == variableId) {
      // The cast has no type check, so a non-null value of another type throws ClassCastException.
      this.viewModel = (QpQuizChampDetailViewModel) variable;
      synchronized(this) {
        // Bit 0x8 is in the 0x1f, 0x1d and 0x1a masks, so a new view model makes the next pass
        // re-read all three observables and register on the new ones.
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(33);
      super.requestRebind();
      }
    else {
      // Any other id is left to the caller, which learns of it through the false result.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for showError, 1 for getIsLoading(),
    // 2 for failed; a true result tells the base class that the binding is now dirty and needs a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onHasDataChanged(fieldId);
      case 1 :
        return onIsLoadingChanged(fieldId);
      case 2 :
        return onCanJoinChanged(fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onHasDataChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCanJoinChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // This local shadows the field; the branch bits 0x20 to 0x10000 are only ever set on this
    // copy, so they last for just this pass.
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask under the lock means that a change arriving while views are
      // being set adds its bits to the emptied field and triggers another pass instead of being
      // lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableBoolean viewModelIsLoading = null;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    int viewModelIsLoadingViewModelCanJoinViewGONEViewVISIBLE = 0;
    ObservableBoolean viewModelCanJoin = null;
    int viewModelHasDataViewModelCanJoinViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelHasData = null;
    // Despite its name, this holds showError's value and later, at the 0x1d step, showError ||
    // failed; the next local likewise holds the loading value and then loading || showError.
    boolean viewModelHasDataViewModelIsLoading = false;
    boolean viewModelIsLoadingViewModelHasData = false;
    // Read once into a local so every step of this pass sees the same view model even if
    // setVariable runs meanwhile.
    QpQuizChampDetailViewModel viewModel = this.viewModel;
    boolean viewModelCanJoinViewModelHasData = false;
    boolean viewModelIsLoadingViewModelCanJoinViewModelHasData = false;

    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.showError;
                }
                // Registers slot 0 on the showError observable just read (null when there is no
                // view model), so later changes to it reach onHasDataChanged.
                updateRegistration(0, viewModelHasData);
                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataViewModelIsLoading = viewModelHasData.get();
                }
            if((dirtyFlags & 0x1dL) != 0) {
                // Records which branch showError took; 0x800 (false) later causes failed to be
                // read, because showError || failed then depends on it.
                if(viewModelHasDataViewModelIsLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if (viewModel != null) {
            // read viewModel.getIsLoading()
            viewModelIsLoading = viewModel.getIsLoading();
        }
        // Slot 1 follows the loading observable and is re-registered whenever any of the low five
        // bits is set.
        updateRegistration(1, viewModelIsLoading);

        if (viewModelIsLoading != null) {
            // read viewModel.getIsLoading().get()
            viewModelIsLoadingViewModelHasData = viewModelIsLoading.get();
        }
        if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelIsLoadingViewModelHasData) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // 0x8000 (not loading) is what makes the next block read showError for loading ||
        // showError; when loading is true that read is skipped, as with a short-circuit ||.
        if((dirtyFlags & 0x1fL) != 0) {
            if(viewModelIsLoadingViewModelHasData) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
            // read viewModel.getIsLoading().get() ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingViewModelHasData) ? (View.VISIBLE) : (View.GONE));
    }
    // Can repeat the read and registration already made under 0x1d; it matters when only bit 0x2
    // is dirty, because the 0x1d block is then skipped.
    if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasData
                viewModelHasData = viewModel.showError;
            }
            updateRegistration(0, viewModelHasData);
            if (viewModelHasData != null) {
                // read viewModel.hasData.get()
                viewModelHasDataViewModelIsLoading = viewModelHasData.get();
            }
        if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelHasDataViewModelIsLoading) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    // When loading is true and showError was not read, its local stays false, which cannot change
    // the result.
    if ((dirtyFlags & 0x1fL) != 0) {
        // read viewModel.getIsLoading().get() || viewModel.hasData.get()
        viewModelIsLoadingViewModelHasData = viewModelIsLoadingViewModelHasData|| viewModelHasDataViewModelIsLoading;
        if((dirtyFlags & 0x1fL) != 0) {
            if(viewModelIsLoadingViewModelHasData) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }

    // failed is read only when 0x80 (loading || showError is false) or 0x800 (showError is false)
    // is set, the two cases where it can change an OR below; otherwise its local stays false and
    // slot 2 is not re-registered this pass.
    if ((dirtyFlags & 0x880L) != 0) {
            if (viewModel != null) {
                // read viewModel.canJoin
                viewModelCanJoin = viewModel.failed;
            }
            updateRegistration(2, viewModelCanJoin);

            if (viewModelCanJoin != null) {
                // read viewModel.canJoin.get()
                viewModelCanJoinViewModelHasData = viewModelCanJoin.get();
            }
    }
    // Example: loading false, showError false and failed true gives true, so the content root and
    // bottom bar become GONE; all three false gives VISIBLE.
    if ((dirtyFlags & 0x1fL) != 0) {
        // read (viewModel.getIsLoading().get() || viewModel.hasData.get()) || viewModel.canJoin.get()
        viewModelIsLoadingViewModelCanJoinViewModelHasData = viewModelIsLoadingViewModelHasData|| viewModelCanJoinViewModelHasData;
        if((dirtyFlags & 0x1fL) != 0) {
            if(viewModelIsLoadingViewModelCanJoinViewModelHasData) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read (viewModel.getIsLoading().get() || viewModel.hasData.get()) || viewModel.canJoin.get() ? View.GONE : View.VISIBLE
        viewModelIsLoadingViewModelCanJoinViewGONEViewVISIBLE = ((viewModelIsLoadingViewModelCanJoinViewModelHasData) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: showError false and failed true makes resultLayout VISIBLE; loading plays no part
    // here, which is why this mask leaves out 0x2.
    if ((dirtyFlags & 0x1dL) != 0) {
        // read viewModel.hasData.get() || viewModel.canJoin.get()
        viewModelHasDataViewModelIsLoading = viewModelHasDataViewModelIsLoading|| viewModelCanJoinViewModelHasData;
        if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelHasDataViewModelIsLoading) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // read viewModel.hasData.get() || viewModel.canJoin.get() ? View.VISIBLE : View.GONE
        viewModelHasDataViewModelCanJoinViewVISIBLEViewGONE = ((viewModelHasDataViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
    }
    // Both views take the same visibility value and are shown only when loading, showError and
    // failed are all false.
    if ((dirtyFlags & 0x1fL) != 0) {
        this.constraintRoot.setVisibility(viewModelIsLoadingViewModelCanJoinViewGONEViewVISIBLE);
        this.bottomBar.setVisibility(viewModelIsLoadingViewModelCanJoinViewGONEViewVISIBLE);
    }
    // Listeners and drawables depend on no observable, so they are set only on a full invalidate
    // (bit 0x10).
    if ((dirtyFlags & 0x10L) != 0) {
        this.backButton.setOnClickListener(backClickListener);
        this.backButton.setImageDrawable(getDrawableFromResource(backButton, com.talvaro.R.drawable.back_left_arrow));
        this.sadImage.setImageDrawable(getDrawableFromResource(sadImage, com.talvaro.R.drawable.sad));
        this.actionButton.setOnClickListener(actionClickListener);
        this.shareText.setOnClickListener(shareClickListener);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        this.resultLayout.setVisibility(viewModelHasDataViewModelCanJoinViewVISIBLEViewGONE);
    }
    // 0x1a covers loading, a new view model and a full invalidate; the indicator is VISIBLE while
    // loading is true and GONE otherwise.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.loadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // sourceId is the id given to each OnClickListener in the constructor; an unknown id does
      // nothing.
      switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            QpQuizChampDetailViewModel viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, a click does nothing.
            if (viewModelJavaLangObjectNull) {
                ((QpQuizChampDetailNavigator) ((BaseViewModel) viewModel).getNavigator()).goBack();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            QpQuizChampDetailViewModel viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                try {
                    // Shares only when both texts are non-null and non-empty, since
                    // TextUtils.isEmpty treats null as empty; each text is read again for the
                    // share call.
                    if (!TextUtils.isEmpty(viewModel.firstScreenText.get()) && !TextUtils.isEmpty(viewModel.secondScreenText.get())) {
                        ((QpQuizChampDetailNavigator) ((BaseViewModel) viewModel).getNavigator()).share(viewModel.firstScreenText.get(), viewModel.secondScreenText.get());
                    }
                } catch (Throwable e) {
                    // any error while sharing is ignored
                }
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            QpQuizChampDetailViewModel viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.loadQuizDetail(viewModel.fromLiveQuiz)
                viewModel.loadQuizDetail(viewModel.fromLiveQuiz);
            }
            break;
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.showError (hasData)
      flag 1 (0x2L): viewModel.getIsLoading()
      flag 2 (0x4L): viewModel.failed (canJoin)
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): listeners and drawables
      flags 5-16 (0x20L-0x10000L): branches of the visibility expressions
    flag mapping end*/
}
