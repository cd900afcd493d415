/*
 * Fills the view fields of one SingleContestAdapter row holder by looking up each id in the row's
 * root view and casting it to the field's type, and clears them again in unbind. No listeners are
 * attached here, so unbinding only nulls the fields; the adapter sets the row's click handlers
 * itself on every bind. Calling unbind twice throws, because target is already null on the second
 * call.
 */
package com.talvaro.fantasy.UI.matchContest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;

public class SingleContestAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SingleContestAdapter.MyViewHolder target;

    @UiThread
    public SingleContestAdapter$MyViewHolder_ViewBinding(SingleContestAdapter.MyViewHolder holder, View source) {
        this.target = holder;
        // The row layout must contain each of these ids with a compatible view type, or the holder
        // cannot be built.
        holder.tv_contest_title = ViewFinder.findViewAsType(source, R.id.tv_contest_title, "field 'tv_contest_title'", TextView.class);
        holder.total_winnings_amount = ViewFinder.findViewAsType(source, R.id.total_winnings_amount, "field 'total_winnings_amount'", CustomTextView.class);
        holder.winners_count = ViewFinder.findViewAsType(source, R.id.winners_count, "field 'winners_count'", CustomTextView.class);
        holder.entry_fee_amount = ViewFinder.findViewAsType(source, R.id.entry_fee_amount, "field 'entry_fee_amount'", CustomTextView.class);
        holder.hi_main_card = ViewFinder.findViewAsType(source, R.id.hi_main_card, "field 'hi_main_card'", CardView.class);
        holder.teamsCount = ViewFinder.findViewAsType(source, R.id.teamsCount, "field 'teamsCount'", CustomTextView.class);
        holder.joinButton = ViewFinder.findViewAsType(source, R.id.joinButton, "field 'joinButton'", CustomTextView.class);
        holder.tv_per_team = ViewFinder.findViewAsType(source, R.id.tv_per_team, "field 'tv_per_team'", CustomTextView.class);
        holder.iv_pupee_symbol = ViewFinder.findViewAsType(source, R.id.iv_pupee_symbol, "field 'iv_pupee_symbol'", ImageView.class);
        holder.contestTypeName = ViewFinder.findViewAsType(source, R.id.contestTypeName, "field 'contestTypeName'", CustomTextView.class);
        holder.contestTypeTitle = ViewFinder.findViewAsType(source, R.id.contestTypeTitle, "field 'contestTypeTitle'", CustomTextView.class);
        holder.ll_item_header = ViewFinder.findViewAsType(source, R.id.ll_item_header, "field 'll_item_header'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleContestAdapter.MyViewHolder holder = this.target;
        if (holder != null) {
            // Nulling target before the fields makes a repeated unbind reach the
            // IllegalStateException below.
            this.target = null;
            holder.tv_contest_title = null;
            holder.total_winnings_amount = null;
            holder.winners_count = null;
            holder.entry_fee_amount = null;
            holder.hi_main_card = null;
            holder.teamsCount = null;
            holder.joinButton = null;
            holder.tv_per_team = null;
            holder.iv_pupee_symbol = null;
            holder.contestTypeName = null;
            holder.contestTypeTitle = null;
            holder.ll_item_header = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
