/*
 * Runs the add-money screen: the user picks or types an amount, chooses a payment option in
 * AddMoneyOptionsActivity or UpiAppsActivity, and the view model creates a payment order that is
 * handed to a UPI app, the Paytm app or web checkout, or the Cashfree SDK. The payment paths end
 * in viewModel.trackPayment for the stored order, either from onActivityResult request codes 600,
 * 599 and 106 or from the SDK's onSuccess and onFailure callbacks, and showPaymentStatus turns the
 * tracked result into a TxtnStatusActivity launch. The paymentOrder field is the state these steps
 * share, so showPaymentOrder has to run before any result handler reads it. The amount lives in a
 * text field whose watcher forces a leading prefix character, which the readers strip before
 * parsing. A horizontal ticker list auto-scrolls while the screen is resumed, and
 * AppContext.isReady is false while the screen is in front and true again after stop or destroy.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.app.Activity;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.talvaro.data.model.responses.TickerDataList;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TrackPaymentResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.transactions.addmoney.AddCashViewModel;
import com.gocashfree.cashfreesdk.CFClientInterface;
import com.gocashfree.cashfreesdk.CFPaymentService;
import com.singular.sdk.Singular;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view model's navigator, the listener for the amount and offer lists, and the
 * Cashfree result listener, so the view model's callbacks, the adapters' taps and the SDK's
 * outcome all arrive at this one activity.
 */
public class AddCashActivity extends DataBindingActivity<AddCashBinding, AddCashViewModel> implements PaymentCallbacks, OfferSelectionListener, CFClientInterface {

    /**
     * Passed to TxtnStatusActivity on success; on a pending result, having both this and game set
     * makes the screen finish before the status screen opens.
     */
    private Tournament tournament;
    private GamesResponse.Game game;
    /**
     * Comes from the "fromQuizAddmoney" extra; when true the amount field starts unfilled and the
     * chip row is built from amounts derived from the amount field below.
     */
    private boolean fromQuiz;

    /**
     * Amount requested by the caller through the "amount" extra, 0 when absent; a 0 lets
     * showSelectedIds fill in a default from the server list.
     */
    private int amount;
    /**
     * Package of the UPI app to pay with; set from the UpiAppsActivity result or to the Paytm
     * package for the "paytmupi" mode, and read by showPaymentOrder and startCashfreePayment.
     */
    private String upiPackage;
    /**
     * UPI id returned by UpiAppsActivity; used by startCashfreePayment only when no upiPackage is
     * set.
     */
    private String upiId;

    /**
     * Order stored by showPaymentOrder; the loading dialog, onActivityResult, the SDK callbacks
     * and showPaymentStatus all read its orderId, amount or modes.
     */
    private PaymentOrderResponse.PaymentOrder paymentOrder;

    private TickerAdapter adapter;

