/*
 * Binds the quiz dashboard layout: the constructor maps the inflated view tree into fields,
 * creates five click listeners and queues a full rebind. Setting the view model (variable id 40),
 * or a change to its observable tickerVisible, raises bits in mDirtyFlags. executeBindings later
 * reads and clears those bits, shows or hides topBarContainer from tickerVisible, and on a full
 * rebind attaches the listeners and drawables. Clicks come back through _internalCallbackOnClick,
 * keyed by listener source id, which forwards them to the view model or to its navigator cast to
 * TickerCallback. Every read and write of the flags is made while synchronized on the binding.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.dashboard.quiz.QuizViewModel;

public final class QuizDashboardBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to their index in the array returned by mapBindings; indices 9 to 34
     * are found through this table, while indices 0 to 8 are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.rl_top_bar, 9);
        sViewsWithIds.put(com.talvaro.R.id.tv_rupee_header_two, 10);
        sViewsWithIds.put(com.talvaro.R.id.tv_rupee_deposit, 11);
        sViewsWithIds.put(com.talvaro.R.id.plus, 12);
        sViewsWithIds.put(com.talvaro.R.id.tv_rupee_deposit_text, 13);
        sViewsWithIds.put(com.talvaro.R.id.tv_rupee_header, 14);
        sViewsWithIds.put(com.talvaro.R.id.tv_rupee_cash, 15);
        sViewsWithIds.put(com.talvaro.R.id.tv_quiz_feedback, 16);
        sViewsWithIds.put(com.talvaro.R.id.rl_champ_header, 17);
        sViewsWithIds.put(com.talvaro.R.id.ivQp_Quiz_logo, 18);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_name_sub, 19);
        sViewsWithIds.put(com.talvaro.R.id.tv_game_name, 20);
        sViewsWithIds.put(com.talvaro.R.id.rl_winner_view, 21);
        sViewsWithIds.put(com.talvaro.R.id.ll_topBar, 22);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem, 23);
        sViewsWithIds.put(com.talvaro.R.id.view_center_divider, 24);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem2, 25);
        sViewsWithIds.put(com.talvaro.R.id.view_center_divider_two, 26);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem3, 27);
        sViewsWithIds.put(com.talvaro.R.id.view_center_divider_three, 28);
        sViewsWithIds.put(com.talvaro.R.id.tv_tabItem4, 29);
        sViewsWithIds.put(com.talvaro.R.id.viewPagerRecentGame, 30);
        sViewsWithIds.put(com.talvaro.R.id.ll_game_icon_view, 31);
        sViewsWithIds.put(com.talvaro.R.id.iv_game_logo, 32);
        sViewsWithIds.put(com.talvaro.R.id.view_trangle, 33);
        sViewsWithIds.put(com.talvaro.R.id.recyclerViewTicker, 34);
    }
    // views
    @NonNull
    public final android.widget.ImageView gameLogoImage;
    @NonNull
    private android.widget.ImageView plusImage;
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private CustomTextView gameNameSubText;
    @NonNull
    private TextView rupeeDepositLabelText;
    @NonNull
    public final TextView rupeeCashText;
    @NonNull
    public final TextView rupeeDepositText;
    @NonNull
    private LinearLayout topBarRow;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView tabItem2Text;
    @NonNull
    private android.widget.LinearLayout backLayout;
    @NonNull
    private android.view.View triangleView;
    @NonNull
    public final android.widget.ImageView quizLogoImage;
    @NonNull
    private LinearLayout gameIconLayout;
    @NonNull
    private LinearLayout topBarLayout;
    @NonNull
    private LinearLayout leftArrowLayout;
    @NonNull
    private ImageView backArrowImage;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout quizLayout;
    @NonNull
    private final ImageView feedbackImage;
    @NonNull
    public final RecyclerView tickerRecyclerView;
    @NonNull
    private RelativeLayout topBarContainer;
    @NonNull
    private RelativeLayout championHeader;
    @NonNull
    private RelativeLayout winnerView;
    @NonNull
    public final CustomMediumTextView gameNameText;
    @NonNull
    private CustomBoldTextView quizFeedbackText;
    @NonNull
    private TextView rupeeHeaderText;
    @NonNull
    private TextView rupeeHeaderTwoText;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView tabItemText;
    @NonNull
    public final LinearLayout tabItem3Layout;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView tabItem4Text;
    @NonNull
    private View centerDividerView;
    @NonNull
    private View centerDividerThreeView;
    @NonNull
    private View centerDividerTwoView;
    @NonNull
    public final ViewPager recentGamePager;
    // variables
    @Nullable
    private QuizViewModel viewModel;
    // 0x1: ticker visibility changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public QuizDashboardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument tells the base class there is one observed local field, slot 0, which
        // executeBindings points at tickerVisible.
        super(bindingComponent, root, 1);
        // Builds an array of 35 views, one per index used below; each cast assumes the layout puts
        // a view of that type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, null, sViewsWithIds);
        this.backLayout = (android.widget.LinearLayout) bindings[4];
        // Each view found by tag, indices 0 to 8, has its tag set back to null once it is stored.
        this.backLayout.setTag(null);
        this.leftArrowLayout = (android.widget.LinearLayout) bindings[3];
        this.leftArrowLayout.setTag(null);
        this.backArrowImage = (android.widget.ImageView) bindings[2];
        this.backArrowImage.setTag(null);
        this.gameLogoImage = (android.widget.ImageView) bindings[32];
        this.quizLogoImage = (android.widget.ImageView) bindings[18];
        this.gameIconLayout = (android.widget.LinearLayout) bindings[31];
        this.infoButton = (android.widget.ImageView) bindings[7];
        this.infoButton.setTag(null);
        this.topBarLayout = (android.widget.LinearLayout) bindings[22];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quizLayout = (android.widget.LinearLayout) bindings[1];
        this.quizLayout.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[5];
        this.shareLayout.setTag(null);
        this.feedbackImage = (android.widget.ImageView) bindings[6];
        this.feedbackImage.setTag(null);
        this.plusImage = (android.widget.ImageView) bindings[12];
        this.tickerRecyclerView = (android.support.v7.widget.RecyclerView) bindings[34];
        this.topBarContainer = (android.widget.RelativeLayout) bindings[8];
        this.topBarContainer.setTag(null);
        this.championHeader = (android.widget.RelativeLayout) bindings[17];
        this.topBarRow = (android.widget.LinearLayout) bindings[9];
        this.winnerView = (android.widget.RelativeLayout) bindings[21];
        this.gameNameText = (com.talvaro.ui.custom.CustomMediumTextView) bindings[20];
        this.gameNameSubText = (CustomTextView) bindings[19];
        this.quizFeedbackText = (com.talvaro.ui.custom.CustomBoldTextView) bindings[16];
        this.rupeeCashText = (android.widget.TextView) bindings[15];
        this.rupeeDepositText = (android.widget.TextView) bindings[11];
        this.rupeeDepositLabelText = (android.widget.TextView) bindings[13];
        this.rupeeHeaderText = (android.widget.TextView) bindings[14];
        this.rupeeHeaderTwoText = (android.widget.TextView) bindings[10];
        this.tabItemText = (com.talvaro.ui.custom.CustomTextView) bindings[23];
        this.tabItem2Text = (com.talvaro.ui.custom.CustomTextView) bindings[25];
        this.tabItem3Layout = (android.widget.LinearLayout) bindings[27];
        this.tabItem4Text = (com.talvaro.ui.custom.CustomTextView) bindings[29];
        this.centerDividerView = (android.view.View) bindings[24];
        this.centerDividerThreeView = (android.view.View) bindings[28];
        this.centerDividerTwoView = (android.view.View) bindings[26];
        this.recentGamePager = (android.support.v4.view.ViewPager) bindings[30];
        this.triangleView = (android.view.View) bindings[33];
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        this.refreshTickeronclick = new OnClickListener(this, 2);
        this.toogleTickeronclick = new OnClickListener(this, 3);
        this.quizClickListener = new OnClickListener(this, 1);
        this.feedbackClickListener = new OnClickListener(this, 4);
        this.clearTickeronclick = new OnClickListener(this, 5);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Nullable
    private final View.OnClickListener quizClickListener;
    @Nullable
    private final View.OnClickListener refreshTickeronclick;
    @Nullable
    private final View.OnClickListener clearTickeronclick;
    @Nullable
    private final View.OnClickListener toogleTickeronclick;
    @Nullable
    private final View.OnClickListener feedbackClickListener;

    /**
     * Overwrites the flags with 0x4 instead of OR-ing it in, then schedules executeBindings.
     * Because 0x4 lies inside the 0x7 mask, visibility is recomputed along with the listeners and
     * drawables.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings resets the flags to 0, so
     * this turns false after each pass until a new change arrives.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 40: it stores the view model, sets bit 0x2, notifies observers of
     * property 40, schedules a rebind and returns true. Any other id returns false and leaves
     * state untouched; an object that is not a QuizViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the variable id of the view model
        if (40 == variableId) {
            this.viewModel = (QuizViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(40);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field 0 is the observable registered in executeBindings, and returning true tells the
     * base class a rebind is needed. Any other local id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTickerVisible(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other id returns false without marking anything dirty.
     */
    private boolean onChangeViewModelTickerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTickerVisibleGet = false;
        int viewModelTickerVisible = 0;
        com.talvaro.ui.dashboard.quiz.QuizViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelTickerVisible1 = null;

        // Any of the three bits means tickerVisible must be read again. With no view model the
        // observable stays null, updateRegistration then drops the listener for slot 0, and the
        // value defaults to false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTickerVisible1 = viewModel.tickerVisible;
                }
                // Re-pointing slot 0 at the current observable makes the current view model's
                // tickerVisible, not an earlier one's, drive onFieldChange.
                updateRegistration(0, viewModelTickerVisible1);

                if (viewModelTickerVisible1 != null) {
                    viewModelTickerVisibleGet = viewModelTickerVisible1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTickerVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: tickerVisible true gives View.VISIBLE, while false or a missing view
                // model gives View.GONE, which also takes topBarContainer out of the layout.
                viewModelTickerVisible = viewModelTickerVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners and drawables are set only on a full rebind (0x4), since none of them depends
        // on the view model; a plain view model change leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backLayout.setOnClickListener(this.toogleTickeronclick);
            this.leftArrowLayout.setOnClickListener(this.refreshTickeronclick);
            this.backArrowImage.setImageDrawable(getDrawableFromResource(this.backArrowImage, com.talvaro.R.drawable.back_left_arrow));
            this.infoButton.setOnClickListener(this.clearTickeronclick);
            this.quizLayout.setOnClickListener(this.quizClickListener);
            this.shareLayout.setOnClickListener(this.feedbackClickListener);
            this.feedbackImage.setImageDrawable(getDrawableFromResource(this.feedbackImage, com.talvaro.R.drawable.quiz_feedback));
        }
        // Runs for any of the three bits, so the top bar follows each tickerVisible change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.topBarContainer.setVisibility(viewModelTickerVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id given to each OnClickListener in the constructor; an id outside 1
        // to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talvaro.ui.dashboard.quiz.QuizViewModel viewModel = this.viewModel;
                // QuizViewModel.postQuizEvent()
                boolean viewModelJavaLangObjectNull = false;



                // Case 1 calls postQuizEvent only while a view model is set; without one the click
                // has no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    QuizViewModel.postQuizEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talvaro.ui.dashboard.quiz.QuizViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Case 2 casts the navigator to TickerCallback and calls onTickerRefresh. Any
                    // exception, such as a failed cast or a null navigator, is caught, and the
                    // click then has no further effect.
                    try {

                        ((TickerCallback)viewModel.getNavigator()).onTickerRefresh();
                    } catch (Exception e){}
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talvaro.ui.dashboard.quiz.QuizViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Case 3 forwards to onFetchEnd, with the same catch-all handling as case 2.
                    try {



                        ((TickerCallback)viewModel.getNavigator()).onFetchEnd();
                    } catch (Exception e){}
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.talvaro.ui.dashboard.quiz.QuizViewModel viewModel = this.viewModel;
                // Case 4 forwards to the navigator's reportIssue once a view model is set.
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Unlike cases 2, 3 and 5, there is no try here, so a failing cast or reportIssue
                // propagates to the click dispatch.
                if (viewModelJavaLangObjectNull) {


                    ((TickerCallback)viewModel.getNavigator()).reportIssue();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.talvaro.ui.dashboard.quiz.QuizViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Case 5, reached from infoButton, forwards to onYoutubeClick, and exceptions
                    // are caught as in cases 2 and 3.
                    try {

                        ((TickerCallback)viewModel.getNavigator()).onYoutubeClick();
                    } catch (Exception e){}
                }
                break;
            }
        }
    }
}
