package com.talvaro.fantasy.UI.previewTeam;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvaro.R;

import java.util.ArrayList;
import java.util.List;

import app.core.PlayerListSource;
import app.core.PlayerModel;

/**
 * Bottom sheet previewing a team on the field: its players by role (wicket keepers, batsmen,
 * all-rounders, bowlers) with captain and vice-captain marked. The players come from whichever
 * source the opening screen set: nameAction (team being created), or playerSource /
 * playerListSource (saved teams, whose team name and code carry the captain and vice-captain).
 */
public class BottomSheetPreviewFragment extends BottomSheetDialogFragment {
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.recycler_view_wicket_keeper)
    RecyclerView recyclerViewWK;
    @BindView(R.id.recycler_view_batsmen)
    RecyclerView recyclerViewBAT;
    @BindView(R.id.recycler_view_all_rounders)
    RecyclerView recyclerViewAR;
    @BindView(R.id.recycler_view_bowlers)
    RecyclerView recyclerViewBOW;

    /** Players and captains of a team being created. */
    public interface NameAction {
        List<PlayerModel> getPlayers();

        String getCaptainName();

        String getViceCaptainName();
    }

    public NameAction nameAction;
    public PlayerListSource playerSource;
    public PlayerListSource playerListSource;
    public boolean isTeamPreview;
    public String pointsLabel = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_preview, container, false);
        ButterKnife.bind(this, view);
        showPlayers();
        return view;
    }

    private void showPlayers() {
        List<PlayerModel> players = new ArrayList<>();
        String captainName = "";
        String viceCaptainName = "";
        PlayerListSource source = playerSource != null ? playerSource : playerListSource;
        if (nameAction != null) {
            players = nameAction.getPlayers();
            captainName = nameAction.getCaptainName();
            viceCaptainName = nameAction.getViceCaptainName();
        } else if (source != null) {
            players = source.getPlayers();
            captainName = source.getTeamName();
            viceCaptainName = source.getTeamCode();
        }
        show(recyclerViewWK, byRole(players, "WicketKeeper"), captainName, viceCaptainName);
        show(recyclerViewBAT, byRole(players, "Batsman"), captainName, viceCaptainName);
        show(recyclerViewAR, byRole(players, "AllRounder"), captainName, viceCaptainName);
        show(recyclerViewBOW, byRole(players, "Bowler"), captainName, viceCaptainName);
    }

    private static List<PlayerModel> byRole(List<PlayerModel> players, String role) {
        List<PlayerModel> list = new ArrayList<>();
        if (players != null) {
            for (PlayerModel player : players) {
                if (player != null && role.equalsIgnoreCase(player.role)) {
                    list.add(player);
                }
            }
        }
        return list;
    }

    private void show(RecyclerView recyclerView, List<PlayerModel> players, String captainName, String viceCaptainName) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, Math.min(players.size(), 4))));
        recyclerView.setAdapter(new BottomPreviewAdapter(R.layout.item_preview_player, getContext(), players, captainName, viceCaptainName));
    }

    @OnClick(R.id.iv_back)
    public void close(View view) {
        dismissAllowingStateLoss();
    }

    /** Shares the team's player names as text. */
    @OnClick(R.id.share_math)
    public void share(View view) {
        StringBuilder text = new StringBuilder();
        PlayerListSource source = playerSource != null ? playerSource : playerListSource;
        List<PlayerModel> players = nameAction != null ? nameAction.getPlayers() : source != null ? source.getPlayers() : null;
        if (players != null) {
            for (PlayerModel player : players) {
                text.append(player.name).append('\n');
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivity(Intent.createChooser(intent, ""));
    }

    public void reset(View view) {
        dismissAllowingStateLoss();
    }

    public void clear(View view) {
        dismissAllowingStateLoss();
    }
}
