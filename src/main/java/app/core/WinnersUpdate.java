/*
 * Fills up to three winner rows from the shuffled list, then publishes the winners view as
 * notification 1999, with the stats and loading rows hidden. It runs on the notifier's handler
 * after WinnersObserver succeeds. It clones the base views and keeps the selected strip slot
 * marked. Each row gets a name, cash amount and placeholder avatar at once, and each avatar image
 * is requested separately. Every avatar that arrives republishes this same clone.
 */
package app.core;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.talvaro.R;
import com.talvaro.data.model.responses.WinnersResponse;

import java.util.List;

final class WinnersUpdate implements Runnable {

    /**
     * Raw list holding WinnersResponse.Winner entries in shuffled order; each read below casts.
     */
    private List winners;
    private WinnersObserver observer;

    WinnersUpdate(WinnersObserver observer, List winners) {
        this.observer = observer;
        this.winners = winners;
    }

    @Override
    public void run() {
        RemoteViews updateViews = observer.manager.remoteViews.clone();
        LiveNotifier.highlightSelected(observer.manager.selectedIndex, updateViews);

        // Row i (0 to 2) is filled only when the list has more than i entries. Unfilled rows keep
        // whatever the base views hold.
        if (winners.size() > 0) {
            WinnersResponse.Winner entry = (WinnersResponse.Winner) winners.get(0);
            updateViews.setTextViewText(R.id.tv_user_name_one, entry.displayText);
            // Prefixes the Indian rupee sign to totalCash, so 250 shows as the rupee sign followed
            // by 250.
            updateViews.setTextViewText(R.id.tv_user_won_one, "\u20B9" + entry.totalCash);
            updateViews.setImageViewResource(R.id.iv_user_one, R.drawable.profile_dumy_two);

            if (!TextUtils.isEmpty(entry.profilePic)) {
                RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
                request = request.load(entry.profilePic);
                // The avatar is circle-cropped before delivery. The target sets it on this clone
                // and republishes, so the notify includes any avatars already set and any strip
                // bitmaps written into it.
                request.apply(RequestOptions.circleCropTransform()).into(new SizedTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource) {
                        Bitmap b = (Bitmap) resource;
                        updateViews.setImageViewBitmap(R.id.iv_user_one, b);
                        observer.manager.notificationBuilder.setContent(updateViews);
                        observer.manager.notificationManager.notify(1999, observer.manager.notificationBuilder.build());
                    }
                });
            }
        }

        if (winners.size() > 1) {
            updateViews.setImageViewResource(R.id.iv_user_two, R.drawable.profile_dumy_two);
            WinnersResponse.Winner entry = (WinnersResponse.Winner) winners.get(1);
            updateViews.setTextViewText(R.id.tv_user_name_two, entry.displayText);
            updateViews.setTextViewText(R.id.tv_user_won_two, "\u20B9" + entry.totalCash);

            if (!TextUtils.isEmpty(entry.profilePic)) {
                RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
                request = request.load(entry.profilePic);
                request.apply(RequestOptions.circleCropTransform()).into(new SizedTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource) {
                        Bitmap b = (Bitmap) resource;
                        updateViews.setImageViewBitmap(R.id.iv_user_two, b);
                        observer.manager.notificationBuilder.setContent(updateViews);
                        observer.manager.notificationManager.notify(1999, observer.manager.notificationBuilder.build());
                    }
                });
            }
        }

        if (winners.size() > 2) {
            updateViews.setImageViewResource(R.id.iv_user_three, R.drawable.profile_dumy_two);
            WinnersResponse.Winner entry = (WinnersResponse.Winner) winners.get(2);
            updateViews.setTextViewText(R.id.tv_user_name_three, entry.displayText);
            updateViews.setTextViewText(R.id.tv_user_won_three, "\u20B9" + entry.totalCash);

            if (!TextUtils.isEmpty(entry.profilePic)) {
                RequestBuilder<Bitmap> request = Glide.with(AppContext.getInstance().getApplicationContext()).asBitmap();
                request = request.load(entry.profilePic);
                request.apply(RequestOptions.circleCropTransform()).into(new SizedTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource) {
                        Bitmap b = (Bitmap) resource;
                        updateViews.setImageViewBitmap(R.id.iv_user_three, b);
                        observer.manager.notificationBuilder.setContent(updateViews);
                        observer.manager.notificationManager.notify(1999, observer.manager.notificationBuilder.build());
                    }
                });
            }
        }

        // Publishes at once with names and placeholder avatars; the avatar targets update the
        // notification as their bitmaps arrive.
        updateViews.setViewVisibility(R.id.ll_recent_winner, View.VISIBLE);
        updateViews.setViewVisibility(R.id.ll_live_game_stats, View.GONE);
        updateViews.setViewVisibility(R.id.ll_loading, View.GONE);
        observer.manager.notificationBuilder.setContent(updateViews);
        observer.manager.notificationManager.notify(1999, observer.manager.notificationBuilder.build());
    }
}
