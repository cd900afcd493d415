package com.talvaro.fantasy.UI.contestDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;

import com.talvaro.R;
import com.talvaro.fantasy.base.BaseActivity;
import com.talvaro.fantasy.customView.CustomTextView;

/**
 * "Match Detail" for a live or completed match: hosts ContestDetailFragment with the match
 * and status it was opened with.
 */
public class ContestDetail extends BaseActivity {
    CoordinatorLayout mCoordinatorLayout;
    Toolbar mToolbar;
    CustomTextView mCustomTextViewTitle;
    String title;

    public static void launch(Context context, String matchGuid, String statusId) {
        try {
            Intent intent = new Intent(context, ContestDetail.class);
            intent.putExtra("matchGUID", matchGuid);
            intent.putExtra("statusId", statusId);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.dialog_open, R.anim.dialog_close);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contest_detail;
    }

    @Override
    public void init() {
        if (mCustomTextViewTitle != null) {
            mCustomTextViewTitle.setText(title);
        }
        Bundle args = new Bundle();
        args.putString("matchGUID", getIntent().getStringExtra("matchGUID"));
        args.putString("statusId", getIntent().getStringExtra("statusId"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ContestDetailFragment.newInstance(args))
                .commitNow();
    }
}
