/*
 * Shows the spin result text that BonusWheelActivity.onResult passes under the key
 * "spinwindataResponse" in a balance TextView. Its close button finishes the host activity. The
 * argument is read in onCreateView, and the views are wired in onViewCreated. Errors in either
 * step are swallowed, so a missing view leaves the screen without text or a working close button.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.R;

public final class SpinWinResultFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private TextView closeButton;
    private TextView balanceText;
    private String responseData;

    public SpinWinResultFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle bundle = this.getArguments();
            // Without the key, responseData stays null and the balance text shows empty.
            if (bundle != null && bundle.containsKey("spinwindataResponse")) {
                this.responseData = bundle.getString("spinwindataResponse");
            }
            // If inflation throws, null is returned and the framework does not call onViewCreated.
            this.rootView = inflater.inflate(R.layout.frag_spin_win_result, container, false);
        } catch (Throwable ignored) { }
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // rootView is the same view that onCreateView returned, so this matches the view
            // parameter.
            this.balanceText = (TextView) this.rootView.findViewById(R.id.tv_updatedDataBalance);
            this.balanceText.setText(this.responseData);
            this.closeButton = (TextView) this.rootView.findViewById(R.id.tv_close_card);
            this.closeButton.setOnClickListener(this);
        } catch (Throwable ignored) { }
    }

    @Override
    public final void onClick(View v) {
        // Closes the host activity; in BonusWheelActivity this is the normal way out, because back
        // is ignored there.
        this.getActivity().finish();
    }
}
