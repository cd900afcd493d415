/*
 * Chooses between the cached screen list and a network fetch for the id it receives. The cache is
 * kept in the key-value store under "SCR_<id>" as "<save millis>#@#<json>". It is served only when
 * it was saved today and SCR_CHANGES lists no newer update time for this screen. A missing, stale
 * or outdated entry, or any exception while reading or parsing, leads to fetchScreenContent. On
 * the way it sets cachedAt and screenUpdatedAt on the view model, which ScreenContentObserver
 * later reads.
 */
package com.talvaro.ui.profile;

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
   private ProfileViewModel viewModel;
   private double screenId;

   public ScreenContentLoader(ProfileViewModel viewModel) {
      // Must match the id used by ScreenContentObserver and ScreenIdSource; only this field is
      // compared with SCR_CHANGES.
      this.screenId = 54.0D;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object screenId) throws Exception {
      // The incoming value must be a Double, as ScreenIdSource emits. Any other type throws
      // ClassCastException out of apply, before the try.
      Single result = this.loadScreenContent((Double)screenId);
      return result;
   }

   private Single<List<ScreenContentResponse>> loadScreenContent(final Double screenId) {
      Single result = null;

      try {
         DataManager dm = this.viewModel.getDataManager();
         // String.valueOf(Double) keeps the decimal, so 54.0 gives "SCR_54.0", the same key
         // ScreenContentObserver writes.
         String key = new StringBuilder("SCR_").append(String.valueOf(screenId)).toString();
         String cached = dm.store.database.getKeyValueDao().getValue(key);
         // Null or empty means nothing is cached, so the content is fetched.
         if(!TextUtils.isEmpty(cached)) {
            // cached value is "<saved time>#@#<json list>"
            final String[] valueArray = cached.split("#@#");
            // Set before any fetch decision, so ScreenContentObserver sees the age of the entry this call read.
            this.viewModel.cachedAt = Long.parseLong(valueArray[0]);
            String apk = this.viewModel.getDataManager().store.database.getKeyValueDao().getValue("SCR_CHANGES");
            if(apk != null) {
               ApkUpdateResponse response = (ApkUpdateResponse)(new Gson()).fromJson(apk, ApkUpdateResponse.class);
               if(response != null && response.getScreens() != null && response.getScreens().size() > 0) {
                  for(int i = 0; i < response.getScreens().size(); ++i) {
                     // (int)54.0 is 54, which is compared with each screen's id. The loop does not
                     // stop at a match, so the last matching entry wins. With no match,
                     // screenUpdatedAt keeps whatever an earlier call set.
                     if(((ApkUpdateResponse.Screen)response.getScreens().get(i)).screenId == (int)this.screenId) {
                        this.viewModel.screenUpdatedAt = ((ApkUpdateResponse.Screen)response.getScreens().get(i)).updatedAt;
                     }
                  }
               }
            }

            // Example: cachedAt 1000 with screenUpdatedAt 2000 means the cache predates the
            // update, so the content is fetched. A screenUpdatedAt of 0 leaves the choice to the
            // same-day check.
            if(this.viewModel.screenUpdatedAt != 0L && this.viewModel.cachedAt < this.viewModel.screenUpdatedAt) {
               result = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
            } else if(AppUtils.isSameDay(System.currentTimeMillis(), this.viewModel.cachedAt)) {
               Type t = (new TypeToken<List<ScreenContentResponse>>() {
               }).getType();
               Gson gson = new Gson();
               final List<ScreenContentResponse> cachedList = (List<ScreenContentResponse>)gson.fromJson(valueArray[1], t);
               // Emits the parsed list synchronously on subscribe, with no network call.
               result = new Single<List<ScreenContentResponse>>() {
                  protected final void subscribeActual(SingleObserver<? super List<ScreenContentResponse>> observer) {
                     observer.onSubscribe(Disposables.empty());
                     observer.onSuccess(cachedList);
                  }
               };
            } else {
               result = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
            }
         } else {
            result = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
         }
      } catch (Throwable e) {
         // A non-numeric save time, a value without "#@#" (so index 1 is out of range) or
         // malformed JSON all end here.
         result = this.viewModel.getDataManager().fetchScreenContent(screenId.doubleValue());
      }

      return result;
   }
}
