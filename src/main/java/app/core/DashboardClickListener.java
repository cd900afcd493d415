/*
 * Click handler for the success card's close button, which decides where to go from extras on the
 * activity's intent. If fromFantasy, fromFriendsCombat or fromQuizAddmoney is true, it posts a
 * CloseEvent on the default EventBus and finishes the activity. Otherwise it opens
 * TournamentDetailActivity when both the tournament and game extras are present, or
 * DashBoardActivity at position 0, and leaves the activity itself running.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.dashboard.DashBoardActivity;
import org.greenrobot.eventbus.EventBus;

final class DashboardClickListener implements View.OnClickListener {

   private TxtnStatusActivity activity;

   DashboardClickListener(TxtnStatusActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      try {
         if (activity.getIntent().getBooleanExtra("fromFantasy", false)) {
            EventBus.getDefault().post(new CloseEvent());
            activity.finish();
         } else {
            if (activity.getIntent().getBooleanExtra("fromFriendsCombat", false)) {
               EventBus.getDefault().post(new CloseEvent());
               activity.finish();
            } else {
               if (activity.getIntent().getBooleanExtra("fromQuizAddmoney", false)) {
                  EventBus.getDefault().post(new CloseEvent());
                  activity.finish();
               } else {
                  // A tournament or game extra of another type throws ClassCastException here, and
                  // the catch below turns that into the dashboard launch.
                  Tournament tournament = (Tournament) activity.getIntent().getSerializableExtra("tournament");
                  GamesResponse.Game game = (GamesResponse.Game) activity.getIntent().getSerializableExtra("game");
                  if (tournament != null && game != null) {
                     Intent i = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
                     i.putExtra("game", game);
                     i.putExtra("tournament", tournament);
                     // With CLEAR_TOP, if the target already runs in this task, the activities
                     // above it are closed instead of a second copy being stacked.
                     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     activity.startActivity(i);
                  } else {
                     final Intent intent = new Intent(activity, DashBoardActivity.class);
                     intent.putExtra("position", 0);
                     intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     activity.startActivity(intent);
                  }
               }
            }
         }
      } catch (Throwable throwable) {
         // Any Throwable from the branches above ends in the same dashboard launch as the last
         // else.
         final Intent intent = new Intent(activity, DashBoardActivity.class);
         intent.putExtra("position", 0);
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         activity.startActivity(intent);
      }
   }
}
