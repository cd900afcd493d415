/*
 * Renders contest records as RecyclerView rows, using one layout and one view type for every row.
 * The constructor stores the caller's list and three callbacks. onBindViewHolder copies a record's
 * amounts, counts and headers into the holder. It wires the winners label, card and join button to
 * ContestClickListener with the row position, the callback and that same list. Because holders are
 * recycled, each bind first resets the join button and winners padding to the defaults captured at
 * creation. Joined single-entry contests with places left turn the join button into an invite
 * handled by this adapter's onClick, which shares the session's share message.
 */
package com.talvaro.fantasy.UI.matchContest;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.MatchContestOutPut;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.ContestClickListener;
import app.core.SessionManager;
import app.core.AppContext;
import app.core.ClassLoaderHelper;

public final class SingleContestAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Holds the caller's list reference, not a copy, so getItemCount and every
     * ContestClickListener see the same records.
     */
    private List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests = new ArrayList();
    private int layoutId = 0;
    private Context context;
    private ContestClickListener.ContestCallback winnersClickListener;
    private ContestClickListener.ContestCallback cardClickListener;
    private ContestClickListener.ContestCallback joinClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        MatchContestOutPut.DataBean.ResultsBean.RecordsBean matchContest = contests.get(position);
        if (matchContest != null) {
            // A winning amount of exactly the text "0" marks a practice contest. The currency icon
            // is hidden and the amount slot shows the practice label instead.
            if (!matchContest.getWinningAmount().equals("0")) {
                myViewHolder.iv_pupee_symbol.setVisibility(View.VISIBLE);
                myViewHolder.total_winnings_amount.setText(matchContest.getWinningAmount() + "");
            } else {
                myViewHolder.iv_pupee_symbol.setVisibility(View.GONE);
                myViewHolder.total_winnings_amount.setText((CharSequence) getResourceText(R.string.practice_contest));
                myViewHolder.tv_contest_title.setText((CharSequence) getResourceText(R.string.practice_contest_des));
            }
            myViewHolder.tv_contest_title.setText(matchContest.getContestName());
            myViewHolder.entry_fee_amount.setText((String) getResourceText(R.string.price_unit) + matchContest.getEntryFee());
            myViewHolder.winners_count.setText(matchContest.getNoOfWinners());
            myViewHolder.teamsCount.setText(matchContest.getTotalJoined() + "/" + matchContest.getContestSize());
            myViewHolder.tv_per_team.setText(context.getString(R.string.str_up_to_6_team_allowed, matchContest.getUserJoinLimit()));
            // Only winner counts other than "1" and "0" make the label clickable with 10px
            // drawable padding. For example, "5" opens the winners callback. "1" restores the
            // holder's original padding and removes any listener left from a previously bound row.
            if (!matchContest.getNoOfWinners().equals("1") && !matchContest.getNoOfWinners().equals("0")) {
                myViewHolder.winners_count.setCompoundDrawablePadding(10);
                myViewHolder.winners_count.setOnClickListener(new ContestClickListener(position, winnersClickListener, contests));
            } else {
                myViewHolder.winners_count.setCompoundDrawablePadding(myViewHolder.defaultWinnersPadding);
                myViewHolder.winners_count.setOnClickListener(null);
            }
            // A new ContestClickListener is made on every bind with the current position, so a
            // recycled view reports the row it now shows.
            myViewHolder.hi_main_card.setOnClickListener(new ContestClickListener(position, cardClickListener, contests));
            myViewHolder.joinButton.setOnClickListener(new ContestClickListener(position, joinClickListener, contests));
            // The header block appears only when both header and sub-header are non-empty; if
            // either is missing, both are hidden.
            if (TextUtils.isEmpty(matchContest.getContestHeader()) || TextUtils.isEmpty(matchContest.getContestSubHeader())) {
                myViewHolder.ll_item_header.setVisibility(View.GONE);
            } else {
                myViewHolder.ll_item_header.setVisibility(View.VISIBLE);
                myViewHolder.contestTypeName.setText(matchContest.getContestHeader());
                myViewHolder.contestTypeTitle.setText(matchContest.getContestSubHeader());
            }
            // Reset to the captured defaults first, because a recycled holder may still show the
            // joined or invite state of another record.
            myViewHolder.joinButton.setText(myViewHolder.defaultJoinText);
            myViewHolder.joinButton.setEnabled(true);
            if (matchContest.getIsJoined().equals("Yes")) {
                // Free places equal contest size minus joined count, both parsed from strings;
                // text that is not an integer throws NumberFormatException. For example, size 50
                // and joined 48 give 2, so a "Multiple" contest shows join-plus. Size 50 and
                // joined 50 give 0, so the button shows joined and is disabled.
                int i = Integer.valueOf(matchContest.getContestSize()).intValue() - Integer.valueOf(matchContest.getTotalJoined()).intValue();
                if (i != 0 && matchContest.getEntryType().equals("Multiple")) {
                    myViewHolder.joinButton.setText((CharSequence) getResourceText(R.string.joinplus));
                } else if (i == 0) {
                    myViewHolder.joinButton.setText((CharSequence) getResourceText(R.string.joined));
                    myViewHolder.joinButton.setEnabled(false);
                } else if (i != 0 && matchContest.getEntryType().equals("Single")) {
                    myViewHolder.joinButton.setText((CharSequence) getResourceText(R.string.invite));
                    myViewHolder.joinButton.setOnClickListener(this);
                }
            }
        }
    }

    // Resource texts are read through an accessor class that is loaded at runtime.
    private static Object getResourceText(int resId) {
        try {
            // Loads the accessor class through ClassLoaderHelper and invokes its static
            // int-argument method reflectively with the resource id. Callers cast the result to
            // CharSequence or String.
            return ((Class<?>) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, resId);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when present and the caller sees the underlying exception rather than the wrapper.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public SingleContestAdapter(Context context, List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests, ContestClickListener.ContestCallback winnersClickListener, ContestClickListener.ContestCallback cardClickListener, ContestClickListener.ContestCallback joinClickListener) {
        this.contests = contests;
        this.layoutId = R.layout.view_contest_item;
        this.context = context;
        this.winnersClickListener = winnersClickListener;
        this.cardClickListener = cardClickListener;
        this.joinClickListener = joinClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.contests.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A single view type keeps every row in one recycle pool, so any holder may be rebound to
        // any record.
        return 0;
    }

    @Override
    public final void onClick(View v) {
        // Shares only when the session holds a message; otherwise an invite tap does nothing.
        if (SessionManager.getInstance().shareMessage != null) {
            AppUtils.shareTextChooser(AppContext.getInstance(), "", SessionManager.getInstance().shareMessage);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contestTypeName)
        CustomTextView contestTypeName;
        @BindView(R.id.contestTypeTitle)
        CustomTextView contestTypeTitle;
        @BindView(R.id.hi_main_card)
        CardView hi_main_card;
        @BindView(R.id.joinButton)
        CustomTextView joinButton;
        @BindView(R.id.teamsCount)
        CustomTextView teamsCount;
        @BindView(R.id.tv_per_team)
        CustomTextView tv_per_team;
        @BindView(R.id.tv_contest_title)
        TextView tv_contest_title;
        @BindView(R.id.total_winnings_amount)
        CustomTextView total_winnings_amount;
        @BindView(R.id.winners_count)
        CustomTextView winners_count;
        @BindView(R.id.entry_fee_amount)
        CustomTextView entry_fee_amount;
        @BindView(R.id.iv_pupee_symbol)
        ImageView iv_pupee_symbol;
        @BindView(R.id.ll_item_header)
        LinearLayout ll_item_header;
        /**
         * Captured once from the inflated layout so that onBindViewHolder can undo per-row changes
         * on recycled holders.
         */
        CharSequence defaultJoinText;
        int defaultWinnersPadding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before the defaults are read, since joinButton and winners_count stay null
            // until bound.
            ButterKnife.bind(this, itemView);
            defaultJoinText = joinButton.getText();
            defaultWinnersPadding = winners_count.getCompoundDrawablePadding();
        }
    }
}
