/*
 * Adapter behind the captain-selection list. Its records list mixes player rows and heading rows,
 * told apart by each record's viewType (0 or 1), which selects the inflated layout. Binding a
 * player row shows the name, short team name and credits. It picks a role icon and red or blue
 * colouring by comparing the team with homeTeamName, and styles the captain and vice-captain chips
 * from the record's position, recording the matching names in captainName and viceCaptainName.
 * Taps on either chip or on the card go to one of three callbacks with the row's position.
 * filterPlayers and hasCaptains answer questions about the whole list for callers.
 */
package com.talvaro.fantasy.UI.createCaption;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.ArrayList;
import java.util.List;

import app.core.PositionClickListener;

public final class CreateCaptainAdapter extends RecyclerView.Adapter {

    private PositionClickListener.ItemClickCallback captainListener;
    private PositionClickListener.ItemClickCallback viceCaptainListener;
    private PositionClickListener.ItemClickCallback cardListener ;
    /**
     * The constructor replaces this with the caller's list itself, so rows follow that list; the
     * adapter only reads it and never adds or removes entries.
     */
    List<PlayersOutput.DataBean.RecordsBean> records = new ArrayList<PlayersOutput.DataBean.RecordsBean>();
    /**
     * Set only while a row whose position is Captain is bound, and never cleared, so it holds the
     * last such row bound rather than the result of a scan of the list; viceCaptainName works the
     * same way for ViceCaptain.
     */
    public String captainName;
    public String viceCaptainName;
    private Context context;
    /**
     * Compared case-insensitively with each record's short team name: a match gets red_icon
     * colouring and the home variant of the role icon, anything else gets blue_icon and the other
     * variant.
     */
    private String homeTeamName;

