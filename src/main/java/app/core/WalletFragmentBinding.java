/*
 * Binds a wallet screen's views to a WalletViewModel and sends the screen's clicks back to that
 * model. The constructor looks up 65 views through mapBindings, creates 22 click listeners that
 * each carry a numeric source id, and calls invalidateAll to schedule the first pass. mDirtyFlags
 * is the shared state: setVariable, invalidateAll and the six field-change handlers OR bits into
 * it under the object lock, and executeBindings takes and clears those bits. executeBindings then
 * reads only the observables whose bits are set, registers for their changes and writes the
 * results to the views. Clicks return through _internalCallbackOnClick, which reads the current
 * view model at click time and calls either the model or its navigator.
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.data.model.responses.Wallet;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.dashboard.wallet.WalletViewModel;
import com.talvaro.ui.dashboard.wallet.ScratchCardDetailsConsumer;
import com.talvaro.ui.dashboard.wallet.ScratchCardErrorConsumer;
import com.talvaro.ui.dashboard.wallet.ScratchCardDetailsFetcher;
import com.talvaro.ui.dashboard.wallet.ScratchCardTokenEmitter;
import com.talvaro.utils.TextViewWithImage;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Serves as the single OnClickListener.Listener for all of its listener objects. Every click on a
 * bound view therefore ends in _internalCallbackOnClick, carrying the id the listener was built
 * with.
 */
