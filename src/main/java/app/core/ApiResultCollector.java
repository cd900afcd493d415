/*
 * Gathers one ConnectionResult per key until the pending count reaches zero, then completes a
 * single task. If any result failed, the task fails with an AvailabilityException over all
 * results; otherwise it succeeds with the map of per-key messages.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

public final class ApiResultCollector {


  /**
   * Sticky: once any result fails, this is never reset.
   */
  private boolean hasError;


  private int pendingCount; // Number of responses we're waiting on


  private ArrayMap<zai<?>, ConnectionResult> results;

  private ArrayMap<zai<?>, String> errorMessages;

  private TaskCompletionSource<Map<zai<?>, String>> taskCompletionSource;


  public final void setResult(zai<?> key, ConnectionResult connectionResult, @Nullable String errorMessage) {
    results.put(key, connectionResult);
    errorMessages.put(key, errorMessage);
    // Update pending count
    pendingCount--;

    if (!connectionResult.isSuccess()) {
      hasError = true;
    }

    // If there are no more results pending, let's return!
    if (pendingCount == 0) {
      if (hasError) {
        taskCompletionSource.setException(new AvailabilityException(results));
      } else {
        taskCompletionSource.setResult(errorMessages);
      }
    }
  }

  public final Set<zai<?>> getApiKeys() {
    return results.keySet();
  }
}
