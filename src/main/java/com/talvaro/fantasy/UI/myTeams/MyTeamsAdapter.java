package com.talvaro.fantasy.UI.myTeams;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.List;

import app.core.PositionClickListener;

/**
 * The user's teams for a match, one card each: name, captain and vice-captain, players per role
 * and the contests joined. With a contest (the selectable row layout) a tap selects the team to
 * enter with; the card's actions preview, edit or copy a team.
 */
public class MyTeamsAdapter extends RecyclerView.Adapter<MyTeamsAdapter.MyViewHolder> {
    public List<MyTeamOutput.DataBean.RecordsBean> records;
    private int layoutId;
    private PositionClickListener.ItemClickCallback selectListener;
    private PositionClickListener.ItemClickCallback previewEditableListener;
    private PositionClickListener.ItemClickCallback editByNameListener;
    private PositionClickListener.ItemClickCallback previewReadOnlyListener;
    private PositionClickListener.ItemClickCallback editListener;

    public MyTeamsAdapter(int layoutId, List<MyTeamOutput.DataBean.RecordsBean> records,
                          PositionClickListener.ItemClickCallback selectListener,
                          PositionClickListener.ItemClickCallback previewEditableListener,
                          PositionClickListener.ItemClickCallback editByNameListener,
                          PositionClickListener.ItemClickCallback previewReadOnlyListener,
                          PositionClickListener.ItemClickCallback editListener) {
        this.layoutId = layoutId;
        this.records = records;
        this.selectListener = selectListener;
        this.previewEditableListener = previewEditableListener;
        this.editByNameListener = editByNameListener;
        this.previewReadOnlyListener = previewReadOnlyListener;
        this.editListener = editListener;
    }

    public MyTeamOutput.DataBean.RecordsBean getRecord(int position) {
        return records == null ? null : records.get(position);
    }

    /** The GUID of the team marked selected, or "" when none is. */
    public String getSelectedTeamId() {
        if (records != null) {
            for (MyTeamOutput.DataBean.RecordsBean record : records) {
                if (record != null && record.getIs_user_joined_team() == 1) {
                    return record.getUserTeamGUID();
                }
            }
        }
        return "";
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyTeamOutput.DataBean.RecordsBean team = records.get(position);
        if (team == null) {
            return;
        }
        int wk = 0, bat = 0, ar = 0, bowl = 0;
        String captain = "", viceCaptain = "";
        if (team.getUserTeamPlayers() != null) {
            for (MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean player : team.getUserTeamPlayers()) {
                if (player == null) {
                    continue;
                }
                String role = player.getPlayerRole() == null ? "" : player.getPlayerRole();
                if (role.equalsIgnoreCase("WicketKeeper")) wk++;
                else if (role.equalsIgnoreCase("Batsman")) bat++;
                else if (role.equalsIgnoreCase("AllRounder")) ar++;
                else if (role.equalsIgnoreCase("Bowler")) bowl++;
                if ("Captain".equalsIgnoreCase(player.getPlayerPosition())) captain = player.getPlayerName();
                if ("ViceCaptain".equalsIgnoreCase(player.getPlayerPosition())) viceCaptain = player.getPlayerName();
            }
        }
        holder.customTextViewWK.setText(String.valueOf(wk));
        holder.customTextViewBAT.setText(String.valueOf(bat));
        holder.customTextViewAR.setText(String.valueOf(ar));
        holder.customTextViewBOWL.setText(String.valueOf(bowl));
        if (holder.ctvTitle != null) holder.ctvTitle.setText(team.getUserTeamName());
        if (holder.ctvCaptain != null) holder.ctvCaptain.setText(captain);
        if (holder.ctvViceCaptain != null) holder.ctvViceCaptain.setText(viceCaptain);
        if (holder.tv_joined_contest != null) holder.tv_joined_contest.setText(team.getTotalJoinedContest());
        boolean joined = "yes".equalsIgnoreCase(team.getIsTeamJoined());
        if (holder.ctvAlreadyAdded != null) holder.ctvAlreadyAdded.setVisibility(joined ? View.VISIBLE : View.GONE);
        if (holder.ivCheck != null) holder.ivCheck.setVisibility(team.getIs_user_joined_team() == 1 ? View.VISIBLE : View.INVISIBLE);
        if (holder.mCardViewMainCard != null) {
            holder.mCardViewMainCard.setOnClickListener(new PositionClickListener(position, selectListener));
        } else {
            holder.itemView.setOnClickListener(new PositionClickListener(position, selectListener));
        }
        if (holder.llPreview != null) holder.llPreview.setOnClickListener(new PositionClickListener(position, previewEditableListener));
        if (holder.llEdit != null) holder.llEdit.setOnClickListener(new PositionClickListener(position, editByNameListener));
        if (holder.llCopy != null) holder.llCopy.setOnClickListener(new PositionClickListener(position, editListener));
        if (holder.llShare != null) holder.llShare.setOnClickListener(new PositionClickListener(position, previewReadOnlyListener));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hi_main_card)
        CardView mCardViewMainCard;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.ctv_vice_captain)
        CustomTextView ctvViceCaptain;
        @BindView(R.id.ctv_captain)
        CustomTextView ctvCaptain;
        @BindView(R.id.ctv_title)
        CustomTextView ctvTitle;
        @BindView(R.id.ctv_already_added)
        CustomTextView ctvAlreadyAdded;
        @BindView(R.id.ctv_wk)
        CustomTextView customTextViewWK;
        @BindView(R.id.ctv_bat)
        CustomTextView customTextViewBAT;
        @BindView(R.id.ctv_ar)
        CustomTextView customTextViewAR;
        @BindView(R.id.ctv_bowl)
        CustomTextView customTextViewBOWL;
        @BindView(R.id.tv_joined_contest)
        TextView tv_joined_contest;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.ll_preview)
        LinearLayout llPreview;
        @BindView(R.id.ll_copy)
        LinearLayout llCopy;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
