package com.talvaro.fantasy.UI.filter;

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

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bottom sheet of contest filters: entry fee, prize pool, contest size and entry type. Search
 * hands the chosen ranges to the listener; reset clears them; the close button dismisses.
 */
public class BottomSheetFilterFragment extends BottomSheetDialogFragment {
    @BindView(R.id.recycler_view_pay)
    RecyclerView recyclerViewPay;
    @BindView(R.id.recycler_view_win)
    RecyclerView recyclerViewWin;
    @BindView(R.id.recycler_view_size)
    RecyclerView recyclerViewSize;
    @BindView(R.id.recycler_contain_type)
    RecyclerView recycler_contain_type;

    /** Ranges are written "low-high"; "Single" and "Multiple" are entry types. */
    public static final List<String> ENTRY = Arrays.asList("1-50", "51-100", "101-1000", "1001-100000");
    public static final List<String> WINNINGS = Arrays.asList("1-10000", "10001-100000", "100001-10000000");
    public static final List<String> SIZE = Arrays.asList("2-2", "3-10", "11-100", "101-100000");
    public static final List<String> TYPE = Arrays.asList("Single", "Multiple");

    /** Told the chosen filters when the user searches. */
    public interface FilterListener {
        void onFilter(Set<String> entry, Set<String> winnings, Set<String> size, Set<String> type);
    }

    public FilterListener listener;
    private BottomFilterAdapter pay, win, size, type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_filter, container, false);
        ButterKnife.bind(this, view);
        pay = show(recyclerViewPay, ENTRY);
        win = show(recyclerViewWin, WINNINGS);
        size = show(recyclerViewSize, SIZE);
        type = show(recycler_contain_type, TYPE);
        return view;
    }

    private BottomFilterAdapter show(RecyclerView recyclerView, List<String> options) {
        BottomFilterAdapter adapter = new BottomFilterAdapter(options);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public void search(View view) {
        if (listener != null) {
            listener.onFilter(new HashSet<>(pay.selected), new HashSet<>(win.selected), new HashSet<>(size.selected), new HashSet<>(type.selected));
        }
        dismissAllowingStateLoss();
    }

    public void reset(View view) {
        for (BottomFilterAdapter adapter : new BottomFilterAdapter[]{pay, win, size, type}) {
            adapter.selected.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void clear(View view) {
        dismissAllowingStateLoss();
    }
}
