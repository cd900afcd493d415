/*
 * Shows player records as selectable cards in a RecyclerView, colouring each card by team and role
 * and blurring players that a full role limit rules out. The adapter shares, rather than copies,
 * the list passed to its constructor: updatePlayers clears and refills it, the sort methods
 * reorder it in place, and setSelected and PlayerTapAnimationListener flip each record's selected
 * flag. onBindViewHolder reads that flag together with the role filters from setRoleFilter, the
 * team GUID set from updatePlayers and the first team name it meets. setRoleFilter, updatePlayers
 * and the sorts notify the view themselves; setSelected does not, and updateSelectionState redraws
 * a single row.
 */
package com.talvaro.fantasy.UI.createTeam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.core.AppContext;
import app.core.PlayerPointCreditsComparator;
import app.core.PlayerNameComparator;
import app.core.PlayerNameDescComparator;
import app.core.PlayerSalaryComparator;
import app.core.PlayerSalaryDescendingComparator;
import app.core.PointCreditsComparator;
import app.core.PositionClickListener;

public final class CreateTeamAdapter extends RecyclerView.Adapter {

    /**
     * After construction this is the caller's own list object, so clearing or sorting it here
     * changes it for the caller too.
     */
    List<PlayersOutput.DataBean.RecordsBean> players = new ArrayList<>();
    private int layoutId = 0;
    private PositionClickListener.ItemClickCallback onItemClick;
    private PositionClickListener.ItemClickCallback onSelectionChange;
    /**
     * Last direction passed to sortBySelected.
     */
    boolean sortAscending = false;
    /**
     * Role filters set by setRoleFilter; while one is on, unselected players of that role are
     * blurred when bound. Of the counts, only wicketKeeperCount is read at bind time, and the
     * keeper blur also needs it to equal 1.
     */
    private boolean wicketKeeperFilter;
    private boolean batsmanFilter;
    private boolean allRounderFilter;
    private boolean bowlerFilter;
    private int wicketKeeperCount;
    private int batsmanCount;
    private int allRounderCount;
    private Context context;
    private int bowlerCount;
    /**
     * Team short name shown as the red team; taken from the first row that binds with a non-empty
     * team name and never reset here, not even by updatePlayers, so it depends on which row binds
     * first.
     */
    public String teamNameShort;

