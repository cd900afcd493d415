/*
 * Screen that shows the result of an add-money transaction as one of four cards, chosen by the
 * intent's type extra, then bounces the card in and registers itself as the view model's
 * navigator. The close, done and back paths all read the same extras. fromFantasy or
 * fromFriendsCombat post a CloseEvent on the default EventBus and finish, while a tournament plus
 * game pair reopens TournamentDetailActivity. A single Handler is shared between onCreate, which
 * delays the success confetti, and onDestroy, which drops any pending callback.
 */
package app.core;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.ui.transactions.addmoney.txtn_status.TxtnStatusViewModel;

public class TxtnStatusActivity
   extends DataBindingActivity implements DoneListener, TxtnStatusNavigator, View.OnClickListener {

   private TxtnStatusViewModel viewModel;
   private ActivityTxtnStatusBinding binding;
   private Handler handler;

   @Override
   public final BaseViewModel getViewModel() {
      return viewModel;
   }

   @Override
   public final int getBindingVariable() {
      // This is the same variable id that every card binding receives through setVariable, so each
      // card gets the view model too.
      return 58;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_txtn_status;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         // Assigned before super.onCreate, so getViewModel already returns it while the base class
         // runs its own creation steps.
         viewModel = new TxtnStatusViewModel();
         super.onCreate(savedInstanceState);

         if (handler == null) {
            handler = new Handler();
         }
         // Cast of the binding inherited from the base class; if the cast fails, the outer catch
         // skips the animation and navigator setup.
         binding = (ActivityTxtnStatusBinding) viewDataBinding;
         // Card selector: 4 is error, 1 is success, 3 is pending and 2 is fail. A missing extra
         // gives 0, which lands in default and finishes.
         final int type = getIntent().getIntExtra("type", 0);
         TxtnStatusErrorBinding pendingBinding;

         try {
            switch (type) {
               case 4:
                  CardTxtnStatusErrorBinding errorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_txtn_status_error, null, false);
                  errorBinding.setVariable(58, viewModel);
                  errorBinding.cancelIcon.setOnClickListener(this);

                  // Clearing first leaves exactly one card in the container.
                  binding.cvTxtnStatus.removeAllViews();
                  binding.cvTxtnStatus.addView(errorBinding.getRoot());
                  break;

               case 1:
                  TxtnStatusSuccessBinding successBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_txtn_status_success, null, false);
                  successBinding.setVariable(58, viewModel);

                  // With an amount extra of "500", the header reads the rupee sign followed by
                  // "500 Added".
                  successBinding.headerText.setText("\u20B9" + getIntent().getStringExtra("amount") + " Added");
                  String localizedText = getIntent().getStringExtra("msg");
                  successBinding.statusAmountText.setText(localizedText);

                  // Unlike the other cards, the success card closes through
                  // DashboardClickListener, which also honours fromQuizAddmoney and falls back to
                  // the dashboard.
                  successBinding.closeButton.setOnClickListener(new DashboardClickListener(this));

                  binding.cvTxtnStatus.removeAllViews();
                  binding.cvTxtnStatus.addView(successBinding.getRoot());

                  try {
                     if (handler == null) {
                        handler = new Handler();
                     }
                     // Confetti starts 400 ms after the card is added; onDestroy removes this
                     // callback if the screen goes away first.
                     handler.postDelayed(new ConfettiBurst(this, successBinding), 400);
                  } catch (Exception e) {
                  }

                  break;

               case 3:
                  pendingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_txtn_status_pending, null, false);
                  pendingBinding.setVariable(58, viewModel);
                  // The pending text formats amount and txnNo into string resources, and the
                  // sub-text uses the amount alone.
                  final String pendingMessage = getString(R.string.str_pending_txtn_notify, getIntent().getStringExtra("amount"), getIntent().getStringExtra("txnNo"));
                  pendingBinding.messageText.setText(pendingMessage);
                  final String pendingSubMessage = getString(R.string.str_pending_txtn_notify2, getIntent().getStringExtra("amount"));
                  pendingBinding.messageSubText.setText(pendingSubMessage);

                  pendingBinding.closeButton.setOnClickListener(this);

                  binding.cvTxtnStatus.removeAllViews();
                  binding.cvTxtnStatus.addView(pendingBinding.getRoot());
                  break;

               case 2:
                  CardTxtnStatusFailBinding failBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.card_txtn_status_fail, null, false);
                  failBinding.setVariable(58, viewModel);

                  // The reason line is set only when msg is non-empty; otherwise tvMsg keeps
                  // whatever the layout gives it.
                  if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))) {
                     failBinding.tvMsg.setText(getString(R.string.str_reason, getIntent().getStringExtra("msg")));
                  }
                  failBinding.tvMsg2.setText(getString(R.string.str_you_txn_id_email, getIntent().getStringExtra("txnNo")));

                  failBinding.btnClose.setOnClickListener(this);

                  binding.cvTxtnStatus.removeAllViews();
                  binding.cvTxtnStatus.addView(failBinding.getRoot());
                  break;

               default:
                  // finish does not return from onCreate, so the animation and navigator setup
                  // below still run for unknown types.
                  finish();
                  break;
            }
         } catch (Throwable throwable) {
         }

         // Reached even when card setup threw, because the inner catch absorbs that.
         Animation anim = AnimationUtils.loadAnimation(TxtnStatusActivity.this, R.anim.bounce_anim);
         binding.cvTxtnStatus.startAnimation(anim);

         // Set last, so any earlier exception in onCreate leaves the view model without a
         // navigator.
         viewModel.setNavigator(this);
      } catch (Throwable throwable) {

      }
   }

   @Override
   public final void onDone() {
      try {
         if (getIntent().getBooleanExtra("fromFantasy", false)) {
            EventBus.getDefault().post(new CloseEvent());
            finish();
         } else {
            if (getIntent().getBooleanExtra("fromFriendsCombat", false)) {
               EventBus.getDefault().post(new CloseEvent());
               finish();
            } else {
               Tournament tournament = (Tournament) getIntent().getSerializableExtra("tournament");
               GamesResponse.Game game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
               if (tournament != null && game != null) {
                  Intent i = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
                  i.putExtra("game", game);
                  i.putExtra("tournament", tournament);
                  i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  startActivity(i);
               }
            }
         }
      } catch (Throwable throwable) {
      }

      // Runs on every path. After the flag branches, the CloseEvent is posted and finish called a
      // second time, and after a tournament launch this screen still closes.
      EventBus.getDefault().post(new CloseEvent());
      finish();
   }

   /**
    * The error card's cancel icon closes the screen.
    */
   @Override
   public final void onCancel() {
      finish();
   }

   /**
    * Back finishes this screen only in the flag and tournament branches; with neither, or on any
    * Throwable, the default back handling runs.
    */
   @Override
   public void onBackPressed() {
      try {
         if (getIntent().getBooleanExtra("fromFantasy", false)) {
            EventBus.getDefault().post(new CloseEvent());
            finish();
         } else {
            if (getIntent().getBooleanExtra("fromFriendsCombat", false)) {
               EventBus.getDefault().post(new CloseEvent());
               finish();
            } else {
               Tournament tournament = (Tournament) getIntent().getSerializableExtra("tournament");
               GamesResponse.Game game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
               if (tournament != null && game != null) {
                  Intent i = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
                  i.putExtra("game", game);
                  i.putExtra("tournament", tournament);
                  i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  startActivity(i);
                  EventBus.getDefault().post(new CloseEvent());
                  finish();
               } else {
                  super.onBackPressed();
               }
            }
         }
      } catch (Throwable throwable) {
         super.onBackPressed();
      }
   }

   @Override
   public void onClick(View v) {
      // Only the view with id btn_close triggers the close logic; any other id falls through and
      // does nothing.
      switch (v.getId()) {
         case R.id.btn_close:
            try {
               if (getIntent().getBooleanExtra("fromFantasy", false)) {
                  EventBus.getDefault().post(new CloseEvent());
                  finish();
               } else {
                  if (getIntent().getBooleanExtra("fromFriendsCombat", false)) {
                     EventBus.getDefault().post(new CloseEvent());
                     finish();
                  } else {
                     Tournament tournament = (Tournament) getIntent().getSerializableExtra("tournament");
                     GamesResponse.Game game = (GamesResponse.Game) getIntent().getSerializableExtra("game");
                     if (tournament != null && game != null) {
                        Intent i = new Intent(AppContext.getInstance().getApplicationContext(), TournamentDetailActivity.class);
                        i.putExtra("game", game);
                        i.putExtra("tournament", tournament);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                     }

                     // Posted and finished whether or not the tournament screen was opened.
                     EventBus.getDefault().post(new CloseEvent());
                     finish();
                  }
               }
            } catch (Throwable throwable) {

            }
      }
   }

   @Override
   public void onDestroy() {
      try {
         // removeCallbacksAndMessages(null) drops every pending callback, including a queued
         // ConfettiBurst.
         if (viewModel != null) viewModel.destroy();
         if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
         }
      } catch (Throwable throwable) {
      }

      // This call sits outside the try, so the base cleanup runs even if the view model's destroy
      // throws.
      super.onDestroy();
   }
}
