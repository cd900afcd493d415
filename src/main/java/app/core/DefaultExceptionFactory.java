package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * Turns a failed status into the ApiException Play Services uses for it.
 */
final class DefaultExceptionFactory implements FileSink.ExceptionFactory {
    @Override
    public final ApiException create(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