public final class WalletFragmentBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    /**
     * Pending-change bits: 0x1 wallet, 0x2 walletInfo, 0x4 screenText6, 0x8 screenText0, 0x10
     * tickerLoaded, 0x20 screenText5, 0x40 the view model itself, and 0x80 a full rebind. Starting
     * at -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x80. Apart from this initializer, every read and write
     * of the field happens inside synchronized (this).
     */
    private long mDirtyFlags = -1;

    /**
     * Read on each rebind and again on each click. Replacing it through setVariable therefore
     * redirects every existing listener without reattaching any of them.
     */
    @Nullable
    private WalletViewModel viewModel;

    /**
     * Maps view resource ids to slots 43 to 64 of the bindings array, for views that are found
     * only by id. Slots 0 to 42 are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private ImageView coinLogoImage;
    @NonNull
    private ImageView facebookImage;
    @NonNull
    private ImageView shareInviteImage;
    @NonNull
    private ImageView spinLogoImage;
    @NonNull
    private ImageView instagramImage;
    @NonNull
    private ImageView helpImage;
    @NonNull
    private ImageView whatsappImage;
    /**
     * One of only two public view fields; transactionsRecycler is the other. Code outside this
     * class can reach these two views directly.
     */
    @NonNull
    public final RelativeLayout addMoneyLayout;
    @NonNull
    private LinearLayout proWalletCardLayout;
    @NonNull
    private LinearLayout coinWalletLayout;
    @NonNull
    private LinearLayout depositWalletLayout;
    @NonNull
    private LinearLayout rewardWalletLayout;
    @NonNull
    private LinearLayout totalBalanceLayout;
    @NonNull
    private LinearLayout winningWalletLayout;
    @NonNull
    private LinearLayout fantasyWalletLayout;
    @NonNull
    private LinearLayout proWalletLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ImageView proWinningImage;
    @NonNull
    private final TextView fantasyStatusText;
    @NonNull
    private final LinearLayout fantasyWalletCardLayout;
    @NonNull
    private final ImageView fantasyWalletImage;
    @NonNull
    private final CustomTextView proBalanceText;
    @NonNull
    private final LinearLayout rewardCardLayout;
    @NonNull
    private final ImageView rewardImage;
    @NonNull
    private final ImageView addMoneyImage;
    @NonNull
    private final TextViewWithImage tokenBalanceText;
    @NonNull
    private final ImageView depositImage;
    @NonNull
    private final LinearLayout coinCardLayout;
    @NonNull
    private final LinearLayout totalCardLayout;
    @NonNull
    private final LinearLayout depositCardLayout;
    @NonNull
    private final LinearLayout addMoneyButtonLayout;
    @NonNull
    private final ImageView winningImage;
    @NonNull
    private final LinearLayout winningCardLayout;
    @NonNull
    public final RecyclerView transactionsRecycler;
    @NonNull
    private CustomTextView cashBalanceText;
    @NonNull
    private TextView inviteText;
    @NonNull
    private CustomMediumTextView coinBalanceTitleText;
    @NonNull
    private CustomMediumTextView totalBalanceText;
    @NonNull
    private CustomMediumTextView depositEarnedText;
    @NonNull
    private CustomMediumTextView depositTitleText;
    @NonNull
    private CustomTextView proWalletText;
    @NonNull
    private CustomTextView proTitleText;
    @NonNull
    private CustomMediumTextView cashTitleText;
    @NonNull
    private CustomTextView rewardBalanceText;
    @NonNull
    private CustomMediumTextView shareText;
    @NonNull
    private CustomMediumTextView rewardEarnedText;
    @NonNull
    private CustomMediumTextView rewardWalletText;
    @NonNull
    private CustomTextView sendToPaytmText;
    @NonNull
    private CustomTextView sendToPaytmFantasyText;
    @NonNull
    private CustomTextView sendToPaytmProText;
    @NonNull
    private CustomTextView totalBalanceLabelText;
    @NonNull
    private CustomBoldTextView balanceText;
    @NonNull
    private CustomMediumTextView twitterText;
    @NonNull
    private CustomMediumTextView walletHelpText;
    @NonNull
    private CustomMediumTextView gameEarnedText;
    @NonNull
    private CustomMediumTextView sportsEarnedText;
    @NonNull
    private CustomMediumTextView proEarnedText;
    @NonNull
    private RelativeLayout cashBalanceLayout;
    @NonNull
    private RelativeLayout coinBalanceLayout;
    @NonNull
    private RelativeLayout proBalanceLayout;
    @NonNull
    private RelativeLayout inviteLayout;
    @NonNull
    private RelativeLayout rewardBalanceLayout;
    @NonNull
    private RelativeLayout fantasyBalanceLayout;
    @NonNull
    private RelativeLayout fantasyWinningLayout;
    @NonNull
    private RelativeLayout proWinningLayout;
    /**
     * Each listener's behaviour is fixed by the source id it gets in the constructor, not by its
     * field name. For example, onRulesClick carries id 9, which _internalCallbackOnClick sends to
     * openWalletInfo on the navigator. Each id from 1 to 22 is used once, and each listener is
     * attached to exactly one view in the full-rebind branch of executeBindings.
     */
    @Nullable
    private final View.OnClickListener onCoinCardClick;
    @Nullable
    private final View.OnClickListener onWinningCardClick;
    @Nullable
    private final View.OnClickListener onShareInviteClick;
    @Nullable
    private final View.OnClickListener onFantasyCardClick;
    @Nullable
    private final View.OnClickListener onWalletBalanceClick;
    @Nullable
    private final View.OnClickListener onProWalletClick;
    @Nullable
    private final View.OnClickListener onDepositClick;
    @Nullable
    private final View.OnClickListener onShareWalletClick;
    @Nullable
    private final View.OnClickListener onDepositCardClick;
    @Nullable
    private final View.OnClickListener onHelpClick;
    @Nullable
    private final View.OnClickListener onInviteButtonClick;
    @Nullable
    private final View.OnClickListener onWinningBalanceClick;
    @Nullable
    private final View.OnClickListener onCashBalanceClick;
    @Nullable
    private final View.OnClickListener onRewardClick;
    @Nullable
    private final View.OnClickListener onTotalBalanceClick;
    @Nullable
    private final View.OnClickListener onWalletCardClick;
    @Nullable
    private final View.OnClickListener onProWinningClick;
    @Nullable
    private final View.OnClickListener onFacebookClick;
    @Nullable
    private final View.OnClickListener onTwitterClick;
    @Nullable
    private final View.OnClickListener onRulesClick;
    @Nullable
    private final View.OnClickListener onCoinBalanceClick;
    @Nullable
    private final View.OnClickListener onLoadWalletClick;

    static {
        // These numbers are indices into the array that mapBindings returns, and the constructor
        // reads the same indices back. Changing one side without the other casts the wrong view or
        // leaves a field null.
        sViewsWithIds.put(com.talvaro.R.id.ll_add_money, 43);
        sViewsWithIds.put(com.talvaro.R.id.view_cash_blance, 44);
        sViewsWithIds.put(com.talvaro.R.id.ll_total_balance, 45);
        sViewsWithIds.put(com.talvaro.R.id.tv_total_balance, 46);
        sViewsWithIds.put(com.talvaro.R.id.ll_winning_wallet, 47);
        sViewsWithIds.put(com.talvaro.R.id.tv_send_to_paytm, 48);
        sViewsWithIds.put(com.talvaro.R.id.view_winning_blance_pro, 49);
        sViewsWithIds.put(com.talvaro.R.id.ll_winning_wallet_pro, 50);
        sViewsWithIds.put(com.talvaro.R.id.tv_send_to_paytm_pro, 51);
        sViewsWithIds.put(com.talvaro.R.id.view_winning_blance_fatasy, 52);
        sViewsWithIds.put(com.talvaro.R.id.ll_winning_wallet_fantasy, 53);
        sViewsWithIds.put(com.talvaro.R.id.tv_send_to_paytm_fantasy, 54);
        sViewsWithIds.put(com.talvaro.R.id.view_reward_blance, 55);
        sViewsWithIds.put(com.talvaro.R.id.tv_reward_wallet, 56);
        sViewsWithIds.put(com.talvaro.R.id.ll_reward_wallet, 57);
        sViewsWithIds.put(com.talvaro.R.id.tv_deposit_earn_title, 58);
        sViewsWithIds.put(com.talvaro.R.id.ll_deposit_wallet, 59);
        sViewsWithIds.put(com.talvaro.R.id.tv_coin_blance_title, 60);
        sViewsWithIds.put(com.talvaro.R.id.view_coin_blance_inner, 61);
        sViewsWithIds.put(com.talvaro.R.id.ll_coin_wallet, 62);
        sViewsWithIds.put(com.talvaro.R.id.view_invite, 63);
        sViewsWithIds.put(com.talvaro.R.id.tv_twitter, 64);
    }

    /**
     * Expects root to be the inflated wallet layout, whose tagged views and listed ids fill all 65
     * slots. Every cast below assumes the view type at its slot, so a layout change that moves or
     * retypes a view throws ClassCastException here. A missing tagged view throws
     * NullPointerException at its setTag call.
     */
    public WalletFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 6 tells the base class how many observables this binding tracks. It matches local
        // ids 0 to 5, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 6);
        // 65 is the slot count: 43 tagged views in slots 0 to 42, plus the 22 id-only views listed
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 65, null, sViewsWithIds);
        // Every view read from slots 0 to 42 gets setTag(null) right after lookup. Views from
        // slots 43 to 64, such as addMoneyLayout, keep their tags.
        this.coinLogoImage = (ImageView)bindings[27];
        this.coinLogoImage.setTag(null);
        this.facebookImage = (ImageView)bindings[36];
        this.facebookImage.setTag(null);
        this.shareInviteImage = (ImageView)bindings[41];
        this.shareInviteImage.setTag(null);
        this.spinLogoImage = (ImageView)bindings[26];
        this.spinLogoImage.setTag(null);
        this.instagramImage = (ImageView)bindings[39];
        this.instagramImage.setTag(null);
        this.helpImage = (ImageView)bindings[5];
        this.helpImage.setTag(null);
        this.whatsappImage = (ImageView)bindings[33];
        this.whatsappImage.setTag(null);
        this.addMoneyLayout = (RelativeLayout)bindings[43];
        this.proWalletCardLayout = (LinearLayout)bindings[2];
        this.proWalletCardLayout.setTag(null);
        this.coinWalletLayout = (LinearLayout)bindings[62];
        this.depositWalletLayout = (LinearLayout)bindings[59];
        this.rewardWalletLayout = (LinearLayout)bindings[57];
        this.totalBalanceLayout = (LinearLayout)bindings[45];
        this.winningWalletLayout = (LinearLayout)bindings[47];
        this.fantasyWalletLayout = (LinearLayout)bindings[53];
        this.proWalletLayout = (LinearLayout)bindings[50];
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.proWinningImage = (ImageView)bindings[10];
        this.proWinningImage.setTag(null);
        this.fantasyStatusText = (TextView)bindings[11];
        this.fantasyStatusText.setTag(null);
        this.fantasyWalletCardLayout = (LinearLayout)bindings[13];
        this.fantasyWalletCardLayout.setTag(null);
        this.fantasyWalletImage = (ImageView)bindings[14];
        this.fantasyWalletImage.setTag(null);
        this.proBalanceText = (CustomTextView)bindings[15];
        this.proBalanceText.setTag(null);
        this.rewardCardLayout = (LinearLayout)bindings[17];
        this.rewardCardLayout.setTag(null);
        this.rewardImage = (ImageView)bindings[18];
        this.rewardImage.setTag(null);
        this.addMoneyImage = (ImageView)bindings[22];
        this.addMoneyImage.setTag(null);
        this.tokenBalanceText = (TextViewWithImage)bindings[28];
        this.tokenBalanceText.setTag(null);
        this.depositImage = (ImageView)bindings[3];
        this.depositImage.setTag(null);
        this.coinCardLayout = (LinearLayout)bindings[32];
        this.coinCardLayout.setTag(null);
        this.totalCardLayout = (LinearLayout)bindings[35];
        this.totalCardLayout.setTag(null);
        this.depositCardLayout = (LinearLayout)bindings[38];
        this.depositCardLayout.setTag(null);
        this.addMoneyButtonLayout = (LinearLayout)bindings[40];
        this.addMoneyButtonLayout.setTag(null);
        this.winningImage = (ImageView)bindings[7];
        this.winningImage.setTag(null);
        this.winningCardLayout = (LinearLayout)bindings[9];
        this.winningCardLayout.setTag(null);
        this.transactionsRecycler = (RecyclerView)bindings[1];
        this.transactionsRecycler.setTag(null);
        this.cashBalanceText = (CustomTextView)bindings[24];
        this.cashBalanceText.setTag(null);
        this.inviteText = (TextView)bindings[25];
        this.inviteText.setTag(null);
        this.coinBalanceTitleText = (CustomMediumTextView)bindings[60];
        this.totalBalanceText = (CustomMediumTextView)bindings[30];
        this.totalBalanceText.setTag(null);
        this.depositEarnedText = (CustomMediumTextView)bindings[23];
        this.depositEarnedText.setTag(null);
        this.depositTitleText = (CustomMediumTextView)bindings[58];
        this.proWalletText = (CustomTextView)bindings[29];
        this.proWalletText.setTag(null);
        this.proTitleText = (CustomTextView)bindings[20];
        this.proTitleText.setTag(null);
        this.cashTitleText = (CustomMediumTextView)bindings[37];
        this.cashTitleText.setTag(null);
        this.rewardBalanceText = (CustomTextView)bindings[31];
        this.rewardBalanceText.setTag(null);
        this.shareText = (CustomMediumTextView)bindings[42];
        this.shareText.setTag(null);
        this.rewardEarnedText = (CustomMediumTextView)bindings[19];
        this.rewardEarnedText.setTag(null);
        this.rewardWalletText = (CustomMediumTextView)bindings[56];
        this.sendToPaytmText = (CustomTextView)bindings[48];
        this.sendToPaytmFantasyText = (CustomTextView)bindings[54];
        this.sendToPaytmProText = (CustomTextView)bindings[51];
        this.totalBalanceLabelText = (CustomTextView)bindings[46];
        this.balanceText = (CustomBoldTextView)bindings[4];
        this.balanceText.setTag(null);
        this.twitterText = (CustomMediumTextView)bindings[64];
        this.walletHelpText = (CustomMediumTextView)bindings[34];
        this.walletHelpText.setTag(null);
        this.gameEarnedText = (CustomMediumTextView)bindings[8];
        this.gameEarnedText.setTag(null);
        this.sportsEarnedText = (CustomMediumTextView)bindings[16];
        this.sportsEarnedText.setTag(null);
        this.proEarnedText = (CustomMediumTextView)bindings[12];
        this.proEarnedText.setTag(null);
        this.cashBalanceLayout = (RelativeLayout)bindings[44];
        this.coinBalanceLayout = (RelativeLayout)bindings[61];
        this.proBalanceLayout = (RelativeLayout)bindings[21];
        this.proBalanceLayout.setTag(null);
        this.inviteLayout = (RelativeLayout)bindings[63];
        this.rewardBalanceLayout = (RelativeLayout)bindings[55];
        this.fantasyBalanceLayout = (RelativeLayout)bindings[6];
        this.fantasyBalanceLayout.setTag(null);
        this.fantasyWinningLayout = (RelativeLayout)bindings[52];
        this.proWinningLayout = (RelativeLayout)bindings[49];
        // Marks root as belonging to this binding, so the library can later find the binding from
        // the view.
        this.setRootTag(root);
        // Listeners are created after every view field is assigned and before invalidateAll. They
        // therefore exist by the time the first executeBindings attaches them.
        this.onCoinCardClick = new OnClickListener(this, 20);
        this.onWinningCardClick = new OnClickListener(this, 3);
        this.onShareInviteClick = new OnClickListener(this, 21);
        this.onFantasyCardClick = new OnClickListener(this, 4);
        this.onWalletBalanceClick = new OnClickListener(this, 18);
        this.onProWalletClick = new OnClickListener(this, 1);
        this.onDepositClick = new OnClickListener(this, 13);
        this.onShareWalletClick = new OnClickListener(this, 19);
        this.onDepositCardClick = new OnClickListener(this, 14);
        this.onHelpClick = new OnClickListener(this, 2);
        this.onInviteButtonClick = new OnClickListener(this, 22);
        this.onWinningBalanceClick = new OnClickListener(this, 7);
        this.onCashBalanceClick = new OnClickListener(this, 8);
        this.onRewardClick = new OnClickListener(this, 6);
        this.onTotalBalanceClick = new OnClickListener(this, 5);
        this.onWalletCardClick = new OnClickListener(this, 16);
        this.onProWinningClick = new OnClickListener(this, 11);
        this.onFacebookClick = new OnClickListener(this, 17);
        this.onTwitterClick = new OnClickListener(this, 12);
        this.onRulesClick = new OnClickListener(this, 9);
        this.onCoinBalanceClick = new OnClickListener(this, 15);
        this.onLoadWalletClick = new OnClickListener(this, 10);
        // Schedules the first executeBindings. Until it runs, the views show only what the layout
        // itself sets.
        this.invalidateAll();
    }

    /**
     * Forces a pass that rewrites every bound view and reapplies all drawables and click
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any individual bits that were pending. This does
            // no harm, because 0x80 is part of every mask that executeBindings tests, so each
            // section runs anyway.
            mDirtyFlags = 0x80L;
        }
        // requestRebind only schedules executeBindings, so the views change later rather than
        // during this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bits. It becomes true
        // again after any setVariable or recorded field change.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true only for variable id 60, storing the view model and scheduling a rebind. Any
     * other id is rejected with false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            // An object that is not a WalletViewModel fails this cast with ClassCastException.
            // Null is accepted; after that, every section reads defaults and every click does
            // nothing.
            this.viewModel = (WalletViewModel) variable;
            synchronized (this) {
                // 0x40 is in every section mask. A new view model therefore makes executeBindings
                // re-read and re-register all six observables, which moves the registrations off
                // the old model's fields.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(60);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The library calls this when an observable registered under localFieldId changes; ids 0 to 5
     * match the updateRegistration calls in executeBindings. A true return means the change was
     * recorded and a rebind should follow, while unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWalletChange(fieldId);
            case 1 :
                return onTokenBalanceChange(fieldId);
            case 2 :
                return onFantasyTitleChange(fieldId);
            case 3 :
                return onRewardTitleChange(fieldId);
            case 4 :
                return onVisibilityChange(fieldId);
            case 5 :
                return onStatusChange(fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onWalletChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onWalletChange, but marks bit 0x2 for walletInfo under local id 1. A change
     * reported for a specific property id is ignored and returns false.
     */
    private boolean onTokenBalanceChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, for screenText6, registered under local id 2.
     */
    private boolean onFantasyTitleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, for screenText0, registered under local id 3.
     */
    private boolean onRewardTitleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, for tickerLoaded, registered under local id 4.
     */
    private boolean onVisibilityChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, for screenText5, registered under local id 5.
     */
    private boolean onStatusChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads, under the masks below, only the observables whose bits
     * are pending and computes display values into locals. Then it writes those locals to the
     * views under the same masks, so a local left at its default is never written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step matters for changes that arrive while
        // this method runs. Such a change sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWalletSportsEarnedRsSportsEarned = null;
        String viewModelWalletProEarnedRsProEarned = null;
        String viewModelWalletInfoBalanceWithToken = null;
        String viewModelWalletBalanceRsBalance = null;
        String viewModelWalletRewardEarnedRsRewardEarned = null;
        String viewModelScreenText6 = null;
        String viewModelWalletGameEarnedRsGameEarned = null;
        String viewModelScreenText0 = null;
        Wallet viewModelWalletInfo = null;
        // Copying the field into a local keeps every section of this pass on the same view model,
        // even if setVariable replaces it in the meantime.
        WalletViewModel viewModel = this.viewModel;
        int viewModelWalletGameEarnedInt0ViewVISIBLEViewGONE = 0;
        String viewModelScreenText5 = null;
        Wallet viewModelWallet = null;
        int viewModelTickerLoadedViewVISIBLEViewGONE = 0;
        String viewModelWalletDepositEarnedRsPaytmDeposit = null;

        // 0xff covers all eight pending bits, so the whole read phase is skipped when nothing is
        // pending.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 combines the wallet bit with the view-model and full-rebind bits. This section
            // therefore runs when the wallet field's value changes, and also when the model or the
            // whole screen is rebound.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Wallet> viewModelWalletField = null;
                if (viewModel != null) {
                    // read vm.wallet
                    viewModelWalletField = viewModel.wallet;
                }
                // Registers under local id 0 for changes to whichever field is current, replacing
                // any earlier registration. A null field removes the registration, so clearing the
                // view model stops updates from its old wallet.
                updateRegistration(0, viewModelWalletField);
                if (viewModelWalletField != null) {
                    viewModelWallet = viewModelWalletField.get();
                }

                // With a null wallet, every amount stays 0. The screen then shows formatted zeros
                // and hides fantasyBalanceLayout instead of failing.
                int sportsEarned = 0;
                int proEarned = 0;
                int rewardEarned = 0;
                int gameEarned = 0;
                int balance = 0;
                int paytmDeposit = 0;
                if (viewModelWallet != null) {
                    sportsEarned = viewModelWallet.sportsEarned;
                    proEarned = viewModelWallet.proEarned;
                    rewardEarned = viewModelWallet.rewardEarned;
                    gameEarned = viewModelWallet.gameEarned;
                    balance = viewModelWallet.balance;
                    paytmDeposit = viewModelWallet.paytmDeposit;
                }
                // Each amount is formatted through the rs string resource, with the integer as its
                // only argument. The resource is resolved from the target view's own resources.
                viewModelWalletSportsEarnedRsSportsEarned = this.sportsEarnedText.getResources().getString(com.talvaro.R.string.rs, Integer.valueOf(sportsEarned));
                viewModelWalletProEarnedRsProEarned = this.proEarnedText.getResources().getString(com.talvaro.R.string.rs, Integer.valueOf(proEarned));
                viewModelWalletRewardEarnedRsRewardEarned = this.rewardEarnedText.getResources().getString(com.talvaro.R.string.rs, Integer.valueOf(rewardEarned));
                viewModelWalletGameEarnedRsGameEarned = this.gameEarnedText.getResources().getString(com.talvaro.R.string.rs, Integer.valueOf(gameEarned));
                // Only a strictly positive gameEarned shows fantasyBalanceLayout. gameEarned 5
                // gives VISIBLE, while 0 or any negative value gives GONE.
                boolean viewModelWalletGameEarnedInt0 = gameEarned > 0;
                viewModelWalletBalanceRsBalance = this.balanceText.getResources().getString(com.talvaro.R.string.rs, Integer.valueOf(balance));
                viewModelWalletDepositEarnedRsPaytmDeposit = this.depositEarnedText.getResources().getString(com.talvaro.R.string.rs, Integer.valueOf(paytmDeposit));
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelWalletGameEarnedInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelWalletGameEarnedInt0ViewVISIBLEViewGONE = viewModelWalletGameEarnedInt0 ? View.VISIBLE : View.GONE;
            }
            // 0xc2 runs this section when walletInfo changes or on a model or full rebind.
            // walletInfo is a separate field from wallet, and only its balance is read.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Wallet> viewModelWalletInfoField = null;
                if (viewModel != null) {
                    // read vm.walletInfo
                    viewModelWalletInfoField = viewModel.walletInfo;
                }
                updateRegistration(1, viewModelWalletInfoField);
                if (viewModelWalletInfoField != null) {
                    viewModelWalletInfo = viewModelWalletInfoField.get();
                }
                // Prefixes the literal text %token% and a space to walletInfo's balance before the
                // result goes to tokenBalanceText. A balance of 250 gives "%token% 250", and a
                // null walletInfo gives "%token% 0".
                viewModelWalletInfoBalanceWithToken = "%token% ".concat(String.valueOf(viewModelWalletInfo != null ? viewModelWalletInfo.balance : 0));
            }
            // screenText6 is read as-is, with no formatting. A null field or a null value passes
            // null on to proBalanceText.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelScreenText6Field = null;
                if (viewModel != null) {
                    // read vm.screenText6
                    viewModelScreenText6Field = viewModel.screenText6;
                }
                updateRegistration(2, viewModelScreenText6Field);
                if (viewModelScreenText6Field != null) {
                    viewModelScreenText6 = viewModelScreenText6Field.get();
                }
            }
            // screenText0 goes to rewardBalanceText unchanged, and nulls pass through the same
            // way.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelScreenText0Field = null;
                if (viewModel != null) {
                    // read vm.screenText0
                    viewModelScreenText0Field = viewModel.screenText0;
                }
                updateRegistration(3, viewModelScreenText0Field);
                if (viewModelScreenText0Field != null) {
                    viewModelScreenText0 = viewModelScreenText0Field.get();
                }
            }
            // tickerLoaded controls the transaction list. true makes transactionsRecycler VISIBLE,
            // while false or a null observable makes it GONE.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelTickerLoaded = null;
                if (viewModel != null) {
                    // read vm.tickerLoaded
                    viewModelTickerLoaded = viewModel.tickerLoaded;
                }
                updateRegistration(4, viewModelTickerLoaded);
                boolean viewModelTickerLoadedGet = false;
                if (viewModelTickerLoaded != null) {
                    viewModelTickerLoadedGet = viewModelTickerLoaded.get();
                }

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelTickerLoadedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                viewModelTickerLoadedViewVISIBLEViewGONE = viewModelTickerLoadedGet ? View.VISIBLE : View.GONE;
            }
            // screenText5 goes unchanged to fantasyStatusText.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelScreenText5Field = null;
                if (viewModel != null) {
                    // read vm.screenText5
                    viewModelScreenText5Field = viewModel.screenText5;
                }
                updateRegistration(5, viewModelScreenText5Field);
                if (viewModelScreenText5Field != null) {
                    viewModelScreenText5 = viewModelScreenText5Field.get();
                }
            }
        }
        // Drawables and all 22 click listeners are applied only on a full rebind. Setting a new
        // view model does not repeat this step, because the listeners read the view model at click
        // time.
        if ((dirtyFlags & 0x80L) != 0) {
                this.coinLogoImage.setImageDrawable(getDrawableFromResource(this.coinLogoImage, com.talvaro.R.drawable.ic_coin_logo));
                this.facebookImage.setOnClickListener(this.onFacebookClick);
                this.facebookImage.setImageDrawable(getDrawableFromResource(this.facebookImage, com.talvaro.R.drawable.ic_facebook));
                this.shareInviteImage.setOnClickListener(this.onShareInviteClick);
                this.shareInviteImage.setImageDrawable(getDrawableFromResource(this.shareInviteImage, com.talvaro.R.drawable.ic_share_invite));
                this.spinLogoImage.setOnClickListener(this.onLoadWalletClick);
                this.spinLogoImage.setImageDrawable(getDrawableFromResource(this.spinLogoImage, com.talvaro.R.drawable.home_spin_logo));
                this.instagramImage.setImageDrawable(getDrawableFromResource(this.instagramImage, com.talvaro.R.drawable.ic_instagram));
                this.helpImage.setOnClickListener(this.onHelpClick);
                this.helpImage.setImageDrawable(getDrawableFromResource(this.helpImage, com.talvaro.R.drawable.ic_help));
                this.whatsappImage.setOnClickListener(this.onDepositCardClick);
                this.whatsappImage.setImageDrawable(getDrawableFromResource(this.whatsappImage, com.talvaro.R.drawable.ic_whatsapp));
                this.proWalletCardLayout.setOnClickListener(this.onProWalletClick);
                this.proWinningImage.setImageDrawable(getDrawableFromResource(this.proWinningImage, com.talvaro.R.drawable.ic_pro_winning));
                this.fantasyWalletCardLayout.setOnClickListener(this.onFantasyCardClick);
                this.fantasyWalletImage.setImageDrawable(getDrawableFromResource(this.fantasyWalletImage, com.talvaro.R.drawable.ic_fantasy_wallet));
                this.rewardCardLayout.setOnClickListener(this.onTotalBalanceClick);
                this.rewardImage.setImageDrawable(getDrawableFromResource(this.rewardImage, com.talvaro.R.drawable.ic_reward));
                this.addMoneyImage.setImageDrawable(getDrawableFromResource(this.addMoneyImage, com.talvaro.R.drawable.ic_wallet_add_money));
                this.depositImage.setImageDrawable(getDrawableFromResource(this.depositImage, com.talvaro.R.drawable.ic_add_money));
                this.coinCardLayout.setOnClickListener(this.onDepositClick);
                this.totalCardLayout.setOnClickListener(this.onWalletCardClick);
                this.depositCardLayout.setOnClickListener(this.onShareWalletClick);
                this.addMoneyButtonLayout.setOnClickListener(this.onCoinCardClick);
                this.winningImage.setImageDrawable(getDrawableFromResource(this.winningImage, com.talvaro.R.drawable.ic_winning));
                this.winningCardLayout.setOnClickListener(this.onWinningCardClick);
                this.cashBalanceText.setOnClickListener(this.onCashBalanceClick);
                this.inviteText.setOnClickListener(this.onRulesClick);
                this.totalBalanceText.setOnClickListener(this.onTwitterClick);
                this.proWalletText.setOnClickListener(this.onProWinningClick);
                this.proTitleText.setOnClickListener(this.onRewardClick);
                this.cashTitleText.setOnClickListener(this.onWalletBalanceClick);
                this.shareText.setOnClickListener(this.onInviteButtonClick);
                this.walletHelpText.setOnClickListener(this.onCoinBalanceClick);
                this.proBalanceLayout.setOnClickListener(this.onWinningBalanceClick);
        }
        // This is the write phase. Each block uses the same mask as the read that filled its
        // local.
        if ((dirtyFlags & 0xe0L) != 0) {
                // TextViewBindingAdapter.setText skips the update when the new text equals the
                // current text, so repeated passes with unchanged values do not reset the view.
                TextViewBindingAdapter.setText(this.fantasyStatusText, viewModelScreenText5);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.proBalanceText, viewModelScreenText6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                TextViewBindingAdapter.setText(this.tokenBalanceText, viewModelWalletInfoBalanceWithToken);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                this.transactionsRecycler.setVisibility(viewModelTickerLoadedViewVISIBLEViewGONE);
        }
        // The six amounts and the fantasy layout's visibility share one mask. A single wallet
        // change therefore rewrites them all together.
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.depositEarnedText, viewModelWalletDepositEarnedRsPaytmDeposit);
                TextViewBindingAdapter.setText(this.rewardEarnedText, viewModelWalletRewardEarnedRsRewardEarned);
                TextViewBindingAdapter.setText(this.balanceText, viewModelWalletBalanceRsBalance);
                TextViewBindingAdapter.setText(this.gameEarnedText, viewModelWalletGameEarnedRsGameEarned);
                TextViewBindingAdapter.setText(this.sportsEarnedText, viewModelWalletSportsEarnedRsSportsEarned);
                TextViewBindingAdapter.setText(this.proEarnedText, viewModelWalletProEarnedRsProEarned);
                this.fantasyBalanceLayout.setVisibility(viewModelWalletGameEarnedInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.rewardBalanceText, viewModelScreenText0);
        }
    }

    // Errors thrown by the navigator are swallowed in the click callbacks below.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to OnClickListener in the constructor. With no view model
        // set, every click is ignored, and ids not listed do nothing. Several ids share one
        // action: 20, 21 and 22 call onTransferClick; 13, 14 and 15 call onAddMoneyClick; 16, 17 and
        // 18 call shareClick; 6 and 11 call onProWalletClick; 7 and 8 call openWithdrawScreen.
        switch(sourceId) {
            // Reached from addMoneyButtonLayout. Only the view-model null check guards this call;
            // unlike the navigator cases, any exception from onTransferClick is not caught here.
            case 20: {
                // vm.onTransferClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.onTransferClick();
                }
                break;
            }
            // Reached from winningCardLayout. The navigator is cast to WalletNavigator inside the
            // try, so a navigator of another type, or a null one, also ends in the empty catch.
            case 3: {
                // vm.navigator.openBalanceTransactions()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).openBalanceTransactions();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from shareInviteImage.
            case 21: {
                // vm.onTransferClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.onTransferClick();
                }
                break;
            }
            // Reached from fantasyWalletCardLayout.
            case 4: {
                // vm.navigator.openContests()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).openContests();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from cashTitleText. shareClick runs outside any try here, whereas case 12
            // reaches the same method inside one.
            case 18: {
                // vm.shareClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.shareClick();
                }
                break;
            }
            // Reached from proWalletCardLayout.
            case 1: {
                // vm.navigator.onProWalletClick()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).onProWalletClick();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from coinCardLayout.
            case 13: {
                // vm.addMoneyClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.onAddMoneyClick();
                }
                break;
            }
            // Reached from depositCardLayout. Here the navigator comes from WalletViewModel's
            // getNavigator without a cast. Any failure, including a null screenText3 or
            // referralLink field, is swallowed by the catch.
            case 19: {
                // vm.navigator.shareTextChooser(vm.screenText3 + " " + vm.referralLink)
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                    try {
                        // The share text is screenText3 and referralLink joined by one space. A null
                        // value in either field shows up as the word null in the text.
                        vm.getNavigator().shareTextChooser(vm.screenText3.get() + " " + vm.referralLink.get());
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from the image in binding slot 33.
            case 14: {
                // vm.addMoneyClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.onAddMoneyClick();
                }
                break;
            }
            // Reached from helpImage. Id 9 makes the same openWalletInfo call.
            case 2: {
                // vm.navigator.openWalletInfo()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).openWalletInfo();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from shareText.
            case 22: {
                // vm.onTransferClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.onTransferClick();
                }
                break;
            }
            // Reached from proBalanceLayout.
            case 7: {
                // vm.navigator.openWithdrawScreen()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).openWithdrawScreen();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from cashBalanceText.
            case 8: {
                // vm.navigator.openWithdrawScreen()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).openWithdrawScreen();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from inviteText.
            case 9: {
                // vm.navigator.openWalletInfo()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).openWalletInfo();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from spinLogoImage.
            case 10: {
                // load the wallet, skipped while a request is pending
                WalletViewModel vm = this.viewModel;
                // isRequestPending is set before the request starts, so further taps while it is
                // set start nothing. This method never clears the flag, so it stays set until code
                // elsewhere resets it.
                if (vm != null && !vm.isRequestPending) {
                    vm.isRequestPending = true;
                    CompositeDisposable compositeDisposable = vm.getCompositeDisposable();
                    // ScratchCardTokenEmitter produces the first value, and
                    // ScratchCardDetailsFetcher turns it into a second Single. The work is
                    // subscribed on the io scheduler and observed on the ui scheduler.
                    // ScratchCardDetailsConsumer then receives the result, or
                    // ScratchCardErrorConsumer receives the error.
                    Single walletRequest = Single.create(new ScratchCardTokenEmitter(vm))
                            .flatMap(new ScratchCardDetailsFetcher(vm));
                    vm.getSchedulerProvider();
                    Single subscribedRequest = walletRequest.subscribeOn(SchedulerProvider.io());
                    vm.getSchedulerProvider();
                    // Adding the subscription to the view model's CompositeDisposable ties it to
                    // that container. Disposing the container cancels a request that is still
                    // running.
                    compositeDisposable.add(subscribedRequest.observeOn(SchedulerProvider.ui())
                            .subscribe(new ScratchCardDetailsConsumer(vm), new ScratchCardErrorConsumer(vm)));
                }
                break;
            }
            // Reached from proWalletText.
            case 11: {
                // vm.navigator.onProWalletClick()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).onProWalletClick();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from totalCardLayout.
            case 16: {
                // vm.shareClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.shareClick();
                }
                break;
            }
            // Reached from the image in binding slot 36.
            case 17: {
                // vm.shareClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.shareClick();
                }
                break;
            }
            // Reached from rewardCardLayout.
            case 5: {
                // vm.navigator.openDepositTransactions()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).openDepositTransactions();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from proTitleText.
            case 6: {
                // vm.navigator.onProWalletClick()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletNavigator) viewModel.getNavigator()).onProWalletClick();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
            // Reached from walletHelpText.
            case 15: {
                // vm.addMoneyClick()
                WalletViewModel vm = this.viewModel;
                if (vm != null) {
                        vm.onAddMoneyClick();
                }
                break;
            }
            // Reached from totalBalanceText. The BaseViewModel reference is cast to
            // WalletViewModel inside the try, so any exception from shareClick is swallowed here,
            // unlike for ids 16, 17 and 18.
            case 12: {
                // vm.shareClick()
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((WalletViewModel) viewModel).shareClick();
                    } catch(Throwable t) {
                    }
                }
                break;
            }
        }
    }
}
