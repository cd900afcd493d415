package com.talvaro.fantasy.UI.winnings;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.HostContext;

/**
 * Bottom sheet with a contest's prize breakup: the total prize pool and what each rank range
 * wins, as the opening screen supplies them through hostContext.
 */
public class WinningsFragment extends BottomSheetDialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.total_winningAmount)
    CustomTextView total_winningAmount;

    public HostContext hostContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_winnings, container, false);
        ButterKnife.bind(this, view);
        if (hostContext != null) {
            String currency = getString(R.string.price_unit);
            total_winningAmount.setText(currency + hostContext.getName());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new WinningsAdapter(hostContext.getItems(), currency));
        }
        return view;
    }

    public void clear(View view) {
        dismissAllowingStateLoss();
    }
}
