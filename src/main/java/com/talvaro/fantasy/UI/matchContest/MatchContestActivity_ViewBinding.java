/*
 * Connects a MatchContestActivity to the views of its inflated layout. The constructor looks up
 * each view by id in source, casts it to the type of the matching activity field and stores it
 * there. It also attaches click listeners that forward to activity methods. The five clickable
 * views are kept in this object so that unbind can later detach their listeners and drop every
 * reference. The constructor runs once after the layout exists. unbind may then run at most once,
 * since a second call finds target already null and throws.
 */
package com.talvaro.fantasy.UI.matchContest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;
import app.core.ClickListener;

public class MatchContestActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private MatchContestActivity target;
    /**
     * The clickable views are held here rather than only on the activity. Back, joined-contest,
     * my-team and create-team have no activity field, yet unbind still needs them to remove their
     * listeners.
     */
    private View pointSystemView;
    private View backView;
    private View joinedContestView;
    private View myTeamView;
    private View createTeamView;

    @UiThread
    public MatchContestActivity_ViewBinding(final MatchContestActivity activity, View source) {
        this.target = activity;
        activity.contestSection = ViewFinder.findViewAsType(source, R.id.contestSection, "field 'contestSection'", LinearLayout.class);
        activity.swipeRefreshLayout = ViewFinder.findViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.contestContainer = ViewFinder.findViewAsType(source, R.id.contestContainer, "field 'contestContainer'", LinearLayout.class);
        activity.llBottomItem = ViewFinder.findViewAsType(source, R.id.ll_bottom_item, "field 'llBottomItem'", LinearLayout.class);
        // The point-system view is both a field and a click target. It is found once as a plain
        // View, then cast for the field and reused for the listener, and the description string
        // names both uses.
        View pointSystem = ViewFinder.findView(source, R.id.ll_view_point_system, "field 'll_view_point_system' and method 'pointSystem'");
        activity.ll_view_point_system = ViewFinder.castView(pointSystem, R.id.ll_view_point_system, "field 'll_view_point_system'", TextView.class);
        this.pointSystemView = pointSystem;
        pointSystem.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                activity.pointSystem();
            }
        });
        activity.nestedLayout = ViewFinder.findViewAsType(source, R.id.nestedLayout, "field 'nestedLayout'", NestedScrollView.class);
        activity.notFound = ViewFinder.findViewAsType(source, R.id.notFound, "field 'notFound'", RelativeLayout.class);
        activity.notFountMsg = ViewFinder.findViewAsType(source, R.id.notFountMsg, "field 'notFountMsg'", CustomTextView.class);
        // The joinButton id fills the allContest field, so a search by the field name will not
        // find the id and the reverse.
        activity.allContest = ViewFinder.findViewAsType(source, R.id.joinButton, "field 'allContest'", CustomTextView.class);
        activity.contesRel = ViewFinder.findViewAsType(source, R.id.contesRel, "field 'contesRel'", RelativeLayout.class);
        activity.saveLin = ViewFinder.findViewAsType(source, R.id.saveLin, "field 'saveLin'", LinearLayout.class);
        activity.topBar = ViewFinder.findViewAsType(source, R.id.top_bar, "field 'topBar'", LinearLayout.class);
        activity.saveRel = ViewFinder.findViewAsType(source, R.id.saveRel, "field 'saveRel'", RelativeLayout.class);
        activity.teamsVS = ViewFinder.findViewAsType(source, R.id.teamsVS, "field 'teamsVS'", CustomTextView.class);
        activity.ctv_timer = ViewFinder.findViewAsType(source, R.id.ctv_full_time, "field 'ctv_timer'", CustomTextView.class);
        activity.ctv_my_team = ViewFinder.findViewAsType(source, R.id.ctv_my_team, "field 'ctv_my_team'", CustomTextView.class);
        activity.ctv_join_contest = ViewFinder.findViewAsType(source, R.id.ctv_join_contest, "field 'ctv_join_contest'", CustomTextView.class);
        activity.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
        // Back and the three views after it have only click handlers, so each found View is kept
        // in this class instead of on the activity.
        View back = ViewFinder.findView(source, R.id.back, "method 'onBackClick'");
        this.backView = back;
        back.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onBackClick();
            }
        });
        View joinedContest = ViewFinder.findView(source, R.id.ll_join_contest, "method 'onClickJoinedContest'");
        this.joinedContestView = joinedContest;
        joinedContest.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onClickJoinedContest();
            }
        });
        View myTeam = ViewFinder.findView(source, R.id.ll_my_team, "method 'myTeam'");
        this.myTeamView = myTeam;
        myTeam.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                // Unlike the other handlers, myTeam receives the clicked view as its argument.
                activity.myTeam(v);
            }
        });
        View createTeam = ViewFinder.findView(source, R.id.create_teaam1, "method 'onCreateTeam'");
        this.createTeamView = createTeam;
        createTeam.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                activity.onCreateTeam();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchContestActivity activity = this.target;
        if (activity != null) {
            // Clearing target before the fields means any later unbind call falls through to the
            // exception below.
            this.target = null;
            activity.contestSection = null;
            activity.swipeRefreshLayout = null;
            activity.contestContainer = null;
            activity.llBottomItem = null;
            activity.ll_view_point_system = null;
            activity.nestedLayout = null;
            activity.notFound = null;
            activity.notFountMsg = null;
            activity.allContest = null;
            activity.contesRel = null;
            activity.saveLin = null;
            activity.topBar = null;
            activity.saveRel = null;
            activity.teamsVS = null;
            activity.ctv_timer = null;
            activity.ctv_my_team = null;
            activity.ctv_join_contest = null;
            activity.title = null;
            // Listeners are removed before the references are dropped. Otherwise the views would
            // keep the anonymous listeners, which capture the activity.
            this.pointSystemView.setOnClickListener(null);
            this.pointSystemView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.joinedContestView.setOnClickListener(null);
            this.joinedContestView = null;
            this.myTeamView.setOnClickListener(null);
            this.myTeamView = null;
            this.createTeamView.setOnClickListener(null);
            this.createTeamView = null;
            return;
        }
        // Reached only when target is already null, for example on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
