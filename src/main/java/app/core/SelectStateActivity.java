/*
 * Screen where the user picks a state from a spinner filled from a string-array resource. Creation
 * reads optional state and limit extras from the launching intent, wires a selection listener that
 * reveals a confirmation view, and installs the spinner adapter. Submitting rejects the
 * placeholder entry and two named states with an error and a greyed button. Any other state is
 * sent to the server through the view model's disposables, then the transfer screen opens, an
 * analytics event is logged and this screen finishes. The handler is shared with
 * StateSpinnerListener and released on destroy.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.responses.SaveStateResponse;
import com.talvaro.data.model.responses.TransferInfoResponse;
import com.talvaro.ui.transactions.withdrawmoney.select_state.SelectedStateCardViewModel;
import com.talvaro.ui.transactions.withdrawmoney.select_state.SaveStateResultConsumer;
import com.talvaro.ui.transactions.withdrawmoney.select_state.SaveStateErrorConsumer;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectStateActivity extends DataBindingActivity {
    WithdrawStateBinding binding;
    /**
     * Created in onCreate if absent and read by StateSpinnerListener to post its delayed restyle;
     * removed of messages and set to null in onDestroy.
     */
    Handler handler;
    private List<String> cities;
    private int minLimit;
    private int maxLimit;
    private String transferAllowed;
    private ArrayList<TransferInfoResponse.Limits> withDrawLimits;
    private String stateName;

    private final AdapterView.OnItemSelectedListener stateSelectedListener = new StateSpinnerListener(this);
    private SelectedStateCardViewModel viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_state;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so getViewModel() already returns it if the base class
        // asks for it during creation.
        viewModel = new SelectedStateCardViewModel();
        super.onCreate(savedInstanceState);
        try {
            viewModel.setNavigator(this);
            binding = (WithdrawStateBinding) viewDataBinding;
            if (handler == null) handler = new Handler();

            Intent intent = getIntent();
            // Each extra is read only when present, so absent ones leave the fields at their
            // defaults: null strings and list, zero limits.
            if (intent.hasExtra("state")) {
                stateName = intent.getStringExtra("state");
            }
            if (intent.hasExtra("min_limit")) {
                minLimit = intent.getIntExtra("min_limit", -1);
            }
            if (intent.hasExtra("max_limit")) {
                maxLimit = intent.getIntExtra("max_limit", -1);
            }
            if (intent.hasExtra("transfer_allowed")) {
                transferAllowed = intent.getStringExtra("transfer_allowed");
            }
            if (intent.hasExtra("withDrawLimits")) {
                withDrawLimits = (ArrayList<TransferInfoResponse.Limits>) getIntent().getSerializableExtra("withDrawLimits");
            }
            binding.stateSpinner.setOnItemSelectedListener(stateSelectedListener);
            binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    binding.submitButton.setBackgroundResource(R.drawable.button_primary_bg_rounded);
                    // The spinner's first child shows the current selection; the confirmation view
                    // is revealed once that child no longer reads "Select" and is not hidden again
                    // here.
                    if (!((TextView) adapterView.getChildAt(0)).getText().equals("Select")) {
                        binding.stateSelectedView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public final void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            try {
                // Arrays.asList wraps the resource array in a fixed-size list; if loading fails,
                // the spinner is left without an adapter.
                cities = Arrays.asList(getResources().getStringArray(R.array.array_cities));
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, cities);
                binding.stateSpinner.setAdapter(arrayAdapter);
            } catch (Exception ignored) {
            }
        } catch (Throwable ignored) {
        }
    }

    public void submitYourState(View view) {
        try {
            // The placeholder check below ignores case, so "Select" and "select" both count as no
            // choice.
            String StateName = binding.stateSpinner.getItemAtPosition(binding.stateSpinner.getSelectedItemPosition()).toString();
            if (StateName.equalsIgnoreCase("select")) {
                binding.errorText.setText("Please select sate");
                binding.errorText.setVisibility(View.VISIBLE);
                binding.submitButton.setBackgroundResource(R.drawable.gray_rounded_btn_bg);
            } else {
                // These two states get a message naming the state and never reach the save request
                // or navigation.
                if (StateName.equalsIgnoreCase("Sikkim") || StateName.equalsIgnoreCase("Telangana")) {
                    binding.errorText.setText(new StringBuilder("Sorry we do no allow from ").append(StateName).append(" to redeem or add money on QuizArena due to state laws and regulations").toString());
                    binding.errorText.setVisibility(View.VISIBLE);
                    binding.submitButton.setBackgroundResource(R.drawable.gray_rounded_btn_bg);
                } else {
                    // The save request subscribes on the io scheduler and delivers to its
                    // consumers on the ui scheduler. It is held in the view model's disposables.
                    // Navigation below does not wait for its result, and a failure while building
                    // it is swallowed without stopping navigation.
                    SelectedStateCardViewModel model = viewModel;
                    try {
                        CompositeDisposable compositeDisposable = model.getCompositeDisposable();
                        model.getDataManager();
                        Single<SaveStateResponse> saveRequest = DataManager.saveState(StateName);
                        model.getSchedulerProvider();
                        Single<SaveStateResponse> scheduledRequest = saveRequest.subscribeOn(SchedulerProvider.io());
                        model.getSchedulerProvider();
                        compositeDisposable.add(scheduledRequest.observeOn(SchedulerProvider.ui())
                                .subscribe(new SaveStateResultConsumer(model), new SaveStateErrorConsumer(model)));
                    } catch (Throwable ignored) { }
                    Intent intent = new Intent(this, PaytmTransferActivity.class);
                    startActivity(intent);
                    Bundle bundle = new Bundle();
                    bundle.putString("StateName", StateName);
                    AnalyticsLogger.logEventWithUserId("Redem_State_submitted", bundle, false);
                    // Finishing right after starting the transfer screen drops this screen from
                    // the back stack.
                    finish();
                }
            }
        } catch (Throwable ignored) { }
    }

    @Override
    public void onDestroy() {
        try {
            // Both steps are wrapped so super.onDestroy runs even if the view model or binding was
            // never set.
            viewModel.destroy();
            if (handler != null) {
                handler.removeCallbacksAndMessages("");
                handler = null;
            }
        } catch (Throwable ignored) { }
        super.onDestroy();
    }
}
