/*
 * Binds a PlayerPointsActivity to its layout: the constructor looks up the toolbar, title,
 * container and three text views by resource id and stores them in the activity's fields. It also
 * gives each text view a click listener that calls the activity's onPlayerSelected, onPoints or
 * onSelectedBy handler. The three clickable views are kept in this object so unbind can detach
 * their listeners later. unbind clears the activity's fields and these references, and calling it
 * a second time throws.
 */
package com.talvaro.fantasy.UI.playerPoints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ClickListener;
import app.core.ViewFinder;

public class PlayerPointsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private PlayerPointsActivity target;
    /**
     * Held only so unbind can remove the click listener set in the constructor.
     */
    private View playerTextView;
    private View pointsView;
    private View selectedByView;

    @UiThread
    public PlayerPointsActivity_ViewBinding(PlayerPointsActivity target, View view) {
        this.target = target;
        target.mToolbar = ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'",
                Toolbar.class);
        target.mCustomTextViewTitle = ViewFinder.findRequiredViewAsType(view, R.id.title, "field 'mCustomTextViewTitle'",
                CustomTextView.class);
        target.mRelativeLayout = ViewFinder.findRequiredViewAsType(view, R.id.relative_layout, "field 'mRelativeLayout'",
                RelativeLayout.class);
        // Looked up as a plain View first because it serves both the click listener and, after
        // casting, the typed field.
        View playerTextItem = ViewFinder.findRequiredView(view, R.id.playerText, "field 'playerText' and method 'onPlayerSelected'");
        target.playerText = ViewFinder.castView(playerTextItem, R.id.playerText, "field 'playerText'",
                CustomTextView.class);
        this.playerTextView = playerTextItem;
        // The listener reaches the activity through the captured constructor parameter until
        // unbind removes it.
        playerTextItem.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                target.onPlayerSelected();
            }
        });
        View pointsItem = ViewFinder.findRequiredView(view, R.id.points, "field 'mPoints' and method 'onPoints'");
        target.mPoints = ViewFinder.castView(pointsItem, R.id.points, "field 'mPoints'",
                CustomTextView.class);
        this.pointsView = pointsItem;
        pointsItem.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                target.onPoints();
            }
        });
        View selectedByItem = ViewFinder.findRequiredView(view, R.id.selected_by, "field 'mSelectedBy' and method 'onSelectedBy'");
        target.mSelectedBy = ViewFinder.castView(selectedByItem, R.id.selected_by, "field 'mSelectedBy'",
                CustomTextView.class);
        this.selectedByView = selectedByItem;
        selectedByItem.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View v) {
                target.onSelectedBy();
            }
        });
        view.getContext();
        // Set after every view is bound, as a fixed string rather than a resource.
        target.title = "Player Points";
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerPointsActivity playerPointsActivity = target;
        // A null target means unbind already ran, so a repeat call fails instead of touching
        // cleared references.
        if (playerPointsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is nulled first, and the local keeps the activity reachable for the clears
        // that follow.
        target = null;
        playerPointsActivity.mToolbar = null;
        playerPointsActivity.mCustomTextViewTitle = null;
        playerPointsActivity.mRelativeLayout = null;
        playerPointsActivity.playerText = null;
        playerPointsActivity.mPoints = null;
        playerPointsActivity.mSelectedBy = null;
        // Each listener is detached before its view reference is dropped, since afterwards this
        // object can no longer reach the view.
        playerTextView.setOnClickListener(null);
        playerTextView = null;
        pointsView.setOnClickListener(null);
        pointsView = null;
        selectedByView.setOnClickListener(null);
        selectedByView = null;
    }
}
