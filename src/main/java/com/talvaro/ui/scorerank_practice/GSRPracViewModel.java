/*
 * Drives a practice game's score-and-rank screen: it submits the player's practice score and fills
 * the observable leaderboard, and it loads the screen's text from a cached copy or a fresh fetch.
 * submitScore builds the request on the io scheduler from the stored attempt count, posts it, and
 * on a non-empty leaderboard records the play in the local game table while sorting and marking
 * leaders for the view. loadScreenText chooses between cache and network in one stage and rewrites
 * the cache in the next; cacheTimestamp and screenUpdatedAt carry that decision between the two.
 * submitScore and PracticeTimeLeftSource read game, so it must be set before either runs.
 */
package com.talvaro.ui.scorerank_practice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.text.TextUtils;

import com.talvaro.data.model.requests.ScoreRankPracRequest;
import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.receivers.InAppNotificationReceiver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import app.core.AppContext;
import app.core.AppUtils;
import app.core.BaseViewModel;
import app.core.ClassLoaderHelper;
import app.core.DataManager;
import app.core.GameEntry;
import app.core.ScoreRankPracNavigator;

public class GSRPracViewModel extends BaseViewModel<ScoreRankPracNavigator> {

 /**
  * Bound game; its id, not the gameId argument, selects the stored GameEntry row that submitScore
  * and PracticeTimeLeftSource read.
  */
 public ObservableField<GamesResponse.Game> game = new ObservableField<>();
 public ObservableField<Tournament> tournament = new ObservableField<>();
 /**
  * Replaced as a whole after each successful submission, in ascending rank order.
  */
 public ObservableArrayList<ScoreRankPracResponse.Leader> leaders = new
  ObservableArrayList<>();
 public ObservableField<String> screenText = new ObservableField<>();
 /**
  * Set by PracticeGameOpener: true once the practice time left reaches zero or less.
  */
 public ObservableBoolean championshipEnded = new ObservableBoolean();
 public final ObservableBoolean hasPlayed = new ObservableBoolean();

 /**
  * Save time parsed from the text before "#@#" in the cached screen content, read again in
  * onSuccess to decide whether to rewrite the cache.
  */
 long cacheTimestamp;
 /**
  * updatedAt of screen 57 taken from the stored change log; 0 means no change is known, and a
  * nonzero value newer than cacheTimestamp forces a fetch and a cache rewrite.
  */
 long screenUpdatedAt = 0;

