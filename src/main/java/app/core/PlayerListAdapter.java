/*
 * Feeds a RecyclerView with player rows taken from a shared records list. onCreateViewHolder
 * inflates the player_state_item layout, and onBindViewHolder fills a PlayerViewHolder from the
 * record at that position. The three sort methods reorder that same list in place, then hand its
 * reference to the hosting PlayerPointsActivity and redraw every row, so the adapter and the
 * activity keep pointing at one list.
 */
package app.core;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.UI.playerPoints.PlayerPointsActivity;
import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Collections;
import java.util.List;

public final class PlayerListAdapter
        extends RecyclerView.Adapter {

    public List<PlayersOutput.DataBean.RecordsBean> records;
    private Context context;
    /**
     * Callback shared by every row; each bind wraps it in a PositionClickListener together with
     * that row's position.
     */
    private PositionClickListener.ItemClickCallback listener;

    public PlayerListAdapter(Context context,
                             List<PlayersOutput.DataBean.RecordsBean> records,
                             PositionClickListener.ItemClickCallback listener) {


        this.context = context;
        this.records = records;
        this.listener = listener;

    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_state_item, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
        PlayersOutput.DataBean.RecordsBean player = records.get(position);
        // A null record skips all updates, so a recycled holder keeps whatever it showed for its
        // previous record.
        if (player != null) {

            // Only the exact string "No" picks the blurred badge; any other value, including a
            // different letter case, shows the full image, and the value must be non-null for
            // equals to be called.
            if (player.getMyPlayer().equals("No")) {
                viewHolder.playerImage.setImageResource(R.drawable.your_player_blur);
            } else {
                viewHolder.playerImage.setImageResource(R.drawable.your_player);
            }

            if (player.getTopPlayer().equals("No")) {
                viewHolder.topPlayerImage.setImageResource(R.drawable.top_player_blur);
            } else {
                viewHolder.topPlayerImage.setImageResource(R.drawable.top_player);
            }

            Glide.with(AppContext.getInstance())
                    .load(player.getPlayerPic())
                    .into(viewHolder.logoImage);
            viewHolder.playerNameText.setText(player.getPlayerName());
            // String concatenation passes the points as text, so an int value never reaches
            // setText(int), which would read it as a string resource id.
            viewHolder.pointsText.setText("" + player.getPointCredits());
            viewHolder.selectedByText.setText(player.getPlayerSelectedPercent() + "%");
            // The listener captures the position at bind time, and rebinding the row replaces it
            // with a new one for the new position.
            viewHolder.cardRoot.setOnClickListener(new PositionClickListener(position, listener));
        }


    }

    /**
     * isChecked picks between the two comparators, and the sort mutates records itself. The
     * context must be a PlayerPointsActivity or the cast throws ClassCastException.
     * notifyDataSetChanged rebinds every visible row because any position may have moved.
     */
    public void sortByPoints(boolean isChecked) {
        if (isChecked) {
            Collections.sort(records, new PlayerNameComparator());
        } else {
            Collections.sort(records, new PlayerNameDescComparator());
        }
        ((PlayerPointsActivity) context).playerRecords = records;
        notifyDataSetChanged();
    }

    public void sortByCredits(boolean isChecked) {
        if (isChecked) {
            Collections.sort(records, new PlayerPointCreditsComparator());
        } else {
            Collections.sort(records, new PointCreditsComparator());
        }
        ((PlayerPointsActivity) context).playerRecords = records;
        notifyDataSetChanged();
    }

    public void sortBySelectedPercent(boolean isChecked) {
        if (isChecked) {
            Collections.sort(records, new PlayerSelectedPercentComparator());
        } else {
            Collections.sort(records, new SelectedPercentAscComparator());
        }
        ((PlayerPointsActivity) context).playerRecords = records;
        notifyDataSetChanged();
    }
}
