/*
 * Loads match details into a view. It first checks connectivity and shows an error message when
 * offline. Otherwise it shows progress and starts a matchDetail call through the user interactor,
 * keeping the call in request. The listener pushes either the result or the error message back
 * into the view and hides progress in both cases.
 */
package app.core;

import retrofit2.Call;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;

public final class MatchDetailLoader {
  private Call<MatchDetailOutPut> request;
  private IUserInteractor userInteractor;
  MatchDetailLoaderView view;

  public MatchDetailLoader(MatchDetailLoaderView view, IUserInteractor userInteractor) {
    this.view = view;
    this.userInteractor = userInteractor;
  }

  public final void fetchMatchDetail(MatchDetailInput input) {
    try {
      // Connectivity counts as present only when an active network exists and is connected or
      // connecting.
      final ConnectivityManager connectivityManager = (ConnectivityManager) view.getContext().
          getSystemService(Context.CONNECTIVITY_SERVICE);
      final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
      boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
      if (!isConnected) {
        view.hideProgress();
        String message;
        // 通过反射取得网络错误提示文本
        try {
          // The error text comes from a reflective static call on a class obtained from
          // ClassLoaderHelper, with the network_error string resource id as its only argument.
          Object[] args = {com.talvaro.R.string.network_error};
          message = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3))
              .getMethod("\u02cb", int.class).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps failures, so the underlying cause is rethrown when one exists; it
          // then lands in the outer catch and the error message is never shown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        view.showError(message);
      } else {
        view.showProgress();
        request = userInteractor.matchDetail(input,
            new IUserInteractor.OnResponseMatchDetailsListener() {
              @Override
              public final void onSuccess(MatchDetailOutPut output) {
                // The view receives the data before progress is hidden; on error it receives the
                // message first.
                view.setMatchDetail(output);
                view.hideProgress();
              }

              @Override
              public final void onError(String meg) {
                view.showError(meg);
                view.hideProgress();
              }
            });
      }
    } catch (Throwable ex) {
      // 忽略所有异常
    }
  }
}
