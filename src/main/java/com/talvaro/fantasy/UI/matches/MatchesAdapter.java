package com.talvaro.fantasy.UI.matches;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.MatchResponseOut;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.PositionClickListener;

/**
 * One card per match of a match list: the two teams with their flags, the series, the start time
 * or status, and the number of contests joined. Upcoming matches ask the listener for their
 * players once, so a card can show that the line-ups are out.
 */
public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.MatchHolder> {

    /** Asked to load the players of the match shown at a position. */
    public interface Listener {
        void loadPlayers(String matchGuid, int position);
    }

    public List<MatchResponseOut.DataBean.RecordsBean> records;
    private String type;
    private Context context;
    private int gameType;
    private PositionClickListener.ItemClickCallback itemClickListener;
    private PositionClickListener.ItemClickCallback secondaryItemListener;
    private PositionClickListener.ItemClickCallback tertiaryItemListener;
    private Listener listener;
    private final List<String> playersAsked = new ArrayList<>();

    public MatchesAdapter(String type, Context context, int gameType, List<MatchResponseOut.DataBean.RecordsBean> records,
                          PositionClickListener.ItemClickCallback itemClickListener,
                          PositionClickListener.ItemClickCallback secondaryItemListener,
                          PositionClickListener.ItemClickCallback tertiaryItemListener, Listener listener) {
        this.type = type;
        this.context = context;
        this.gameType = gameType;
        this.records = records;
        this.itemClickListener = itemClickListener;
        this.secondaryItemListener = secondaryItemListener;
        this.tertiaryItemListener = tertiaryItemListener;
        this.listener = listener;
    }

    /** Appends a page of matches. */
    public void addRecords(List<MatchResponseOut.DataBean.RecordsBean> list) {
        int start = records.size();
        records.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchHolder holder, int position) {
        MatchResponseOut.DataBean.RecordsBean match = records.get(position);
        if (match == null) {
            return;
        }
        holder.teamLocal.setText(match.getTeamNameShortLocal());
        holder.teamVisitor.setText(match.getTeamNameShortVisitor());
        holder.series.setText(match.getSeriesName());
        if ("Pending".equals(match.getStatus())) {
            holder.time.setText(match.getMatchStartDateTime());
        } else {
            holder.time.setText(match.getStatus());
        }
        holder.joined.setText(match.getJoinedContests() == null || "0".equals(match.getJoinedContests())
                ? "" : context.getString(R.string.joined) + " " + match.getJoinedContests());
        holder.lineups.setVisibility(match.isTeamAnnounced() ? View.VISIBLE : View.GONE);
        Glide.with(context).load(match.getTeamFlagLocal()).into(holder.flagLocal);
        Glide.with(context).load(match.getTeamFlagVisitor()).into(holder.flagVisitor);
        holder.itemView.setOnClickListener(new PositionClickListener(position, itemClickListener));
        if ("FIXTURE".equals(type) && listener != null && !match.isTeamAnnounced()
                && !playersAsked.contains(match.getMatchGUID())) {
            playersAsked.add(match.getMatchGUID());
            listener.loadPlayers(match.getMatchGUID(), position);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class MatchHolder extends RecyclerView.ViewHolder {
        CustomTextView teamLocal;
        CustomTextView teamVisitor;
        CustomTextView series;
        CustomTextView time;
        CustomTextView joined;
        CustomTextView lineups;
        ImageView flagLocal;
        ImageView flagVisitor;

        MatchHolder(View itemView) {
            super(itemView);
            teamLocal = itemView.findViewById(R.id.ctv_team_local);
            teamVisitor = itemView.findViewById(R.id.ctv_team_visitor);
            series = itemView.findViewById(R.id.ctv_series_name);
            time = itemView.findViewById(R.id.ctv_match_time);
            joined = itemView.findViewById(R.id.ctv_joined_contests);
            lineups = itemView.findViewById(R.id.ctv_lineups_out);
            flagLocal = itemView.findViewById(R.id.iv_flag_local);
            flagVisitor = itemView.findViewById(R.id.iv_flag_visitor);
        }
    }
}
