/*
 * Runs a withdrawal screen that moves balance from the wallet given by walletType (0, 1 or 2 in
 * the branches below) to a Paytm mobile number or a UPI ID. onCreate builds the
 * WithdrawCashViewModel, registers with EventBus, starts loading transfer info and wires the
 * amount fields, observers and delayed UI tasks. The TransferView overrides are reachable through
 * the navigator the view model is given, and they rebuild the layout from view-model fields:
 * onTransferInfoLoaded, refreshAmountFields, onWalletBalanceChanged and updateTransferUi.
 * paymentMode is switched by switchToUpi and switchToPaytm, and it decides which fields
 * submitTransfer reads and validates before the amount goes to the view model or to
 * PaytmTxtnStatusActivity. Child screens are opened with request codes that onActivityResult maps
 * to finishing, withdrawing or doing nothing. onDestroy drops pending handler tasks, the forever
 * observer and the EventBus registration.
 */
package app.core;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.TransferInfoResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.transactions.withdrawmoney.WithdrawCashViewModel;
import com.talvaro.ui.transactions.withdrawmoney.RedeemLimitsMapper;
import com.talvaro.ui.transactions.withdrawmoney.ProfileUserNameObserver;
import com.talvaro.ui.transactions.withdrawmoney.TransferInfoConsumer;
import com.talvaro.ui.transactions.withdrawmoney.TransferInfoErrorConsumer;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class PaytmTransferActivity extends DataBindingActivity
        implements TransferView {

    /**
     * Taken from the "state" extra and replaced by a state-selection result or by the view model's
     * stateText; transfers pass viewModel.state, not this field.
     */
    private String state;
    private WithdrawCashViewModel viewModel;
    private WithdrawCashBinding binding;
    /**
     * Created on demand wherever it is needed and set back to null in onDestroy, which is why each
     * use checks it for null first.
     */
    private Handler handler;
    /**
     * Kept because it is registered with observeForever in onCreate and has to be removed by
     * reference in onDestroy.
     */
    private ProfileUserNameObserver profileObserver;
    /**
     * One white span shared by every inline error message on the amount, phone and UPI fields.
     */
    private ForegroundColorSpan errorColorSpan;
    /**
     * Either "Paytm" or "Upi", always compared case-insensitively; it picks which phone and amount
     * fields submitTransfer reads, and it starts as "Paytm" until switchToUpi or switchToPaytm
     * runs.
     */
    private String paymentMode = "Paytm";
    /**
     * Copied from the "wType" extra in onCreate and into the view model; 1 and 2 select their own
     * wallet's fee texts, slab flags, amount lists and limits throughout this class.
     */
    private int walletType = 0;
    /**
     * Only NameUpdatedObserver and ImageUrlObserver write these, and only to true; submitTransfer
     * sends the user to the profile screen while the name flag is still false.
     */
    boolean userNameUpdated = false, userImageUpdated = false;
    /**
     * Set to true when the loaded info turns on instant transfer for wallet 1 or 2.
     */
    private boolean instantTransferEnabled = false;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    // Data-binding variable id of the view model
    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_paytm_transfer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that getViewModel already returns it if the base class
        // asks for it during that call.
        viewModel = new WithdrawCashViewModel();
        super.onCreate(savedInstanceState);
        // Balance, reload and close events reach the @Subscribe methods below.
        EventBus.getDefault().register(this);
        // Any throw in this block is swallowed, so a failure part way leaves the later listeners,
        // observers and delayed tasks unset while the screen still opens.
        try {

            // The activity becomes the view model's navigator; onOptionsItemSelected reaches
            // openLimitsScreen back through it.
            viewModel.setNavigator(this);

            // Every later binding access uses this cast field; if the cast fails, the outer catch
            // skips the whole rest of onCreate.
            binding = (WithdrawCashBinding) viewDataBinding;

            if (handler == null) {
                handler = new Handler();
            }

            // "state" is read only when present, so the field stays null otherwise; a missing
            // "wType" gives walletType 0.
            Intent intent = getIntent();

            if (intent.hasExtra("state")) {
                state = intent.getStringExtra("state");
            }

            walletType = intent.getIntExtra("wType", 0);
            viewModel.walletType = walletType;

            // Wrapped on its own so an action-bar failure does not abort the rest of onCreate.
            try {
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            } catch (Throwable ignored) {

            }

            errorColorSpan = new ForegroundColorSpan(Color.WHITE);

            try {
                // The Paytm phone field is forced clickable and enabled; both switch methods
                // repeat this.
                binding.etPhones.setClickable(true);
                binding.etPhones.setEnabled(true);
            } catch (Throwable ignored) {

            }

            // Starts loading transfer info through the view model; the first layout pass below
            // uses whatever the view-model fields hold at this moment.
            viewModel.loadTransferInfo();

            WithdrawCashViewModel model = viewModel;
            // observeForever is not tied to this activity's lifecycle, unlike the observe(this,
            // ...) calls below, so onDestroy removes it.
            profileObserver = new ProfileUserNameObserver(model);
            model.getDataManager().observeUserProfile().observeForever(profileObserver);

            DataManager repository = DataManager.getInstance();
            String USER_IMAGE = PrefKeys.userImg;
            // Lifecycle-bound observer that draws each new stored profile-image value as a
            // circular image in ivProfileUser.
            repository.store.database.getKeyValueDao().getValueLive(USER_IMAGE).observe(this, new Observer<String>() {

                @Override

                public void onChanged(@Nullable String s) {

                    BindingAdapters.loadCircleImageAlt(binding.ivProfileUser, s);

                }

            });

            // First layout pass; refreshAmountFields and onWalletBalanceChanged run it again later
            // with newer view-model values.
            updateTransferUi();

            // Puts the cursor after any existing text in the UPI amount field etAmount.
            Selection.setSelection(binding.etAmount.getText(), binding.etAmount.getText().length());
            // With walletType above 0 the third note gets the larger bottom gap and the first note
            // a tiny one; otherwise the first note gets the larger gap.
            int bottomMargin = (int) getResources().getDimension(R.dimen._15sdp);
            int bottomMarginthird = (int) getResources().getDimension(R.dimen._1sdp);
            if (walletType > 0) {
                binding.tvTransferNote.setPadding(0, 0, 0, bottomMarginthird);
                binding.tvTransferNoteThird.setPadding(0, 0, 0, bottomMargin);
            } else {
                binding.tvTransferNote.setPadding(0, 0, 0, bottomMargin);
            }
            // Keeps the UPI amount field prefixed with the rupee sign. If an edit removes the
            // sign, for example deleting it from "₹250", the whole field is reset to "₹" and the
            // cursor is moved to its end. That setText calls this watcher again, but the new text
            // starts with the sign, so it stops there. Any edit also hides the not-enough-balance
            // message.
            binding.etAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        binding.tvNotEnoughBalance.setVisibility(View.INVISIBLE);
                        if (!s.toString().startsWith("\u20B9")) {
                            binding.etAmount.setText("\u20B9");
                            Selection.setSelection(binding.etAmount.getText(), binding.etAmount.getText().length());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });

            // Same rupee-prefix rule for the Paytm amount field etAmounts, also hiding the
            // not-enough-balance message on each edit.
            binding.etAmounts.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        binding.tvNotEnoughBalance.setVisibility(View.INVISIBLE);
                        if (!s.toString().startsWith("\u20B9")) {
                            binding.etAmounts.setText("\u20B9");
                            Selection.setSelection(binding.etAmounts.getText(), binding.etAmounts.getText().length());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });

            // Same rupee-prefix rule for the instant-transfer amount field etBalance, which leaves
            // the balance message alone.
            binding.etBalance.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (!s.toString().startsWith("\u20B9")) {
                            binding.etBalance.setText("\u20B9");
                            Selection.setSelection(binding.etBalance.getText(), binding.etBalance.getText().length());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });

            if (handler == null) {
                handler = new Handler();
            }

            // The shimmer starts 3 seconds after creation, unless onDestroy has removed the task
            // first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.shimmerStartPlay.startShimmer();
                }
            }, 3 * 1000L);

            if (handler == null) {
                handler = new Handler();
            }
            // After 500 ms the cursor moves to the end of whatever the Paytm phone field holds at
            // that time.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.etPhones.setSelection(binding.etPhones.getText().toString().length());
                }
            }, 500L);
            scheduleHideKeyboard();
        } catch (Throwable ignored) {

        }
    }

    @Override
    public final void updateMinAmountVisibility() {
        try {
            // A balance above 170 recommends UPI and switches to it, anything else recommends
            // Paytm; for example 171 picks UPI and 170 picks Paytm. Each switch method also opens
            // its amount spinner when the wallet has a non-empty list.
            if (viewModel.earnedAmount.get() > 170) {
                binding.ivUpiRecommended.setVisibility(View.VISIBLE);
                binding.ivPaytmRecommended.setVisibility(View.INVISIBLE);
                switchToUpi();
            } else {
                switchToPaytm();
                binding.ivPaytmRecommended.setVisibility(View.VISIBLE);
                binding.ivUpiRecommended.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Posts a 70 ms delayed task that hides the soft keyboard for the focused view, or for a new
     * detached view when nothing has focus, and then scrolls nestedScroll back to the top.
     */
    private void scheduleHideKeyboard() {
        try {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                                Activity.INPUT_METHOD_SERVICE);
                        View focus = getCurrentFocus();
                        if (focus == null) {
                            focus = new View(PaytmTransferActivity.this);
                        }
                        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    } catch (Throwable ignored) {
                    }
                    // The scroll is outside the inner try, so it still runs when hiding the
                    // keyboard throws.
                    binding.nestedScroll.scrollTo(0, 0);
                }
            }, 70L);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Rebuilds headers, fee texts, method rows, limit grids and the pro banner from the view
     * model's current fields for the current walletType. It only reads state, so it can be rerun
     * whenever those fields change, and any exception ends it quietly part way through.
     */
    private void updateTransferUi() {
        try {
            // Wallet 0 has a fixed header and fee text and never shows the UPI fee line; wallets 1
            // and 2 show each fee text only when the view model has a non-empty one and hide that
            // view otherwise.
            if (walletType == 0) {
                binding.tvHeaders.setText("Withdraw");
                binding.tvServiceFee.setText("\u20B94 service fee");
                binding.tvUpiTxnFee.setVisibility(View.GONE);
            } else if (walletType == 1) {
                binding.tvHeaders.setText("Withdraw VIP Winnings");
                // Wallet 1 fills both the UPI and Paytm fee views from the pro texts.
                if (viewModel.proWdrawUpiImgBtmTxt == null || TextUtils.isEmpty(viewModel.proWdrawUpiImgBtmTxt.get())) {
                    binding.tvServiceFee.setText("");
                    binding.tvServiceFee.setVisibility(View.GONE);
                } else {
                    binding.tvServiceFee.setText(viewModel.proWdrawUpiImgBtmTxt.get());
                    binding.tvServiceFee.setVisibility(View.VISIBLE);
                }

                if (viewModel.proWdrawPaytmImgBtmTxt == null || TextUtils.isEmpty(viewModel.proWdrawPaytmImgBtmTxt.get())) {
                    binding.tvServiceFeePaytm.setText("");
                    binding.tvServiceFeePaytm.setVisibility(View.GONE);
                } else {
                    binding.tvServiceFeePaytm.setText(viewModel.proWdrawPaytmImgBtmTxt.get());
                    binding.tvServiceFeePaytm.setVisibility(View.VISIBLE);
                }

            } else if (walletType == 2) {
                binding.tvHeaders.setText("Fantasy Winnings");
                // Wallet 2 fills both fee views from the sports texts.
                if (viewModel.sportsWdrawUpiImgBtmTxt == null || TextUtils.isEmpty(viewModel.sportsWdrawUpiImgBtmTxt.get())) {
                    binding.tvServiceFee.setText("");
                    binding.tvServiceFee.setVisibility(View.GONE);
                } else {
                    binding.tvServiceFee.setText(viewModel.sportsWdrawUpiImgBtmTxt.get());
                    binding.tvServiceFee.setVisibility(View.VISIBLE);
                }

                if (viewModel.sportsWdrawPaytmImgBtmTxt == null || TextUtils.isEmpty(viewModel.sportsWdrawPaytmImgBtmTxt.get())) {
                    binding.tvServiceFeePaytm.setText("");
                    binding.tvServiceFeePaytm.setVisibility(View.GONE);
                } else {
                    binding.tvServiceFeePaytm.setText(viewModel.sportsWdrawPaytmImgBtmTxt.get());
                    binding.tvServiceFeePaytm.setVisibility(View.VISIBLE);
                }

            }

            // Note mode needs walletType above 0 and both the pro and the sports withdraw texts
            // non-empty, whichever wallet is open. It hides both recommendations, disables both
            // method rows and shows the current wallet's text as HTML.
            if (walletType > 0 &&
                    viewModel.proWalletWithdrawTxt != null && !TextUtils.isEmpty(viewModel.proWalletWithdrawTxt.get()) &&
                    viewModel.sportsWalletWithdrawTxt != null && !TextUtils.isEmpty(viewModel.sportsWalletWithdrawTxt.get())) {
                binding.tvTransferNoteThird.setVisibility(View.VISIBLE);
                binding.ivPaytmRecommended.setVisibility(View.GONE);
                binding.ivUpiRecommended.setVisibility(View.GONE);
                binding.rlPaytm.setClickable(false);
                binding.rlUpi.setClickable(false);
                binding.rlPaytm.setEnabled(false);
                binding.rlUpi.setEnabled(false);
                if (walletType == 1) {
                    binding.tvTransferNoteThird.setText(Html.fromHtml(viewModel.proWalletWithdrawTxt.get()));
                } else if (walletType == 2) {
                    binding.tvTransferNoteThird.setText(Html.fromHtml(viewModel.sportsWalletWithdrawTxt.get()));
                }
                binding.tvMin.setVisibility(View.GONE);
                binding.tvMax.setVisibility(View.GONE);
            } else {
                // Otherwise both methods are selectable again and a limits grid is shown instead
                // of the third note.
                binding.ivPaytmRecommended.setVisibility(View.VISIBLE);
                binding.ivUpiRecommended.setVisibility(View.VISIBLE);
                binding.rlPaytm.setClickable(true);
                binding.rlUpi.setClickable(true);
                binding.rlPaytm.setEnabled(true);
                binding.rlUpi.setEnabled(true);
                binding.tvTransferNoteThird.setVisibility(View.GONE);
                binding.tvMin.setVisibility(View.GONE);
                binding.tvMax.setVisibility(View.GONE);

                // The rules line keeps its previous text when the description is empty.
                if (!TextUtils.isEmpty(viewModel.rulesWithdrawUptoDesc.get())) {
                    binding.becomeSilverUser.setText(Html.fromHtml(viewModel.rulesWithdrawUptoDesc.get()));
                }
                // A non-empty bronze grid goes into recyclerViewss with the min and max labels
                // hidden; otherwise withdrawLimits goes into recyclerView with those labels shown.
                ArrayList<TransferInfoResponse.Limit> bronzeGrid = viewModel.bronzeGridLimits;
                if (bronzeGrid != null && bronzeGrid.size() > 0) {
                    binding.tvMin.setVisibility(View.GONE);
                    binding.tvMax.setVisibility(View.GONE);
                    if (bronzeGrid != null && bronzeGrid.size() > 0) {
                        LimitsAdapter transferLimitsAdapter = new LimitsAdapter(bronzeGrid);
                        binding.recyclerViewss.setLayoutManager(new CustomLLManager(this));
                        binding.recyclerViewss.setItemAnimator(new DefaultItemAnimator());
                        binding.recyclerViewss.setNestedScrollingEnabled(false);
                        binding.recyclerViewss.setHasFixedSize(false);
                        binding.recyclerViewss.setAdapter(transferLimitsAdapter);
                    }
                } else {
                    binding.tvMin.setVisibility(View.VISIBLE);
                    binding.tvMax.setVisibility(View.VISIBLE);
                    // With no withdrawLimits entries, recyclerView keeps whatever adapter it
                    // already had.
                    ArrayList<TransferInfoResponse.Limits> withdrawLimits = viewModel.withdrawLimits;
                    if (withdrawLimits != null && withdrawLimits.size() > 0) {
                        TransferLimitsAdapter transferLimitsAdapter = new TransferLimitsAdapter(withdrawLimits);
                        binding.recyclerView.setLayoutManager(new CustomLLManager(this));
                        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        binding.recyclerView.setNestedScrollingEnabled(false);
                        binding.recyclerView.setHasFixedSize(false);
                        binding.recyclerView.setAdapter(transferLimitsAdapter);
                    }
                }
            }
            // Pro status is the string "Y" in any case. For wallet 0 the banner replaces the grids
            // and both method layouts; onTransferInfoLoaded makes those visible again for wallet
            // 0, so the result depends on which of the two ran last.
            if (viewModel.proUser != null && !TextUtils.isEmpty(viewModel.proUser.get()) && viewModel.proUser.get().equalsIgnoreCase("Y")) {
                if (walletType <= 0) {
                    binding.rlProBanner.setVisibility(View.VISIBLE);
                    binding.gridShownOne.setVisibility(View.GONE);
                    binding.recyclerViewss.setVisibility(View.GONE);
                    binding.layoutPaytmLl.setVisibility(View.GONE);
                    binding.upiLl.setVisibility(View.GONE);
                }
                // The banner background is set in the target callback once Glide has the drawable.
                Glide.with(this).load(Integer.valueOf(R.drawable.pro_user_bg)).into(new SizedTarget() {
                    @Override
                    public void onResourceReady(Object resource) {
                        Drawable drawable = (Drawable) resource;
                        binding.rlProBanner.setBackground(drawable);
                    }
                });
                // Pro users get a transparent limits box without its status lines, with banner
                // texts rendered as HTML when their fields exist.
                binding.clLimitWithdraw.setBackgroundColor(Color.TRANSPARENT);
                binding.tvYouCan.setVisibility(View.GONE);
                binding.tvHigherLimit.setVisibility(View.GONE);
                binding.tvStatusTwo.setVisibility(View.GONE);
                binding.tvStatusOne.setVisibility(View.GONE);
                binding.clLimitWithdraw.setVisibility(View.VISIBLE);
                if (viewModel.pUsrBnrTxt != null) {
                    binding.tvYouArePro.setText(Html.fromHtml(viewModel.pUsrBnrTxt.get()));
                }
                if (viewModel.pUsrBnrTxtSub2 != null) {
                    binding.tvTapToMore.setText(Html.fromHtml(viewModel.pUsrBnrTxtSub2.get()));
                }
            } else {
                // Non-pro users get the bordered limits box with its status lines and the rules
                // text as plain text.
                binding.clLimitWithdraw.setBackgroundResource(R.drawable.sky_border_gray_bg);
                binding.rlProBanner.setVisibility(View.GONE);
                binding.tvYouCan.setVisibility(View.VISIBLE);
                binding.tvHigherLimit.setVisibility(View.VISIBLE);
                binding.tvStatusTwo.setVisibility(View.VISIBLE);
                binding.tvStatusOne.setVisibility(View.VISIBLE);
                if (viewModel.rlsWupto != null && viewModel.rlsWupto.get() != null) {
                    binding.tvRulesForSilver.setText(viewModel.rlsWupto.get());
                }
            }
            // These two HTML texts are applied for every user and wallet type when present.
            if (viewModel.rlsWacc != null && viewModel.rlsWacc.get() != null) {
                binding.tvHeaderss.setText(Html.fromHtml(viewModel.rlsWacc.get()));
            }
            if (viewModel.rlsWcnd != null && viewModel.rlsWcnd.get() != null) {
                binding.tvYouCan.setText(Html.fromHtml(viewModel.rlsWcnd.get()));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Each resume registers new lifecycle-bound NameUpdatedObserver and ImageUrlObserver
     * instances; they only ever set the activity's flags to true, so repeated deliveries leave the
     * same result.
     */
    @Override
    public void onResume() {
        super.onResume();

        DataManager.getInstance().observeUserProfile().observe(this,
                new NameUpdatedObserver(this));

        DataManager repository = DataManager.getInstance();
        String USER_IMAGE = PrefKeys.userImg;

        repository.store.database.getKeyValueDao().getValueLive(USER_IMAGE).observe(this,
                new ImageUrlObserver(this));

    }

    /**
     * Opens the status screen with request code 1000, which onActivityResult handles for both OK
     * and cancelled results. String.valueOf turns a null transaction id into the text "null".
     */
    @Override
    public final void openSuccessScreen(String transaction_id, int amount, String mobNum, String headerMsg, String dialogMsg) {
        try {
            Intent intent = new Intent(this, PaytmTxtnStatusActivity.class);
            intent.putExtra("amount", amount);
            intent.putExtra("redeem_popup_succ_header_msg", headerMsg);
            intent.putExtra("redeem_popup_succ_msg", dialogMsg);
            intent.putExtra("mobNum", mobNum);
            intent.putExtra("trans_id", String.valueOf(transaction_id));
            startActivityForResult(intent, 1000);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Shows nothing for a null or empty message. The OK button's listener dismisses the dialog and
     * opens the update screen when the message contains "update app".
     */
    @Override
    public final void showErrorDialog(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                String errorTitle = null;
                if (!TextUtils.isEmpty(errorTitle)) {
                    alertDialog.setTitle(errorTitle);
                }
                alertDialog.setMessage(message);
                alertDialog.setPositiveButton(getString(android.R.string.ok), new UpdateDialogClickListener(this, message));
                alertDialog.create().show();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Sends the rules screen one of two lists: a non-empty bronze grid with "wType" 0, otherwise
     * withdrawLimits with "wType" 1. This "wType" only says which list is attached and does not
     * depend on this screen's walletType.
     */
    @Override
    public final void openLimitsScreen() {
        try {
            ArrayList<TransferInfoResponse.Limit> bronzeGrid = viewModel.bronzeGridLimits;
            Intent intent = new Intent(this, TransferRulesActivity.class);
            if (bronzeGrid != null && bronzeGrid.size() > 0) {
                intent.putExtra("wType", 0);
                intent.putExtra("bronzeGrid", viewModel.bronzeGridLimits);
            } else {
                intent.putExtra("wType", 1);
                intent.putExtra("withDrawLimits", viewModel.withdrawLimits);
            }
            startActivity(intent);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Deducts progressVisibility, which submitTransfer sets to the requested amount, from the
     * shown balance. For example, a balance of 500 after a 200 request becomes 300. Each event
     * deducts again, since progressVisibility is not cleared here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceEvent(ProBalanceEvent pRoBalanceEvent) {
        try {
            int amount = viewModel.earnedAmount.get();
            int reduceAmount = viewModel.progressVisibility.get();
            viewModel.earnedAmount.set(amount - reduceAmount);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Reads the destination and amount for the current paymentMode and checks them in this order:
     * profile name, destination, amount above zero, amount within balance. It then asks the view
     * model to withdraw to Paytm or opens PaytmTxtnStatusActivity for UPI. Each failed check shows
     * its own message and stops; a non-integer amount makes parseInt throw, and the catch ends the
     * method with no message.
     */
    @Override
    public final void submitTransfer() {
        try {
            String phoneNumber = "";
            // Paytm mode reads etPhones and etAmounts; UPI mode reads etPhone and etAmount.
            if (paymentMode.equalsIgnoreCase("Paytm")) {
                phoneNumber = binding.etPhones.getText().toString().trim();
            } else {
                phoneNumber = binding.etPhone.getText().toString().trim();
            }
            double amount = 0;
            String amounts = "";
            if (paymentMode.equalsIgnoreCase("Paytm")) {
                // Wallets 1 and 2 read the typed amount only when their slab flag is "N" in any
                // case; otherwise they use the selected spinner entry. Both paths strip the rupee
                // sign, so "₹250" becomes 250.
                if (walletType == 1 || walletType == 2) {
                    if (walletType == 1) {
                        if (viewModel.proWalletSlabEnabled.get() != null && !TextUtils.isEmpty(viewModel.proWalletSlabEnabled.get()) && viewModel.proWalletSlabEnabled.get().equalsIgnoreCase("N")) {
                            amounts = binding.etAmounts.getText().toString().replace("₹", "").trim();
                        } else {
                            amounts = binding.spinnerAmounts.getSelectedItem().toString().replace("₹", "").trim();
                        }
                    }
                    if (walletType == 2) {
                        if (viewModel.sportsWalletSlabEnabled.get() != null && !TextUtils.isEmpty(viewModel.sportsWalletSlabEnabled.get()) && viewModel.sportsWalletSlabEnabled.get().equalsIgnoreCase("N")) {
                            amounts = binding.etAmounts.getText().toString().replace("₹", "").trim();
                        } else {
                            amounts = binding.spinnerAmounts.getSelectedItem().toString().replace("₹", "").trim();
                        }
                    }
                } else {
                    amounts = binding.etAmounts.getText().toString().replace("₹", "").trim();
                }
                // An empty field leaves amount at 0, which the amount check below rejects.
                if (!TextUtils.isEmpty(amounts))
                    amount = Integer.parseInt(amounts);
            } else {
                // Same rules as the Paytm branch, applied to the UPI amount field and
                // spinnerAmount.
                if (walletType == 1 || walletType == 2) {
                    if (walletType == 1) {
                        if (viewModel.proWalletSlabEnabled.get() != null && !TextUtils.isEmpty(viewModel.proWalletSlabEnabled.get()) && viewModel.proWalletSlabEnabled.get().equalsIgnoreCase("N")) {
                            amounts = binding.etAmount.getText().toString().replace("₹", "").trim();
                        } else {
                            amounts = binding.spinnerAmount.getSelectedItem().toString().replace("₹", "").trim();
                        }
                    }
                    if (walletType == 2) {
                        if (viewModel.sportsWalletSlabEnabled.get() != null && !TextUtils.isEmpty(viewModel.sportsWalletSlabEnabled.get()) && viewModel.sportsWalletSlabEnabled.get().equalsIgnoreCase("N")) {
                            amounts = binding.etAmount.getText().toString().replace("₹", "").trim();
                        } else {
                            amounts = binding.spinnerAmount.getSelectedItem().toString().replace("₹", "").trim();
                        }
                    }
                } else {
                    amounts = binding.etAmount.getText().toString().replace("₹", "").trim();
                }
                if (!TextUtils.isEmpty(amounts))
                    amount = Integer.parseInt(amounts);
            }
            // While the app is in the foreground and no profile name has been seen, the profile
            // screen opens and nothing is validated. onActivityResult does nothing for either of
            // its results, so the user has to submit again.
            if (AppContext.isForeground && !userNameUpdated) {
                Intent intent = new Intent(this, UpdateProfileCardActivity.class);
                intent.putExtra("isUserNameUpdated", userNameUpdated);
                intent.putExtra("isUserImgUpdated", userImageUpdated);
                startActivityForResult(intent, UpdateProfileCardActivity.PROFILE_REQUEST_CODE);
                return;
            }
            // Destination checks: Paytm needs a number accepted by AppUtils.isValidMobile; UPI
            // needs a non-empty ID containing "@" with at most 50 characters. In Paytm mode both
            // UPI conditions pass at once because paymentMode is not "Upi".
            if (!paymentMode.equalsIgnoreCase("paytm") || AppUtils.isValidMobile(phoneNumber)) {
                if (!paymentMode.equalsIgnoreCase("Upi") || !TextUtils.isEmpty(phoneNumber)) {
                    if ((!paymentMode.equalsIgnoreCase("Upi") || (phoneNumber.contains("@") && phoneNumber.length() <= 50))) {
                        // The amount error is placed on the Paytm or UPI amount field to match
                        // paymentMode.
                        if (amount <= 0) {
                            binding.etAmount.requestFocus();
                            String message = "Please enter amount";
                            SpannableStringBuilder text = new SpannableStringBuilder(message);
                            text.setSpan(
                                    errorColorSpan,
                                    0,
                                    message.length(),
                                    0);
                            if (paymentMode.equalsIgnoreCase("Paytm")) {
                                binding.etAmounts.requestFocus();
                                binding.etAmounts.setError(text);
                            } else {
                                binding.etAmount.requestFocus();
                                binding.etAmount.setError(text);
                            }
                            return;
                        }

                        // Amounts above the balance stop here with a visible message; an equal
                        // amount passes. With a balance of 300, 300 is accepted and 301 is
                        // refused.
                        if (amount > viewModel.earnedAmount.get()) {
                            binding.tvNotEnoughBalance.setText("Not enough balance");
                            binding.tvNotEnoughBalance.setVisibility(View.VISIBLE);
                            return;
                        }
                        binding.tvNotEnoughBalance.setVisibility(View.INVISIBLE);
                        scheduleHideKeyboard();
                        // The requested amount is kept in progressVisibility, and onBalanceEvent
                        // later subtracts it from the balance.
                        viewModel.progressVisibility.set(Double.valueOf(amount).intValue());
                        // Paytm withdraws through the view model directly. UPI passes the ID,
                        // state, stored mobile number, wallet type, amount and blocked package
                        // list to the status screen with request code 1000.
                        if (paymentMode.equalsIgnoreCase("paytm")) {
                            viewModel.withdrawAmount(Double.valueOf(amount).intValue(), phoneNumber, viewModel.state.get(), paymentMode, "", "", viewModel.blockPackages);
                        } else if (paymentMode.equalsIgnoreCase("upi")) {
                            Intent intent = new Intent(this, PaytmTxtnStatusActivity.class);
                            intent.putExtra("upi_id", binding.etPhone.getText().toString().trim());
                            intent.putExtra("state", viewModel.state.get());
                            intent.putExtra("mobileNo", viewModel.infoTextFirst.get());
                            intent.putExtra("transferType", "Upi");
                            intent.putExtra("wType", walletType);
                            intent.putExtra("amount", Double.valueOf(amount).intValue());
                            intent.putExtra("blockedPackagsList", viewModel.blockPackages);
                            startActivityForResult(intent, 1000);
                        }
                    } else {
                        // The UPI ID failed the "@" or length check, and the message goes on the
                        // destination field.
                        String message = "Enter correct upi id";
                        SpannableStringBuilder text = new SpannableStringBuilder(message);
                        text.setSpan(
                                errorColorSpan,
                                0,
                                message.length(),
                                0);
                        if (paymentMode.equalsIgnoreCase("Paytm")) {
                            binding.etPhones.requestFocus();
                            binding.etPhones.setError(text);
                        } else {
                            binding.etPhone.requestFocus();
                            binding.etPhone.setError(text);
                        }
                    }
                } else {
                    // Empty UPI ID; it gets the same message as the format error.
                    String message = "Enter correct upi id";
                    SpannableStringBuilder text = new SpannableStringBuilder(message);
                    text.setSpan(
                            errorColorSpan,
                            0,
                            message.length(),
                            0);
                    if (paymentMode.equalsIgnoreCase("Paytm")) {
                        binding.etPhones.requestFocus();
                        binding.etPhones.setError(text);
                    } else {
                        binding.etPhone.requestFocus();
                        binding.etPhone.setError(text);
                    }
                }
            } else {
                // Rejected Paytm number; unlike the other errors, focus is not moved to the field.
                String message = "Incorrect mobile number";
                SpannableStringBuilder text = new SpannableStringBuilder(message);
                text.setSpan(
                        errorColorSpan,
                        0,
                        message.length(),
                        0);
                if (paymentMode.equalsIgnoreCase("Paytm")) {
                    binding.etPhones.setError(text);
                } else {
                    binding.etPhone.setError(text);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets up the amount inputs for the loaded info. Wallets 1 and 2 take their own Paytm amount
     * list and a UPI list that falls back to the Paytm list when empty. They show the instant
     * option when that wallet's flag is 1, and use text fields when the slab flag is "N" or
     * spinners otherwise. Any other walletType gets text fields, no instant option and no spinner
     * lists. The method ends by asking the view model to load earned amounts.
     */
    @Override
    public final void onTransferInfoLoaded(int walletType, TransferInfoResponse responseBody) {
        try {
            ArrayList<String> paytmAmounts;
            ArrayList<String> upiAmounts;
            // Branches on the walletType argument, which shadows the field of the same name.
            if (walletType == 1) {
                if (viewModel.proRedeemLimitsUpi != null && viewModel.proRedeemLimitsUpi.size() > 0) {
                    upiAmounts = viewModel.proRedeemLimitsUpi;
                } else {
                    upiAmounts = viewModel.proRedeemLimits;
                }
                paytmAmounts = viewModel.proRedeemLimits;
                binding.tvWinningBalance.setText("VIP & Quiz\nBalance");
                binding.rlProBanner.setVisibility(View.GONE);
                binding.clLimitWithdraw.setVisibility(View.GONE);
                // With instant transfer on, instant_position 3 shows the fourth option row and any
                // other value shows the first. With it off, the first row and rbSecond are hidden.
                if (responseBody.proInstantTransfer == 1) {
                    if (responseBody.instant_position == 3) {
                        binding.rlOptionOne.setVisibility(View.GONE);
                        binding.rlOptionFour.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlOptionOne.setVisibility(View.VISIBLE);
                        binding.rlOptionFour.setVisibility(View.GONE);
                    }
                    instantTransferEnabled = true;
                } else {
                    binding.rlOptionOne.setVisibility(View.GONE);
                    binding.rbSecond.setVisibility(View.GONE);
                }
                if (viewModel.proWalletSlabEnabled.get() != null && !TextUtils.isEmpty(viewModel.proWalletSlabEnabled.get()) && viewModel.proWalletSlabEnabled.get().equalsIgnoreCase("N")) {
                    binding.etAmounts.setVisibility(View.VISIBLE);
                    binding.etAmount.setVisibility(View.VISIBLE);
                    binding.spinnerAmount.setVisibility(View.GONE);
                    binding.spinnerAmounts.setVisibility(View.GONE);
                    binding.tvEnterAmounts.setText("Amount to withdraw");
                    binding.tvEnterAmount.setText("Amount to withdraw");
                    binding.tvValueVariableOne.setVisibility(View.VISIBLE);
                    binding.tvValueVariableTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.etAmounts.setVisibility(View.GONE);
                    binding.etAmount.setVisibility(View.GONE);
                    binding.spinnerAmount.setVisibility(View.VISIBLE);
                    binding.spinnerAmounts.setVisibility(View.VISIBLE);
                    binding.tvEnterAmounts.setText("Amount to withdraw");
                    binding.tvEnterAmount.setText("Amount to withdraw");
                    binding.tvValueVariableOne.setVisibility(View.GONE);
                    binding.tvValueVariableTwo.setVisibility(View.GONE);
                }
            } else if (walletType == 2) {
                if (viewModel.sportsRedeemLimitsUpi != null && viewModel.sportsRedeemLimitsUpi.size() > 0) {
                    upiAmounts = viewModel.sportsRedeemLimitsUpi;
                } else {
                    upiAmounts = viewModel.sportsRedeemLimits;
                }
                paytmAmounts = viewModel.sportsRedeemLimits;
                binding.tvWinningBalance.setText("Fantasy\nBalance");
                binding.rlProBanner.setVisibility(View.GONE);
                binding.clLimitWithdraw.setVisibility(View.GONE);
                if (responseBody.sportsInstantTransfer == 1) {
                    if (responseBody.instant_position == 3) {
                        binding.rlOptionOne.setVisibility(View.GONE);
                        binding.rlOptionFour.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlOptionOne.setVisibility(View.VISIBLE);
                        binding.rlOptionFour.setVisibility(View.GONE);
                    }
                    instantTransferEnabled = true;
                } else {
                    binding.rlOptionOne.setVisibility(View.GONE);
                    binding.rbSecond.setVisibility(View.GONE);
                }
                if (viewModel.sportsWalletSlabEnabled.get() != null && !TextUtils.isEmpty(viewModel.sportsWalletSlabEnabled.get()) && viewModel.sportsWalletSlabEnabled.get().equalsIgnoreCase("N")) {
                    binding.etAmounts.setVisibility(View.VISIBLE);
                    binding.etAmount.setVisibility(View.VISIBLE);
                    binding.spinnerAmount.setVisibility(View.GONE);
                    binding.spinnerAmounts.setVisibility(View.GONE);
                    binding.tvEnterAmounts.setText("Amount to withdraw");
                    binding.tvEnterAmount.setText("Amount to withdraw");
                    binding.tvValueVariableOne.setVisibility(View.VISIBLE);
                    binding.tvValueVariableTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.etAmounts.setVisibility(View.GONE);
                    binding.etAmount.setVisibility(View.GONE);
                    binding.spinnerAmount.setVisibility(View.VISIBLE);
                    binding.spinnerAmounts.setVisibility(View.VISIBLE);
                    binding.tvEnterAmounts.setText("Amount to withdraw");
                    binding.tvEnterAmount.setText("Amount to withdraw");
                    binding.tvValueVariableOne.setVisibility(View.GONE);
                    binding.tvValueVariableTwo.setVisibility(View.GONE);
                }
            } else {
                // For every other walletType the instant options are hidden and only typed amounts
                // are used. The banner, grid and both method layouts are shown again, and the null
                // lists skip both spinner adapters.
                binding.rlOptionOne.setVisibility(View.GONE);
                binding.rlOptionFour.setVisibility(View.GONE);
                binding.tvWinningBalance.setText("Winning\nBalance");
                binding.etAmounts.setVisibility(View.VISIBLE);
                binding.etAmount.setVisibility(View.VISIBLE);
                binding.spinnerAmount.setVisibility(View.GONE);
                binding.spinnerAmounts.setVisibility(View.GONE);
                binding.rlProBanner.setVisibility(View.VISIBLE);
                binding.clLimitWithdraw.setVisibility(View.GONE);
                binding.gridShownOne.setVisibility(View.VISIBLE);
                binding.recyclerViewss.setVisibility(View.VISIBLE);
                binding.layoutPaytmLl.setVisibility(View.VISIBLE);
                binding.upiLl.setVisibility(View.VISIBLE);
                paytmAmounts = null;
                upiAmounts = null;
            }
            // Lists go to the UPI spinner spinnerAmount and the Paytm spinner spinnerAmounts. With
            // a balance above 170 both min/max labels use the list's first and last entries, so
            // entries 100, 200, 500 give "Min 100, Max 500". The Paytm list runs second, so its
            // values are the ones left showing.
            if (upiAmounts != null && upiAmounts.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item,
                        upiAmounts);
                binding.spinnerAmount.setAdapter(adapter);
                if (viewModel.earnedAmount.get() > 170) {
                    binding.tvValueVariableOne.setText("Min " + upiAmounts.get(0) + ", Max " + upiAmounts.get(upiAmounts.size() - 1));
                    binding.tvValueVariableTwo.setText("Min " + upiAmounts.get(0) + ", Max " + upiAmounts.get(upiAmounts.size() - 1));
                }
            }
            if (paytmAmounts != null && paytmAmounts.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item,
                        paytmAmounts);
                binding.spinnerAmounts.setAdapter(adapter);
                if (viewModel.earnedAmount.get() > 170) {
                    binding.tvValueVariableOne.setText("Min " + paytmAmounts.get(0) + ", Max " + paytmAmounts.get(paytmAmounts.size() - 1));
                    binding.tvValueVariableTwo.setText("Min " + paytmAmounts.get(0) + ", Max " + paytmAmounts.get(paytmAmounts.size() - 1));
                }

            }
            viewModel.loadEarnedAmounts();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Switches the form to UPI. It highlights the UPI row, shows the UPI layout and its wallet fee
     * text, sets paymentMode to "Upi" and checks only rbFourth. The UPI field is filled from
     * infoTextSecond when that holds non-blank text and cleared otherwise, replacing anything
     * typed. A non-empty wallet 1 or 2 amount list is loaded into spinnerAmount and opened.
     */
    @Override
    public final void switchToUpi() {
        try {
            if (!TextUtils.isEmpty(binding.etAmount.getText())) {
                Selection.setSelection(binding.etAmount.getText(), binding.etAmount.getText().length());
            }
            binding.rlUpi.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_border_bg));
            binding.rlOptionOne.setBackgroundColor(Color.TRANSPARENT);
            binding.rlOptionFour.setBackgroundColor(Color.TRANSPARENT);
            binding.rlPaytm.setBackgroundColor(Color.TRANSPARENT);
            binding.layoutPaytmOption.setVisibility(View.GONE);
            binding.layoutExtraInfo.setVisibility(View.VISIBLE);
            binding.instantUnderLine.setVisibility(View.GONE);
            binding.instantUnderLineTwo.setVisibility(View.GONE);
            // Fee lines come from the UPI-specific wallet texts; for wallet 0 or an empty text the
            // line is hidden.
            if (walletType == 1 && !TextUtils.isEmpty(viewModel.proWdrawUpiImgBtmTxt.get())) {
                binding.tvUpiTxnFee.setVisibility(View.VISIBLE);
                binding.tvUpiTxnFee.setText(viewModel.proWdrawUpiImgBtmTxt.get());
            } else if (walletType == 2 && !TextUtils.isEmpty(viewModel.sportsWdrawUpiImgBtmTxt.get())) {
                binding.tvUpiTxnFee.setVisibility(View.VISIBLE);
                binding.tvUpiTxnFee.setText(viewModel.sportsWdrawUpiImgBtmTxt.get());
            } else {
                binding.tvUpiTxnFee.setVisibility(View.GONE);
            }
            binding.layoutPaytmLl.setVisibility(View.GONE);
            binding.upiLl.setVisibility(View.VISIBLE);
            scheduleHideKeyboard();
            try {
                binding.etPhones.setClickable(true);
                binding.etPhones.setEnabled(true);
            } catch (Throwable ignored) {

            }
            // Setting paymentMode here is what makes submitTransfer read the UPI fields.
            paymentMode = "Upi";
            binding.upiUnderLine.setVisibility(View.VISIBLE);
            binding.paytmUnderLine.setVisibility(View.GONE);
            binding.rbThird.setChecked(false);
            binding.rbFirst.setChecked(false);
            binding.rbSecond.setChecked(false);
            binding.rbFourth.setChecked(true);
            binding.tvTitleEnterAddress.setText("Enter your UPI Id\n");
            String upiId = viewModel.infoTextSecond.get();
            if (upiId != null && !TextUtils.isEmpty(upiId.trim())) {
                binding.etPhone.setText(upiId);
            } else {
                binding.etPhone.setText("");
            }
            binding.etPhone.setHint("SampleUPIID@okicici");
            binding.tvTransferNote.setText("Transfer usually happens instantly.\nIn rare cases it can take upto 72 hours to credit.");
            binding.etPhone.setError(null);
            binding.etAmount.setError(null);
            binding.tvTransferNoteSecond.setVisibility(View.GONE);
            // Notes one and two get a small gap and the last visible note the larger one: note
            // three for wallets above 0, note two otherwise.
            int bottomMargin = (int) getResources().getDimension(R.dimen._15sdp);
            int bottomMarginthird = (int) getResources().getDimension(R.dimen._1sdp);
            if (walletType > 0) {
                binding.tvTransferNote.setPadding(0, 0, 0, bottomMarginthird);
                binding.tvTransferNoteSecond.setPadding(0, 0, 0, bottomMarginthird);
                binding.tvTransferNoteThird.setPadding(0, 0, 0, bottomMargin);
            } else {
                binding.tvTransferNote.setPadding(0, 0, 0, bottomMarginthird);
                binding.tvTransferNoteSecond.setPadding(0, 0, 0, bottomMargin);
            }
            binding.tvTransferNoteSecond.setText("Please ensure your UPI ID is correct, amount will be transferred to the UPI ID given by you by the bank directly");
            // Same fallback as onTransferInfoLoaded: the wallet's UPI list, or its Paytm list when
            // the UPI list is empty or null.
            ArrayList<String> upiAmounts = null;
            if (walletType == 1) {
                if (viewModel.proRedeemLimitsUpi != null && viewModel.proRedeemLimitsUpi.size() > 0) {
                    upiAmounts = viewModel.proRedeemLimitsUpi;
                } else {
                    upiAmounts = viewModel.proRedeemLimits;
                }
            } else if (walletType == 2) {
                if (viewModel.sportsRedeemLimitsUpi != null && viewModel.sportsRedeemLimitsUpi.size() > 0) {
                    upiAmounts = viewModel.sportsRedeemLimitsUpi;
                } else {
                    upiAmounts = viewModel.sportsRedeemLimits;
                }
            }
            if (upiAmounts != null && upiAmounts.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item,
                        upiAmounts);
                binding.spinnerAmount.setAdapter(adapter);
                // performClick opens the spinner dropdown right after the switch.
                binding.spinnerAmount.performClick();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Mirror of switchToUpi for Paytm. It highlights the Paytm row, sets paymentMode to "Paytm"
     * and checks only rbThird. Its fee line uses the Paytm-specific wallet texts, and a non-empty
     * wallet Paytm list is loaded into spinnerAmounts and opened.
     */
    @Override
    public final void switchToPaytm() {
        try {
            if (!TextUtils.isEmpty(binding.etAmounts.getText())) {
                Selection.setSelection(binding.etAmounts.getText(), binding.etAmounts.getText().length());
            }
            binding.rlUpi.setBackgroundColor(Color.TRANSPARENT);
            binding.rlOptionOne.setBackgroundColor(Color.TRANSPARENT);
            binding.rlOptionFour.setBackgroundColor(Color.TRANSPARENT);
            binding.rlPaytm.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_border_bg));
            binding.layoutPaytmOption.setVisibility(View.GONE);
            binding.layoutExtraInfo.setVisibility(View.VISIBLE);
            binding.instantUnderLine.setVisibility(View.GONE);
            binding.instantUnderLineTwo.setVisibility(View.GONE);
            if (walletType == 1 && !TextUtils.isEmpty(viewModel.proWdrawPaytmImgBtmTxt.get())) {
                binding.tvUpiTxnFee.setVisibility(View.VISIBLE);
                binding.tvUpiTxnFee.setText(viewModel.proWdrawPaytmImgBtmTxt.get());
            } else if (walletType == 2 && !TextUtils.isEmpty(viewModel.sportsWdrawPaytmImgBtmTxt.get())) {
                binding.tvUpiTxnFee.setVisibility(View.VISIBLE);
                binding.tvUpiTxnFee.setText(viewModel.sportsWdrawPaytmImgBtmTxt.get());
            } else {
                binding.tvUpiTxnFee.setVisibility(View.GONE);
            }
            binding.layoutPaytmLl.setVisibility(View.VISIBLE);
            binding.upiLl.setVisibility(View.GONE);
            scheduleHideKeyboard();
            try {
                binding.etPhones.setClickable(true);
                binding.etPhones.setEnabled(true);
            } catch (Throwable ignored) {

            }
            paymentMode = "Paytm";
            binding.upiUnderLine.setVisibility(View.GONE);
            binding.paytmUnderLine.setVisibility(View.VISIBLE);
            binding.rbThird.setChecked(true);
            binding.rbFourth.setChecked(false);
            binding.rbFirst.setChecked(false);
            binding.rbSecond.setChecked(false);
            binding.tvTitleEnterAddresss.setText("Mobile number registered with Paytm");
            // Unlike the UPI field, the phone text is overwritten with infoTextFirst every time,
            // discarding anything typed.
            binding.etPhones.setText(viewModel.infoTextFirst.get());
            binding.etPhones.setHint("Enter mobile number");
            binding.etPhones.setSelection(binding.etPhones.getText().toString().length());
            binding.etPhones.setError(null);
            binding.tvTransferNote.setText("Transfer usually happens instantly.\nIn rare cases it can take upto 6 hours to credit.");
            binding.etAmount.setError(null);
            binding.tvTransferNoteSecond.setVisibility(View.GONE);
            // Padding as in onCreate: wallets above 0 put the larger gap under note three, others
            // under note one.
            int bottomMargin = (int) getResources().getDimension(R.dimen._15sdp);
            int bottomMarginthird = (int) getResources().getDimension(R.dimen._1sdp);
            if (walletType > 0) {
                binding.tvTransferNote.setPadding(0, 0, 0, bottomMarginthird);
                binding.tvTransferNoteThird.setPadding(0, 0, 0, bottomMargin);
            } else {
                binding.tvTransferNote.setPadding(0, 0, 0, bottomMargin);
            }
            ArrayList<String> paytmAmounts = null;
            if (walletType == 1) {
                paytmAmounts = viewModel.proRedeemLimits;
            } else if (walletType == 2) {
                paytmAmounts = viewModel.sportsRedeemLimits;
            }
            if (paytmAmounts != null && paytmAmounts.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item,
                        paytmAmounts);
                binding.spinnerAmounts.setAdapter(adapter);
                binding.spinnerAmounts.performClick();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Highlights the first instant-transfer option and shows its panel with rbFirst checked.
     * paymentMode is left as it was, so submitTransfer keeps reading the last Paytm or UPI fields.
     * Unlike the switch methods it has no try block, so a throw here reaches the caller.
     */
    @Override
    public final void selectFantasyTab() {
        if (!TextUtils.isEmpty(binding.etBalance.getText())) {
            Selection.setSelection(binding.etBalance.getText(), binding.etBalance.getText().length());
        }

        binding.rlUpi.setBackgroundColor(Color.TRANSPARENT);
        binding.rlOptionOne.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_border_bg));
        binding.rlPaytm.setBackgroundColor(Color.TRANSPARENT);
        binding.layoutPaytmOption.setVisibility(View.VISIBLE);
        binding.layoutExtraInfo.setVisibility(View.GONE);
        binding.rbFirst.setChecked(true);
        binding.rbThird.setChecked(false);
        binding.rbFourth.setChecked(false);
        binding.upiUnderLine.setVisibility(View.GONE);
        binding.paytmUnderLine.setVisibility(View.GONE);
        binding.instantUnderLine.setVisibility(View.VISIBLE);
    }

    /**
     * Same as selectFantasyTab for the fourth option row; it checks rbSecond and shows the second
     * instant underline.
     */
    @Override
    public final void selectWinningTab() {
        if (!TextUtils.isEmpty(binding.etBalance.getText())) {
            Selection.setSelection(binding.etBalance.getText(), binding.etBalance.getText().length());
        }
        binding.rlUpi.setBackgroundColor(Color.TRANSPARENT);
        binding.rlOptionFour.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_border_bg));
        binding.rlPaytm.setBackgroundColor(Color.TRANSPARENT);
        binding.layoutPaytmOption.setVisibility(View.VISIBLE);
        binding.layoutExtraInfo.setVisibility(View.GONE);
        binding.rbSecond.setChecked(true);
        binding.rbThird.setChecked(false);
        binding.rbFourth.setChecked(false);
        binding.upiUnderLine.setVisibility(View.GONE);
        binding.paytmUnderLine.setVisibility(View.GONE);
        binding.instantUnderLineTwo.setVisibility(View.VISIBLE);

    }

    /**
     * Click handler for instant transfer, reading the etBalance amount with the rupee sign
     * stripped. Empty, zero or above-balance amounts get an error on that field. A valid amount
     * opens InstantTransferActivity with the amount and "1" or "2" as strings; for walletType 0
     * the wallet string stays empty, so a valid amount does nothing.
     */
    public void onInstantTranssferrClick(View view) {
        try {
            String wallettype = "";
            if (walletType == 1) {
                wallettype = "1";
            } else if (walletType == 2) {
                wallettype = "2";
            }
            String amounts = binding.etBalance.getText().toString().replace("₹", "").trim();
            int amount = 0;
            if (!TextUtils.isEmpty(amounts))
                amount = Integer.parseInt(amounts);
            if (amount <= 0) {
                binding.etBalance.requestFocus();
                String message = "Please enter amount";
                SpannableStringBuilder text = new SpannableStringBuilder(message);
                text.setSpan(
                        errorColorSpan,
                        0,
                        message.length(),
                        0);
                binding.etBalance.requestFocus();
                binding.etBalance.setError(text);
            } else if (amount > viewModel.earnedAmount.get()) {
                binding.etBalance.requestFocus();
                String message = "Not enough balance";
                SpannableStringBuilder text = new SpannableStringBuilder(message);
                text.setSpan(
                        errorColorSpan,
                        0,
                        message.length(),
                        0);
                binding.etBalance.requestFocus();
                binding.etBalance.setError(text);
            } else if (!TextUtils.isEmpty(wallettype)) {
                Intent intent = new Intent(this, InstantTransferActivity.class);
                intent.putExtra("amount", String.valueOf(amount));
                intent.putExtra("from_wallet", wallettype);
                startActivity(intent);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    // Prefills the amount fields from the balance and the configured limits
    @Override
    public final void refreshAmountFields() {
        try {
            int wAmt = viewModel.earnedAmount.get();
            int maxLimit = 0;
            int maxpersent = 0;
            // Wallets above 0 fill each empty amount field with a percentage of the balance,
            // capped at the wallet's maximum. The int cast applies before the division, so results
            // truncate: balance 1000 at 30 percent is 30000 / 100 = 300, shown as "₹200" if the
            // maximum is 200, and balance 333 at 10 percent gives 3330 / 100 = 33. A zero result,
            // maximum or percent leaves just "₹", and fields that already hold a number are left
            // alone.
            if (walletType > 0) {
                if (walletType == 1) {
                    maxLimit = viewModel.proWalletWithdrawMaxAmount.get();
                    maxpersent = viewModel.proWalletWithdrawAmountPercent.get();
                } else if (walletType == 2) {
                    maxLimit = viewModel.sportsWalletWithdrawMaxAmount.get();
                    maxpersent = viewModel.sportsWalletWithdrawAmountPercent.get();
                }
                String number = binding.etAmounts.getText().toString().replace("\u20B9", "").trim();
                if (TextUtils.isEmpty(number)) {
                    if (maxLimit != 0 && maxpersent != 0) {
                        double cost = Double.parseDouble(String.valueOf(wAmt));
                        int twoDecirDoub = (int) (cost * maxpersent) / 100;
                        if (twoDecirDoub != 0) {
                            if (twoDecirDoub > maxLimit) {
                                binding.etAmounts.setText("\u20B9" + maxLimit);
                            } else {
                                binding.etAmounts.setText("\u20B9" + twoDecirDoub);
                            }
                        } else {
                            binding.etAmounts.setText("\u20B9");
                        }
                    } else {
                        binding.etAmounts.setText("\u20B9");
                    }
                }

                // Same fill rule for the UPI amount field.
                String amounts = binding.etAmount.getText().toString().replace("\u20B9", "").trim();
                if (TextUtils.isEmpty(amounts)) {
                    if (maxLimit != 0 && maxpersent != 0) {
                        double cost = Double.parseDouble(String.valueOf(wAmt));
                        int twoDecirDoub = (int) (cost * maxpersent) / 100;
                        if (twoDecirDoub != 0) {
                            if (twoDecirDoub > maxLimit) {
                                binding.etAmount.setText("\u20B9" + maxLimit);
                            } else {
                                binding.etAmount.setText("\u20B9" + twoDecirDoub);
                            }
                        } else {
                            binding.etAmount.setText("\u20B9");
                        }
                    } else {
                        binding.etAmount.setText("\u20B9");
                    }
                }
            } else {
                // Other wallets always overwrite both fields with the smaller of the balance and
                // minLimit, so balance 50 with minLimit 100 gives "₹50". Either value being 0
                // gives just "₹".
                maxLimit = viewModel.minLimit.get();
                if (wAmt != 0 && maxLimit != 0) {
                    if (maxLimit > wAmt) {
                        binding.etAmounts.setText("\u20B9" + wAmt);
                    } else {
                        binding.etAmounts.setText("\u20B9" + maxLimit);
                    }
                } else {
                    binding.etAmounts.setText("\u20B9");
                }
                if (wAmt == 0 || maxLimit == 0) {
                    binding.etAmount.setText("\u20B9");
                } else if (maxLimit > wAmt) {
                    binding.etAmount.setText("\u20B9" + wAmt);
                } else {
                    binding.etAmount.setText("\u20B9" + maxLimit);
                }
            }

            // The cursor goes to the end of the amount field for the current mode.
            if (paymentMode.equalsIgnoreCase("Paytm")) {
                binding.etAmounts.setSelection(binding.etAmounts.getText().length());
            } else {
                binding.etAmount.setSelection(binding.etAmount.getText().length());
            }

            // Only the checked option's destination is filled. UPI restores infoTextSecond into an
            // empty field but clears the field when no ID is stored; Paytm restores infoTextFirst
            // only when the phone field is empty.
            if (binding.rbFourth.isChecked()) {
                String upiId = viewModel.infoTextSecond.get();
                if (upiId != null && !TextUtils.isEmpty(upiId.trim())) {

                    String upi = binding.etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(upi)) {
                        binding.etPhone.setText(upiId);
                    }
                } else {
                    binding.etPhone.setText("");
                }
            } else if (binding.rbThird.isChecked()) {
                String pNumber = binding.etPhones.getText().toString().trim();
                if (TextUtils.isEmpty(pNumber)) {
                    binding.etPhones.setText(viewModel.infoTextFirst.get());
                }
            }

            // The layout is rebuilt last so it reflects the view-model values present now.
            updateTransferUi();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Copies stateText into the state field, asks the view model to load earned amounts and
     * rebuilds the layout. The amount fields are refreshed 700 ms later through the handler.
     */
    @Override
    public final void onWalletBalanceChanged() {
        try {
            this.state = viewModel.stateText.get();
            viewModel.loadEarnedAmounts();
            updateTransferUi();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshAmountFields();
                }
            }, 700L);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_paytm_transfer, menu);
        return true;
    }

    /**
     * Only the help item does anything: it calls openLimitsScreen on the view model's navigator,
     * which onCreate set to this activity. False is returned for every item, so no selection is
     * reported as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.action_help: {
                    BaseViewModel baseViewModel = viewModel;
                    try {
                        ((TransferView) baseViewModel.getNavigator()).openLimitsScreen();
                    } catch (Throwable ignored) {
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Maps each request code and result to an action. Branches are tested in order, so the
     * specific pairs win over the general cancelled rule near the end. Profile results and the
     * KycVerificationActivity OK result do nothing. Any other cancelled result finishes, and any
     * other result with transferAllowed "N" shows a toast and finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == UpdateProfileCardActivity.PROFILE_REQUEST_CODE && resultCode == RESULT_OK) {

            } else if (requestCode == UpdateProfileCardActivity.PROFILE_REQUEST_CODE && resultCode == RESULT_CANCELED) {

            } else if (requestCode == 1000 && resultCode == RESULT_OK) {
                // A "dashboard" result posts BackToDashboardEvent and closes this screen.
                if (data.hasExtra("key_param") && data.getStringExtra("key_param").equalsIgnoreCase("dashboard")) {
                    EventBus.getDefault().post(new BackToDashboardEvent());
                    finish();
                }
            } else if (requestCode == StateCardActivity.SELECT_REQUEST_CODE && resultCode == RESULT_CANCELED) {
                finish();
            } else if (requestCode == StateCardActivity.SELECT_REQUEST_CODE && resultCode == RESULT_OK) {
                // The state selection is stored, then a transferAllowed of "N" finishes the
                // screen; a null data intent throws here, and the outer catch ignores it.
                state = data.getStringExtra("state");
                if (viewModel.transferAllowed.get() != null && viewModel.transferAllowed.get().equalsIgnoreCase("N")) {
                    finish();
                } else if (paymentMode.equalsIgnoreCase("paytm")) {
                    // Only the Paytm amount field is read, with an empty field sent as 0; in UPI
                    // mode nothing happens after a state selection.
                    String amounts = binding.etAmounts.getText().toString().replace("₹", "").trim();
                    int amountsss = 0;
                    if (!TextUtils.isEmpty(amounts))
                        amountsss = Integer.parseInt(amounts);
                    viewModel.withdrawAmount(amountsss, binding.etPhones.getText().toString().trim(), viewModel.state.get(), paymentMode, "", "", viewModel.blockPackages);
                }
            } else if (requestCode == KycVerificationActivity.maxImageSize && resultCode == RESULT_CANCELED) {
                finish();
            } else if (requestCode == KycVerificationActivity.maxImageSize && resultCode == RESULT_OK) {

            } else if (requestCode == OtpReverificationActivity.timeoutSeconds && resultCode == RESULT_CANCELED) {
                finish();
            } else if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
                // A cancelled status result closes this screen only with a "dashboard" key_param;
                // unlike the OK case, no event is posted.
                if (data.hasExtra("key_param") && data.getStringExtra("key_param").equalsIgnoreCase("dashboard")) {
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            } else if (viewModel.transferAllowed.get() != null && viewModel.transferAllowed.get().equalsIgnoreCase("N")) {
                AppUtils.showToast("Something went wrong");
                finish();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * EventBus subscriber that reloads transfer info. It marks the view model as loading and
     * fetches on the io scheduler. The response is mapped through RedeemLimitsMapper on the ui
     * scheduler and the result or error goes to the view-model consumers. The subscription joins
     * the view model's CompositeDisposable, and the EmptyBinding parameter only names the event
     * type and shadows the binding field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadTransferInfo(EmptyBinding binding) {
        try {
            WithdrawCashViewModel model = viewModel;
            model.setIsLoading(true);
            CompositeDisposable compositeDisposable = model.getCompositeDisposable();
            model.getDataManager();
            Single<TransferInfoResponse> single = DataManager.fetchTransferInfo();
            model.getSchedulerProvider();
            Single<TransferInfoResponse> subscribed = single.subscribeOn(SchedulerProvider.io());
            model.getSchedulerProvider();
            compositeDisposable.add(subscribed.observeOn(SchedulerProvider.ui()).map(new RedeemLimitsMapper(model))
                    .subscribe(new TransferInfoConsumer(model), new TransferInfoErrorConsumer(model)));
        } catch (Throwable ignored) {

        }
    }

    /**
     * Any AppInfo event posted to EventBus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(AppInfo appInfo) {
        try {
            finish();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Opens StateCardActivity with SELECT_REQUEST_CODE, passing the current state when non-empty;
     * onActivityResult finishes on cancel and may withdraw on OK.
     */
    @Override
    public final void openLinkScreen() {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), StateCardActivity.class);
            if (viewModel.state.get() != null && !TextUtils.isEmpty(viewModel.state.get())) {
                intent.putExtra("state", viewModel.state.get());
            }
            startActivityForResult(intent, StateCardActivity.SELECT_REQUEST_CODE);
        } catch (Throwable ignored) {
        }
    }

    /**
     * KycVerificationActivity.maxImageSize serves as the request code; a cancelled result finishes
     * this screen.
     */
    @Override
    public final void openCardScreen(String cardOpen) {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), KycVerificationActivity.class);
            intent.putExtra("card", cardOpen);
            startActivityForResult(intent, KycVerificationActivity.maxImageSize);
        } catch (Throwable ignored) {
        }
    }

    /**
     * OtpReverificationActivity.timeoutSeconds is the request code and the wallet type is passed
     * on; a cancelled result finishes this screen.
     */
    @Override
    public final void openWithdrawHistory() {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), OtpReverificationActivity.class);
            intent.putExtra("wType", walletType);
            startActivityForResult(intent, OtpReverificationActivity.timeoutSeconds);
        } catch (Throwable ignored) {
        }
    }

    /**
     * BlockedUserActivity.DELAY_MS has no branch of its own in onActivityResult, so only the
     * general cancelled and transferAllowed rules apply to it.
     */
    @Override
    public final void openHelpScreen() {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), BlockedUserActivity.class);
            startActivityForResult(intent, BlockedUserActivity.DELAY_MS);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void openTermsScreen() {
        startActivity(new Intent(this, ProUserActivity.class));
    }

    /**
     * Removes every pending handler task, so the delayed shimmer, cursor, keyboard and refresh
     * runnables never touch the binding afterwards. It then drops the forever profile observer and
     * destroys the view model.
     */
    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                // With the handler set to null, any later post creates a fresh one.
                handler = null;
            }
            // Needed to match the observeForever registration in onCreate; the lifecycle-bound
            // observers need no removal.
            viewModel.getDataManager().observeUserProfile().removeObserver(profileObserver);
            viewModel.destroy();
            binding.progressBar.stopAnimation();
        } catch (Throwable ignored) {

        }
        // Outside the try, so unregistering happens even when an earlier cleanup step throws.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
