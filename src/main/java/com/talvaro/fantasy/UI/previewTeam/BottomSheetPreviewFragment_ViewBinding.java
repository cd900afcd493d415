/*
 * Connects a BottomSheetPreviewFragment to its layout. The constructor finds the root layout and
 * four RecyclerViews, one for each player role, and stores them in the fragment's fields. It then
 * attaches click listeners that pass clicks to the fragment's close, share, reset and clear
 * methods. The clicked views are kept in this object so unbind can remove their listeners. Unbind
 * may run only once: it nulls the fragment's fields and drops its own references, so neither side
 * keeps the other alive.
 */
package com.talvaro.fantasy.UI.previewTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;
import app.core.ClickListener;

public class BottomSheetPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null also marks the bindings as already cleared.
     */
    private BottomSheetPreviewFragment target;

    /**
     * Kept only so unbind can remove the listeners; resetView and ctvCloseView stay null when the
     * layout lacks those ids.
     */
    private View ivBackView;
    private View shareView;
    private View resetView;
    private View ctvCloseView;

    @UiThread
    public BottomSheetPreviewFragment_ViewBinding(BottomSheetPreviewFragment target, View source) {
        this.target = target;

        target.rlRoot = ViewFinder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        target.recyclerViewWK = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view_wicket_keeper, "field 'recyclerViewWK'", RecyclerView.class);
        target.recyclerViewBAT = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view_batsmen, "field 'recyclerViewBAT'", RecyclerView.class);
        target.recyclerViewAR = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view_all_rounders, "field 'recyclerViewAR'", RecyclerView.class);
        target.recyclerViewBOW = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view_bowlers, "field 'recyclerViewBOW'", RecyclerView.class);

        // One local is reused for every clickable view, and each is copied into its own field
        // before the next lookup overwrites it.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.iv_back, "method 'close'");
        ivBackView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View p0) {
                target.close(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.share_math, "method 'share'");
        shareView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View p0) {
                target.share(p0);
            }
        });
        // Unlike back and share, reset is found with a plain findViewById, so a layout without
        // this id gets no handler and resetView stays null.
        view = source.findViewById(R.id.ctv_reset);
        if (view != null) {
            resetView = view;
            view.setOnClickListener(new ClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.reset(p0);
                }
            });
        }

        // Close follows the same optional pattern, and its click calls clear rather than close.
        view = source.findViewById(R.id.ctv_close);
        if (view != null) {
            ctvCloseView = view;
            view.setOnClickListener(new ClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.clear(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetPreviewFragment target = this.target;
        // A second unbind throws instead of doing nothing, so callers must track whether they have
        // already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.recyclerViewWK = null;
        target.recyclerViewBAT = null;
        target.recyclerViewAR = null;
        target.recyclerViewBOW = null;

        // No null check is needed: the constructor always stored these two views, after calling
        // setOnClickListener on them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        shareView.setOnClickListener(null);
        shareView = null;

        // Null-checked because these were stored only when findViewById returned a view.
        if (resetView != null) {
            resetView.setOnClickListener(null);
            resetView = null;
        }

        if (ctvCloseView != null) {
            ctvCloseView.setOnClickListener(null);
            ctvCloseView = null;
        }

    }
}