 /**
  * Loading is shown first and hidden by whichever callback runs. The attempt number sent is the
  * stored pracAttempt plus one, and the stored count only rises after a successful response, so a
  * failed submission resends the same number.
  */
 public final void submitScore(String score, int gameId) {
  try {
   getNavigator().showLoading();
   setShowError(false);
   getCompositeDisposable().add(Single.create((SingleOnSubscribe<ScoreRankPracRequest>) e -> {
    try {
     ScoreRankPracRequest optionsRequest = new ScoreRankPracRequest();

     // Runs on the io scheduler, because subscribeOn applies to this create block.
     GameEntry game = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(this.game.get().id));
     // Defaults to 1 when pracAttempt is empty or not a number; a stored "2" gives 3.
     int attempts = 1;
     try {
      if (!TextUtils.isEmpty(game.pracAttempt)) {
       attempts = Integer.parseInt(game.pracAttempt) + 1;
      }
     } catch (Throwable t) {
      // Do Nothing
     }
     optionsRequest.gameId = gameId;
     // Only the first attempt schedules the unlock alarm, and only when a practice tournament is
     // loaded.
     if (attempts == 1) {

      try {
       AlarmManager am = (AlarmManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
       if (null != am && null != AppContext.practiceTourn) {
        // The action prefix is read reflectively from a static field
        String name = (String) ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u02cb\u0971").get(null);
        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
        // Action is the prefix, "_" and gameId, and the request code is gameId + 100, so each game
        // gets its own PendingIntent and FLAG_UPDATE_CURRENT makes a repeated alarm replace the
        // earlier one for that game.
        intent.setAction(name + "_" + gameId);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.getInstance().getApplicationContext(), gameId + 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // From API 23 setAndAllowWhileIdle lets the alarm fire during Doze; older versions use
        // set. Either way it fires pUnlockDuration ms from now.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         am.setAndAllowWhileIdle(
          AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AppContext.practiceTourn.pUnlockDuration, pendingIntent);
        } else {
         am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AppContext.practiceTourn.pUnlockDuration, pendingIntent);
        }
       }
      } catch (Exception ex) {
       // Do Nothing
      }
     }
     optionsRequest.attempts = attempts;

     // Empty or "0" scores are sent as "1", so the server never receives a zero score.
     if (TextUtils.isEmpty(score) || score.equalsIgnoreCase("0")) {
      optionsRequest.score = "1";
     } else {
      optionsRequest.score = score;
     }
     optionsRequest.tournamentId = 0;
     optionsRequest.userId = getDataManager().getDeviceToken();
     optionsRequest.reqName = "SUBMIT_SCORE";
     optionsRequest.entryType = 1;
     optionsRequest.scrType = 1;
     e.onSuccess(optionsRequest);
    } catch (Throwable t) {
     e.onError(t);
    }
   }).flatMap(request -> getDataManager().fetchPracticeScoreRank(request))
    .subscribeOn(getSchedulerProvider().io())
    .observeOn(getSchedulerProvider().ui())
    .subscribe(response -> {
     try {
      getNavigator().hideLoading();
      // Success needs status 1 and at least one leader; anything else shows the error.
      if (response != null && response.status == 1 && response.leaders != null && response.leaders.size() > 0) {
       // Persistence runs as its own Completable on io so the leaderboard update doesn't wait for
       // it; failures inside are swallowed, and its Disposable joins the composite so it is
       // disposed with the view model.
       Completable.fromAction(() -> {
        try {
         DataManager.getInstance().updatePracticeState(this.game.get().id, true);
         /*Increase games play count*/
         GameEntry game = DataManager.getInstance().store.database.getGameDao().getGameById(String.valueOf(this.game.get().id));
         // gamePlays and pracAttempt each grow by one, pracAttempt by the same parse-and-default
         // rule as the request, so the next submission sends the next attempt number.
         game.gamePlays++;
         int attempts = 1;
         try {
          if (!TextUtils.isEmpty(game.pracAttempt)) {
           attempts = Integer.parseInt(game.pracAttempt) + 1;
          }
         } catch (Throwable t) {
         }
         game.pracAttempt = String.valueOf(attempts);
         DataManager.getInstance().store.database.getGameDao().update(game);
        } catch (Throwable t) {
        }
       }).subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui()).subscribe(new CompletableObserver() {
        @Override
        public void onSubscribe(Disposable d) {
         getCompositeDisposable().add(d);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {

        }
       });

       // Leaders are ordered ascending by rank before decorating and display.
       Collections.sort(response.leaders, (slhs, hrhs) -> slhs.rank.compareTo(hrhs.rank));
       for (int i = 0; i < response.leaders.size(); i++) {
        ScoreRankPracResponse.Leader leader = response.leaders.get(i);
        if (!TextUtils.isEmpty(leader.img)) {
         // Non-empty image names are prefixed with the response's picUrl, giving picUrl followed
         // by img.
         leader.img = String.format("%s%s", response.picUrl, leader.img);
        }
        // The row whose userId matches this device's token, ignoring case, gets me = 1 so the view
        // can tell the player's own entry.
        if (!TextUtils.isEmpty(leader.userId) && leader.userId.equalsIgnoreCase(getDataManager().getDeviceToken())) {
         leader.me = 1;
        }
       }
       // Clearing first keeps the bound list from mixing old and new leaders.
       this.leaders.clear();
       this.leaders.addAll(response.leaders);
       hasPlayed.set(true);
      } else {
       setShowError(true);
      }
     } catch (Throwable e) {
     }
    }, ex -> {
     // A network or mapping failure hides loading and shows the error, leaving the previous
     // leaders in place.
     getNavigator().hideLoading();
     setShowError(true);
    }));
  } catch (Throwable t) {
  }
 }

 public final void loadScreenText() {
  Single.create(new SingleOnSubscribe<Double>() {
   // Screen id is fixed at 57 in every stage; as a double it concatenates to "57.0", so reads and
   // writes both use the key "SCR_57.0".
   private double screenId = 57d;

   @Override
   public void subscribe(SingleEmitter<Double> e) {
    try {
     e.onSuccess(screenId);
    } catch (Throwable t) {

    }
   }
  }).flatMap(new io.reactivex.functions.Function<Double, Single<List<ScreenContentResponse>>>() {
   private double screenId = 57d;

   @Override
   public Single<List<ScreenContentResponse>> apply(Double t) throws Exception {
    return loadScreenContent(t);
   }

   // Uses the cache only when it exists, parses, was written on the current day, and is not older
   // than the screen's logged update; every other case, including any exception, fetches from the
   // network.
   private Single<List<ScreenContentResponse>> loadScreenContent(Double t) {
    Single<List<ScreenContentResponse>> single = null;
    try {
     // Cached value has the form "<timestamp>#@#<json>"
     String cache = getDataManager().store.database.getKeyValueDao().getValue("SCR_" + String.valueOf(t));
     if (!TextUtils.isEmpty(cache)) {
      // Part 0 is the save time and part 1 the JSON list; a malformed entry throws and falls to
      // the catch, which fetches.
      String[] cacheParts = cache.split("#@#");
      cacheTimestamp = Long.parseLong(cacheParts[0]);
      String screenLog = getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
      if (screenLog != null) {
       ApkUpdateResponse updateResponse = new Gson().fromJson(screenLog, ApkUpdateResponse.class);
       if (null != updateResponse && null != updateResponse.getScreens() && updateResponse.getScreens().size() > 0) {
        for (int i = 0; i < updateResponse.getScreens().size(); i++) {
         // If several log entries match screen 57, the last one's updatedAt wins.
         if (updateResponse.getScreens().get(i).screenId == (int) screenId) {
          screenUpdatedAt = updateResponse.getScreens().get(i).updatedAt;
         }
        }
       }
      }

      // A cache saved at 1000 with a logged update at 2000 is stale and refetched.
      if (screenUpdatedAt != 0 && cacheTimestamp < screenUpdatedAt) {
       single = getDataManager().fetchScreenContent(t);
      } else {
       if (AppUtils.isSameDay(System.currentTimeMillis(), cacheTimestamp)) {
        Type type = new TypeToken<List<ScreenContentResponse>>() {
        }.getType();
        List<ScreenContentResponse> list = new Gson().fromJson(cacheParts[1], type);

        // Emits the parsed cached list at once with an empty Disposable, so the observer sees the
        // same flow as a network result.
        single = new Single<List<ScreenContentResponse>>() {
         @Override
         public void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
          observer.onSubscribe(Disposables.empty());
          observer.onSuccess(list);
         }
        };
       } else {
        single = getDataManager().fetchScreenContent(t);
       }
      }
     } else {
      single = getDataManager().fetchScreenContent(t);
     }
    } catch (Throwable e) {
     single = getDataManager().fetchScreenContent(t);
    }
    return single;
   }
  }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ScreenContentResponse>>() {
   private double screenId = 57d;

   @Override
   public void onSubscribe(Disposable d) {
    getCompositeDisposable().add(d);
   }

   @Override
   public void onSuccess(List<ScreenContentResponse> list) {
    try {

     // Lists with fewer than five entries are neither cached nor shown.
     if (list != null && list.size() >= 5) {
      // Rewrites the cache under the same two conditions that forced a fetch, so a list served
      // from today's unchanged cache is not saved again.
      if (!AppUtils.isSameDay(System.currentTimeMillis(), cacheTimestamp)) {
       String data = new Gson().toJson(list);
       // Same "<time>#@#<json>" layout that loadScreenContent splits.
       data = System.currentTimeMillis() + "#@#" + data;
       getDataManager().putValue("SCR_" + screenId, data);
      } else if (screenUpdatedAt != 0 && cacheTimestamp < screenUpdatedAt) {
       String data = new Gson().toJson(list);
       data = System.currentTimeMillis() + "#@#" + data;
       getDataManager().putValue("SCR_" + screenId, data);
      }
      // Only the first entry's screenText is displayed.
      if (list.get(0) != null) {
       screenText.set(list.get(0).screenText);
      }
     }
    } catch (Throwable e) {
    }
   }

   @Override
   public void onError(Throwable e) {

   }
  });
 }
}
