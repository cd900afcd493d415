/*
 * Lets the user pick a state from a spinner built from the array_cities resource, then returns
 * RESULT_OK or RESULT_CANCELED to the caller. The view model set in onCreate drives the screen
 * through the StateCardNavigator methods. validateSelection either asks for confirmation or sends
 * updateCardState right away, and proceedWithState sends it after confirmation. resetSelection
 * goes back to the first entry, onProceed closes with RESULT_OK, and showError lets the user try
 * again. A non-empty "state" extra preselects its " (Not Allowed)" entry and locks the spinner.
 * Delayed UI changes are posted on a shared Handler that onDestroy clears.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.ui.transactions.state_card.StateCardViewModel;

import java.util.Arrays;
import java.util.List;

public class StateCardActivity extends DataBindingActivity implements StateCardNavigator {

    public static int SELECT_REQUEST_CODE = 100;
    public static int RESULT_REQUEST_CODE = 101;

    private StateCardBinding binding;
    /**
     * Spinner entries in resource order. StateAdapter reads them by position, and the preselection
     * looks an entry up by its exact text.
     */
    private List<String> cities;
    /**
     * Selected entry with the " (Not Allowed)" suffix removed. validateSelection sets it and
     * proceedWithState sends it.
     */
    private String selectedState;
    private StateCardViewModel viewModel;
    /**
     * Created lazily and cleared in onDestroy, so runnables posted on it cannot touch the binding
     * after destroy.
     */
    private Handler handler;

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
        return R.layout.activity_state_card;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel already returns it while the base
        // class's onCreate runs.
        viewModel = new StateCardViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);

        binding = (StateCardBinding) viewDataBinding;
        if (handler == null) handler = new Handler();

        try {
            binding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Any selection re-enables cancel with the blue style. The not-allowed
                        // message is hidden only when the displayed text is non-empty and not
                        // "Select".
                        binding.btnCancel.setBackgroundResource(R.drawable.btn_primary_blue);
                        final TextView tv = (TextView) parent.getChildAt(0);
                        binding.btnCancel.setEnabled(true);
                        if (!TextUtils.isEmpty(tv.getText()) && !tv.getText().equals("Select")) {
                            binding.tvValidText.setVisibility(View.VISIBLE);
                            binding.tvNotAllow.setVisibility(View.GONE);
                        }
                    } catch (Throwable th) {

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            try {
                // A fixed-size list backed by the resource array. The adapter and the preselection
                // both index into it.
                cities = Arrays.asList(getResources().getStringArray(R.array.array_cities));
                binding.citySpinner.setAdapter(new StateAdapter(this, cities));
            } catch (Throwable th) {

            }

            final String state = getIntent().getStringExtra("state");

            // A state passed in by the caller is preselected and locked
            if (!TextUtils.isEmpty(state)) {
                // The caller passes the bare name and the spinner entry carries the suffix. For
                // example, "Assam" selects the entry "Assam (Not Allowed)".
                binding.citySpinner.setSelection(cities.indexOf(state + " (Not Allowed)"));
                binding.citySpinner.setEnabled(false);
                binding.citySpinner.setClickable(false);
                if (handler == null) handler = new Handler();
                // Delayed by 200 ms. The selection listener re-enables and recolours cancel on
                // selection, so this grey, disabled state has to land after it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            binding.tvNotAllow.setText(getString(R.string.state_not_allowed, state));
                            binding.tvNotAllow.setVisibility(View.VISIBLE);
                            binding.btnCancel.setBackgroundResource(R.drawable.gray_rounded_btn_bg_line);
                            binding.btnCancel.setEnabled(false);
                        } catch (Throwable th) {

                        }
                    }
                }, 200);

            }
        } catch (Throwable th) {

        }


    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_CANCELED with an empty intent.
        try {
            final Intent data = new Intent();
            setResult(RESULT_CANCELED, data);
            finish();
        } catch (Throwable th) {

        }
    }

    @Override
    public final void showStateNotAllowed(final String stateName) {
        try {
            binding.citySpinner.setEnabled(false);
            binding.citySpinner.setClickable(false);

            if (handler == null) handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    binding.cardStatus.setVisibility(View.VISIBLE);
                    binding.cardConfirm.setVisibility(View.GONE);
                    binding.tvNotAllow.setText(getString(R.string.state_not_allowed, stateName));
                    binding.tvNotAllow.setVisibility(View.VISIBLE);
                    binding.btnCancel.setBackgroundResource(R.drawable.gray_rounded_btn_bg_line);
                    binding.btnCancel.setEnabled(false);
                }
            }, 200);
        } catch (Throwable th) {

        }
    }

    @Override
    public final void onProceed() {
        try {
            final Intent data = new Intent();
            setResult(RESULT_OK, data);
            finish();
        } catch (Throwable th) {

        }
    }

    /**
     * Matches whole spinner entries, suffix included and case ignored, against five names. A bare
     * "Assam" returns false, and a null state throws inside the try and also returns false.
     */
    private static boolean isRestrictedState(String state) {
        boolean isRestricted = false;
        try {
            if (state.equalsIgnoreCase("Assam (Not Allowed)")
                    || state.equalsIgnoreCase("Nagaland (Not Allowed)")
                    || state.equalsIgnoreCase("Odisha (Not Allowed)")
                    || state.equalsIgnoreCase("Sikkim (Not Allowed)")
                    || state.equalsIgnoreCase("Telangana (Not Allowed)")
            )
                isRestricted = true;
        } catch (Throwable th) {

        }
        return isRestricted;
    }

    /**
     * Toasts, then makes both buttons usable again so the user can retry after a failed update.
     */
    @Override
    public final void showError() {
        try {
            AppUtils.showToast("Failed, please try again");
            binding.btnCancel.setEnabled(true);
            binding.btnConfirm.setClickable(true);
        } catch (Throwable th) {

        }
    }

    @Override
    public final void validateSelection() {
        try {
            // Reads the entry at the selected position and strips the suffix. For example, "Sikkim
            // (Not Allowed)" becomes "Sikkim", so it matches the bare names below.
            selectedState = binding.citySpinner.getItemAtPosition(binding.citySpinner.getSelectedItemPosition()).toString().replace(" (Not Allowed)", "");
            // The placeholder "Select", in any case, gets a message and greyed cancel, and nothing
            // is sent.
            if (selectedState.equalsIgnoreCase("select")) {
                binding.tvNotAllow.setText("Please select state");
                binding.tvNotAllow.setVisibility(View.VISIBLE);
                binding.btnCancel.setBackgroundResource(R.drawable.gray_rounded_btn_bg_line);
            } else {
                // Restricted states ask for confirmation before the update is sent
                if (selectedState.equalsIgnoreCase("Assam") ||
                        selectedState.equalsIgnoreCase("Odisha") ||
                        selectedState.equalsIgnoreCase("Telangana") ||
                        selectedState.equalsIgnoreCase("Nagaland") ||
                        selectedState.equalsIgnoreCase("Sikkim")) {
                    // The confirm card replaces the status card. proceedWithState later sends the
                    // stored selectedState, and resetSelection brings the status card back.
                    binding.cardStatus.setVisibility(View.GONE);
                    binding.cardConfirm.setVisibility(View.VISIBLE);
                    binding.tvStateConfirmation.setText(getString(R.string.str_are_you_sure_from, selectedState));
                    binding.subTextView.setText(Html.fromHtml("As per state laws, users from <b>" + selectedState + "</b>" +
                            " are not allowed to transact or play on PlayArena"));

                } else {
                    // Sent at once, and both buttons are blocked. showError re-enables both.
                    viewModel.updateCardState(selectedState);
                    binding.btnCancel.setEnabled(false);
                    binding.btnConfirm.setClickable(false);
                }
            }
        } catch (Throwable th) {

        }

    }

    @Override
    public final void proceedWithState() {
        try {
            // Sends the selectedState stored by the last validateSelection call and blocks both
            // buttons again.
            viewModel.updateCardState(selectedState);
            binding.btnCancel.setEnabled(false);
            binding.btnConfirm.setClickable(false);
        } catch (Throwable th) {

        }
    }

    @Override
    public final void resetSelection() {
        try {
            // Returns to the first spinner entry, shows the status card again and makes both
            // buttons usable.
            binding.citySpinner.setSelection(0);
            binding.cardStatus.setVisibility(View.VISIBLE);
            binding.cardConfirm.setVisibility(View.GONE);
            binding.btnCancel.setEnabled(true);
            binding.btnConfirm.setClickable(true);
        } catch (Throwable th) {

        }
    }

    @Override
    public void onDestroy() {
        try {
            // Releases the progress bar, drops pending delayed runnables and destroys the view
            // model. super.onDestroy runs even if any of these throws.
            binding.progressBar.release();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            viewModel.destroy();
        } catch (Throwable th) {

        }
        super.onDestroy();
    }


    /**
     * Spinner adapter that inflates a fresh spinner_item for every position, ignoring convertView,
     * and colours restricted entries red.
     */
    public final class StateAdapter extends ArrayAdapter<String> {


        public StateAdapter(Context context, List<String> cities) {
            super(context, R.layout.spinner_item, cities);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The dropdown rows and the closed spinner share one row builder.
            return createItemView(position, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return createItemView(position, parent);
        }

        /**
         * Reads the activity's cities field rather than the list given to the constructor;
         * onCreate passes that same list in.
         */
        private View createItemView(int position, ViewGroup parent) {
            final View view = getLayoutInflater().inflate(R.layout.spinner_item, parent, false);
            try {
                TextView tv = view.findViewById(R.id.tvName);
                tv.setText(cities.get(position));
                // Red only for the full suffixed entries listed in isRestrictedState; every other
                // entry is black.
                if(isRestrictedState(cities.get(position)))
                    tv.setTextColor(Color.RED);
                else
                    tv.setTextColor(Color.BLACK);
            } catch (Throwable th) {

            }
            return view;
        }


    }


}
