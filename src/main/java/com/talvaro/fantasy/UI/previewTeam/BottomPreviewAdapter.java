/*
 * Shows players in a RecyclerView, one row per player, using a row layout the caller chooses.
 * onCreateViewHolder inflates that layout, and the holder binds whichever of its views exist.
 * onBindViewHolder then fills the short name, the captain tag, the points and credits text, and a
 * fixed player image for the row's position. Captain and vice-captain are recognised by comparing
 * the player's name, ignoring case, with the names passed in.
 */
package com.talvaro.fantasy.UI.previewTeam;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.core.PlayerModel;

public final class BottomPreviewAdapter extends RecyclerView.Adapter {
  String title = "";
  /**
   * Compared with each player's teamGuid while binding. A match gives the name the red bordered
   * background, and anything else gives it the orange one.
   */
  String selectedId = "";
  /**
   * Layout resource inflated for every row, whatever the view type.
   */
  private int layoutId = 0;
  /**
   * The constructor replaces this with the caller's list reference itself, so binding and
   * getItemCount read that list.
   */
  private List<PlayerModel> players = new ArrayList<PlayerModel>();
  private Context context;
  /**
   * Matched against each player's name, ignoring case. The captain is checked first, so a player
   * who matches both names gets C.
   */
  private String captainName, viceCaptainName;
  private String label = "";

  public BottomPreviewAdapter(int resId, Context context, List<PlayerModel> players, String captainName, String viceCaptainName) {
    try {
      this.players = players;
      this.layoutId = resId;
      this.context = context;
      this.captainName = captainName;
      this.viceCaptainName = viceCaptainName;
    } catch (Throwable e) {
    }


  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
    // passed so the layout's params apply.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    return new BottomPreviewAdapter.MyViewHolder(itemView);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    MyViewHolder holder = (MyViewHolder) viewHolder;
    // A null entry leaves the name and credits views as the recycled holder last showed them, but
    // the player image is still loaded.
    PlayerModel model = players.get(position);
    if (model != null) {
      if (holder.customTextViewName != null) {
        try {
          String name = "";
          if (!TextUtils.isEmpty(model.name)) {
            // Example: " john smith" trims and splits into [john, smith] and is shown as "J.
            // smith". A single word is shown as the original name. Two spaces between words leave
            // an empty second part, which gives "J. ".
            String[] mName = model.name.trim().split(" ");
            if (mName != null && mName.length > 1) {
              name = (mName[0].charAt(0) + ".").toUpperCase() + " " + mName[1];
            } else name = model.name;
          }
          holder.customTextViewName.setText(name);

          // Devices older than Jelly Bean lack setBackground, so the older setBackgroundDrawable
          // is used there.
          if (selectedId.equals(model.teamGuid))
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
              holder.customTextViewName.setBackgroundDrawable(context.getResources().getDrawable(
                  R.drawable.border_red_bg_red));
            } else {
              holder.customTextViewName.setBackground(context.getResources().getDrawable(
                  R.drawable.border_red_bg_red));
            }
          else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
              holder.customTextViewName.setBackgroundDrawable(context.getResources().getDrawable(
                  R.drawable.orange_rounded_btn_bg));
            } else {
              holder.customTextViewName.setBackground(context.getResources().getDrawable(
                  R.drawable.orange_rounded_btn_bg));
            }
          }
          // The tag is set or hidden on every bind because holders are recycled and would
          // otherwise keep an earlier row's tag.
          if (model.name != null && model.name.equalsIgnoreCase(captainName)) {
            holder.capTag.setVisibility(View.VISIBLE);
            holder.capTag.setText("C");
          } else if (model.name != null && model.name.equalsIgnoreCase(viceCaptainName)) {
            holder.capTag.setVisibility(View.VISIBLE);
            AppContext.getInstance();
            holder.capTag.setText("VC");
          } else {
            holder.capTag.setVisibility(View.GONE);
          }


        } catch (Throwable ignore) {
        }
      }
      if (holder.ctvCredits != null) {
        try {
          // Example: points "42" and credits "9" give the two lines "42 Pt" and "9 Credits".
          // Points alone give "42Pt". Neither value hides the view.
          if (!TextUtils.isEmpty(model.points) && !TextUtils.isEmpty(model.credits)) {
            holder.ctvCredits.setVisibility(View.VISIBLE);
            AppContext.getInstance();
            holder.ctvCredits.setText(model.points + " Pt" + "\n" + model.credits + " " + "Credits");
          } else if (!TextUtils.isEmpty(model.credits)) {
            holder.ctvCredits.setVisibility(View.VISIBLE);
            AppContext.getInstance();
            holder.ctvCredits.setText(model.credits + " " + "Credits");
          } else if (!TextUtils.isEmpty(model.points)) {
            holder.ctvCredits.setVisibility(View.VISIBLE);
            AppContext.getInstance();
            holder.ctvCredits.setText(model.points + "Pt");
          } else {
            holder.ctvCredits.setVisibility(View.GONE);
          }
        } catch (Throwable ignore) {
        }
      }
    }

    // Loads the same bundled drawable for every row, whatever the player.
    try {
      if (holder.ivPlayer != null) {
        Glide.with(context)
            .load(Integer.valueOf(R.drawable.player_img))
            .into(holder.ivPlayer);
      }
    } catch (Throwable ignore) {
    }
  }

  @Override
  public final int getItemCount() {
    return players.size();
  }

  /**
   * Inner holder whose views are all optional, so a row layout may leave any of them out.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    @BindView(R.id.iv_player)
    ImageView ivPlayer;
    @Nullable
    @BindView(R.id.ctv_position)
    ImageView ctvPosition;
    @Nullable
    @BindView(R.id.ctv_name)
    TextView customTextViewName;
    @Nullable
    @BindView(R.id.tag)
    TextView capTag;
    @Nullable
    @BindView(R.id.ctv_credits)
    CustomTextView ctvCredits;
    @Nullable
    @BindView(R.id.hi_main_card)
    CardView mCardViewMainCard;

    public MyViewHolder(View view) {
      super(view);
      try {
        // If binding fails, the error is swallowed and the fields stay null. The null checks and
        // catch blocks in onBindViewHolder absorb this.
        ButterKnife.bind(this, view);
      } catch (Throwable ignore) {
      }
    }
  }
}
