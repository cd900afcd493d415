/*
 * Builds the live stats view for the selected tournament and publishes it as notification 1999. It
 * runs on the notifier's handler after GamesPlayedObserver has filled manager.games and clamped
 * selectedIndex against this same response. It clones the base views, marks the selected slot,
 * fills in score, rank, prize and time left, and requests the selected game's image. It then
 * refreshes up to four strip icons and notifies; the selected-image target notifies again when its
 * bitmap lands.
 */
package app.core;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talvaro.R;
import com.talvaro.data.model.responses.GamesPlayedResponse;

final class GamesPlayedUpdate implements Runnable {

    private GamesPlayedObserver parent;

    private GamesPlayedResponse response;

    GamesPlayedUpdate(GamesPlayedObserver gamesPlayedObserver, GamesPlayedResponse response) {
        this.parent = gamesPlayedObserver;
        this.response = response;
    }

    @Override
    public void run() {
        // The clone keeps text and visibility changes out of the base views, which hold the click
        // intents and previously loaded icons. The strip targets still copy their bitmaps into the
        // base.
        RemoteViews updateViews = parent.manager.remoteViews.clone();
        LiveNotifier.highlightSelected(parent.manager.selectedIndex, updateViews);
        AppContext.getInstance().getApplicationContext();
        updateViews.setTextViewText(R.id.tv_title, "Your Live\nGames(4)");
        AppContext.getInstance().getApplicationContext();
        updateViews.setTextViewText(R.id.tv_btn, "Play Again\nWin More");
        // In range because GamesPlayedObserver reset selectedIndex to 0 when it was at or beyond
        // the list size.
        GamesPlayedResponse.TournamentsPlayed game = response.tournaments.get(parent.manager.selectedIndex);
        updateViews.setTextViewText(R.id.tv_ur_score_val, game.score + "");
        updateViews.setTextViewText(R.id.tv_ur_rank_val, game.count);
        // An empty or null amount is set as it is. An amount containing "$$" loses every "$$" and
        // gains " coins", so "$$50" shows as "50 coins".
        if (TextUtils.isEmpty(game.winningAmount))
            updateViews.setTextViewText(R.id.tv_u_may_win_val, game.winningAmount);
        else {
            if (game.winningAmount.contains("$$"))
                updateViews.setTextViewText(R.id.tv_u_may_win_val, game.winningAmount.replace("$$", "") + " coins");
            else
                updateViews.setTextViewText(R.id.tv_u_may_win_val, game.winningAmount);

        }
        updateViews.setTextViewText(R.id.tv_time_left_val, AppUtils.formatHoursMinutes(game.leftTime));
        // The placeholder stays until the bitmap arrives. Unlike the strip targets, this target
        // publishes the notification itself, using this clone.
        updateViews.setImageViewResource(R.id.iv_game_selected, R.drawable.game_placeholder);
        RequestBuilder<Bitmap> selRequest = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
        selRequest = selRequest.load(game.gameImage);
        selRequest.into(new SizedTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource) {
                Bitmap b = (Bitmap) resource;
                updateViews.setImageViewBitmap(R.id.iv_game_selected, b);
                parent.manager.notificationBuilder.setContent(updateViews);
                parent.manager.notificationManager.notify(1999, parent.manager.notificationBuilder.build());
            }
        });

        // Only the stats row is shown; the winners and loading rows are hidden.
        updateViews.setViewVisibility(R.id.ll_recent_winner, View.GONE);
        updateViews.setViewVisibility(R.id.ll_live_game_stats, View.VISIBLE);
        updateViews.setViewVisibility(R.id.ll_loading, View.GONE);

        // Slot i (0 to 3) is shown with a placeholder and an image request only when manager.games
        // has more than i entries; otherwise it is hidden.
        if (parent.manager.games.size() > 0) {
            updateViews.setViewVisibility(R.id.iv_game_one, View.VISIBLE);
            GameEntry gameEntry = parent.manager.games.get(0);
            updateViews.setImageViewResource(R.id.iv_game_one, R.drawable.game_placeholder);
            RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
            request = request.load(gameEntry.image);
            request.into(new FirstGameImageTarget(parent.manager, updateViews));
        } else {
            updateViews.setViewVisibility(R.id.iv_game_one, View.GONE);
        }
        if (parent.manager.games.size() > 1) {
            updateViews.setViewVisibility(R.id.iv_game_two, View.VISIBLE);
            GameEntry gameEntry = parent.manager.games.get(1);
            updateViews.setImageViewResource(R.id.iv_game_two, R.drawable.game_placeholder);
            RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
            request = request.load(gameEntry.image);
            request.into(new SecondGameImageTarget(parent.manager, updateViews));
        } else {
            updateViews.setViewVisibility(R.id.iv_game_two, View.GONE);
        }
        if (parent.manager.games.size() > 2) {
            updateViews.setViewVisibility(R.id.iv_game_three, View.VISIBLE);
            GameEntry gameEntry = parent.manager.games.get(2);
            updateViews.setImageViewResource(R.id.iv_game_three, R.drawable.game_placeholder);
            RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
            request = request.load(gameEntry.image);
            request.into(new ThirdGameImageTarget(parent.manager, updateViews));
        } else {
            updateViews.setViewVisibility(R.id.iv_game_three, View.GONE);
        }
        if (parent.manager.games.size() > 3) {
            updateViews.setViewVisibility(R.id.iv_game_four, View.VISIBLE);
            GameEntry gameEntry = parent.manager.games.get(3);
            updateViews.setImageViewResource(R.id.iv_game_four, R.drawable.game_placeholder);
            RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
            request = request.load(gameEntry.image);
            request.into(new FourthGameImageTarget(parent.manager, updateViews));
        } else {
            updateViews.setViewVisibility(R.id.iv_game_four, View.GONE);
        }
        // Publishes under id 1999, replacing the current content. Strip bitmaps that arrive
        // afterwards are written into this clone and the base, so they appear with the next notify
        // that carries either.
        parent.manager.notificationBuilder.setContent(updateViews);
        parent.manager.notificationManager.notify(1999, parent.manager.notificationBuilder.build());
    }
}
