package com.talvaro.fantasy.UI.createTeam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;

import butterknife.BindView;

import com.talvaro.R;
import com.talvaro.fantasy.base.BaseActivity;

/**
 * Hosts CreateTeamFragment, handing it the launch extras as its arguments (match, contest,
 * joining amount, teams, and the team to edit, if any).
 */
public class CreateTeamActivity extends BaseActivity {
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    String title;

    /**
     * Opens team creation for a contest; the caller gets request 1236 back, as from the other
     * screens that open it.
     */
    public static void launch(Activity activity, Context context, String matchGuid, String contestGuid, String joiningAmount) {
        try {
            Intent intent = new Intent(context, CreateTeamActivity.class);
            intent.putExtra("MatchGUID", matchGuid);
            intent.putExtra("contestId", contestGuid);
            intent.putExtra("joiningAmount", joiningAmount);
            activity.startActivityForResult(intent, 1236);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_team;
    }

    @Override
    public void init() {
        Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CreateTeamFragment.newInstance(args))
                .commitNow();
    }
}