    public CreateTeamAdapter(Context context, List<PlayersOutput.DataBean.RecordsBean> items, PositionClickListener.ItemClickCallback itemClickListener, PositionClickListener.ItemClickCallback selectionChangeListener) {
        players = items;
        layoutId = R.layout.list_item_players;
        this.context = context;
        onItemClick = itemClickListener;
        onSelectionChange = selectionChangeListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses list_item_players; viewType is not read.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder vh = (MyViewHolder) holder;
        PlayersOutput.DataBean.RecordsBean item = players.get(position);

        // A null record skips every step below.
        if (item != null) {

            // Any Throwable ends this block for the row and is dropped: a null player name at the
            // trim, for instance, leaves colours, selection, click listener, points and the keeper
            // blur unset. The second block below still runs.
            try {
                if (vh.customTextViewName != null) {
                    vh.customTextViewName.setText(item.getPlayerName().trim());
                }
                if (vh.ctvCountry != null) {
                    vh.ctvCountry.setText(item.getTeamNameShort());
                }
                if (vh.ctvCredits != null) {
                    vh.ctvCredits.setText(item.getPlayerSalary());
                }

                if (vh.ivPlayer != null) {

                    // The first team seen is shown in red, the other one in blue
                    if (TextUtils.isEmpty(teamNameShort)) {
                        if (item.getTeamNameShort() != null && !TextUtils.isEmpty(item.getTeamNameShort())) {
                            teamNameShort =item.getTeamNameShort();
                        }
                    }

                    // Roles match here ignoring case, while the blur steps below compare with
                    // exact equals; a role outside the four names gets no icon or colour change. A
                    // record with no role gets the default icon and no badge update.
                    if (item.getPlayerRole() != null && !TextUtils.isEmpty(item.getPlayerRole())) {
                        if (item.getPlayerRole().equalsIgnoreCase("WicketKeeper")) {

                            // Example: if the first bound row was team ABC, a keeper from abc gets
                            // red text and stamp_ind, one from XYZ blue text and stamp_oth; each
                            // role branch below splits the same way.
                            if (item.getTeamNameShort() != null && !TextUtils.isEmpty(item.getTeamNameShort()) && item.getTeamNameShort().equalsIgnoreCase(teamNameShort)) {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                Glide.with(context).load(R.drawable.stamp_ind).into(vh.ivPlayer);
                            } else {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                Glide.with(context).load(R.drawable.stamp_oth).into(vh.ivPlayer);
                            }
                        } else if (item.getPlayerRole().equalsIgnoreCase("Batsman")) {
                            if (item.getTeamNameShort() != null && !TextUtils.isEmpty(item.getTeamNameShort()) && item.getTeamNameShort().equalsIgnoreCase(teamNameShort)) {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                Glide.with(context).load(R.drawable.bat_ind).into(vh.ivPlayer);
                            } else {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                Glide.with(context).load(R.drawable.bat_oth).into(vh.ivPlayer);
                            }
                        } else if (item.getPlayerRole().equalsIgnoreCase("AllRounder")) {
                            if (item.getTeamNameShort() != null && !TextUtils.isEmpty(item.getTeamNameShort()) && item.getTeamNameShort().equalsIgnoreCase(teamNameShort)) {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                Glide.with(context).load(R.drawable.bat_ball_ind).into(vh.ivPlayer);
                            } else {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                Glide.with(context).load(R.drawable.bat_ball_oth).into(vh.ivPlayer);
                            }
                        } else if (item.getPlayerRole().equalsIgnoreCase("Bowler")) {
                            if (item.getTeamNameShort() != null && !TextUtils.isEmpty(item.getTeamNameShort()) && item.getTeamNameShort().equalsIgnoreCase(teamNameShort)) {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.red_icon));
                                Glide.with(context).load(R.drawable.boll_india).into(vh.ivPlayer);
                            } else {
                                vh.customTextViewName.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                vh.ctvCountry.setTextColor(ContextCompat.getColor(context, R.color.blue_icon));
                                Glide.with(context).load(R.drawable.boll_others).into(vh.ivPlayer);
                            }
                        }

                        // The badge shows the status only when the row's team GUID is in teamGuids
                        // and isPlaying is not empty; No in any case reads Not Playing, any other
                        // value Playing. Example: with teamGuids {g1}, a g1 player marked Yes
                        // shows Playing, a g2 player shows Updating, and a null or empty set hides
                        // the badge.
                        if (teamGuids != null && teamGuids.contains(item.getTeamGUID()) && !TextUtils.isEmpty(item.getIsPlaying())) {
                            vh.tv_isplaying.setVisibility(View.VISIBLE);
                            if (item.getIsPlaying().equalsIgnoreCase("No")) {
                                vh.tv_isplaying.setText("• Not Playing");
                                vh.tv_isplaying.setBackgroundResource(R.drawable.red_gradient_bg);
                            } else {
                                vh.tv_isplaying.setText("• Playing");
                                vh.tv_isplaying.setBackgroundResource(R.drawable.green_gradient_bg);
                            }
                        } else if(teamGuids != null && teamGuids.size()>0 && !teamGuids.contains(item.getTeamGUID())){
                            AppContext.getInstance();
                            vh.tv_isplaying.setVisibility(View.VISIBLE);
                            vh.tv_isplaying.setText("Updating");
                            vh.tv_isplaying.setBackgroundResource(R.drawable.playing_updating);
                        }else {
                            vh.tv_isplaying.setVisibility(View.GONE);
                        }

                    } else {
                        Glide.with(context).load(R.drawable.stamp_ind).into(vh.ivPlayer);
                    }
                }

                if (vh.ivCross != null) {
                    // The shadow view may be null; updateSelectionState then skips it.
                    updateSelectionState(vh.view_shadow, vh.ivCross, position);
                }

                if (vh.mCardViewMainCard != null) {
                    // A fresh listener per bind carries this bind's position, so a click reports
                    // the index the row had when it was last bound.
                    vh.mCardViewMainCard.setOnClickListener(new PositionClickListener(position, onItemClick));
                }

                // Concatenation turns the credits value into its text form before it is shown.
                vh.total_points.setText(item.getPointCredits()+"");

                // Unselected players of a role whose limit is reached are blurred
                if (wicketKeeperFilter) {
                    // Selected keepers are always unblurred; an unselected keeper is blurred only
                    // while the filter is on and wicketKeeperCount is exactly 1, and with the
                    // filter off every keeper is unblurred.
                    if (item.getPlayerRole().equals("WicketKeeper")) {
                        if (item.isSelected()) {
                            vh.bluredRel.setVisibility(View.GONE);
                        } else {
                            if (wicketKeeperCount == 1) {
                                vh.bluredRel.setVisibility(View.VISIBLE);
                            } else {
                                vh.bluredRel.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (item.getPlayerRole().equals("WicketKeeper")) {
                        vh.bluredRel.setVisibility(View.GONE);
                    }
                }
            } catch (Throwable e) {
            }

            // Kept apart so the other three roles are still handled when the block above failed.
            // Unlike the keeper case, an active filter blurs every unselected player of its role
            // whatever count was passed; a role equals at most one name, so only one check below
            // changes bluredRel, and a null role throws and ends this block.
            try {
                if (allRounderFilter) {
                    if (item.getPlayerRole().equals("AllRounder")) {
                        if (item.isSelected()) {
                            vh.bluredRel.setVisibility(View.GONE);
                        } else {
                            vh.bluredRel.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (item.getPlayerRole().equals("AllRounder")) {
                        vh.bluredRel.setVisibility(View.GONE);
                    }
                }

                if (batsmanFilter) {
                    if (item.getPlayerRole().equals("Batsman")) {
                        if (item.isSelected()) {
                            vh.bluredRel.setVisibility(View.GONE);
                        } else {
                            vh.bluredRel.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (item.getPlayerRole().equals("Batsman")) {
                        vh.bluredRel.setVisibility(View.GONE);
                    }
                }

                if (bowlerFilter) {
                    if (item.getPlayerRole().equals("Bowler")) {
                        if (item.isSelected()) {
                            vh.bluredRel.setVisibility(View.GONE);
                        } else {
                            vh.bluredRel.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (item.getPlayerRole().equals("Bowler")) {
                        vh.bluredRel.setVisibility(View.GONE);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Returns an empty string when the list or the entry is null; an index outside the list throws
     * from List.get.
     */
    public final String getRoleAt(int position) {
        if (players != null) {
            if (players.get(position) != null) {
                return players.get(position).getPlayerRole();
            }
        }
        return "";
    }

    public final boolean isSelectedAt(int position) {
        if (players != null) {
            if (players.get(position) != null) {
                return players.get(position).isSelected();
            }
        }
        // A null entry counts as selected, so countSelected includes it and updateSelectionState
        // draws it as selected.
        return true;
    }

    /**
     * Toggles the selection of the player at the position; a null entry is left alone.
     */
    public final void setSelected(int position) {
        // Nothing is notified, so the row's look changes only at its next bind or an
        // updateSelectionState call.
        if (players != null && players.get(position) != null) {
            players.get(position).setSelected(!players.get(position).isSelected());
        }
    }

    /**
     * Team GUIDs whose rows get a Playing or Not Playing badge; set by updatePlayers only when
     * newPlayers is not null, and may be null.
     */
    private Set<String> teamGuids;

    /**
     * Replaces the shared list's contents with the non-null records of newPlayers, in order.
     * newPlayers must be a different list from the one held here, since the clear comes first and
     * would empty it too. Example: [a, null, b] leaves players as [a, b] with inserts at 0 and 1;
     * a null newPlayers leaves the list empty and teamGuids as before.
     */
    public final void updatePlayers(List<PlayersOutput.DataBean.RecordsBean> newPlayers, Set<String> sTeamGuids) {
        try {
            if (players != null) {
                // Clearing and notifying first keeps the view in step with the empty list before
                // the inserts below.
                players.clear();
                notifyDataSetChanged();
            }
        } catch (Throwable e) {
        }

        if (newPlayers != null && players != null) {
            teamGuids = sTeamGuids;
            for (int i = 0; i < newPlayers.size(); i++) {
                PlayersOutput.DataBean.RecordsBean wPlayer = newPlayers.get(i);

                if (wPlayer != null) {
                    try {
                        if (players != null) {
                            players.add(wPlayer);
                            // Each insert is announced at the new last index, so rows appear one
                            // at a time in newPlayers order.
                            notifyItemInserted(players.size() - 1);
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    /**
     * Counts rows for which isSelectedAt is true, null entries included; an empty or null list
     * gives 0.
     */
    public final int countSelected() {
        int result = 0;
        if (players != null) {
            for (int i = 0; i < players.size(); i++) {
                if (isSelectedAt(i)) {
                    result++;
                }
            }
        }

        return result;
    }

    public final void updateSelectionState(View view_shadow, ImageView ivCross, int position) {
        try {
            // Selected rows get button_selected tinted with the first colour, unselected ones
            // button_unselected with the second; SRC_IN keeps the drawable's shape and fills it
            // with the tint. Any exception, such as from a position outside the list, is dropped
            // and stops the remaining updates.
            ivCross.setBackgroundResource(isSelectedAt(position) ? R.drawable.button_selected : R.drawable.button_unselected);
            ivCross.setColorFilter(Color.parseColor(isSelectedAt(position) ? "#DA473D" : "#3CB371"), android.graphics.PorterDuff.Mode.SRC_IN);
            // The shadow shows only for selected rows; a null shadow view is left alone.
            if (view_shadow != null) {
                if (isSelectedAt(position)) {
                    view_shadow.setVisibility(View.VISIBLE);
                } else {
                    view_shadow.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Records whether one role's blur is on and the count that goes with it, then redraws every
     * row. An unmatched role changes nothing but still redraws; a null role throws in the switch
     * and is dropped before the redraw.
     */
    final void setRoleFilter(boolean active, String playerRole, int count) {
        try {
            switch (playerRole) {
                case "WicketKeeper":
                    wicketKeeperFilter = active;
                    wicketKeeperCount = count;
                    break;
                case "Batsman":
                    batsmanFilter = active;
                    batsmanCount = count;
                    break;
                case "AllRounder":
                    allRounderFilter = active;
                    allRounderCount = count;
                    break;
                case "Bowler":
                    bowlerFilter = active;
                    bowlerCount = count;
                    break;
            }

            notifyDataSetChanged();
        } catch (Throwable e) {
        }
    }

    /**
     * Sorts the shared list in place with PlayerNameComparator for true and
     * PlayerNameDescComparator for false, then redraws all rows; a failure, such as a null list,
     * skips the redraw.
     */
    final void sortByPoints(boolean ascending) {
        try {
            if (ascending) {
                Collections.sort(players, new PlayerNameComparator());
            } else {
                Collections.sort(players, new PlayerNameDescComparator());
            }
            notifyDataSetChanged();
        } catch (Throwable e) {
        }
    }

    /**
     * Sorts in place with PlayerPointCreditsComparator for true and PointCreditsComparator for
     * false, then redraws all rows.
     */
    final void sortByCredits(boolean ascending) {
        try {
            if (ascending) {
                Collections.sort(players, new PlayerPointCreditsComparator());
            } else {
                Collections.sort(players, new PointCreditsComparator());
            }
            notifyDataSetChanged();
        } catch (Throwable e) {
        }
    }

    /**
     * Stores the direction, then sorts in place with PlayerSalaryDescendingComparator when it is
     * true and PlayerSalaryComparator when false, and redraws all rows.
     */
    final void sortBySelected(boolean ascending) {
        try {
            sortAscending = ascending;
            if (sortAscending) {
                Collections.sort(players, new PlayerSalaryDescendingComparator());
            } else {
                Collections.sort(players, new PlayerSalaryComparator());
            }
            notifyDataSetChanged();
        } catch (Throwable e) {
        }
    }

    @Override
    public final int getItemCount() {
        return players.size();
    }

    /**
     * Holds one card's views, filled by ButterKnife.bind through
     * CreateTeamAdapter$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.hi_main_card)
        CardView mCardViewMainCard;

        @Nullable
        @BindView(R.id.view_shadow)
        View view_shadow;

        @Nullable
        @BindView(R.id.iv_player)
        ImageView ivPlayer;

        @Nullable
        @BindView(R.id.iv_cross)
        ImageView ivCross;

        @Nullable
        @BindView(R.id.ctv_name)
        TextView customTextViewName;

        @Nullable
        @BindView(R.id.ctv_country)
        TextView ctvCountry;

        @Nullable
        @BindView(R.id.ctv_credits)
        TextView ctvCredits;

        @Nullable
        @BindView(R.id.total_points)
        TextView total_points;

        @BindView(R.id.bluredRel)
        RelativeLayout bluredRel;

        @BindView(R.id.tv_isplaying)
        TextView tv_isplaying;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
