/*
 * RecyclerView holder for one player card: its constructor looks up the card root, logo, name,
 * points, selected-by text and the player and top-player images once, so binding code in the same
 * package can set them through these package-private fields without searching the view tree again.
 */
package app.core;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.fantasy.customView.CustomTextView;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    CardView cardRoot;

    ImageView logoImage;

    CustomTextView playerNameText;

    CustomTextView pointsText;

    CustomTextView selectedByText;

    ImageView topPlayerImage;

    ImageView playerImage;

    public PlayerViewHolder(View itemView) {
        super(itemView);
        this.cardRoot = itemView.findViewById(com.talvaro.R.id.rl_root);
        this.logoImage = itemView.findViewById(com.talvaro.R.id.sdv);
        this.playerNameText = itemView.findViewById(com.talvaro.R.id.ctv_player_name);
        this.pointsText = itemView.findViewById(com.talvaro.R.id.points);
        this.selectedByText = itemView.findViewById(com.talvaro.R.id.ctv_selected_by);
        this.playerImage = itemView.findViewById(com.talvaro.R.id.iv_player);
        this.topPlayerImage = itemView.findViewById(com.talvaro.R.id.iv_top_player);
    }
}