    // keeps the ticker list scrolling slowly
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves the ticker 10 pixels and reposts itself every 150 ms, so it loops until
            // onPause removes it from scrollHandler.
            binding.paymentsRecyclerView.smoothScrollBy(10, 0);
            scrollHandler.postDelayed(this, 150);
        }
    };
    /**
     * Bound to the main looper because the runnable touches the RecyclerView, which must run on
     * the UI thread.
     */
    private final Handler scrollHandler = new Handler(Looper.getMainLooper());


    /**
     * Check icon of the currently chosen amount chip; onOfferSelected paints the old one gray and
     * the new one yellow.
     */
    private ImageView selectedAmountView;

    /**
     * When true, the offers list is not set up and showSelectedIds leaves the amount chips and top
     * layout untouched.
     */
    private boolean hotDeal;

    private AddCashViewModel viewModel;
    Dialog statusDialog;


    private AddCashBinding binding;
    /**
     * Runs the delayed stopShimmer calls; onDestroy clears its queue and nulls it, which is why
     * every use first recreates it when null.
     */
    private Handler delayHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is created before super.onCreate so it is ready when the base class asks
        // getViewModel for it during binding setup.
        viewModel = new AddCashViewModel();
        super.onCreate(savedInstanceState);
        if (delayHandler == null) {
            delayHandler = new Handler();
        }
        viewModel.setNavigator(this);
        // The base class fills viewDataBinding during super.onCreate, so the binding is only valid
        // from this line on.
        binding = viewDataBinding;
        // Offers and the amount list load asynchronously; their results come back through
        // showSelectedIds and the offer adapter.
        viewModel.loadAddMoneyOffers();
        viewModel.loadAmountList();

        // Cleared here and in onResume, set back to true in onStop and onDestroy, so the flag is
        // false exactly while this screen is active.
        AppContext.isReady = false;

        // Ticker setup sits in its own try block so a failure here still lets the amount and
        // payment setup below run.
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.paymentsRecyclerView.setLayoutManager(linearLayoutManager);
            binding.paymentsRecyclerView.setHorizontalScrollBarEnabled(false);
            binding.paymentsRecyclerView.setOnTouchListener(new TouchBlocker(this));
            adapter = new TickerAdapter();
            binding.paymentsRecyclerView.setAdapter(adapter);
            // First start of the scroll loop; onResume removes and reposts it, so only one loop is
            // queued at a time.
            scrollHandler.post(scrollRunnable);
            viewModel.loadTickers();
        } catch (Throwable th) {
        }

        try {
            // Missing extras default to 0 and false, so a bare launch behaves as a normal,
            // non-quiz, non-hot-deal screen.
            amount = getIntent().getIntExtra("amount", 0);
            hotDeal = getIntent().getBooleanExtra("hotDeal", false);
            fromQuiz = getIntent().getBooleanExtra("fromQuizAddmoney", false);
            // setup offers list
            if (!hotDeal) {
                try {
                    OfferGroupAdapter offersAdapter = new OfferGroupAdapter(this, this);
                    binding.offersRecyclerView.setLayoutManager(new CustomLLManager(this));
                    binding.offersRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.offersRecyclerView.setNestedScrollingEnabled(false);
                    binding.offersRecyclerView.setAdapter(offersAdapter);
                } catch (Throwable th) {
                }
            }

            if (!fromQuiz) {
                // Setting the text fires the amount watcher, which prepends the prefix character;
                // for amount 0 the field becomes the prefix followed by "0".
                binding.amountInput.setText(amount + "");
                if (delayHandler == null) {
                    delayHandler = new Handler();
                }
                // The shimmer placeholder is stopped one second later, after the amount has been
                // placed in the field.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.shimmerLayout.stopShimmer();
                    }
                }, 1000);
                // Puts the cursor after the last digit so typing appends to the amount.
                binding.amountInput.setSelection(binding.amountInput.getText().length());
            } else {
                if (delayHandler == null) {
                    delayHandler = new Handler();
                }
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.shimmerLayout.stopShimmer();
                    }
                }, 1000);
                // In quiz mode the field is not filled, so the cursor stays at the start.
                binding.amountInput.setSelection(0);
            }
        } catch (Throwable th) {
        }

        try {
            // if source keyword comes
            if (getIntent().hasExtra("source") && getIntent().getStringExtra("source").equalsIgnoreCase("FANTACY")) {
                viewModel.promoCode = "FANTACY";
            } else if (getIntent().hasExtra("source") && getIntent().getStringExtra("source").equalsIgnoreCase("FCOMBAT")) {
                viewModel.promoCode = "FCOMBAT";
            } else if (getIntent().hasExtra("source") && getIntent().getStringExtra("source").equalsIgnoreCase("FRIENDS_COMBAT")) {
                viewModel.promoCode = "FRIENDS_COMBAT";
            }

            // if source is daily offer
            if (getIntent().hasExtra("isFrom") && getIntent().getStringExtra("isFrom").equalsIgnoreCase("DailyAddMoneyOffer")) {
                // A daily-offer launch skips the amount step and opens the options screen
                // directly, reading the amount from the "amounts" extra; its result comes back to
                // onActivityResult under AddMoneyOptionsActivity.requestCode.
                Intent addMoneyIntent = new Intent(this, AddMoneyOptionsActivity.class);
                addMoneyIntent.putExtra("amount", getIntent().getIntExtra("amounts", 0));
                addMoneyIntent.putExtra("offerText", getIntent().getStringExtra("offerText"));
                startActivityForResult((addMoneyIntent), AddMoneyOptionsActivity.requestCode);
            }
        } catch (Throwable th) {
        }

        try {
            // Both extras may be absent and stay null; showPaymentStatus copies them to the status
            // screen as they are.
            tournament = (Tournament) getIntent().getSerializableExtra("tournament");
            game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
        } catch (Throwable th) {
        }

        try {
            viewModel.loading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean loading) {

                    try {
                        // A null value counts as not loading, so it dismisses the dialog rather
                        // than showing it.
                        if (loading != null && loading) {
                            // Guards against stacking a second dialog when loading is reported
                            // true twice in a row.
                            if (statusDialog == null || !statusDialog.isShowing()) {
                                // The dialog shows the id of the order stored by showPaymentOrder.
                                String txid = paymentOrder.orderId;
                                statusDialog = new Dialog(AddCashActivity.this, R.style.Theme_Dialog);
                                statusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // A ColorDrawable of 0 is fully transparent, so only the layout's
                                // own card is visible.
                                statusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                // Together with onBackPressed this keeps the status dialog on
                                // screen until loading turns false.
                                statusDialog.setCancelable(false);
                                statusDialog.setCanceledOnTouchOutside(false);
                                statusDialog.setContentView(R.layout.alert_txtn_status_checking);
                                statusDialog.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                                ((TextView) statusDialog.findViewById(R.id.tv_msg2)).setText(getString(R.string.str_you_txn_id, txid));
                                statusDialog.show();
                            }
                        } else {
                            if (statusDialog != null && statusDialog.isShowing()) {
                                statusDialog.dismiss();
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
            });
        } catch (Throwable th) {
        }

        try {
            binding.amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    try {
                        // If the text lacks the prefix character (char) 8377, it is rewritten with
                        // the prefix in front; that setText fires this watcher again, and on the
                        // second pass the text starts with the prefix and the else branch updates
                        // the button and hint.
                        if (!editable.toString().startsWith("" + (char) 8377)) {
                            binding.amountInput.setText((char) 8377 + editable.toString());
                            binding.amountInput.setSelection(binding.amountInput.getText().length());
                        } else {
                            // A field holding only the prefix reads as empty: the button drops the
                            // amount and the hint stays visible because the length is 1.
                            if (editable.toString().equalsIgnoreCase((char) 8377 + "")) {
                                binding.proceedButton.setText("Add to play");
                            } else {
                                // For the prefix followed by "250", the button reads "Add " plus
                                // that text plus " to play".
                                binding.proceedButton.setText("Add " + editable.toString() + " to play");
                            }

                            if (editable.toString().length() > 1) {
                                binding.pleaseEnterText.setVisibility(View.INVISIBLE);
                            } else {
                                binding.pleaseEnterText.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
            });
        } catch (Throwable th) {
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_money;
    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void onOfferSelected(int offerId, int amount, ImageView amountCheck) {

        try {
            if (offerId == -1) {
                binding.amountInput.setText(String.valueOf(amount));
                if (delayHandler == null) {
                    delayHandler = new Handler();
                }
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.shimmerLayout.stopShimmer();
                    }
                }, 1000);
                binding.amountInput.setSelection(binding.amountInput.getText().length());
                onPaymentDone();
                return;
            }

            // A non-positive amount from the caller falls back to the typed field with the prefix
            // removed, so the prefix followed by "300" gives 300; an unparsable field leaves the
            // amount at its old value and the check below rejects it.
            if (amount <= 0) {
                String amountStr = binding.amountInput.getText().toString().trim();
                if (!TextUtils.isEmpty(amountStr)) {
                    try {
                        amount = Integer.parseInt(amountStr.replace((char) 8377 + "", ""));
                    } catch (Throwable th) {
                    }
                }
            }

            if (amount <= 0) {
                AppUtils.showToast("Please enter an amount to add");
                return;
            }
            Intent amountIntent = new Intent(this, AddMoneyOptionsActivity.class);
            amountIntent.putExtra("amount", amount);
            amountIntent.putExtra("offerText", viewModel.offerText);
            startActivityForResult(amountIntent, AddMoneyOptionsActivity.requestCode);
            // The previously chosen chip is reset to the gray icon before the new one is marked,
            // so at most one chip shows the yellow check.
            if (selectedAmountView != null) {
                try {
                    // Loads through the application context so Glide's request is not tied to this
                    // activity's lifecycle.
                    Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_gray_checked).into(selectedAmountView);
                } catch (Throwable th) {
                }
            }
            selectedAmountView = amountCheck;
            if (selectedAmountView != null) {
                try {
                    Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_yellow_checked).into(selectedAmountView);
                } catch (Throwable th) {
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onPaymentDone() {
        // Reads the amount back from the text field and opens AddMoneyOptionsActivity with it,
        // showing the hint and a toast when no positive amount is found.
        try {
            String amountStr = binding.amountInput.getText().toString().trim();
            int amt = 0;
            // With the prefix present the text is longer than one character, so the prefix
            // followed by "500" is stripped and parsed as 500; the prefix alone fails this check.
            if (!TextUtils.isEmpty(amountStr) && amountStr.length() > 1) {
                amt = Integer.parseInt(amountStr.replace((char) 8377 + "", ""));
                if (amt > 0) {
                    binding.pleaseEnterText.setVisibility(View.INVISIBLE);
                    Intent amountIntent = new Intent(this, AddMoneyOptionsActivity.class);
                    amountIntent.putExtra("amount", amt);
                    amountIntent.putExtra("offerText", viewModel.offerText);
                    startActivityForResult(amountIntent, AddMoneyOptionsActivity.requestCode);
                } else {
                    binding.pleaseEnterText.setVisibility(View.VISIBLE);
                    AppUtils.showToast("Please enter an amount to add");
                }
            } else if (!TextUtils.isEmpty(amountStr) && !amountStr.contains((char) 8377 + "") && amountStr.length() > 0) {
                // Text that is not a whole number throws here, and the outer catch drops the tap
                // with no message.
                amt = Integer.parseInt(amountStr);
                if (amt > 0) {
                    binding.pleaseEnterText.setVisibility(View.INVISIBLE);
                    Intent amountIntent = new Intent(this, AddMoneyOptionsActivity.class);
                    amountIntent.putExtra("amount", amt);
                    amountIntent.putExtra("offerText", viewModel.offerText);
                    startActivityForResult(amountIntent, AddMoneyOptionsActivity.requestCode);
                } else {
                    binding.pleaseEnterText.setVisibility(View.VISIBLE);
                    AppUtils.showToast("Please enter an amount to add");
                }
            } else {
                binding.pleaseEnterText.setVisibility(View.VISIBLE);
                AppUtils.showToast("Please enter an amount to add");
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void showSelectedIds(List<Integer> data) {

        try {
            // The server list is shown as chips unless the screen is in quiz mode; in quiz mode
            // chips are derived from the requested amount instead.
            if (!hotDeal) {
                if (data != null && !fromQuiz) {
                    binding.topRecyclerView.setLayoutManager(new CustomLLManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.topRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.topRecyclerView.setNestedScrollingEnabled(false);
                    binding.topRecyclerView.setAdapter(new AmountAdapter(this, data));
                    // With no requested amount, the second server value becomes the default; for
                    // data [100, 200, 500] the field becomes the prefix followed by "200".
                    if (amount == 0 && data.size() > 1) {
                        binding.amountInput.setText(data.get(1) + "");
                        if (delayHandler == null) {
                            delayHandler = new Handler();
                        }
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.shimmerLayout.stopShimmer();
                            }
                        }, 1000);
                        binding.amountInput.setSelection(binding.amountInput.getText().length());
                    }
                } else if (fromQuiz) {

                    // quick amounts: the requested amount rounded up to a hundred, then +200, +300, +500
                    List<Integer> fastAmounts = new ArrayList<>();
                    int quickAmount = 0;
                    // With amount 250 the remainder is 50, so the chips are 300, 500, 800 and
                    // 1300; with amount 300 the remainder is 0 and the chips are the same; with
                    // amount 0 the list stays empty.
                    if (amount > 0) {
                        quickAmount = amount;
                        int remainder = amount % 100;
                        if (remainder > 0) {
                            quickAmount = quickAmount + (100 - remainder);
                        }

                        fastAmounts.add(quickAmount);

                        quickAmount += 200;
                        fastAmounts.add(quickAmount);

                        quickAmount += 300;
                        fastAmounts.add(quickAmount);

                        quickAmount += 500;
                        fastAmounts.add(quickAmount);
                    }

                    binding.topRecyclerView.setLayoutManager(new CustomLLManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.topRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.topRecyclerView.setNestedScrollingEnabled(false);
                    binding.topRecyclerView.setAdapter(new AmountAdapter(this, fastAmounts));
                    binding.amountInput.setSelection(0);
                }
                // The top layout becomes visible in both chip branches, and also when data is null
                // outside quiz mode, leaving an empty area.
                binding.topLayout.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void showPaymentOrder(PaymentOrderResponse.PaymentOrder order) {
        try {
            // Stored before any launch so the result handlers and SDK callbacks can look up this
            // order's id.
            paymentOrder = order;

            // Orders of type "paytm" go to one of three Paytm paths, each with its own request
            // code; any other type goes to the Cashfree SDK.
            if ("paytm".equalsIgnoreCase(order.paymentType)) {
                try {
                    // UPI mode with a chosen UPI app
                    if ("upi".equalsIgnoreCase(paymentOrder.paymentModes) && !TextUtils.isEmpty(upiPackage)) {
                        String url = "upi://pay?pa=" + paymentOrder.vpa + "&pn=ExampleMerchant&mc="
                                + paymentOrder.mcc + "&tr=" + order.orderId + "&am=" + order.orderAmount;
                        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        upiIntent.setPackage(upiPackage);
                        startActivityForResult(upiIntent, 600);
                    } else if (AppUtils.isPaytmInstalled()) {
                        //call paytm app
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The order amount is a string and is parsed to a double here; a value
                        // that is not numeric throws and the catch below skips the launch.
                        bundle.putDouble("nativeSdkForMerchantAmount", Double.parseDouble(order.orderAmount));
                        bundle.putString("orderid", order.orderId);
                        bundle.putString("mid", order.mId);
                        bundle.putString("txnToken", order.txnToken);

                        // Starts the installed Paytm app's splash activity directly with the order
                        // id, merchant id and transaction token in the "bill" bundle.
                        intent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash"));
                        intent.putExtra("paymentmode", 2);
                        intent.putExtra("bill", bundle);
                        startActivityForResult(intent, 599);
                    } else {
                        // Without the app, the gateway's hosted payment page is opened in
                        // PaytmWebActivity with the callback URL, under request code 106.
                        startActivityForResult(PaytmWebActivity.createIntent(String.format("https://securegw.paytm.in/theia/api/v1/showPaymentPage?mid=%s&orderId=%s&txnToken=%s",
                                order.mId, order.orderId, order.txnToken), order.callBackUrl), 106);
                    }
                } catch (Throwable th) {
                }

                // This analytics event is logged even when the launch above failed, because the
                // launch has its own catch.
                Bundle bundle = new Bundle();
                bundle.putString("Amount", String.valueOf(order.orderAmount));
                AnalyticsLogger.logEventWithUserId("AddMo_Popup_AddMoney_Paytm", bundle, false);
            } else {
                // UPI mode
                if ("upi".equalsIgnoreCase(order.paymentModes)) {
                    // The Cashfree paths need an email; when neither the order nor the profile
                    // field has one, the Google account chooser runs first and onActivityResult
                    // code 555 resumes the payment.
                    if (TextUtils.isEmpty(order.customerEmail) && TextUtils.isEmpty(viewModel.profileUpdateText.get())) {
                        // select google account
                        chooseGoogleAccount();
                    } else {
                        startCashfreePayment(order, upiPackage, upiId);
                    }
                } else {
                    if (TextUtils.isEmpty(order.customerEmail) && TextUtils.isEmpty(viewModel.profileUpdateText.get())) {
                        // select google account
                        chooseGoogleAccount();
                    } else {
                        startCashfreeDirect(order);
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void showPaymentStatus(TrackPaymentResponse data) {
        try {
            // Status 2 logs the failure events and opens TxtnStatusActivity with type 2 and the
            // server's error text.
            if (data.paymentStatus == 2) {

                if (paymentOrder != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Amount", String.valueOf(paymentOrder.orderAmount));

                    // The mode label is taken from paymentModes: "paytm" and "upi" match
                    // case-insensitively and anything else, including empty, is reported as
                    // "Other".
                    if ("paytm".equalsIgnoreCase(paymentOrder.paymentModes)) {
                        bundle.putString("Mode", "Paytm");
                        AnalyticsEvents.logModeEvent("AddMo_Failed", paymentOrder.orderAmount, "Paytm");
                        AnalyticsLogger.logEventWithUserId("AddMo_Failed", bundle, false);
                    } else if (!TextUtils.isEmpty(paymentOrder.paymentModes) && paymentOrder.paymentModes.equalsIgnoreCase("upi")) {
                        bundle.putString("Mode", "UPI");
                        AnalyticsEvents.logModeEvent("AddMo_Failed", paymentOrder.orderAmount, "UPI");
                        AnalyticsLogger.logEventWithUserId("AddMo_Failed", bundle, false);
                    } else {
                        bundle.putString("Mode", "Other");
                        AnalyticsEvents.logModeEvent("AddMo_Failed", paymentOrder.orderAmount, "Other");
                        AnalyticsLogger.logEventWithUserId("AddMo_Failed", bundle, false);
                    }
                }

                Intent intent = new Intent(this, TxtnStatusActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("msg", data.errorDesc);
                intent.putExtra("txnNo", data.txnNo);

                startActivity((intent));
            } else if (data.paymentStatus == 3 || data.paymentStatus == 4) {

                try {
                    Singular.event("AddMo_Pending");
                } catch (Throwable th) {
                }
                AnalyticsLogger.logEvent("AddMo_Pending");
                Intent intent = new Intent(this, TxtnStatusActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("txnNo", data.txnNo);
                intent.putExtra("amount", paymentOrder.orderAmount);

                // For launches from fantasy, friends combat, quiz, or with both tournament and
                // game, this screen closes so the status screen replaces it; otherwise it stays
                // underneath.
                if (getIntent().getBooleanExtra("fromFantasy", false)) {
                    intent.putExtra("fromFantasy", true);
                    finish();
                } else if (getIntent().getBooleanExtra("fromFriendsCombat", false)) {
                    intent.putExtra("fromFriendsCombat", true);
                    finish();
                } else if (getIntent().getBooleanExtra("fromQuizAddmoney", false)) {
                    intent.putExtra("fromQuizAddmoney", true);
                    finish();
                } else if (this.tournament != null && this.game != null) {
                    finish();
                }

                startActivity((intent));
            } else if (data.paymentStatus == 1) {
                if (paymentOrder != null) {
                    try {
                        // Revenue is reported in INR using the order amount parsed as a double.
                        Singular.revenue("INR", Double.parseDouble(paymentOrder.orderAmount));
                    } catch (Throwable th) {
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("Amount", String.valueOf(paymentOrder.orderAmount));

                    if ("paytm".equalsIgnoreCase(paymentOrder.paymentModes)) {
                        bundle.putString("Mode", "Paytm");
                        AnalyticsEvents.logModeEvent("AddMo_Success", paymentOrder.orderAmount, "Paytm");
                        AnalyticsLogger.logEventWithUserId("AddMo_Success", bundle, false);
                    } else if (!TextUtils.isEmpty(paymentOrder.paymentModes) && paymentOrder.paymentModes.equalsIgnoreCase("upi")) {
                        bundle.putString("Mode", "UPI");
                        AnalyticsEvents.logModeEvent("AddMo_Success", paymentOrder.orderAmount, "UPI");
                        AnalyticsLogger.logEventWithUserId("AddMo_Success", bundle, false);
                    } else {
                        bundle.putString("Mode", "Other");
                        AnalyticsEvents.logModeEvent("AddMo_Success", paymentOrder.orderAmount, "Other");
                        AnalyticsLogger.logEventWithUserId("AddMo_Success", bundle, false);
                    }

                    AnalyticsLogger.logEventWithParam("AddMo_", "Success");
                    // The amount is split at 10 into the Low and Mid event sets: "5" logs Low
                    // events and "10" logs Mid events; a value with a decimal point throws and
                    // ends the method before the status screen opens.
                    if (Integer.parseInt(paymentOrder.orderAmount) < 10) {
                        AnalyticsLogger.logEventWithUserId("AddMo_Success_Low", new Bundle(), false);
                        AnalyticsLogger.logUserType("AddMo_Success_NUser_Low");
                        try {
                            Singular.event("AddMo_Success_Low");
                        } catch (Throwable th) {
                        }
                        AnalyticsEvents.logNewOrOldUserEvent("AddMo_Success_NUser_Low");
                        AnalyticsLogger.logEventWithParam("AddMo_", "Success_NUser_Low");
                    } else {
                        AnalyticsLogger.logEventWithUserId("AddMo_Success_Mid", new Bundle(), false);
                        AnalyticsLogger.logUserType("AddMo_Success_Nuser_Mid");
                        try {
                            Singular.event("AddMo_Success_Mid");
                        } catch (Throwable th) {
                        }
                        AnalyticsEvents.logNewOrOldUserEvent("AddMo_Success_Nuser_Mid");
                        AnalyticsLogger.logEventWithParam("AddMo_", "Success_Nuser_Mid");
                    }
                }

                Intent intent = new Intent(this, TxtnStatusActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("tournament", this.tournament);
                intent.putExtra("game", this.game);
                String msg = "";

                // Each success message is rendered from HTML to plain text and written on its own
                // line; with no messages the status screen gets an empty string.
                if (data.successMsg != null) {
                    StringBuilder builder = new StringBuilder();
                    for (String m : data.successMsg) {
                        builder.append(Html.fromHtml(m)).append("\n");
                    }

                    msg = builder.toString();
                }

                intent.putExtra("msg", msg);
                intent.putExtra("amount", paymentOrder.orderAmount);
                intent.putExtra("txnNo", data.txnNo);

                // Other subscribers learn of the successful payment through the default EventBus
                // before the status screen opens.
                EventBus.getDefault().post(new PaymentStatusEvent());

                if (getIntent().getBooleanExtra("fromFantasy", false)) {
                    intent.putExtra("fromFantasy", true);
                    finish();
                } else if (getIntent().getBooleanExtra("fromFriendsCombat", false)) {
                    intent.putExtra("fromFriendsCombat", true);
                    finish();
                } else if (getIntent().getBooleanExtra("fromQuizAddmoney", false)) {
                    intent.putExtra("fromQuizAddmoney", true);
                    finish();
                }
                startActivity(intent);
            }
        } catch (Throwable th) {

        }
    }

    @Override
    public void showError() {
        try {
            // The state selection screen answers under SELECT_REQUEST_CODE: RESULT_OK shows the
            // top layout and reloads offers, anything else closes this screen.
            startActivityForResult(new Intent(AppContext.getInstance().getApplicationContext(), StateCardActivity.class), StateCardActivity.SELECT_REQUEST_CODE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showMessage(String message) {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), StateCardActivity.class);
            intent.putExtra("state", message);
            // Whatever the state message screen returns, RESULT_REQUEST_CODE makes
            // onActivityResult close this screen.
            startActivityForResult(intent, StateCardActivity.RESULT_REQUEST_CODE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showLoading() {
        try {
            AppUtils.openYoutubeLink(this, "https://youtu.be/rmSk8JAFae0");
        } catch (Throwable th) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The base class sees the result first; the branches below then route it by request code.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Codes 600, 599 and 106 are the UPI app, the Paytm app and the Paytm web page started
            // in showPaymentOrder; each one looks up the stored order's status, whatever result
            // code came back.
            if (requestCode == 600) {
                viewModel.trackPayment(paymentOrder.orderId);
            } else if (requestCode == 599) {
                viewModel.trackPayment(paymentOrder.orderId);
            } else if (requestCode == 106) {
                viewModel.trackPayment(paymentOrder.orderId);
            } else if (requestCode == StateCardActivity.RESULT_REQUEST_CODE) {
                finish();
            } else if (requestCode == StateCardActivity.SELECT_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    binding.topLayout.setVisibility(View.VISIBLE);
                    viewModel.loadAddMoneyOffers();
                } else {
                    finish();
                }
            } else if (requestCode == UpiAppsActivity.requestCode && resultCode == Activity.RESULT_OK) {
                upiPackage = data.getStringExtra("pkg");
                upiId = data.getStringExtra("upiId");
                int upiAmount = Integer.parseInt(data.getStringExtra("amount"));
                int offerId = data.getIntExtra("offerId", 0);

                // An order is created when the chooser returned either an app package or a UPI id,
                // and always with offer id 0 unless the chooser sent one.
                if (!TextUtils.isEmpty(upiPackage) || !TextUtils.isEmpty(upiId)) {
                    viewModel.createPaymentOrder(offerId, upiAmount, "upi");
                }
            } else if (requestCode == AddMoneyOptionsActivity.requestCode && resultCode == Activity.RESULT_OK) {
                // The options screen returns a mode and an amount; a missing amount reads as 0.
                String mode = data.getStringExtra("mode");
                int amount = data.getIntExtra("amount", 0);

                // "paytmupi" is treated as UPI with the Paytm package preset, so showPaymentOrder
                // can send the order straight to that app.
                if (amount > 0 && !TextUtils.isEmpty(mode) && mode.equalsIgnoreCase("paytmupi")) {
                    upiPackage = "net.one97.paytm";
                    viewModel.createPaymentOrder(0, amount, "upi");
                } else if (amount > 0 && !TextUtils.isEmpty(mode) && !mode.equalsIgnoreCase("upi")) {
                    viewModel.createPaymentOrder(0, amount, mode);
                } else if (!TextUtils.isEmpty(mode) && mode.equalsIgnoreCase("upi")) {
                    Intent upiIntent = new Intent(this, UpiAppsActivity.class);
                    upiIntent.putExtra("amount", String.valueOf(amount));
                    upiIntent.putExtra("offerId", 0);
                    upiPackage = "";
                    upiId = "";
                    startActivityForResult(upiIntent, UpiAppsActivity.requestCode);
                }
            } else if (requestCode == 555) {
                if (data != null) {
                    String account = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (!TextUtils.isEmpty(account)) {
                        // update email and add money
                        viewModel.profileUpdateText.set(account);
                        paymentOrder.customerEmail = account;
                        // Field 1 of the profile is updated with the chosen account name, so later
                        // orders find it in profileUpdateText.
                        viewModel.updateProfileField(1, account);
                        if ("upi".equalsIgnoreCase(paymentOrder.paymentModes)) {
                            startCashfreePayment(paymentOrder, upiPackage, upiId);
                        } else {
                            startCashfreeDirect(paymentOrder);
                        }
                    }
                } else {
                    AppUtils.showToast("Please choose an email address to continue");
                }
            }

        } catch (Throwable th) {
        }
    }

    /**
     * Starts the Cashfree checkout for the stored order with the SDK's own mode selection; the
     * outcome returns through onSuccess or onFailure.
     */
    private void startCashfreeDirect(PaymentOrderResponse.PaymentOrder order) {

        try {
            Map<String, String> inputParams = new HashMap<>();
            inputParams.put("appId", order.appId);
            inputParams.put("orderId", order.orderId);
            inputParams.put("orderAmount", order.orderAmount);
            inputParams.put("orderNote", order.orderNote);
            inputParams.put("customerName", order.customerName);
            inputParams.put("customerPhone", order.customerPhone);

            // The order's email wins; the profile field is used as a fallback, and with neither
            // the key is left out of the map.
            if (!TextUtils.isEmpty(order.customerEmail)) {
                inputParams.put("customerEmail", order.customerEmail);
            } else if (!TextUtils.isEmpty(viewModel.profileUpdateText.get())) {
                inputParams.put("customerEmail", viewModel.profileUpdateText.get());
            }

            CFPaymentService cfPaymentService = CFPaymentService.getCFPaymentServiceInstance();
            // A blank mode is sent as an empty string rather than null, and the SDK then picks the
            // modes it offers.
            if (!TextUtils.isEmpty(order.paymentModes)) {
                inputParams.put("paymentModes", order.paymentModes);
            } else {
                inputParams.put("paymentModes", "");
            }
            cfPaymentService.setOrientation(0);
            // The final two arguments give this activity as the result listener and select the
            // "PROD" environment.
            cfPaymentService.doPayment(this, inputParams, order.cfToken, this, "PROD");

            AnalyticsLogger.logEvent("AddMo_Popup_AddMoney_Direct");
        } catch (Throwable t) {

        }
    }

    /**
     * Starts a Cashfree UPI payment: a chosen app package goes through selectUpiClient and
     * upiPayment, otherwise a UPI id goes through doPayment with mode "upi".
     */
    private void startCashfreePayment(PaymentOrderResponse.PaymentOrder order, String upiPackage, String upiId) {

        try {
            Map<String, String> inputParams = new HashMap<>();
            inputParams.put("appId", order.appId);
            inputParams.put("orderId", order.orderId);
            inputParams.put("orderAmount", order.orderAmount);
            inputParams.put("orderNote", order.orderNote);
            inputParams.put("customerName", order.customerName);
            inputParams.put("customerPhone", order.customerPhone);

            if (!TextUtils.isEmpty(order.customerEmail)) {
                inputParams.put("customerEmail", order.customerEmail);
            } else if (!TextUtils.isEmpty(viewModel.profileUpdateText.get())) {
                inputParams.put("customerEmail", viewModel.profileUpdateText.get());
            }

            CFPaymentService cfPaymentService = CFPaymentService.getCFPaymentServiceInstance();
            cfPaymentService.setOrientation(0);
            // The package takes priority over the UPI id; with neither set no SDK call is made,
            // yet the analytics event below is still logged.
            if (!TextUtils.isEmpty(upiPackage)) {
                inputParams.put("paymentModes", "");
                cfPaymentService.selectUpiClient(upiPackage);
                cfPaymentService.upiPayment(this, inputParams, order.cfToken, this, "PROD");
            } else if (!TextUtils.isEmpty(upiId)) {
                inputParams.put("paymentModes", "upi");
                cfPaymentService.doPayment(this, inputParams, order.cfToken, this, "PROD");
            }

            Bundle bundle = new Bundle();
            bundle.putString("Amount", String.valueOf(order.orderAmount));
            AnalyticsLogger.logEventWithUserId("AddMo_Popup_AddMoney_UPi", bundle, false);
        } catch (Throwable t) {

        }
    }

    @Override
    public void onSuccess(Map<String, String> map) {
        viewModel.trackPayment(paymentOrder.orderId);
    }

    @Override
    public void onFailure(Map<String, String> map) {
        viewModel.trackPayment(paymentOrder.orderId);
    }

    @Override
    public void onNavigateBack() {

    }

    @Override
    public void onDestroy() {
        // isReady is set back to true and the loading observer is removed so no dialog is shown
        // for a screen that is going away.
        try {
            binding.loadingProgressBar.hide();
            AppContext.isReady = true;
            viewModel.loading.removeObservers(this);
            viewModel.destroy();
        } catch (Throwable th) {
        }

        try {
            if (statusDialog != null && statusDialog.isShowing()) {
                statusDialog.dismiss();
            }
        } catch (Throwable th) {
        }

        try {
            if (delayHandler != null) {
                // Clearing the queue drops pending stopShimmer runnables so they cannot touch the
                // binding after the activity is destroyed.
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler = null;
            }
        } catch (Throwable th) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // While the status dialog shows, back presses are swallowed so the user cannot leave
            // mid-check.
            if (statusDialog != null && statusDialog.isShowing()) {

            } else {
                super.onBackPressed();
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onStop() {
        // Mirrors onResume, so the flag is true whenever this screen is stopped.
        AppContext.isReady = true;
        super.onStop();
    }

    private void chooseGoogleAccount() {

        try {
            // The chooser lists only accounts of type "com.google" and has no preselected account;
            // the result comes back under request code 555.
            Intent i = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
            startActivityForResult(i, 555);
        } catch (Throwable th) {
        }
    }

    @Override
    public void showTicker(TickerDataList data) {
        // Tickers that arrive before the adapter exists, or after its setup failed, are dropped.
        if (adapter != null) {
            adapter.addTickers(data.getTicker().getData(), data.profImagePrefix, data.getTicker().getTickerType());
        }
    }

    @Override
    public void onPause() {
        // Stops the scroll loop while the screen is not visible.
        scrollHandler.removeCallbacks(scrollRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        AppContext.isReady = false;
        // Removing before posting keeps a single scroll loop when onCreate has already posted one.
        scrollHandler.removeCallbacks(scrollRunnable);
        scrollHandler.post(scrollRunnable);
        super.onResume();
    }
}
