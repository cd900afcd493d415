/*
 * Displays contest leaderboard entries in a RecyclerView, one row per RecordsBean. Each row shows
 * the user's name and team, an avatar, a rank, points and winnings, and the row of the logged-in
 * user gets a different background. onCreateViewHolder inflates item_list_leaderboard into a
 * MyViewHolder, whose fields are filled through ButterKnife. onBindViewHolder then fills a row
 * according to the status string given to the constructor: "Pending" hides points, and only
 * "Completed" can show winnings. appendRecords grows the list in place. Taps on a row's card or
 * avatar go to itemClickListener along with the row's position.
 */
package com.talvaro.fantasy.UI.contestDetailLeaderBoard.contestleaderboard;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.ContestUserOutput;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.PositionClickListener;
import app.core.PositionClickListener.ItemClickCallback;
import app.core.SessionManager;
import app.core.AppContext;
import com.bumptech.glide.request.RequestOptions;
import app.core.ClassLoaderHelper;
import app.core.LetterDrawable;

public final class LeaderBoardAdapter extends RecyclerView.Adapter {

    /**
     * Set to item_list_leaderboard by the constructor; onCreateViewHolder inflates this layout for
     * every viewType.
     */
    private int layoutId = 0;
    /**
     * The constructor replaces this default with the caller's list reference, so the caller and
     * the adapter share one list, including the records appendRecords adds.
     */
    List<ContestUserOutput.DataBean.RecordsBean> records = new ArrayList<>();
    private Context context;
    /**
     * Compared in onBindViewHolder against "Pending" to decide on points and against "Completed"
     * to decide on winnings.
     */
    private String status;
    private ItemClickCallback itemClickListener;
    private ItemClickCallback secondaryListener, tertiaryListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false keeps the inflater from attaching the view, because RecyclerView adds the
        // row itself; the parent is still used for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new MyViewHolder(view);
    }

    public LeaderBoardAdapter(Context context, List<ContestUserOutput.DataBean.RecordsBean> records, String status,
                              ItemClickCallback itemClickListener,
                              ItemClickCallback secondaryListener, ItemClickCallback tertiaryListener) {
        this.records = records;
        layoutId = R.layout.item_list_leaderboard;
        this.context = context;
        {
            this.status = status;
        }
        this.itemClickListener = itemClickListener;
        this.secondaryListener = secondaryListener;
        this.tertiaryListener = tertiaryListener;
    }

    /**
     * Null entries are skipped, and each added record notifies its own insertion at the new last
     * index. For example, 10 existing rows plus 3 new ones notify 10, then 11, then 12. Exceptions
     * are swallowed, so records added before a failure stay in the list.
     */
    public final void appendRecords(List<ContestUserOutput.DataBean.RecordsBean> pRecords) {
        try {
            if (pRecords != null && this.records != null) {
                int i = 0;
                while (i < pRecords.size()) {
                    ContestUserOutput.DataBean.RecordsBean recordsBean = pRecords.get(i);
                    if (recordsBean != null) {
                        try {
                            if (this.records != null) {
                                this.records.add(recordsBean);
                                this.notifyItemInserted(this.records.size() - 1);
                            }
                        } catch (Throwable throwable) {
                        }
                    }
                    ++i;
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Safe only for holders from onCreateViewHolder, which always creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        final ContestUserOutput.DataBean.RecordsBean recordsBean = records.get(position);
        if (recordsBean != null) {
            try {
                if (myViewHolder.customTextViewName != null) {
                    // First names longer than 8 characters are cut to the first 7 plus "..". For
                    // example, "Alexandra" with team "T1" shows "Alexand..(T1:View team)". A name
                    // of exactly 8 characters is kept whole, and an empty or null name falls to
                    // the else branch.
                    if (!TextUtils.isEmpty(recordsBean.getFirstName()) && recordsBean.getFirstName().length() > 8) {
                        String shortName = recordsBean.getFirstName().substring(0, 7);
                        AppContext.getInstance();
                        myViewHolder.customTextViewName.setText(shortName + "..(" + recordsBean.getUserTeamName() + ":" + "View team)");
                    } else {
                        AppContext.getInstance();
                        myViewHolder.customTextViewName.setText(recordsBean.getFirstName() + " (" + recordsBean.getUserTeamName() + ":" + "View team)");
                    }
                }
                if (myViewHolder.ivPlayer != null) {
                    // When there is no profile picture, a round letter drawable is built. Its text
                    // and colour come from static methods invoked by reflection on a class
                    // obtained from ClassLoaderHelper. Any failure rethrows the underlying cause,
                    // and the outer catch below then ends this block for the row.
                    if (TextUtils.isEmpty(recordsBean.getProfilePic())) {
                        {
                            LetterDrawable.ShapeBuilder drawable = new LetterDrawable.Builder().beginConfig().bold().toUpperCase().withDefaultFont().endConfig();
                            String text = recordsBean.getFirstName();
                            // the drawable's text and int argument are obtained reflectively
                            String displayText;
                            try {
                                displayText = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cf", String.class)
                                        .invoke(null, text);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int color;
                            try {
                                color = (Integer) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb")
                                        .invoke(null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            LetterDrawable drawableCustom = drawable.buildRound(displayText, color);
                            myViewHolder.ivPlayer.setImageDrawable(drawableCustom);
                        }
                    } else {
                        // Glide loads the picture centre-cropped, showing ic_avtar until the load
                        // finishes.
                        Glide.with(AppContext.getInstance()).load(recordsBean.getProfilePic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_avtar)).into(myViewHolder.ivPlayer);
                    }
                }
                if (myViewHolder.ctvRanks != null) {
                    // A rank of "0" is shown as "--" and any other value gets a "#" prefix, so "3"
                    // becomes "#3".
                    if (recordsBean.getUserRank().equals("0")) {
                        myViewHolder.ctvRanks.setText("--");
                    } else {
                        {
                            myViewHolder.ctvRanks.setText("#" + recordsBean.getUserRank());
                        }
                    }
                }
                // A pending contest hides the points view. Otherwise the text is the total
                // followed directly by "POINTS", so 120 shows "120POINTS".
                if (status.equals("Pending")) {
                    myViewHolder.ctv_country.setVisibility(View.GONE);
                } else {
                    AppContext.getInstance();
                    myViewHolder.ctv_country.setText(recordsBean.getTotalPoints() + "POINTS");
                }
                if (myViewHolder.mCardViewMainCard != null) {
                    // PositionClickListener captures the position at bind time, and both the card
                    // and the avatar report to itemClickListener.
                    myViewHolder.mCardViewMainCard.setOnClickListener(new PositionClickListener(position, itemClickListener));
                }
                if (myViewHolder.ivPlayer != null) {
                    myViewHolder.ivPlayer.setOnClickListener(new PositionClickListener(position, itemClickListener));
                }
                // SessionManager.initialize runs before getSession. The row whose user GUID equals
                // the session user's gets the sky_blue_fav background, and every other bound row
                // gets white.
                SessionManager.initialize();
                if (SessionManager.getSession().getData().getUserGUID().equals(recordsBean.getUserGUID())) {
                    myViewHolder.mCardViewMainCard.setBackgroundColor(ContextCompat.getColor(context, R.color.sky_blue_fav));
                } else {
                    myViewHolder.mCardViewMainCard.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } catch (Throwable ignored) {
            }
            // Winnings run outside the first try, so they are still set when an earlier step
            // failed. For a completed contest, an empty or zero amount hides the view, so "0.00"
            // parses to 0.0 and is hidden. Any other amount is shown untrimmed after the rupee
            // sign, so "50" shows "₹50". Unparseable text throws, is caught, and leaves the view's
            // visibility as it was.
            if (status.equals("Completed")) {
                try {
                    if (myViewHolder.mWinnings != null) {
                        String winningAmount = recordsBean.getUserWinningAmount().trim();
                        if (winningAmount.equals("")) {
                            {
                                myViewHolder.mWinnings.setVisibility(View.GONE);
                            }
                        } else if (Double.parseDouble(winningAmount) == 0.0d) {
                            {
                                myViewHolder.mWinnings.setVisibility(View.GONE);

                            }
                        } else {
                            myViewHolder.mWinnings.setVisibility(View.VISIBLE);
                            myViewHolder.mWinnings.setText("\u20B9" + recordsBean.getUserWinningAmount());
                        }
                    }
                } catch (Throwable ignored) {
                }
            } else {
                // hide winnings view if the contest status is not completed.
                {
                    myViewHolder.mWinnings.setVisibility(View.GONE);
                }
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.ctv_country)
        com.talvaro.fantasy.customView.CustomTextView ctv_country;

        @Nullable
        @BindView(R.id.ctv_ranks)
        com.talvaro.fantasy.customView.CustomTextView ctvRanks;

        @Nullable
        @BindView(R.id.iv_player)
        ImageView ivPlayer;
        @Nullable
        @BindView(R.id.ctv_name)
        com.talvaro.fantasy.customView.CustomTextView customTextViewName;

        @BindView(R.id.ctv_winnings)
        com.talvaro.fantasy.customView.CustomTextView mWinnings;

        @Nullable
        @BindView(R.id.hi_main_card)
        CardView mCardViewMainCard;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