    /**
     * Keeps the list by reference; the three callbacks serve the captain chip, the vice-captain
     * chip and the whole card respectively.
     */
    public CreateCaptainAdapter(Context contetx, List<PlayersOutput.DataBean.RecordsBean> list, PositionClickListener.ItemClickCallback captainListener, PositionClickListener.ItemClickCallback viceCaptainListener, PositionClickListener.ItemClickCallback cardListener, String homeTeamName) {
        this.records = list;
        this.context = contetx;
        this.captainListener = captainListener;
        this.viceCaptainListener = viceCaptainListener;
        this.cardListener=cardListener;
        this.homeTeamName = homeTeamName;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 0 (player row, list_item_captains) and 1 (heading,
        // list_item_captains_heading) map to a layout; any other type leaves -1, which inflate
        // cannot resolve.
        int layout = -1;
        switch (viewType) {
            case 0: layout = R.layout.list_item_captains;
                break;
            case 1: layout = R.layout.list_item_captains_heading;
                break;

        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout,  parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
       // Any exception thrown while binding is swallowed by the outer catch, so the row keeps
       // whatever was set before the failure, including values left on a recycled holder.
       try {
           // A null record skips all binding, so the holder keeps its previous content.
           PlayersOutput.DataBean.RecordsBean dataBean=  records.get(i);
           if(dataBean!=null)
           {
               if(holder.customTextViewName!=null)
                   holder.customTextViewName.setText(dataBean.getPlayerName());
               if(holder.ctvCountry!=null)
                   holder.ctvCountry.setText(dataBean.getTeamNameShort());
               if(holder.customCredits!=null)
                   holder.customCredits.setText(""+dataBean.getPointCredits());
               if(holder.ivPlayer!=null)
               {
                   // The role picks the icon, compared ignoring case. For example, role "batsman"
                   // with team "ABC" and homeTeamName "abc" gets red text and bat_ind, while team
                   // "XYZ" gets blue text and bat_oth. A role outside the four known ones changes
                   // neither the icon nor the colour.
                   if(dataBean.getPlayerRole()!=null&&!TextUtils.isEmpty(dataBean.getPlayerRole()))
                   {
                       if(dataBean.getPlayerRole().equalsIgnoreCase("WicketKeeper"))
                       {
                           // A null or empty short team name never matches, so that player is
                           // styled as the other team.
                           if(dataBean.getTeamNameShort()!=null&&!TextUtils.isEmpty(dataBean.getTeamNameShort())&&dataBean.getTeamNameShort().equalsIgnoreCase(homeTeamName))
                           {
                               // These setTextColor calls lack the null checks used for setText
                               // above, so they rely on the inflated layout having ctv_name and
                               // ctv_country.
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               Glide.with(context)
                                       .load(R.drawable.stamp_ind)
                                       .into(holder.ivPlayer);
                           }
                           else
                           {
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               Glide.with(context)
                                       .load(R.drawable.stamp_oth)
                                       .into(holder.ivPlayer);
                           }

                       }
                       else if(dataBean.getPlayerRole().equalsIgnoreCase("Batsman"))
                       {
                           if(dataBean.getTeamNameShort()!=null&&!TextUtils.isEmpty(dataBean.getTeamNameShort())&&dataBean.getTeamNameShort().equalsIgnoreCase(homeTeamName))
                           {
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               Glide.with(context)
                                       .load(R.drawable.bat_ind)
                                       .into(holder.ivPlayer);
                           }
                           else
                           {
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               Glide.with(context)
                                       .load(R.drawable.bat_oth)
                                       .into(holder.ivPlayer);
                           }

                       }
                       else if(dataBean.getPlayerRole().equalsIgnoreCase("AllRounder"))
                       {
                           if(dataBean.getTeamNameShort()!=null&&!TextUtils.isEmpty(dataBean.getTeamNameShort())&&dataBean.getTeamNameShort().equalsIgnoreCase(homeTeamName))
                           {
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               Glide.with(context)
                                       .load(R.drawable.bat_ball_ind)
                                       .into(holder.ivPlayer);

                           }
                           else
                           {
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               Glide.with(context)
                                       .load(R.drawable.bat_ball_oth)
                                       .into(holder.ivPlayer);

                           }

                       }
                       else if(dataBean.getPlayerRole().equalsIgnoreCase("Bowler"))
                       {
                           if(dataBean.getTeamNameShort()!=null&&!TextUtils.isEmpty(dataBean.getTeamNameShort())&&dataBean.getTeamNameShort().equalsIgnoreCase(homeTeamName))
                           {
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.red_icon));
                               Glide.with(context)
                                       .load(R.drawable.boll_india)
                                       .into(holder.ivPlayer);
                           }
                           else
                           {
                               holder.customTextViewName.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               holder.ctvCountry.setTextColor(ContextCompat.getColor(context,R.color.blue_icon));
                               Glide.with(context)
                                       .load(R.drawable.boll_others)
                                       .into(holder.ivPlayer);
                           }

                       }
                   }
                   else
                   {
                       // With a null or empty role only the icon is set; text colours stay as the
                       // recycled holder left them.
                       Glide.with(context)
                               .load(R.drawable.stamp_ind)
                               .into(holder.ivPlayer);
                   }

               }
               // The playing indicator is hidden on every bound row that reaches this point.
               holder.ctv_isplying.setVisibility(View.GONE);
               if (holder.customTextViewCaption != null) {
                   if (holder.customTextViewViceCaption != null) {
                       // This inner catch keeps a null position, or any other failure in chip
                       // styling, from skipping the click listeners set below.
                       try {
                           String position= records.get(i).getPosition();
                           // Position is matched exactly and case-sensitively, unlike role.
                           // Captain makes the captain chip white on green and the vice chip black
                           // on gray, ViceCaptain does the reverse, and any other value shows both
                           // chips gray.
                           if(position.equals("Captain"))
                           {
                               captainName= records.get(i).getPlayerName();
                               holder.customTextViewCaption.setTextColor(Color.WHITE);
                               holder.customTextViewViceCaption.setTextColor(Color.BLACK);
                               holder.customTextViewCaption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_border_bg_new));
                               holder.customTextViewViceCaption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gray_border_bg_new));
                           }else if(position.equals("ViceCaptain"))
                           {
                               viceCaptainName= records.get(i).getPlayerName();
                               holder.customTextViewCaption.setTextColor(Color.BLACK);
                               holder.customTextViewViceCaption.setTextColor(Color.WHITE);
                               holder.customTextViewCaption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gray_border_bg_new));
                               holder.customTextViewViceCaption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_border_bg_new));
                           }else
                           {
                               holder.customTextViewCaption.setTextColor(Color.BLACK);
                               holder.customTextViewViceCaption.setTextColor(Color.BLACK);
                               holder.customTextViewCaption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gray_border_bg_new));
                               holder.customTextViewViceCaption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gray_border_bg_new));

                           }
                       } catch (Throwable e) {

                       }
                   }
               }

               // New listeners are made on every bind with the current position i, so a recycled
               // holder's chips and card report the row it now shows.
               if(holder.customTextViewCaption!=null)
               {
                   holder.customTextViewCaption
                           .setOnClickListener(new PositionClickListener(i, captainListener));
               }
               if(holder.customTextViewViceCaption!=null)
               {
                   holder.customTextViewViceCaption
                           .setOnClickListener(new PositionClickListener(i, viceCaptainListener));
               }
               if( holder.mCardViewMainCard!=null)
               {
                   holder.mCardViewMainCard
                           .setOnClickListener(new PositionClickListener(i, cardListener));
               }


           }
        }
        catch (Throwable th){

        }


    }
    @Override
    public int getItemViewType(int position) {
        // The record's own viewType decides which layout onCreateViewHolder inflates for it.
        return records.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Heading rows count as items here, unlike in filterPlayers.
        return records.size();
    }

    /**
     * Returns player rows only: for example, [heading, A, B, heading, C] gives [A, B, C]. It
     * returns null when records is null, and a failure part way returns the players collected
     * before it.
     */
    public List<PlayersOutput.DataBean.RecordsBean> filterPlayers(){
        List<PlayersOutput.DataBean.RecordsBean> filterList = new ArrayList<>();
        try{
        if(records == null)
            return null;

        for (int i=0;i<records.size();i++){
            if(records.get(i).getViewType() == 0)
                filterList.add(records.get(i));
        }
        }catch (Throwable th){

        }

        return filterList;
    }

    /**
     * True only when the list holds at least one Captain and one ViceCaptain position. A record
     * with a null position throws inside the loop; the catch ends the scan there, so later records
     * are not checked and the flags found so far decide the result.
     */
    public boolean hasCaptains(){
        boolean receivedCaptain = false;
        boolean receivedViceCaptain = false;

        try{
            for (int i=0;i<records.size();i++){
                if(records.get(i).getPosition().equals("Captain"))
                    receivedCaptain = true;
                else if(records.get(i).getPosition().equals("ViceCaptain"))
                    receivedViceCaptain = true;
            }}catch (Throwable th){

        }
        if(!(receivedCaptain && receivedViceCaptain))
            return false;

        return true;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.hi_main_card)
         CardView mCardViewMainCard;
        @Nullable
        @BindView(R.id.iv_player)
         ImageView ivPlayer;
        @Nullable
        @BindView(R.id.ctv_name)
         TextView customTextViewName;
        @Nullable
        @BindView(R.id.ctv_country)
         TextView ctvCountry;
        @Nullable
        @BindView(R.id.ctv_caption)
         TextView customTextViewCaption;
        @Nullable
        @BindView(R.id.ctv_credits)
         TextView customCredits;
        @Nullable
        @BindView(R.id.ctv_vice_caption)
         TextView customTextViewViceCaption;
        @Nullable
        @BindView(R.id.ctv_isplying)
        TextView ctv_isplying;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
