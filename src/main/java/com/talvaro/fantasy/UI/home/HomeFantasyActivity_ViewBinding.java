/*
 * Connects HomeFantasyActivity to its layout: the constructor looks up five required views by id
 * and type and stores them in the activity's fields, then attaches listeners that forward clicks
 * on four more views to the activity's click methods. unbind undoes all of this once, clearing the
 * fields and listeners.
 */
package com.talvaro.fantasy.UI.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ClickListener;
import app.core.ViewFinder;

public class HomeFantasyActivity_ViewBinding implements Unbinder {
    private HomeFantasyActivity target;

    /**
     * Kept so unbind can remove the listener; the other three view fields serve the same purpose
     * for their views.
     */
    private View backView;

    private View addMoneyView;

    private View userProfileView;

    private View fantasyWinningView;

    @UiThread
    public HomeFantasyActivity_ViewBinding(final HomeFantasyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is by id and expected type; the quoted text names the field or method the
        // view serves.
        target.tv_user_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_rupee_cash = ViewFinder.findRequiredViewAsType(source, R.id.tv_rupee_cash, "field 'tv_rupee_cash'", TextView.class);
        target.tv_rupee_deposit = ViewFinder.findRequiredViewAsType(source, R.id.tv_rupee_deposit, "field 'tv_rupee_deposit'", TextView.class);
        target.iv_profile_user = ViewFinder.findRequiredViewAsType(source, R.id.iv_profile_user, "field 'iv_profile_user'", ImageView.class);
        target.frm_banner_fantasy = ViewFinder.findRequiredViewAsType(source, R.id.frm_banner_fantasy, "field 'frm_banner_fantasy'", FrameLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_back_to_home, "method 'onbackClicked'");
        backView = view;
        // Each listener ignores the clicked view and calls one activity method.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onbackClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.header_two, "method 'onAddMoneyClicked'");
        addMoneyView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddMoneyClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_user_profile, "method 'onClickUserProfile'");
        userProfileView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickUserProfile();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.header_three, "method 'onClickFantasyWinning'");
        fantasyWinningView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickFantasyWinning();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFantasyActivity target = this.target;
        // A second unbind finds target already null and throws, because the first call nulls it
        // before clearing anything else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tv_user_name = null;
            target.tv_rupee_cash = null;
            target.tv_rupee_deposit = null;
            target.iv_profile_user = null;
            target.frm_banner_fantasy = null;

            // Listeners are removed before the view references are dropped, so the views keep no
            // path back to the activity.
            backView.setOnClickListener(null);
            backView = null;
            addMoneyView.setOnClickListener(null);
            addMoneyView = null;
            userProfileView.setOnClickListener(null);
            userProfileView = null;
            fantasyWinningView.setOnClickListener(null);
            fantasyWinningView = null;
        }
    }
}
