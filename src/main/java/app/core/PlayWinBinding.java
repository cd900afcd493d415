/*
 * Binds a play-and-win layout to a PlayWinViewModel. It finds views by tag and id, keeps dirty
 * flags as a bit set, and in executeBindings copies three observable values into two text views
 * and a list's visibility. Observable changes arrive through onFieldChange, which sets one bit
 * each; setVariable sets another bit and requests a rebind. Six click listeners, each built with a
 * numeric source id, all route to _internalCallbackOnClick, which calls the view model's navigator
 * or activateHotDeal.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.R;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.dashboard.play_win.PlayWinViewModel;

public final class PlayWinBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps ids of views without binding tags to slots 16 to 36; slots 0 to 15 hold the views whose
     * tag the constructor clears.
     */
    @Nullable
    private static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.rl_top_view, 16);
        idIndexMap.put(R.id.iv_profile_user, 17);
        idIndexMap.put(R.id.ll_coin_blance, 18);
        idIndexMap.put(R.id.tv_coin_balance, 19);
        idIndexMap.put(R.id.tv_rupee_cash, 20);
        idIndexMap.put(R.id.ll_new_user_winner, 21);
        idIndexMap.put(R.id.ll_share, 22);
        idIndexMap.put(R.id.ivHotDeal, 23);
        idIndexMap.put(R.id.tvEndsIn, 24);
        idIndexMap.put(R.id.tvTime, 25);
        idIndexMap.put(R.id.ll_topBar, 26);
        idIndexMap.put(R.id.ll_all_game, 27);
        idIndexMap.put(R.id.tv_tabItem, 28);
        idIndexMap.put(R.id.all_game_line, 29);
        idIndexMap.put(R.id.ll_recent, 30);
        idIndexMap.put(R.id.tv_tabItem2, 31);
        idIndexMap.put(R.id.recent_line, 32);
        idIndexMap.put(R.id.ll_winners, 33);
        idIndexMap.put(R.id.tv_tabItem3, 34);
        idIndexMap.put(R.id.winners_line, 35);
        idIndexMap.put(R.id.viewPagerRecentGame, 36);
    }

    @NonNull
    public final View allGameLine;
    @NonNull
    public final ImageView btnCheck;
    @NonNull
    public final ImageView btnMenuToggle;
    @NonNull
    public final ImageView ivHotDeal;
    @NonNull
    public final ImageView ivProfileUser;
    @NonNull
    private CustomTextView tvAmount;
    @NonNull
    private LinearLayout llAllGame;
    @NonNull
    public final LinearLayout llAddCoins;
    @NonNull
    private LinearLayout llCoinBalance;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    private LinearLayout llNewUserWinner;
    @NonNull
    private LinearLayout llRecent;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    private RelativeLayout llTopBar;
    @NonNull
    private LinearLayout llWinners;
    @Nullable
    private PlayWinViewModel viewModel;

    @NonNull
    private final ImageView btnWalletAdd;
    @NonNull
    private final CustomTextView tvTimer;
    @NonNull
    private final LinearLayout llAddCash;
    @NonNull
    private final FrameLayout flTokens;
    @NonNull
    private final ImageView ivToken;
    @NonNull
    private final ImageView ivWalletAdd;
    @NonNull
    private final FrameLayout flWalletAdd;
    @NonNull
    private final ImageView ivRupeeIcon;
    @NonNull
    public final View recentLine;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private LinearLayout llGameTab;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private LinearLayout rlTopView;
    @NonNull
    public final CustomMediumTextView tvCoinBalance;
    @NonNull
    public final CustomTextView tvEndsIn;
    @NonNull
    public final CustomMediumTextView tvRupeeCash;
    @NonNull
    public final CustomTextView tvTabItem;
    @NonNull
    public final CustomTextView tvTabItem2;
    @NonNull
    public final CustomTextView tvTabItem3;
    @NonNull
    public final CustomBoldTextView tvTime;
    @NonNull
    public final ViewPager viewPagerRecentGame;
    @NonNull
    public final View winnersLine;
    /**
     * Bit layout: 0x1 screenText changed, 0x2 tickerVisible changed, 0x4 userName changed, 0x8
     * view model replaced, 0x10 full rebind. Starting at -1 sets every bit, so hasPendingBindings
     * is true even before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Each listener is created once with a source id, and that id, not the field name, decides the
     * action: onRecentClick carries id 5, which calls onAddCoinsClicked.
     */
    @Nullable
    private final View.OnClickListener onAddCashClick;
    @Nullable
    private final View.OnClickListener onTokenClick;
    @Nullable
    private final View.OnClickListener onTeamsClick;
    @Nullable
    private final View.OnClickListener onWalletAddClick;
    @Nullable
    private final View.OnClickListener onAllGamesClick;
    @Nullable
    private final View.OnClickListener onRecentClick;

    public PlayWinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observable slots, matching registrations 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3);
        // 37 slots, because the highest mapped index is 36.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, null, idIndexMap);
        this.allGameLine = (View) bindings[29];
        this.btnCheck = (ImageView) bindings[14];
        // The binding tag used to find the view is cleared once the view is captured.
        this.btnCheck.setTag(null);
        this.btnMenuToggle = (ImageView) bindings[2];
        this.btnMenuToggle.setTag(null);
        this.ivHotDeal = (ImageView) bindings[23];
        this.ivProfileUser = (ImageView) bindings[17];
        this.tvAmount = (CustomTextView) bindings[4];
        this.tvAmount.setTag(null);
        this.llAllGame = (LinearLayout) bindings[27];
        this.llAddCoins = (LinearLayout) bindings[11];
        this.llAddCoins.setTag(null);
        this.llCoinBalance = (LinearLayout) bindings[18];
        this.shimmerLayout = (ShimmerFrameLayout) bindings[13];
        this.shimmerLayout.setTag(null);
        this.llNewUserWinner = (LinearLayout) bindings[21];
        this.llRecent = (LinearLayout) bindings[30];
        this.llShare = (LinearLayout) bindings[22];
        this.llTopBar = (RelativeLayout) bindings[26];
        this.llWinners = (LinearLayout) bindings[33];
        // Slot 0 is the root of the layout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnWalletAdd = (ImageView) bindings[10];
        this.btnWalletAdd.setTag(null);
        this.tvTimer = (CustomTextView) bindings[12];
        this.tvTimer.setTag(null);
        this.llAddCash = (LinearLayout) bindings[3];
        this.llAddCash.setTag(null);
        this.flTokens = (FrameLayout) bindings[5];
        this.flTokens.setTag(null);
        this.ivToken = (ImageView) bindings[6];
        this.ivToken.setTag(null);
        this.ivWalletAdd = (ImageView) bindings[7];
        this.ivWalletAdd.setTag(null);
        this.flWalletAdd = (FrameLayout) bindings[8];
        this.flWalletAdd.setTag(null);
        this.ivRupeeIcon = (ImageView) bindings[9];
        this.ivRupeeIcon.setTag(null);
        this.recentLine = (View) bindings[32];
        this.recyclerView = (RecyclerView) bindings[15];
        this.recyclerView.setTag(null);
        this.llGameTab = (LinearLayout) bindings[1];
        this.llGameTab.setTag(null);
        this.rlTopView = (LinearLayout) bindings[16];
        this.tvCoinBalance = (CustomMediumTextView) bindings[19];
        this.tvEndsIn = (CustomTextView) bindings[24];
        this.tvRupeeCash = (CustomMediumTextView) bindings[20];
        this.tvTabItem = (CustomTextView) bindings[28];
        this.tvTabItem2 = (CustomTextView) bindings[31];
        this.tvTabItem3 = (CustomTextView) bindings[34];
        this.tvTime = (CustomBoldTextView) bindings[25];
        this.viewPagerRecentGame = (ViewPager) bindings[36];
        this.winnersLine = (View) bindings[35];
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Created before invalidateAll so the 0x10 pass of executeBindings attaches listeners that
        // are already set.
        this.onAddCashClick = new OnClickListener(this, 2);
        this.onTokenClick = new OnClickListener(this, 3);
        this.onWalletAddClick = new OnClickListener(this, 6);
        this.onAllGamesClick = new OnClickListener(this, 4);
        this.onTeamsClick = new OnClickListener(this, 1);
        this.onRecentClick = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; every mask tested in executeBindings includes
                // 0x10, so all blocks still run.
                dirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock every writer of the flags takes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (26 == variableId) {
            // A value that is not a PlayWinViewModel throws ClassCastException here; ids other
            // than 26 are ignored and return false.
            this.viewModel = (PlayWinViewModel) variable;
            synchronized(this) {
                // 0x8 is part of masks 0x19, 0x1a and 0x1c, so all three observables are reread
                // and re-registered on the new view model, while the 0x10 block of drawables and
                // listeners is not rerun.
                dirtyFlags |= 0x8L;
            }
            // Tells observers of this binding that the view-model variable changed.
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is screenText, 1 tickerVisible,
        // 2 userName. Returning true marks the change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onVisibleChanged(fieldId);
            case 2 :
                return onSubtitleChanged(fieldId);
        }
        return false;
    }
    /**
     * Despite its name, handles slot 0, which holds screenText; fieldId 0 is what ObservableField
     * reports on set, and other ids are ignored.
     */
    private boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the tickerVisible boolean.
     */
    private boolean onVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, which holds userName.
     */
    private boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        String viewModelScreenTextGet = null;
        boolean viewModeltickerVisibleGet = false;
        String viewModelUserNameGet = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setVariable runs at the same
        // time.
        PlayWinViewModel viewModel = this.viewModel;
        // Defaults used when the view model or a field is null: null text and GONE.
        int viewModelTickerVisibleViewVISIBLEViewGONE = 0;

        // Skips all observable reads unless at least one of bits 0x1 to 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: a full rebind, a new view model, or a screenText change.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelScreenText = null;

                        if (viewModel != null) {
                            // read viewModel.screenText
                            viewModelScreenText = viewModel.screenText;
                        }
                        // Registers on this field and drops any previous listener in slot 0, so a
                        // replaced view model's field no longer triggers rebinds; null just
                        // unregisters.
                        updateRegistration(0, viewModelScreenText);

                        if (viewModelScreenText != null) {
                            viewModelScreenTextGet = viewModelScreenText.get();
                        }
            }
            // 0x1a is 0x10, 0x8 and 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelTickerVisible = null;

                        if (viewModel != null) {
                            // read viewModel.tickerVisible
                            viewModelTickerVisible = viewModel.tickerVisible;
                        }
                        // Slot 1 tracks tickerVisible, as above.
                        updateRegistration(1, viewModelTickerVisible);

                        if (viewModelTickerVisible != null) {
                            viewModeltickerVisibleGet = viewModelTickerVisible.get();
                        }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModeltickerVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.tickerVisible ? View.VISIBLE : View.GONE
                    viewModelTickerVisibleViewVISIBLEViewGONE = ((viewModeltickerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x10, 0x8 and 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelUserName = null;

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        updateRegistration(2, viewModelUserName);

                        if (viewModelUserName != null) {
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
        }
        // Runs only on a full rebind. The drawables are fixed, and the listeners read the view
        // model at click time, so a view-model swap does not need this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCheck.setImageDrawable(getDrawableFromResource(this.btnCheck, R.drawable.ic_btn_check));
            this.btnMenuToggle.setImageDrawable(getDrawableFromResource(this.btnMenuToggle, R.drawable.menu_toggle));
            // Listener wiring by id: llAddCoins 5, shimmerLayout 6, llAddCash 2, flTokens 3,
            // flWalletAdd 4, llGameTab 1.
            this.llAddCoins.setOnClickListener(this.onRecentClick);
            this.shimmerLayout.setOnClickListener(this.onWalletAddClick);
            this.btnWalletAdd.setImageDrawable(getDrawableFromResource(this.btnWalletAdd, R.drawable.wallet_add));
            this.llAddCash.setOnClickListener(this.onAddCashClick);
            this.flTokens.setOnClickListener(this.onTokenClick);
            this.ivToken.setImageDrawable(getDrawableFromResource(this.ivToken, R.drawable.token));
            this.ivWalletAdd.setImageDrawable(getDrawableFromResource(this.ivWalletAdd, R.drawable.wallet_add));
            this.flWalletAdd.setOnClickListener(this.onAllGamesClick);
            this.ivRupeeIcon.setImageDrawable(getDrawableFromResource(this.ivRupeeIcon, R.drawable.ic_rupee_icon));
            this.llGameTab.setOnClickListener(this.onTeamsClick);
        }
        // Example: userName changes, so onFieldChange(2, ..., 0) sets 0x4; 0x4 & 0x1c is nonzero,
        // so only this text is updated and the other blocks are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvAmount, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvTimer, viewModelScreenTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE removes the list from layout, not just from view.
            this.recyclerView.setVisibility(viewModelTickerVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so setVariable takes effect without rewiring
        // listeners; with no view model a click does nothing.
        PlayWinViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // If the navigator is not a PlayWinNavigator, the cast fails inside the try
                    // and the click is dropped along with any other error.
                    try {
                        ((PlayWinNavigator) viewModel.getNavigator()).onGameTabClicked();
                    }
                    catch (Throwable throwable) {
                        // navigator failures are ignored
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    try {
                        ((PlayWinNavigator) viewModel.getNavigator()).onAddCashClicked();
                    }
                    catch (Throwable throwable) {
                        // navigator failures are ignored
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    try {
                        ((PlayWinNavigator) viewModel.getNavigator()).onTokensClicked();
                    }
                    catch (Throwable throwable) {
                        // navigator failures are ignored
                    }
                }
                break;
            }
            case 4: {
                // No try here, so a cast failure or an exception from onWalletAddClicked reaches
                // the click dispatch.
                if (viewModel != null) {
                    ((PlayWinNavigator) viewModel.getNavigator()).onWalletAddClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    try {
                        ((PlayWinNavigator) viewModel.getNavigator()).onAddCoinsClicked();
                    }
                    catch (Throwable throwable) {
                        // navigator failures are ignored
                    }
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    // Acts on the view model directly, not through the navigator.
                    viewModel.activateHotDeal(false);
                }
                break;
            }
        }
    }
}
