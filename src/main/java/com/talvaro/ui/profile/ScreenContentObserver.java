/*
 * Last step of the screen-content chain. It caches the received list in the cases where the loader
 * would have fetched it, and shows the screenText of the first six items. It relies on cachedAt
 * and screenUpdatedAt, which ScreenContentLoader has already set for the same request. Failures,
 * whether from the fetch or from this class, are swallowed and leave the text fields as they were.
 */
package com.talvaro.ui.profile;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.core.AppUtils;

/**
 * Receives the list from ScreenContentLoader, refreshes the cache when needed and fills the six
 * screen texts.
 */
public final class ScreenContentObserver implements SingleObserver {
   private ProfileViewModel viewModel;
   /**
    * Appended as a double, so the key is "SCR_54.0", the same key the loader builds from the
    * Double it receives.
    */
   private double screenId;

   public ScreenContentObserver(ProfileViewModel viewModel) {
      this.screenId = 54.0D;
      this.viewModel = viewModel;
   }

   @Override
   public final void onSubscribe(Disposable d) {
      // Registered so that disposing the view model's composite cancels the pending request.
      this.viewModel.getCompositeDisposable().add(d);
   }

   @Override
   public final void onSuccess(Object content) {
      List contentList = (List)content;

      try {
         // A null list changes neither the cache nor the texts.
         if(contentList != null) {
            Gson gson;
            String json;
            String value;
            // Rewrites the entry when it is not from today or is older than the update time, the
            // same cases in which ScreenContentLoader fetches; a same-day cache hit keeps its original
            // save time.
            if(!AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cachedAt)) {
               // Reached when cachedAt is not from today. With no cache entry, the loader leaves
               // cachedAt at its earlier value, which defaults to 0.
               gson = new Gson();
               json = gson.toJson(contentList);
               // Stored as "<now millis>#@#<json>", the format ScreenContentLoader splits on "#@#".
               value = new StringBuilder(String.valueOf(System.currentTimeMillis())).append("#@#").append(json).toString();
               this.viewModel.getDataManager().putValue(new StringBuilder("SCR_").append(this.screenId).toString(), value);
            } else if(this.viewModel.screenUpdatedAt != 0L && this.viewModel.cachedAt < this.viewModel.screenUpdatedAt) {
               gson = new Gson();
               json = gson.toJson(contentList);
               value = new StringBuilder(String.valueOf(System.currentTimeMillis())).append("#@#").append(json).toString();
               this.viewModel.getDataManager().putValue(new StringBuilder("SCR_").append(this.screenId).toString(), value);
            }

            // A field is filled only if its index exists. A 4-item list sets the first four and
            // leaves the fifth and sixth unchanged, and items past the sixth are ignored.
            if(contentList.size() > 0) {
               this.viewModel.firstScreenText.set(((ScreenContentResponse)contentList.get(0)).screenText);
            }

            if(contentList.size() > 1) {
               this.viewModel.secondScreenText.set(((ScreenContentResponse)contentList.get(1)).screenText);
            }

            if(contentList.size() > 2) {
               this.viewModel.thirdScreenText.set(((ScreenContentResponse)contentList.get(2)).screenText);
            }

            if(contentList.size() > 3) {
               this.viewModel.fourthScreenText.set(((ScreenContentResponse)contentList.get(3)).screenText);
            }

            if(contentList.size() > 4) {
               this.viewModel.fifthScreenText.set(((ScreenContentResponse)contentList.get(4)).screenText);
            }

            if(contentList.size() > 5) {
               this.viewModel.sixthScreenText.set(((ScreenContentResponse)contentList.get(5)).screenText);
            }
         }
      } catch (Throwable e) {
      }

   }

   /**
    * A failed fetch leaves both the cache and the texts untouched.
    */
   @Override
   public final void onError(Throwable e) {
   }
}
