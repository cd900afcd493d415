package app.core;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

/**
 * Completes a task when a pending result finishes: a successful status sets the mapped result,
 * any other status sets the exception the factory makes from it.
 */
final class TaskCallback<R extends Result, T> implements PendingResult.StatusListener {
    private final PendingResult<R> pendingResult;
    private final TaskCompletionSource<T> completionSource;
    private final FileSink.ResultMapper<R, T> mapper;
    private final FileSink.ExceptionFactory exceptionFactory;

    TaskCallback(PendingResult<R> pendingResult, TaskCompletionSource<T> completionSource,
            FileSink.ResultMapper<R, T> mapper, FileSink.ExceptionFactory exceptionFactory) {
        this.pendingResult = pendingResult;
        this.completionSource = completionSource;
        this.mapper = mapper;
        this.exceptionFactory = exceptionFactory;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            // The result is already there once the status arrives, so the wait returns at once.
            R result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            completionSource.setResult(mapper.map(result));
        } else {
            completionSource.setException(exceptionFactory.create(status));
        }
    }
}
