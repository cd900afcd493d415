/*
 * Applies loaded screen content: it refreshes the cache when needed and sets the two bound titles
 * from the first two entries' screenText. Results with fewer than two entries are ignored. Cache
 * rewrites depend on the cacheTime and serverUpdatedAt values that ScreenContentLoader left on the
 * view model.
 */
package com.talvaro.ui.rank_info;

import android.databinding.ObservableField;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;
import app.core.DataManager;

public final class ScreenContentObserver implements SingleObserver {
   private RankViewModel viewModel;
   private double screenId;

   public ScreenContentObserver(RankViewModel viewModel) {
      this.viewModel = viewModel;
      this.screenId = 17.0D;
   }

   @Override
   public final void onSuccess(Object result) {
      List screens = (List)result;

      try {
         if(screens != null && screens.size() >= 2) {
            // With no earlier cache entry, cacheTime is still 0, which is not today, so the first
            // load always stores the result.
            if(!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cacheTime)) {
               Gson gson = new Gson();
               String json = gson.toJson(screens);
               // This format matches the loader's split on "#@#": the current time, the separator,
               // then the JSON.
               String cacheValue = System.currentTimeMillis() + "#@#" + json;
               DataManager dataManager = this.viewModel.getDataManager();
               double id = this.screenId;
               String key = "SCR_" + id;
               dataManager.putValue(key, cacheValue);
            } else if(this.viewModel.serverUpdatedAt != 0L && this.viewModel.cacheTime < this.viewModel.serverUpdatedAt) {
               Gson gson = new Gson();
               String json = gson.toJson(screens);
               String cacheValue = System.currentTimeMillis() + "#@#" + json;
               DataManager dataManager = this.viewModel.getDataManager();
               double id = this.screenId;
               String key = "SCR_" + id;
               dataManager.putValue(key, cacheValue);
            }

            // The titles are set whether or not the cache was written; entries beyond the second
            // are ignored.
            ObservableField<String> titleOne = this.viewModel.titleOne;
            String firstText = ((ScreenContentResponse)screens.get(0)).screenText;
            titleOne.set(firstText);
            ObservableField<String> titleTwo = this.viewModel.titleTwo;
            String secondText = ((ScreenContentResponse)screens.get(1)).screenText;
            titleTwo.set(secondText);
         }
      } catch (Throwable ignored) {
         ;
      }

   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // Registering the disposable lets the view model cancel the chain when it clears its
      // composite.
      this.viewModel.getCompositeDisposable().add(disposable);
   }

   @Override
   public final void onError(Throwable error) {
   }
}
