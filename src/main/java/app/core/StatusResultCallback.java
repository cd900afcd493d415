/*
 * Completes a pending task from the status the location service reports. Success completes it with
 * true; failure or a missing status completes it with an ApiException.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusResultCallback extends zzak {

	private final TaskCompletionSource completer;

	StatusResultCallback(FusedLocationClient fusedLocationClient, TaskCompletionSource taskCompleter) {
		completer = taskCompleter;
	}

	@Override
	public final void zza(zzad result) throws RemoteException {
		// A null status becomes a new Status with code 8 so the task still fails; any nonzero code
		// is converted by ApiExceptionUtil.
		Status status = result.getStatus();
		if (status == null) {
			completer.setException(new ApiException(new Status(8, "Got null status from location service")));
		} else if (status.getStatusCode() == 0) {
			completer.setResult(Boolean.valueOf(true));
		} else {
			completer.setException(ApiExceptionUtil.fromStatus(status));
		}
	}
}
