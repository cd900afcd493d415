/*
 * Given a screen id, returns a Single of that screen's content. The content comes either from the
 * key-value cache or from the server through the data manager. The cache entry lives under "SCR_"
 * plus the id, as the text "<millis>#@#<json>". The loader fetches from the network when no entry
 * exists, when the stored change list shows this screen updated after the cached time, or when the
 * cached time is not today; otherwise it parses and emits the cached JSON. Along the way it writes
 * cacheTime and serverUpdatedAt on the view model, and ScreenContentObserver later uses them to
 * decide whether to rewrite the cache.
 */
package com.talvaro.ui.rank_info;

import android.text.TextUtils;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;

import app.core.AppUtils;
import app.core.DataManager;

public final class ScreenContentLoader implements Function {
   private RankViewModel viewModel;
   /**
    * Fixed at 17 and compared, as an int, with the screen ids in the change list.
    */
   private double screenId;

   public ScreenContentLoader(RankViewModel viewModel) {
      this.viewModel = viewModel;
      this.screenId = 17.0D;
   }

   @Override
   public final Object apply(Object id) throws Exception {
      // flatMap passes in the Double emitted by ScreenIdSource.
      return this.fetchScreenContent((Double)id);
   }

   private Single<List<ScreenContentResponse>> fetchScreenContent(Double id) {

      Single<List<ScreenContentResponse>> single = null;

      try {
         DataManager dataManager = this.viewModel.getDataManager();
         // String.valueOf of 17.0 gives "17.0", so the key is "SCR_17.0", the same key
         // ScreenContentObserver writes.
         String key = "SCR_"+String.valueOf(id);
         String cached = dataManager.store.database.getKeyValueDao().getValue(key);
         if(!TextUtils.isEmpty(cached)) {
            // parts[0] is the stored time in milliseconds and parts[1] the JSON list.
            String[] parts = cached.split("#@#");
            this.viewModel.cacheTime = Long.parseLong(parts[0]);
            DataManager changesManager = this.viewModel.getDataManager();
            String changes = changesManager.store.database.getKeyValueDao().getValue("SCR_CHANGES");
            // SCR_CHANGES holds JSON parsed as ApkUpdateResponse. If several entries carry this
            // screen's id, the last one's updatedAt wins.
            if(changes != null) {
               Gson gson = new Gson();
               Class responseClass = ApkUpdateResponse.class;
               ApkUpdateResponse updateResponse = (ApkUpdateResponse)gson.fromJson(changes, responseClass);
               if(updateResponse != null && updateResponse.getScreens() != null && updateResponse.getScreens().size() > 0) {
                  for(int i = 0; i < updateResponse.getScreens().size(); ++i) {
                     int changedScreenId = ((ApkUpdateResponse.Screen)updateResponse.getScreens().get(i)).screenId;
                     if(changedScreenId == (int)this.screenId) {
                        long updatedAt = ((ApkUpdateResponse.Screen)updateResponse.getScreens().get(i)).updatedAt;
                        this.viewModel.serverUpdatedAt = updatedAt;
                     }
                  }
               }
            }

            long serverUpdatedAt = this.viewModel.serverUpdatedAt;
            long noUpdate = 0L;
            // A known server update newer than the cached time forces a network fetch, even when
            // the cache is from today.
            if(serverUpdatedAt != noUpdate && this.viewModel.cacheTime < this.viewModel.serverUpdatedAt) {
               DataManager remoteManager = this.viewModel.getDataManager();
               single = remoteManager.fetchScreenContent(id.doubleValue());
            } else {
               boolean sameDay = AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTime);
               if(sameDay) {
                  Gson gson = new Gson();
                  Type type = (new TypeToken<List<ScreenContentResponse>>() {}).getType();
                  String cachedJson = parts[1];
                  final List<ScreenContentResponse> screenContent = gson.fromJson(cachedJson, type);
                  // Serve the cached content directly to the observer
                  single = new Single<List<ScreenContentResponse>>() {
                     @Override
                     public final void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
                        observer.onSubscribe(Disposables.empty());
                        observer.onSuccess(screenContent);
                     }
                  };
               } else {
                  DataManager remoteManager = this.viewModel.getDataManager();
                  single = remoteManager.fetchScreenContent(id.doubleValue());
               }
            }
         } else {
            DataManager remoteManager = this.viewModel.getDataManager();
            single = remoteManager.fetchScreenContent(id.doubleValue());
         }
      } catch (Throwable ignored) {
         single = this.viewModel.getDataManager().fetchScreenContent(id.doubleValue());
      }

      return single;
   }
}
