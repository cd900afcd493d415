package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends StatusCallback {

	private final TaskCompleter completer;

	StatusResultCallback(FusedLocationClient fusedLocationClient, TaskCompleter completer2) {
		completer = completer2;
	}

	@Override
	public final void onResult(StatusResult result) throws RemoteException {
		Status status = result.getStatus();
		// A missing status is treated as a failure with code 8, never as success.
		if (status == null) {
			completer.setException(new ApiException(new Status(8, "Got null status from location service")));
		} else if (status.getStatusCode() == 0) {
			completer.setResult(Boolean.valueOf(true));
		} else {
			completer.setException(DiskBasedCache.ApiExceptionMapper.toException(status));
		}
	}
}
