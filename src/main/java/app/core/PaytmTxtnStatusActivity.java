/*
 * Shows the outcome of a withdrawal by UPI or Paytm by swapping one card layout into
 * binding.cardView for each state. onCreate reads the intent: a upi_id extra shows the pending
 * card and starts viewModel.checkUpi, while a trans_id extra shows the transfer success card at
 * once. The view model, registered as navigator, calls back through PaytmStatusNavigator.
 * showStatus(5) queues another check six seconds later on the shared Handler, and other codes go
 * to showState. Both success cards log analytics and run a first-redeem check off the main thread,
 * and onDestroy drops any queued Handler work.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.ui.transactions.withdrawmoney.paytm_txtn_status.PaytmTxtnStatusViewModel;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import nl.dionsegijn.konfetti.KonfettiView;

public class PaytmTxtnStatusActivity extends DataBindingActivity<TxtnStatusBinding, PaytmTxtnStatusViewModel>
        implements PaytmStatusNavigator, View.OnClickListener {
    private TxtnStatusBinding binding;

    private PaytmTxtnStatusViewModel viewModel;

    /**
     * Shared by the six-second UPI re-check and the confetti delay. It is created lazily and
     * cleared in onDestroy so queued work does not run after the screen is gone.
     */
    private Handler handler;

    /**
     * Comes from the upi_id extra and is replaced by showUpiSuccess; it is shown on the pending,
     * fail and success cards and reused by each re-check.
     */
    private String upiId;

    /**
     * Comes from the state extra or the state picker's result, and is passed to the view model on
     * retry.
     */
    private String stateCode;

    private String transferType;

    private String mobileNumber;

    /**
     * Set only by showUpiSuccess and shown on the UPI success card.
     */
    private String requestId;

    /**
     * HTML shown on the transfer success card; when it is empty, a default text built from amount
     * is used instead.
     */
    private String successHeader;

    private String successMessage;

    /**
     * Whole rupees, used in card text and sent to analytics as a string.
     */
    private int amount = 0;

    private CardPaytmSuccessBinding paytmSuccessBinding;

    /**
     * Assigned only when state 1 is rendered; retryTransfer disables its button.
     */
    private CardPaytmStatusSuccessBinding successCardBinding;

    /**
     * Starts empty and is replaced only when the blockedPackagsList extra exists; it is passed
     * unchanged on retry.
     */
    private ArrayList<BlockPackage> blockedPackages = new ArrayList<>();

    /**
     * Holds "upi", "paytm" or the empty string. On the transfer success card only "paytm" selects
     * the mobile-number and Paytm texts, and any other value selects the UPI texts.
     */
    private String transferMode = "";

    private String transactionId;

    /**
     * Read from wType with a default of 0 and copied to the view model's transferType.
     */
    private int walletType = 0;

    @Override
    public PaytmTxtnStatusViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        // The same variable id is passed to setVariable on each card, so every card binds this
        // view model.
        return 58;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytm_txtn_status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so getViewModel is non-null for any call made during
        // base-class setup.
        viewModel = new PaytmTxtnStatusViewModel();
        super.onCreate(savedInstanceState);
        try {
            binding = (TxtnStatusBinding) viewDataBinding;
            viewModel.setNavigator(this);
            if (handler == null)
                handler = new Handler();
            // Cleared at every start, and again in closeScreen.
            viewModel.upiRetried = false;
            Intent intent = getIntent();
            walletType = intent.getIntExtra("wType", 0);
            viewModel.transferType = walletType;
            /** If we found upi details in the intent that means upi transfer is initiated*/
            if (intent != null && intent.hasExtra("upi_id")) {
                transferMode = "upi";
                upiId = intent.getStringExtra("upi_id");
                showState(3);
                // Start the upi rechecking process
                viewModel.checkUpi(upiId);
                /** If we found paytm details in the intent it means that paytm transfer is initiated*/
            } else if (intent != null && intent.hasExtra("trans_id")) {
                // Paytm path: the amount and request details come from the intent, and the success
                // card is shown at once with no polling.
                amount = intent.getIntExtra("amount", 0);
                transactionId = intent.getStringExtra("trans_id");
                transferMode = "paytm";
                mobileNumber = intent.getStringExtra("mobNum");
                successHeader = intent.getStringExtra("redeem_popup_succ_header_msg");
                successMessage = intent.getStringExtra("redeem_popup_succ_msg");
                showState(4);

            }
            // These extras apply to either path and override earlier values; e.g. a mobileNo extra
            // replaces the mobNum value read above.
            if (intent.hasExtra("state")) {
                stateCode = intent.getStringExtra("state");
            }
            if (intent.hasExtra("mobileNo"))
                mobileNumber = intent.getStringExtra("mobileNo");

            if (intent.hasExtra("transferType"))
                transferType = intent.getStringExtra("transferType");

            // In the UPI path this is the only place amount is read.
            if (intent.hasExtra("amount"))
                amount = intent.getIntExtra("amount", 0);

            // Unchecked cast from the serializable extra; the list is later passed to
            // transferMoney on retry.
            if (intent.hasExtra("blockedPackagsList"))
                blockedPackages = (ArrayList<BlockPackage>) getIntent().getSerializableExtra("blockedPackagsList");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openStatePicker() {
        try {
            // Any saved state code is preselected, and the result returns to onActivityResult
            // under SELECT_REQUEST_CODE.
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), StateCardActivity.class);
            if (stateCode != null && !TextUtils.isEmpty(stateCode))
                intent.putExtra("state", stateCode);
            startActivityForResult(intent, StateCardActivity.SELECT_REQUEST_CODE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void openCardEntry(String card) {
        try {
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), KycVerificationActivity.class);
            intent.putExtra("card", card);
            // The maxImageSize constant serves as the request code and is matched again in
            // onActivityResult.
            startActivityForResult(intent, KycVerificationActivity.maxImageSize);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // State picker: OK stores the chosen state and retries the transfer, and cancel closes
            // this screen with RESULT_CANCELED and an empty intent. Other result codes do nothing.
            if (requestCode == StateCardActivity.SELECT_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    stateCode = data.getStringExtra("state");
                    retryTransfer();
                } else if (resultCode == RESULT_CANCELED) {
                    setResult(RESULT_CANCELED, new Intent());
                    finish();
                }
            } else if (requestCode == KycVerificationActivity.maxImageSize) {
                // KYC entry: cancel returns RESULT_CANCELED with key_param dashboard, while OK
                // finishes without setting a result here.
                if (resultCode == RESULT_CANCELED) {
                    Intent intent = new Intent();
                    intent.putExtra("key_param", "dashboard");
                    setResult(RESULT_CANCELED, intent);
                    finish();
                } else if (resultCode == RESULT_OK)
                    finish();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Swaps a single card into binding.cardView for each code: 3 is pending UPI, 2 is failure, 1
     * is UPI success and 4 is transfer success, while anything else finishes the activity. Each
     * case removes the previous card first, so only one is shown.
     */
    private void showState(int i) {
            try {
                switch (i) {
                    case 3:
                        // Inflated without a parent and added by hand after the old card is
                        // removed.
                        PaytmPendingStatusBinding paytmPendingStatusBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_paytm_waiting, null, false);
                        paytmPendingStatusBinding.setVariable(58, viewModel);
                        paytmPendingStatusBinding.upiIdText.setText(upiId);
                        binding.cardView.removeAllViews();
                        binding.cardView.addView(paytmPendingStatusBinding.getRoot());
                        break;
                    case 2:
                        PaytmTxtnStatusBinding failCard = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_paytm_status_fail, null, false);
                        failCard.setVariable(58, viewModel);
                        failCard.upiIdText.setText(upiId);
                        binding.cardView.removeAllViews();
                        binding.cardView.addView(failCard.getRoot());
                        break;
                    case 1:
                        successCardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_paytm_status_success, null, false);
                        successCardBinding.setVariable(58, viewModel);
                        successCardBinding.mButtonRight.setOnClickListener(this);
                        // Shows upiId and requestId as currently stored; concatenation turns a
                        // null requestId into the text "null".
                        successCardBinding.mUpiIdText.setText(upiId);
                        successCardBinding.mAccountNameText.setText("" + requestId);

                        binding.cardView.removeAllViews();
                        binding.cardView.addView(successCardBinding.getRoot());

                        // Every render of this card logs the withdrawal with the amount as text,
                        // e.g. 250 becomes "250".
                        Bundle pro=new Bundle();
                        pro.putString("amount", String.valueOf(amount));
                        AnalyticsLogger.logEventWithUserId("Redem_Withdraw_UPI",pro,true);
                        AnalyticsEvents.logPurchaseEvent("Withdraw_UPI",null,String.valueOf(amount));
                        AnalyticsLogger.logUserType("New_user_Redeem");
                        AnalyticsEvents.logUserEvent("New_user_Redeem");

                        // The first-redeem check runs on an io thread. An empty or missing
                        // reedemtionFirst value yields false and calls saveChannel("1"), and any
                        // stored value yields true. The result is delivered on the main thread.
                        Single.create((SingleOnSubscribe<Boolean>) e -> {
                            try {
                                UserSession preferences = DataManager.getInstance().store;
                                String key = PrefKeys.reedemtionFirst;
                                boolean flag = !TextUtils.isEmpty(preferences.database.getKeyValueDao().getValue(key));
                                if (flag==false) {
                                    DataManager.getInstance().saveChannel("1");
                                }
                                e.onSuccess(flag);
                            } catch (Exception err) {
                                e.onError(err);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // False marks a first redemption, which is logged with the amount
                                // and announced with FirstRedeemEvent; lookup errors are dropped
                                // in onError.
                                if(!aBoolean) {
                                    Bundle cdt = new Bundle();
                                    cdt.putString("amount", String.valueOf(amount));
                                    AnalyticsLogger.logEventWithUserId("Redem_Withdraw_1stRedeem", cdt, true);
                                    EventBus.getDefault().post(new FirstRedeemEvent());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                        break;
                    case 4:
                        // Transfer success card, reached through showPaytmSuccess or the trans_id
                        // extra.
                        paytmSuccessBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_paytm_success, null, false);
                        paytmSuccessBinding.setVariable(58, viewModel);
                        // The header falls back to "₹<amount> Sent", e.g. amount 500 gives "₹500
                        // Sent"; both paths go through Html.fromHtml.
                        if (successHeader != null && !TextUtils.isEmpty(successHeader))
                            paytmSuccessBinding.amountText.setText(Html.fromHtml(successHeader));
                        else
                            paytmSuccessBinding.amountText.setText(Html.fromHtml("₹" + amount + " Sent"));

                        // The text choice follows transferMode, not how this state was reached: a
                        // screen opened for UPI keeps "upi" even after showPaytmSuccess, so it
                        // shows the UPI id and the UPI reasons.
                        if (!TextUtils.isEmpty(transferMode) && transferMode.equalsIgnoreCase("paytm")) {
                            paytmSuccessBinding.accountNameText.setText("to " + mobileNumber + ", Request ID: " + transactionId + "");
                            if (successMessage != null && !TextUtils.isEmpty(successMessage))
                                paytmSuccessBinding.statusAmountText.setText(Html.fromHtml(successMessage));
                            else
                                paytmSuccessBinding.statusAmountText.setText(Html.fromHtml("• Check your bank account in 5 mins🙂<br/><br/>• In case of failure ₹" + amount + " will come back to your Fieldstar Arena wallet. Don't worry"));

                            paytmSuccessBinding.paytmReasonsText.setText("Paytm");
                            paytmSuccessBinding.paytmReasonsDetailText.setText("1- No Paytm account exists with registered mobile number\n" +
                                    "2- Your KYC on Paytm is not complete\n" +
                                    "3- You have reached the deposit limit on your Paytm account");
                        } else {
                            paytmSuccessBinding.accountNameText.setText("to " + upiId + ", Request ID: " + transactionId + "");
                            if (successMessage != null && !TextUtils.isEmpty(successMessage))
                                paytmSuccessBinding.statusAmountText.setText(Html.fromHtml(successMessage));
                            else
                                paytmSuccessBinding.statusAmountText.setText(Html.fromHtml("• Check your bank account in 5 mins 🙂<br/><br/>• In case of failure ₹" + amount + " will come back to your Fieldstar Arena wallet. Don't worry"));

                            paytmSuccessBinding.paytmReasonsText.setText("UPI");
                            paytmSuccessBinding.paytmReasonsDetailText.setText("1- Your UPI ID is not valid\n" +
                                    "2- Transfer limit set to your UPI ID by your bank has reached");
                        }
                        binding.cardView.removeAllViews();
                        binding.cardView.addView(paytmSuccessBinding.getRoot());
                        // The confetti waits 400 ms so the card just added has been laid out, and
                        // the view's size and position are known when its centre is computed.
                        try {
                            if (handler == null)
                                handler = new Handler();
                            handler.postDelayed(() -> {
                                KonfettiView view = paytmSuccessBinding.confettiView;
                                ConfettiBuilder confetti = new ConfettiBuilder(view);
                                // Five colours, launched at any angle from 0 to 359 degrees with
                                // speeds between 10 and 18.
                                confetti.colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE};
                                confetti.velocity.minAngle = Math.toRadians(0.0);
                                confetti.velocity.maxAngle = Math.toRadians(359.0);
                                confetti.velocity.minSpeed = 10.0F;
                                VelocitySettings velocity = confetti.velocity;
                                Float maxSpeed = 18.0F;
                                // A negative maximum speed is clamped to zero
                                if (maxSpeed.floatValue() < 0.0F) {
                                    velocity.maxSpeed = 0.0F;
                                } else {
                                    velocity.maxSpeed = maxSpeed;
                                }
                                confetti.config.fadeOut = true;
                                // Each particle fades out and lives 1000 ms.
                                confetti.config.timeToLive = 1000L;
                                ConfettiBuilder shapedConfetti = confetti.addShapes(ParticleShape.RECT, ParticleShape.CIRCLE)
                                        .addSizes(new ParticleSize(5, 3f));
                                // Width and height are halved with integer division before being
                                // added to the float position; e.g. x 0 and width 301 give a
                                // centre x of 150.
                                float centerX = paytmSuccessBinding.confettiView.getX() + paytmSuccessBinding.confettiView.getWidth() / 2;
                                float centerY = paytmSuccessBinding.confettiView.getY() + paytmSuccessBinding.confettiView.getHeight() / 2;
                                shapedConfetti.location.x = centerX;
                                shapedConfetti.location.y = centerY;
                                EmitterConfig stream = new EmitterConfig();
                                stream.maxParticles = -1;
                                // Emission lasts 600 ms at the set per-millisecond rate.
                                stream.emittingTime = 600L;
                                stream.amountPerMs = 0.001F;
                                shapedConfetti.emit(stream);
                            }, 400L);
                        } catch (Exception e) {
                        }
                        // Posted on every render of this card; the analytics below use the Paytm
                        // event names whichever texts were shown above.
                        EventBus.getDefault().post(new PaytmSuccessEvent());
                        Bundle paytmBundle=new Bundle();
                        paytmBundle.putString("amount", String.valueOf(amount));
                        AnalyticsLogger.logEventWithUserId("Redem_Withdraw_Paytm",paytmBundle,true);
                        AnalyticsEvents.logPurchaseEvent("Withdraw_Paytm",null,String.valueOf(amount));
                        AnalyticsEvents.logUserEvent("New_user_Redeem");
                        AnalyticsLogger.logUserType("New_user_Redeem");
                        // Same first-redeem lookup as the UPI success card, including the
                        // saveChannel call when no value is stored.
                        Single.create((SingleOnSubscribe<Boolean>) e -> {
                            try {
                                UserSession preferences = DataManager.getInstance().store;
                                String key = PrefKeys.reedemtionFirst;
                                boolean flag = !TextUtils.isEmpty(preferences.database.getKeyValueDao().getValue(key));
                                if (flag==false) {
                                    DataManager.getInstance().saveChannel("1");
                                }
                                e.onSuccess(flag);
                            } catch (Exception err) {
                                e.onError(err);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if(!aBoolean) {
                                    Bundle cdt = new Bundle();
                                    cdt.putString("amount", String.valueOf(amount));
                                    AnalyticsLogger.logEventWithUserId("Redem_Withdraw_1stRedeem", cdt, true);
                                    EventBus.getDefault().post(new FirstRedeemEvent());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                        break;
                    default:
                        // Unknown codes, e.g. 0, close the screen.
                        finish();
                        break;
                }
            } catch (Throwable ignored) {
            }
    }

    @Override
    public void closeScreen() {
        // Clears the retry flag before closing, matching the reset in onCreate.
        viewModel.upiRetried = false;
        finish();
    }

    @Override
    public void showStatus(int i) {
        try {
            // Status 5: check the upi transfer again after a delay
            if (i == 5) {
                // Recreated if onDestroy cleared it. Each report of 5 queues exactly one checkUpi
                // call 6000 ms later, using upiId as it is when the call runs.
                if (handler == null)
                    handler = new Handler();
                handler.postDelayed(new Runnable() {
                   public void run() {
                         viewModel.checkUpi(upiId);
                    }
                },6000L);
            } else {
                // Every other code, including unknown ones, goes to showState; code 5 never
                // renders a card.
                showState(i);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showPaytmSuccess(String transId, int amount, String header_msg, String redeem_popup_succ_msg) {
        this.transactionId = transId;
        this.amount = amount;
        this.successHeader = header_msg;
        this.successMessage = redeem_popup_succ_msg;
        showState(4);
    }

    @Override
    public void showUpiSuccess(String destination, String statusResult) {
        // Stores the final destination and request id, then renders the UPI success card.
        this.upiId = destination;
        this.requestId = statusResult;
        showState(1);
    }

    @Override
    public void retryTransfer() {
        try {
            // The old card is removed first, so the card area stays empty until a later callback
            // renders a state.
            binding.cardView.removeAllViews();
            // The UPI name and id come from the view model's current values, not from the upiId
            // field.
            viewModel.transferMoney(amount, mobileNumber, stateCode, transferType, viewModel.upiName.get(), viewModel.upiId.get(), blockedPackages);
            // Disables the UPI success card's button after the request is made.
            successCardBinding.mButtonRight.setClickable(false);
            successCardBinding.mButtonRight.setEnabled(false);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showErrorDialog(String message) {
        try {
            // Null or empty messages show nothing.
            if (!TextUtils.isEmpty(message)) {
                AlertDialog.Builder dialogBuilder= new AlertDialog.Builder(this);
                // The dialog cannot be cancelled by back or by touching outside. The key listener
                // and the OK button are the only ways out, and both finish the activity.
                dialogBuilder.setCancelable(false);
                if(!TextUtils.isEmpty(null))
                    dialogBuilder.setTitle(null);
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(getString(android.R.string.ok),new ErrorDialogClickListener(PaytmTxtnStatusActivity.this, message));
                AlertDialog alertDialog= dialogBuilder.create();
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setOnKeyListener(new ErrorDialogKeyListener(PaytmTxtnStatusActivity.this, alertDialog));
                alertDialog.show();

            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showGenericError() {
        // Shows only a toast; the screen stays open.
        AppUtils.showToast("Something went wrong");
    }

    @Override
    public void finishWithDashboard() {
        try {
            // Returns RESULT_OK with key_param dashboard to the caller before closing.
            Intent intent = new Intent();
            intent.putExtra("key_param", "dashboard");
            setResult(RESULT_OK, intent);
            finish();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Registered on the UPI success card's right button. It returns RESULT_OK with an empty
     * intent, unlike finishWithDashboard, which adds key_param.
     */
    public void onClick(View view) {
        try {
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            viewModel.destroy();
            if (handler != null) {
                // Passing null removes every pending callback and message, which drops queued
                // re-checks and the confetti runnable; showStatus recreates the handler if called
                // afterwards.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }
}
