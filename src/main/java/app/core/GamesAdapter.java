/*
 * Binds a list of games into RecyclerView cards and draws the final position as a footer card
 * instead of a game. Game cards load the logo, style the action label by game id and show weekly
 * winnings when they are above zero. A tap on a game plays a sound, stores the game in the shared
 * AllGameModel, tells the model's navigator, records selectedPosition and logs an analytics event.
 * A tap on the footer calls the navigator's onLoadStarted. Callers fill the public games list
 * directly, and changes only show after a notify call.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.ui.dashboard.play_win.all_games.AllGameModel;

import java.util.ArrayList;

public final class GamesAdapter extends RecyclerView.Adapter
{
    /**
     * Index of the game card tapped last; set in GameViewHolder.onClick.
     */
    public int selectedPosition = 0;
    /**
     * Data filled from outside. Its size is the item count, and its last entry is never bound as a
     * game card.
     */
    public ArrayList<GamesResponse.Game> games = new ArrayList<>();
    Context context;
    /**
     * Shared model that receives the tapped game and supplies the navigator for callbacks.
     */
    AllGameModel model;
    private Handler handler;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
    {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Type 1 is a game card and any other type is the footer. The cast matches the holder that
        // onCreateViewHolder made for the same type.
        int type = holder.getItemViewType();
        if (type == 1)
        {
            ((GameViewHolder) holder).bind(position);
        }
        else
        {
            ((FooterViewHolder) holder).binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        BaseViewHolder holder = null;
        if (viewType == 1)
        {
            GameItemBinding binding = GameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new GameViewHolder(binding);
        }
        else
        {
            MoreGameBinding binding = MoreGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new FooterViewHolder(binding);
        }
        return holder;
    }

    public GamesAdapter(Context context, AllGameModel model)
    {
        this.context = context;
        this.model = model;
        handler = new Handler();
    }

    @Override
    public int getItemCount()
    {
        return games.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every position except the last is a game (1), and the last is the footer (2). Example:
        // with 5 games, positions 0 to 3 are cards and 4 is the footer; with 1 game, its only
        // position is the footer.
        return position < games.size() - 1 ? 1 : 2;
    }

    final class FooterViewHolder extends BaseViewHolder implements View.OnClickListener
    {
        final MoreGameBinding binding;

        FooterViewHolder(MoreGameBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // The whole footer card is the tap target.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void bind(int position)
        {
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view)
        {
            try
            {
                // Calls the navigator's onLoadStarted. If there is no navigator or the call fails,
                // the catch ignores it.
                model.getNavigator().onLoadStarted();
            }
            catch (Throwable throwable)
            {
            }
        }
    }

    final class GameViewHolder extends BaseViewHolder implements View.OnClickListener
    {
        private final GameItemBinding binding;

        GameViewHolder(GameItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void bind(int position)
        {
            try
            {
                // Transition names exist only from API 21 (Lollipop) onward, hence the version
                // checks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    binding.gameLogo.setTransitionName("transition" + String.valueOf(position));
                }

                BindingAdapters.loadImage(binding.gameLogo, games.get(position).image_home);

                // Action label styling by game id. Ids 15 and 14 hide the play icon and use white
                // text on a black or sky-blue background with fixed labels, and 15 uses the
                // smaller _8sdp size. Id 18 and all other ids show the play icon with black text
                // on yellow: 18 reads PLAY QUIZ and the rest use the play string. Each branch sets
                // visibility, size, text, color and background, so a recycled card keeps nothing
                // of an earlier game's look.
                if (games.get(position).id == 15)
                {

                    int date = (int) binding.getRoot().getContext().getResources().getDimension(R.dimen._8sdp);
                    binding.gameActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, date);
                    binding.gameActionText.setText("FANTASY CRICKET");

                    binding.playButton.setVisibility(View.GONE);
                    binding.gameActionText.setTextColor(Color.WHITE);
                    binding.bottomButtonLayout.setBackgroundResource(R.drawable.btn_primary_black);
                }
                else if (games.get(position).id == 14)
                {
                    binding.playButton.setVisibility(View.GONE);
                    int _10sdp = (int) binding.getRoot().getContext().getResources().getDimension(R.dimen._10sdp);
                    binding.gameActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, _10sdp);
                    binding.gameActionText.setText("EARN NOW");
                    binding.gameActionText.setTextColor(Color.WHITE);
                    binding.bottomButtonLayout.setBackgroundResource(R.drawable.sky_blue_small_coronor_bg);
                }
                else if (games.get(position).id == 18)
                {
                    int _10sdp = (int) binding.getRoot().getContext().getResources().getDimension(R.dimen._10sdp);
                    binding.playButton.setImageResource(R.drawable.play_icon_home);
                    binding.playButton.setVisibility(View.VISIBLE);
                    binding.gameActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, _10sdp);
                    binding.gameActionText.setText("PLAY QUIZ");
                    binding.bottomButtonLayout.setBackgroundResource(R.drawable.btn_primary_yellow);
                    binding.gameActionText.setTextColor(Color.BLACK);
                }
                else
                {
                    binding.playButton.setImageResource(R.drawable.play_icon_home);
                    binding.playButton.setVisibility(View.VISIBLE);
                    int _10sdp = (int) binding.getRoot().getContext().getResources().getDimension(R.dimen._10sdp);
                    binding.gameActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, _10sdp);
                    binding.gameActionText.setText(binding.getRoot().getContext().getResources().getString(R.string.play));
                    binding.bottomButtonLayout.setBackgroundResource(R.drawable.btn_primary_yellow);
                    binding.gameActionText.setTextColor(Color.BLACK);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    binding.gameLogo.setTransitionName("game_image_transition");
                }

                // Resets the visibility of the reused card on each bind.
                binding.getRoot().setVisibility(View.VISIBLE);
                // Winnings above zero are put into the str_won_this_week HTML string, for example
                // 250 fills the template with 250. Zero or less makes the line INVISIBLE, which
                // keeps its space in the layout.
                if (Long.valueOf(games.get(position).weeklyWin) > 0)
                {
                    binding.weeklyAmountText.setVisibility(View.VISIBLE);
                    binding.weeklyAmountText.setText(Html.fromHtml(context.getString(R.string.str_won_this_week, games.get(position).weeklyWin + "")));
                }
                else
                {
                    binding.weeklyAmountText.setVisibility(View.INVISIBLE);
                }
            }
            catch (Exception e)
            {
                // Any failure above, such as a value Long.valueOf cannot parse, is logged and
                // hides the weekly line. The rest of the card keeps whatever was set before the
                // failure.
                Log.e("GamesAdapter", "Failed to bind game card", e);
                binding.weeklyAmountText.setVisibility(View.INVISIBLE);
            }
            // Applies pending data-binding updates now instead of on the next frame, so the card
            // is complete before it is drawn.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v)
        {
            try
            {
                int position = getAdapterPosition();
                // getAdapterPosition can return NO_POSITION during layout changes, and the list
                // can shrink after binding; in both cases the tap is ignored.
                if (position != RecyclerView.NO_POSITION && position < games.size())
                {
                    SoundManager soundManager = SoundManager.getInstance();
                    try
                    {
                        // Plays sound id 1 from the shared SoundManager pool at full volume, with
                        // no loop and at normal rate. A sound failure does not stop the selection.
                        soundManager.soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
                    }
                    catch (Throwable throwable)
                    {
                    }
                    AllGameModel gameModel = model;
                    GamesResponse.Game game = games.get(position);
                    // The tapped game is stored in the model before the navigator is told, and it
                    // is passed with isRight set to true.
                    gameModel.game = game;
                    try
                    {
                        gameModel.getNavigator().onGameSelected(game,true);
                    }
                    catch (Exception e)
                    {
                    }

                    selectedPosition = position;
                    // Rebinds every card after selectedPosition changes.
                    notifyDataSetChanged();
                    // The event name includes the game name; for example, a game named Ludo logs
                    // GameE_Ludo_Icon.
                    AnalyticsLogger.logEvent("GameE_" + games.get(selectedPosition).name + "_Icon");
                }
            }
            catch (Exception e)
            {
            }
        }
    }
}
