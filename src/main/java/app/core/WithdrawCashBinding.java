/*
 * Binds the withdraw-cash screen's layout to a WithdrawCashViewModel. The constructor pulls 89
 * view slots out of the inflated tree, creates 21 click listeners and requests a first full bind.
 * setVariable stores the view model, and onFieldChange turns changes in its eight registered
 * observables into bits of mDirtyFlags. executeBindings later takes a snapshot of those bits,
 * reads only the view-model values whose bits are set, and pushes text, visibility and images into
 * the matching views. Every click goes through _internalCallbackOnClick, which dispatches on the
 * listener's id to the view model's navigator or, for retry, to the view model itself.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomEditText;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.transactions.withdrawmoney.WithdrawCashViewModel;

/**
 * <p>{@link ViewDataBinding} class for the withdraw cash screen.</p>
 */

public final class WithdrawCashBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps the layout ids of views that carry no binding tag to their slots, 40 through 88, in the
     * array that mapBindings fills. Slots 0 to 39 are the tagged views whose tags the constructor
     * clears. The map is filled once, in the static block, and only read after that.
     */
    @Nullable
    private static final SparseIntArray sViewIdsWithKeys = new SparseIntArray();

    /**
     * The only variable this binding accepts, stored by setVariable. It may be null, and then
     * every value read from it falls back to null, false or 0. executeBindings and every click
     * case copy it into a local before use, so a concurrent setVariable cannot swap it halfway
     * through one pass.
     */
    @Nullable
    private WithdrawCashViewModel viewModel;
    /**
     * Bit set of pending updates, guarded by synchronized(this). 0x1 userName, 0x2 showError, 0x4
     * pUsrBnrTxtSub, 0x8 btnTxt, 0x10 limitsLoaded, 0x20 earnedAmount, 0x40 btnBtmTxt and 0x80
     * isLoading match observable slots 0 to 7. 0x100 means the view model was replaced and 0x200
     * means a full invalidation. The initial -1 is overwritten by the invalidateAll call at the
     * end of the constructor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final CustomTextView becomeSilverUser;

    @NonNull
    public final ConstraintLayout clLimitWithdraw;

    @NonNull
    private LinearLayout layoutBack;

    @NonNull
    public final CustomEditText etAmount;

    @NonNull
    public final CustomEditText etAmounts;

    @NonNull
    public final CustomEditText etBalance;

    @NonNull
    public final CustomEditText etPhone;

    @NonNull
    public final CustomEditText etPhones;

    @NonNull
    private ConstraintLayout gridShown;

    @NonNull
    public final LinearLayout gridShownOne;

    @NonNull
    public final LinearLayout layoutProBannerOne;

    @NonNull
    public final RelativeLayout rlInfoOne;

    @NonNull
    public final View instantUnderLine;

    @NonNull
    public final View instantUnderLineTwo;

    @NonNull
    public final ImageView ivPaytmRecommended;

    @NonNull
    public final ImageView ivProfileUser;

    @NonNull
    public final ImageView ivUpiRecommended;

    @NonNull
    private LinearLayout layoutOptionOne;

    @NonNull
    public final LinearLayout layoutBalance;

    @NonNull
    private LinearLayout layoutOptionFour;

    @NonNull
    public final LinearLayout layoutProBannerTwo;

    @NonNull
    public final LinearLayout layoutExtraInfo;

    @NonNull
    public final RelativeLayout rlPaytm;

    @NonNull
    public final RelativeLayout rlUpi;

    @NonNull
    private LinearLayout layoutBalanceHeader;

    /**
     * Slot 0 of the bindings array is the layout's root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView ivUpiLogo;

    @NonNull
    private final ImageView ivPaytmLogo;

    @NonNull
    private final ImageView ivBackArrow;

    @NonNull
    private final Button btnTransfer;

    @NonNull
    private final ImageView ivInstantLogo;

    @NonNull
    private final LinearLayout layoutError;

    @NonNull
    private final ImageView ivSad;

    @NonNull
    private final Button btnRetry;

    @NonNull
    private final CustomBoldTextView tvBalance;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public LinearLayout layoutPaytmOption;

    @NonNull
    public final LinearLayout layoutPaytmLl;

    @NonNull
    public final View paytmUnderLine;

    @NonNull
    public final RelativeLayout rlProBanner;

    @NonNull
    private ImageView ivProCrown;

    @NonNull
    public final CatProgressBar progressBar;

    @NonNull
    public final RadioButton rbFirst;

    @NonNull
    public final RadioButton rbFourth;

    @NonNull
    public final RadioButton rbThird;

    @NonNull
    public final RadioButton rbSecond;

    @NonNull
    public final ImageView ivInfoIconTwo;

    @NonNull
    public final ImageView ivInfoIconOne;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewss;

    @NonNull
    public final RelativeLayout rlOptionOne;

    @NonNull
    public final RelativeLayout rlOptionFour;

    @NonNull
    private RelativeLayout rlProCrownView;

    @NonNull
    public final CustomTextView tvRulesForSilver;

    @NonNull
    public final CustomTextView tvServiceFee;

    @NonNull
    public final Spinner spinnerAmount;

    @NonNull
    public final Spinner spinnerAmounts;

    @NonNull
    public final ShimmerFrameLayout shimmerStartPlay;

    @NonNull
    private CustomMediumTextView textView2;

    @NonNull
    public final CustomTextView tvTransferNote;

    @NonNull
    public final CustomTextView tvTransferNoteSecond;

    @NonNull
    public final CustomTextView tvTransferNoteThird;

    @NonNull
    public final CustomTextView tvEnterAmount;

    @NonNull
    public final CustomTextView tvEnterAmounts;

    @NonNull
    public CustomTextView tvStatusOne;

    @NonNull
    public final CustomBoldTextView tvStatusTwo;

    @NonNull
    private CustomBoldTextView tvHeader;

    @NonNull
    public final CustomTextView tvHeaders;

    @NonNull
    public final CustomTextView tvHeaderss;

    @NonNull
    public final CustomBoldTextView tvHigherLimit;

    @NonNull
    public final CustomTextView tvBottomText;

    @NonNull
    public final CustomTextView tvMax;

    @NonNull
    public final CustomTextView tvMin;

    @NonNull
    public final CustomTextView tvNotEnoughBalance;

    @NonNull
    public final CustomTextView tvServiceFeePaytm;

    @NonNull
    public final CustomTextView tvTapToMore;

    @NonNull
    public final CustomTextView tvTitleEnterAddress;

    @NonNull
    public final CustomTextView tvTitleEnterAddresss;

    @NonNull
    public final CustomTextView tvUpiTxnFee;

    @NonNull
    private CustomTextView tvUserName;

    @NonNull
    public final CustomTextView tvValueVariableOne;

    @NonNull
    public final CustomTextView tvValueVariableTwo;

    @NonNull
    public final CustomMediumTextView tvYouArePro;

    @NonNull
    public final CustomTextView tvYouCan;

    @NonNull
    private LinearLayout layoutUpiOption;

    @NonNull
    public final RelativeLayout rlInfoTwo;

    @NonNull
    public final LinearLayout upiLl;

    @NonNull
    public final View upiUnderLine;

    @NonNull
    public final CustomTextView tvWinningBalance;

    /**
     * Each mCallbackN field holds the listener created with id N. A click on the view it is
     * attached to reaches _internalCallbackOnClick with that id. The fields are attached only
     * during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;

    static {
        // Each put pairs a view id with a fixed slot index. A slot number here must match the
        // index the constructor casts from, or that cast reads the wrong view.
        sViewIdsWithKeys.put(R.id.tv_headers, 40);
        sViewIdsWithKeys.put(R.id.nestedScroll, 41);
        sViewIdsWithKeys.put(R.id.your_winning_balanace, 42);
        sViewIdsWithKeys.put(R.id.instant_under_line, 43);
        sViewIdsWithKeys.put(R.id.iv_upi_recommended, 44);
        sViewIdsWithKeys.put(R.id.serviceFee, 45);
        sViewIdsWithKeys.put(R.id.upi_under_line, 46);
        sViewIdsWithKeys.put(R.id.iv_paytm_recommended, 47);
        sViewIdsWithKeys.put(R.id.tv_service_fee_paytm, 48);
        sViewIdsWithKeys.put(R.id.paytm_under_line, 49);
        sViewIdsWithKeys.put(R.id.instant_under_line_two, 50);
        sViewIdsWithKeys.put(R.id.paytm_ll, 51);
        sViewIdsWithKeys.put(R.id.tv_title_enter_addresss, 52);
        sViewIdsWithKeys.put(R.id.etPhones, 53);
        sViewIdsWithKeys.put(R.id.tvEnterAmounts, 54);
        sViewIdsWithKeys.put(R.id.spAmounts, 55);
        sViewIdsWithKeys.put(R.id.etAmounts, 56);
        sViewIdsWithKeys.put(R.id.tvValueVariableOne, 57);
        sViewIdsWithKeys.put(R.id.upi_ll, 58);
        sViewIdsWithKeys.put(R.id.tv_title_enter_address, 59);
        sViewIdsWithKeys.put(R.id.etPhone, 60);
        sViewIdsWithKeys.put(R.id.tvEnterAmount, 61);
        sViewIdsWithKeys.put(R.id.spAmount, 62);
        sViewIdsWithKeys.put(R.id.etAmount, 63);
        sViewIdsWithKeys.put(R.id.tvValueVariableTwo, 64);
        sViewIdsWithKeys.put(R.id.tv_not_enough_blance, 65);
        sViewIdsWithKeys.put(R.id.tv_upi_txtn_fee, 66);
        sViewIdsWithKeys.put(R.id.start_play, 67);
        sViewIdsWithKeys.put(R.id.tranfer_note_text, 68);
        sViewIdsWithKeys.put(R.id.tranfer_note_text_sec, 69);
        sViewIdsWithKeys.put(R.id.tranfer_note_text_third, 70);
        sViewIdsWithKeys.put(R.id.grid_shown_one, 71);
        sViewIdsWithKeys.put(R.id.tv_headerss, 72);
        sViewIdsWithKeys.put(R.id.recyclerViewss, 73);
        sViewIdsWithKeys.put(R.id.rules_for_silver, 74);
        sViewIdsWithKeys.put(R.id.bcome_silver_user, 75);
        sViewIdsWithKeys.put(R.id.textView2, 76);
        sViewIdsWithKeys.put(R.id.rl_pro_crown_view, 77);
        sViewIdsWithKeys.put(R.id.iv_profile_user, 78);
        sViewIdsWithKeys.put(R.id.tv_you_are_pro, 79);
        sViewIdsWithKeys.put(R.id.tv_tap_to_more, 80);
        sViewIdsWithKeys.put(R.id.cl_limit_withdraw, 81);
        sViewIdsWithKeys.put(R.id.grid_shown, 82);
        sViewIdsWithKeys.put(R.id.tv_header, 83);
        sViewIdsWithKeys.put(R.id.tvMin, 84);
        sViewIdsWithKeys.put(R.id.tvMax, 85);
        sViewIdsWithKeys.put(R.id.recyclerView, 86);
        sViewIdsWithKeys.put(R.id.tv_you_can, 87);
        sViewIdsWithKeys.put(R.id.tv_higher_limit, 88);
    }

    /**
     * Runs once per inflated layout. Every field must be assigned before setRootTag and
     * invalidateAll, because the first executeBindings pass touches many of these views.
     */
    public WithdrawCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots this binding tracks. It matches the registration
        // indices 0 to 7 used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8);
        // The array has 89 entries, one per slot index: 40 tagged views plus the 49 ids from
        // sViewIdsWithKeys. A view missing from the layout leaves its entry null.
        final Object[] bindings = mapBindings(bindingComponent, root, 89, null, sViewIdsWithKeys);
        // Each cast uses a fixed slot index. If the layout puts a different view type at that
        // slot, the cast throws ClassCastException here at construction.
        this.becomeSilverUser = (CustomTextView) bindings[75];
        this.clLimitWithdraw = (ConstraintLayout) bindings[81];
        this.layoutBack = (LinearLayout) bindings[1];
        // Clears the tag that let mapBindings find this view, so the view's tag no longer holds
        // the binding marker. Only tagged views, slots 0 to 39, get this call.
        this.layoutBack.setTag(null);
        this.etAmount = (CustomEditText) bindings[63];
        this.etAmounts = (CustomEditText) bindings[56];
        this.etBalance = (CustomEditText) bindings[34];
        this.etBalance.setTag(null);
        this.etPhone = (CustomEditText) bindings[60];
        this.etPhones = (CustomEditText) bindings[53];
        this.gridShown = (ConstraintLayout) bindings[82];
        this.gridShownOne = (LinearLayout) bindings[71];
        this.layoutProBannerOne = (LinearLayout) bindings[25];
        this.layoutProBannerOne.setTag(null);
        this.rlInfoOne = (RelativeLayout) bindings[20];
        this.rlInfoOne.setTag(null);
        this.instantUnderLine = (View) bindings[43];
        this.instantUnderLineTwo = (View) bindings[50];
        this.ivPaytmRecommended = (ImageView) bindings[47];
        this.ivProfileUser = (ImageView) bindings[78];
        this.ivUpiRecommended = (ImageView) bindings[44];
        this.layoutOptionOne = (LinearLayout) bindings[7];
        this.layoutOptionOne.setTag(null);
        this.layoutBalance = (LinearLayout) bindings[33];
        this.layoutBalance.setTag(null);
        this.layoutOptionFour = (LinearLayout) bindings[18];
        this.layoutOptionFour.setTag(null);
        this.layoutProBannerTwo = (LinearLayout) bindings[26];
        this.layoutProBannerTwo.setTag(null);
        this.layoutExtraInfo = (LinearLayout) bindings[19];
        this.layoutExtraInfo.setTag(null);
        this.rlPaytm = (RelativeLayout) bindings[12];
        this.rlPaytm.setTag(null);
        this.rlUpi = (RelativeLayout) bindings[8];
        this.rlUpi.setTag(null);
        this.layoutBalanceHeader = (LinearLayout) bindings[3];
        this.layoutBalanceHeader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivUpiLogo = (ImageView) bindings[11];
        this.ivUpiLogo.setTag(null);
        this.ivPaytmLogo = (ImageView) bindings[15];
        this.ivPaytmLogo.setTag(null);
        this.ivBackArrow = (ImageView) bindings[2];
        this.ivBackArrow.setTag(null);
        this.btnTransfer = (Button) bindings[24];
        this.btnTransfer.setTag(null);
        this.ivInstantLogo = (ImageView) bindings[35];
        this.ivInstantLogo.setTag(null);
        this.layoutError = (LinearLayout) bindings[37];
        this.layoutError.setTag(null);
        this.ivSad = (ImageView) bindings[38];
        this.ivSad.setTag(null);
        this.btnRetry = (Button) bindings[39];
        this.btnRetry.setTag(null);
        this.tvBalance = (CustomBoldTextView) bindings[4];
        this.tvBalance.setTag(null);
        this.nestedScroll = (NestedScrollView) bindings[41];
        this.layoutPaytmOption = (LinearLayout) bindings[14];
        this.layoutPaytmOption.setTag(null);
        this.layoutPaytmLl = (LinearLayout) bindings[51];
        this.paytmUnderLine = (View) bindings[49];
        this.rlProBanner = (RelativeLayout) bindings[27];
        this.rlProBanner.setTag(null);
        this.ivProCrown = (ImageView) bindings[28];
        this.ivProCrown.setTag(null);
        this.progressBar = (CatProgressBar) bindings[36];
        this.progressBar.setTag(null);
        this.rbFirst = (RadioButton) bindings[6];
        this.rbFirst.setTag(null);
        this.rbFourth = (RadioButton) bindings[17];
        this.rbFourth.setTag(null);
        this.rbThird = (RadioButton) bindings[13];
        this.rbThird.setTag(null);
        this.rbSecond = (RadioButton) bindings[9];
        this.rbSecond.setTag(null);
        this.ivInfoIconTwo = (ImageView) bindings[23];
        this.ivInfoIconTwo.setTag(null);
        this.ivInfoIconOne = (ImageView) bindings[21];
        this.ivInfoIconOne.setTag(null);
        this.recyclerView = (RecyclerView) bindings[86];
        this.recyclerViewss = (RecyclerView) bindings[73];
        this.rlOptionOne = (RelativeLayout) bindings[5];
        this.rlOptionOne.setTag(null);
        this.rlOptionFour = (RelativeLayout) bindings[16];
        this.rlOptionFour.setTag(null);
        this.rlProCrownView = (RelativeLayout) bindings[77];
        this.tvRulesForSilver = (CustomTextView) bindings[74];
        this.tvServiceFee = (CustomTextView) bindings[45];
        this.spinnerAmount = (Spinner) bindings[62];
        this.spinnerAmounts = (Spinner) bindings[55];
        this.shimmerStartPlay = (ShimmerFrameLayout) bindings[67];
        this.textView2 = (CustomMediumTextView) bindings[76];
        this.tvTransferNote = (CustomTextView) bindings[68];
        this.tvTransferNoteSecond = (CustomTextView) bindings[69];
        this.tvTransferNoteThird = (CustomTextView) bindings[70];
        this.tvEnterAmount = (CustomTextView) bindings[61];
        this.tvEnterAmounts = (CustomTextView) bindings[54];
        this.tvStatusOne = (CustomTextView) bindings[30];
        this.tvStatusOne.setTag(null);
        this.tvStatusTwo = (CustomBoldTextView) bindings[31];
        this.tvStatusTwo.setTag(null);
        this.tvHeader = (CustomBoldTextView) bindings[83];
        this.tvHeaders = (CustomTextView) bindings[40];
        this.tvHeaderss = (CustomTextView) bindings[72];
        this.tvHigherLimit = (CustomBoldTextView) bindings[88];
        this.tvBottomText = (CustomTextView) bindings[32];
        this.tvBottomText.setTag(null);
        this.tvMax = (CustomTextView) bindings[85];
        this.tvMin = (CustomTextView) bindings[84];
        this.tvNotEnoughBalance = (CustomTextView) bindings[65];
        this.tvServiceFeePaytm = (CustomTextView) bindings[48];
        this.tvTapToMore = (CustomTextView) bindings[80];
        this.tvTitleEnterAddress = (CustomTextView) bindings[59];
        this.tvTitleEnterAddresss = (CustomTextView) bindings[52];
        this.tvUpiTxnFee = (CustomTextView) bindings[66];
        this.tvUserName = (CustomTextView) bindings[29];
        this.tvUserName.setTag(null);
        this.tvValueVariableOne = (CustomTextView) bindings[57];
        this.tvValueVariableTwo = (CustomTextView) bindings[64];
        this.tvYouArePro = (CustomMediumTextView) bindings[79];
        this.tvYouCan = (CustomTextView) bindings[87];
        this.layoutUpiOption = (LinearLayout) bindings[10];
        this.layoutUpiOption.setTag(null);
        this.rlInfoTwo = (RelativeLayout) bindings[22];
        this.rlInfoTwo.setTag(null);
        this.upiLl = (LinearLayout) bindings[58];
        this.upiUnderLine = (View) bindings[46];
        this.tvWinningBalance = (CustomTextView) bindings[42];
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // Each listener stores this binding and its id. The order of creation has no effect, since
        // the id alone chooses the case in _internalCallbackOnClick.
        mCallback15 = new OnClickListener(this, 15);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 13);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 14);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback21 = new OnClickListener(this, 21);
        mCallback8 = new OnClickListener(this, 8);
        mCallback10 = new OnClickListener(this, 10);
        mCallback18 = new OnClickListener(this, 18);
        mCallback6 = new OnClickListener(this, 6);
        mCallback20 = new OnClickListener(this, 20);
        mCallback7 = new OnClickListener(this, 7);
        mCallback19 = new OnClickListener(this, 19);
        mCallback16 = new OnClickListener(this, 16);
        mCallback17 = new OnClickListener(this, 17);
        // Schedules the first full bind. Without it, no click listeners or fixed drawables would
        // be set, and the views would keep their layout defaults until some observable changed.
        invalidateAll();
    }

    /**
     * Marks everything for an update and asks for executeBindings to run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. This is enough because 0x200 is
                // part of every mask tested in executeBindings. For example, 0x200 & 0x301 is
                // nonzero, so the userName block runs along with every other block.
                mDirtyFlags = 512L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations in a
        // row can collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether any update is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. executeBindings
            // resets the flags to 0 at its start.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts a variable by id and returns whether this binding knows that id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted and is stored as the view model. Any other id leaves the
        // fields unchanged and returns false.
        if (58 == variableId) {
            // A non-null value of another type throws ClassCastException here. Null is accepted
            // and clears the view model.
            this.viewModel = (WithdrawCashViewModel) variable;
            synchronized(this) {
                // Bit 0x100 is in every per-value mask, so the next pass re-reads every observable
                // from the new model. It also re-registers the listeners so the old model's
                // observables stop triggering updates.
                mDirtyFlags |= 0x100L;
            }
            // Tells observers of this binding itself that variable 58 changed. This is separate
            // from updating the views.
            notifyPropertyChanged(58);
            // Schedules the pass that consumes the 0x100 bit.
            super.requestRebind();
        }
        else {
            // Lets the caller find out that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when one of the registered observables notifies. It routes the notification by slot
     * to the handler that sets that slot's dirty bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 userName, 1 showError, 2
        // pUsrBnrTxtSub, 3 btnTxt, 4 limitsLoaded, 5 earnedAmount, 6 btnBtmTxt, 7 isLoading. A
        // true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName(fieldId);
            case 1 :
                return onChangeViewModelShowError(fieldId);
            case 2 :
                return onChangeViewModelProUsrBnrSubTxt(fieldId);
            case 3 :
                return onChangeViewModelBtnTxt(fieldId);
            case 4 :
                return onChangeViewModelShowContent(fieldId);
            case 5 :
                return onChangeViewModelEarnedAmount(fieldId);
            case 6 :
                return onChangeViewModelBtnBtmTxt(fieldId);
            case 7 :
                return onChangeViewModelIsLoading(fieldId);
        }
        // A slot outside 0 to 7 is ignored and asks for no rebind.
        return false;
    }
    /**
     * Slot 0 handler. A fieldId of 0 means the whole observable changed, which is how
     * ObservableField, ObservableBoolean and ObservableInt report a set. It marks bit 0x1 so the
     * next pass refreshes tvUserName.
     */
    private boolean onChangeViewModelUserName(int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler. Bit 0x2 refreshes both layoutError and layoutExtraInfo, because the
     * extra-info visibility depends on showError too.
     */
    private boolean onChangeViewModelShowError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler. Bit 0x4 refreshes the text of tvStatusOne.
     */
    private boolean onChangeViewModelProUsrBnrSubTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler. Bit 0x8 refreshes the text of tvStatusTwo.
     */
    private boolean onChangeViewModelBtnTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler for the observable read from limitsLoaded. Bit 0x10 refreshes the four
     * content views and layoutExtraInfo.
     */
    private boolean onChangeViewModelShowContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler. Bit 0x20 reformats the amount into both etBalance and tvBalance.
     */
    private boolean onChangeViewModelEarnedAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 handler. Bit 0x40 refreshes the text of tvBottomText.
     */
    private boolean onChangeViewModelBtnBtmTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 handler. Bit 0x80 swaps the visibility of btnTransfer and progressBar.
     */
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It reads only the view-model values whose bits are set, then writes
     * only to the views those bits affect. Every local that is not computed is left at a default
     * that the final setters never apply.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped out by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // hasPendingBindings turns false from here on, even while this pass is still writing
            // to the views.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelUserName = null;
        int viewModelShowContentVisibility = 0;
        java.lang.String viewModelUserNameGet = null;
        // Read once into a local, so every block in this pass sees the same model even if
        // setVariable runs in the middle of it.
        WithdrawCashViewModel viewModel = this.viewModel;
        int layoutExtraInfoVisibility = 0;
        java.lang.String tvBalanceAndroidStringViewModelEarnedAmount;
        java.lang.String viewModelBtnBtmTxtGet;
        int viewModelIsLoadingGetViewGONEViewVISIBLE;
        java.lang.String etBalanceAndroidStringViewModelEarnedAmount;
        java.lang.String viewModelBtnTxtGet;
        int viewModelInfoIconRes;
        java.lang.String viewModelProUsrBnrSubTxtGet;
        int viewModelIsLoadingGetViewVISIBLEViewGONE;
        int viewModelShowErrorVisibility;

        // 0x3ff covers all ten bits. When none is set, nothing is read, and the else branch only
        // fills placeholders.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x301 is a model swap, a full invalidation, or a userName change.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        // Moves slot 0's listener onto the current observable. Passing null
                        // removes the registration, so a dropped model no longer drives updates.
                        updateRegistration(0, viewModelUserName);


                        // With no model or no observable, the text becomes null and tvUserName is
                        // cleared at the end of the pass.
                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                // Both booleans are read whenever either changes, because layoutExtraInfo needs
                // both values. With mask 0x312, a change to showError alone also re-reads the
                // observable from limitsLoaded.
                if ((dirtyFlags & 0x312L) != 0) {
                        ObservableBoolean viewModelShowError;
                        ObservableBoolean viewModelShowContent;
                        // The content flag comes from the limitsLoaded field, not from a field
                        // named showContent.
                        if (viewModel != null) {
                            // read viewModel.showError
                            viewModelShowError = viewModel.showError;
                            // read viewModel.showContent
                            viewModelShowContent = viewModel.limitsLoaded;
                        } else {
                            viewModelShowContent = null;
                            viewModelShowError = null;
                        }
                        // The registration indices used here must match the cases in
                        // onFieldChange: 1 for showError and 4 for the content flag.
                        updateRegistration(1, viewModelShowError);
                        updateRegistration(4, viewModelShowContent);


                        boolean viewModelShowErrorGet;
                        if (viewModelShowError != null) {
                            // read viewModel.showError.get()
                            viewModelShowErrorGet = viewModelShowError.get();
                        } else {
                            // A missing model or observable counts as no error, so layoutError is
                            // hidden.
                            viewModelShowErrorGet = false;
                        }
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelShowErrorGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        boolean viewModelShowContentGet;
                        if (viewModelShowContent != null) {
                            // read viewModel.showContent.get()
                            viewModelShowContentGet = viewModelShowContent.get();
                        } else {
                            // A missing model or observable counts as no content, so the four
                            // content views are hidden.
                            viewModelShowContentGet = false;
                        }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelShowContentGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // For example, showError true gives VISIBLE for layoutError, and false gives
                    // GONE.
                    if((dirtyFlags & 0x302L) != 0) {
                        // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                        viewModelShowErrorVisibility = viewModelShowErrorGet ? View.VISIBLE : View.GONE;
                    } else {
                        // This 0 is never applied, because the setter for layoutError is guarded
                        // by the same 0x302 mask.
                        viewModelShowErrorVisibility = 0;
                    }
                    // True shows layoutBalance, rlPaytm, rlUpi and layoutBalanceHeader, and false
                    // hides all four.
                    if((dirtyFlags & 0x310L) != 0) {
                        // read viewModel.showContent.get() ? View.VISIBLE : View.GONE
                        viewModelShowContentVisibility = viewModelShowContentGet ? View.VISIBLE : View.GONE;
                    }
                        // the extra info is hidden unless the content is shown without an error
                        boolean hideLayoutExtraInfo = !viewModelShowContentGet | viewModelShowErrorGet;
                    if((dirtyFlags & 0x312L) != 0) {
                        if(hideLayoutExtraInfo) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // For example, content true with no error gives VISIBLE. Content true with
                        // an error, or content false, gives GONE.
                        layoutExtraInfoVisibility = hideLayoutExtraInfo ? View.GONE : View.VISIBLE;
                } else {
                        // The error visibility stays at a placeholder, because the 0x302 setter
                        // cannot run when 0x312 is clear.
                        viewModelShowErrorVisibility = 0;
                }
                // 0x304 is a model swap, a full invalidation, or a change to the pro banner
                // subtext.
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<String> viewModelProUsrBnrSubTxt;
                        if (viewModel != null) {
                            // read viewModel.proUsrBnrSubTxt
                            viewModelProUsrBnrSubTxt = viewModel.pUsrBnrTxtSub;
                        } else {
                            viewModelProUsrBnrSubTxt = null;
                        }
                        // Slot 2 tracks the pUsrBnrTxtSub field of the model.
                        updateRegistration(2, viewModelProUsrBnrSubTxt);


                        if (viewModelProUsrBnrSubTxt != null) {
                            // read viewModel.proUsrBnrSubTxt.get()
                            viewModelProUsrBnrSubTxtGet = viewModelProUsrBnrSubTxt.get();
                        } else {
                            viewModelProUsrBnrSubTxtGet = null;
                        }
                } else {
                        viewModelProUsrBnrSubTxtGet = null;
                }
                // infoIconRes is a plain field, not an observable, and is never registered.
                // Changing it refreshes the icons only after setVariable or invalidateAll.
                if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                        // read viewModel.infoIconRes
                        viewModelInfoIconRes = viewModel.infoIconRes;
                } else {
                        // The 0 is used for the icons only when 0x300 is set with no model. It is
                        // then passed to Glide as the resource id.
                        viewModelInfoIconRes = 0;
                }
                // 0x308 is a model swap, a full invalidation, or a btnTxt change. The result
                // becomes the text of tvStatusTwo.
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<String> viewModelBtnTxt;
                        if (viewModel != null) {
                            // read viewModel.btnTxt
                            viewModelBtnTxt = viewModel.btnTxt;
                        } else {
                            viewModelBtnTxt = null;
                        }
                        // Slot 3 must stay matched with onChangeViewModelBtnTxt.
                        updateRegistration(3, viewModelBtnTxt);


                        if (viewModelBtnTxt != null) {
                            // read viewModel.btnTxt.get()
                            viewModelBtnTxtGet = viewModelBtnTxt.get();
                        } else {
                            viewModelBtnTxtGet = null;
                        }
                } else {
                        viewModelBtnTxtGet = null;
                }
                // 0x320 is a model swap, a full invalidation, or an earnedAmount change. The int
                // is formatted into both balance strings.
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableInt viewModelEarnedAmount;
                        if (viewModel != null) {
                            // read viewModel.earnedAmount
                            viewModelEarnedAmount = viewModel.earnedAmount;
                        } else {
                            viewModelEarnedAmount = null;
                        }
                        // Slot 5 tracks the ObservableInt earnedAmount.
                        updateRegistration(5, viewModelEarnedAmount);


                        int viewModelEarnedAmountGet;
                        if (viewModelEarnedAmount != null) {
                            // read viewModel.earnedAmount.get()
                            viewModelEarnedAmountGet = viewModelEarnedAmount.get();
                        } else {
                            // With no model, the amount is 0, so both views show the R.string.rs
                            // text formatted with 0 rather than an empty string. For example, with
                            // earnedAmount 150, getString(R.string.rs, 150) is computed once for
                            // etBalance and once for tvBalance, each through that view's
                            // resources.
                            viewModelEarnedAmountGet = 0;
                        }


                        // read etBalance.getResources().getString(R.string.rs, viewModel.earnedAmount.get())
                        etBalanceAndroidStringViewModelEarnedAmount = etBalance.getResources().getString(R.string.rs, viewModelEarnedAmountGet);
                        // read tvBalance.getResources().getString(R.string.rs, viewModel.earnedAmount.get())
                        tvBalanceAndroidStringViewModelEarnedAmount = tvBalance.getResources().getString(R.string.rs, viewModelEarnedAmountGet);
                } else {
                        tvBalanceAndroidStringViewModelEarnedAmount = null;
                        etBalanceAndroidStringViewModelEarnedAmount = null;
                }
                // 0x340 is a model swap, a full invalidation, or a btnBtmTxt change. The result
                // becomes the text of tvBottomText.
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<String> viewModelBtnBtmTxt;
                        if (viewModel != null) {
                            // read viewModel.btnBtmTxt
                            viewModelBtnBtmTxt = viewModel.btnBtmTxt;
                        } else {
                            viewModelBtnBtmTxt = null;
                        }
                        updateRegistration(6, viewModelBtnBtmTxt);


                        if (viewModelBtnBtmTxt != null) {
                            // read viewModel.btnBtmTxt.get()
                            viewModelBtnBtmTxtGet = viewModelBtnBtmTxt.get();
                        } else {
                            viewModelBtnBtmTxtGet = null;
                        }
                } else {
                        viewModelBtnBtmTxtGet = null;
                }
                // 0x380 is a model swap, a full invalidation, or an isLoading change. This
                // observable comes from the getIsLoading() getter rather than from a field.
                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableBoolean viewModelIsLoading;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        } else {
                            viewModelIsLoading = null;
                        }
                        // Slot 7 is re-registered on every pass that reads it. If the getter
                        // returns a new object, the old one stops driving updates.
                        updateRegistration(7, viewModelIsLoading);


                        boolean viewModelIsLoadingGet;
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        } else {
                            // With no model, it is treated as not loading, so the transfer button
                            // shows and the progress bar hides.
                            viewModelIsLoadingGet = false;
                        }
                        // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                        viewModelIsLoadingGetViewGONEViewVISIBLE = viewModelIsLoadingGet ? View.GONE : View.VISIBLE;
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingGetViewVISIBLEViewGONE = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
                } else {
                        // These zeros are never applied, because the button and progress-bar
                        // setters are guarded by the same 0x380 mask.
                        viewModelIsLoadingGetViewGONEViewVISIBLE = 0;
                        viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
                }
        } else {
                // Nothing is dirty. Every view setter below is guarded by a mask inside 0x3ff, so
                // none of these placeholders reaches a view.
                viewModelShowErrorVisibility = 0;
                viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
                viewModelBtnBtmTxtGet = null;
                viewModelIsLoadingGetViewGONEViewVISIBLE = 0;
                tvBalanceAndroidStringViewModelEarnedAmount = null;
                viewModelProUsrBnrSubTxtGet = null;
                layoutExtraInfoVisibility = 0;
                viewModelInfoIconRes = 0;
                etBalanceAndroidStringViewModelEarnedAmount = null;
                viewModelUserNameGet = null;
                viewModelShowContentVisibility = 0;
                viewModelBtnTxtGet = null;
        }
        // Listeners and fixed drawables are set only on a full invalidation, not on a model swap.
        // The click cases read this.viewModel at click time, so a new model needs no new
        // listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            this.layoutBack.setOnClickListener(mCallback1);
            this.layoutProBannerOne.setOnClickListener(mCallback17);
            this.rlInfoOne.setOnClickListener(mCallback14);
            this.layoutOptionOne.setOnClickListener(mCallback4);
            this.layoutOptionFour.setOnClickListener(mCallback13);
            this.layoutProBannerTwo.setOnClickListener(mCallback18);
            this.rlPaytm.setOnClickListener(mCallback8);
            this.rlUpi.setOnClickListener(mCallback5);
            // Fixed drawable resources, independent of any model value.
            this.ivUpiLogo.setImageDrawable(getDrawableFromResource(this.ivUpiLogo, R.drawable.logo_upi));
            this.ivPaytmLogo.setImageDrawable(getDrawableFromResource(this.ivPaytmLogo, R.drawable.logo_paytm));
            this.ivBackArrow.setImageDrawable(getDrawableFromResource(this.ivBackArrow, R.drawable.left_arrow_back));
            // btnTransfer gets id 16, which leads to submitTransfer.
            this.btnTransfer.setOnClickListener(mCallback16);
            this.ivInstantLogo.setImageDrawable(getDrawableFromResource(this.ivInstantLogo, R.drawable.instant_tranfer_logo));
            this.ivSad.setImageDrawable(getDrawableFromResource(this.ivSad, R.drawable.sad));
            // btnRetry gets id 21, the only click that calls the view model directly.
            this.btnRetry.setOnClickListener(mCallback21);
            this.layoutPaytmOption.setOnClickListener(mCallback10);
            this.rlProBanner.setOnClickListener(mCallback19);
            this.ivProCrown.setImageDrawable(getDrawableFromResource(this.ivProCrown, R.drawable.pro_user_crown));
            this.rbFirst.setOnClickListener(mCallback3);
            this.rbFourth.setOnClickListener(mCallback12);
            this.rbThird.setOnClickListener(mCallback9);
            this.rbSecond.setOnClickListener(mCallback6);
            this.rlOptionOne.setOnClickListener(mCallback2);
            this.rlOptionFour.setOnClickListener(mCallback11);
            this.tvStatusTwo.setOnClickListener(mCallback20);
            this.layoutUpiOption.setOnClickListener(mCallback7);
            this.rlInfoTwo.setOnClickListener(mCallback15);
        }
        // Both balance views receive the same formatted amount computed earlier in this pass.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.etBalance, etBalanceAndroidStringViewModelEarnedAmount);
            TextViewBindingAdapter.setText(this.tvBalance, tvBalanceAndroidStringViewModelEarnedAmount);
        }
        // All four content views share one visibility, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x310L) != 0) {
            this.layoutBalance.setVisibility(viewModelShowContentVisibility);
            this.rlPaytm.setVisibility(viewModelShowContentVisibility);
            this.rlUpi.setVisibility(viewModelShowContentVisibility);
            this.layoutBalanceHeader.setVisibility(viewModelShowContentVisibility);
        }
        // Applied whenever either showError or the content flag changed, because the combined
        // visibility depends on both.
        if ((dirtyFlags & 0x312L) != 0) {
            this.layoutExtraInfo.setVisibility(layoutExtraInfoVisibility);
        }
        // The two visibilities are opposites. For example, isLoading true gives btnTransfer GONE
        // and progressBar VISIBLE, so the button cannot be tapped during loading.
        if ((dirtyFlags & 0x380L) != 0) {
            this.btnTransfer.setVisibility(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        // The error layout shows only when showError is true.
        if ((dirtyFlags & 0x302L) != 0) {
            this.layoutError.setVisibility(viewModelShowErrorVisibility);
        }
        // Runs on a model swap or a full invalidation. Both info icons load the same resource id.
        // Any Throwable from the context lookup or from Glide is dropped, and binding goes on with
        // the next block.
        if ((dirtyFlags & 0x300L) != 0) {
            ImageView infoIconTwo = this.ivInfoIconTwo;
            try {
                // Integer.valueOf boxes the id so that Glide treats it as a resource id to load,
                // not as a path or URL.
                Glide.with(AppContext.getInstance().getApplicationContext()).load(Integer.valueOf(viewModelInfoIconRes)).into(infoIconTwo);
            } catch (Throwable e) {}
            ImageView infoIconOne = this.ivInfoIconOne;
            try {
                Glide.with(AppContext.getInstance().getApplicationContext()).load(Integer.valueOf(viewModelInfoIconRes)).into(infoIconOne);
            } catch (Throwable e) {}
        }
        // tvStatusOne shows the pro banner subtext, and a null text clears it.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusOne, viewModelProUsrBnrSubTxtGet);
        }
        // tvStatusTwo shows btnTxt. The same view is also clickable through id 20.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusTwo, viewModelBtnTxtGet);
        }
        // tvBottomText shows btnBtmTxt.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvBottomText, viewModelBtnBtmTxtGet);
        }
        // Applied last, but it depends on nothing above, so its position in the order does not
        // matter.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids map to views as follows. 1 layoutBack. 2 to 4 rlOptionOne, rbFirst and
        // layoutOptionOne. 5 to 7 the second option. 8 to 10 rlPaytm, rbThird and
        // layoutPaytmOption. 11 to 13 the fourth option. 14 and 15 rlInfoOne and rlInfoTwo. 16
        // btnTransfer. 17 to 20 the two pro banners, rlProBanner and tvStatusTwo. 21 btnRetry. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // With no view model set, the click is ignored.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // This case has no try, so a failing cast of the navigator or a failing
                // closeScreen call propagates out of the click.
                if (viewModelJavaLangObjectNull) {
                    ((TransferView) viewModel.getNavigator()).closeScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Any Throwable, including a ClassCastException when the navigator is not a
                    // TransferView, is dropped silently, so the click simply has no effect.
                    try {
                        ((TransferView) viewModel.getNavigator()).selectFantasyTab();
                    } catch (Throwable e) {}
                }
                break;
            }
            // Same action as case 2, for taps on rbFirst.
            case 3: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).selectFantasyTab();
                    } catch (Throwable e) {}
                }
                break;
            }
            // Same action as case 2, for taps on layoutOptionOne, so the row, its radio button and
            // its layout all lead to selectFantasyTab.
            case 4: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).selectFantasyTab();
                    } catch (Throwable e) {}
                }
                break;
            }
            // Cases 5, 6 and 7 come from rlUpi, rbSecond and layoutUpiOption, and all select the second option.
            case 5: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).selectWinningTab();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).selectWinningTab();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).selectWinningTab();
                    } catch (Throwable e) {}
                }
                break;
            }
            // Cases 8, 9 and 10 come from rlPaytm, rbThird and layoutPaytmOption, and all call
            // switchToPaytm, with failures dropped silently.
            case 8: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).switchToPaytm();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).switchToPaytm();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).switchToPaytm();
                    } catch (Throwable e) {}
                }
                break;
            }
            // Cases 11, 12 and 13 come from rlOptionFour, rbFourth and layoutOptionFour, and all
            // select the fourth option (UPI).
            case 11: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).switchToUpi();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).switchToUpi();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).switchToUpi();
                    } catch (Throwable e) {}
                }
                break;
            }
            // Cases 14 and 15 come from the two info rows, rlInfoOne and rlInfoTwo, and both call
            // openLimitsScreen.
            case 14: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).openLimitsScreen();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).openLimitsScreen();
                    } catch (Throwable e) {}
                }
                break;
            }
            // The transfer button's case. Unlike the other guarded cases, a failure here is
            // logged, not swallowed without trace, and the click still returns normally.
            case 16: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        ((TransferView) viewModel.getNavigator()).submitTransfer();
                    } catch (Throwable e) {
                        // Logs under the tag WithdrawCashBinding and includes the Throwable, so
                        // the stack trace appears in the log.
                        Log.e("WithdrawCashBinding", "Transfer submit failed", e);
                    }
                }
                break;
            }
            // Cases 17 to 20 come from layoutProBannerOne, layoutProBannerTwo, rlProBanner and
            // tvStatusTwo, and all call openTermsScreen. They have no try, so a failing cast or
            // call propagates.
            case 17: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((TransferView) viewModel.getNavigator()).openTermsScreen();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((TransferView) viewModel.getNavigator()).openTermsScreen();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((TransferView) viewModel.getNavigator()).openTermsScreen();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((TransferView) viewModel.getNavigator()).openTermsScreen();
                }
                break;
            }
            // The retry case calls the view model directly instead of going through the navigator,
            // and reads the field with its declared type.
            case 21: {
                // localize variables for thread safety
                WithdrawCashViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Loading new transfer info in the view model can change the observables that
                    // drive layoutError, the content views and the loading state. Those changes
                    // reach the views through onFieldChange.
                    viewModel.loadTransferInfo();
                }
                break;
            }
        }
    }

}
