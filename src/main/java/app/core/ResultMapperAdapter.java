package app.core;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;

/**
 * Maps a result onto the response given at construction: the response takes the result and is
 * itself the mapped value.
 */
final class ResultMapperAdapter<R extends Result, T extends Response<R>> implements FileSink.ResultMapper<R, T> {
    private final T response;

    ResultMapperAdapter(T response) {
        this.response = response;
    }

    @Override
    public final T map(R result) {
        response.setResult(result);
        return response;
    }
}
