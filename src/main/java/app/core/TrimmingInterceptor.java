package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Replaces the response body with its trimmed text, typed as application/json.
 */
final class TrimmingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = chain.request();
            RequestBody requestBody = request.body();
            Response response = chain.proceed(request);
            if (response.body() != null) {
                // The whole response body is read into memory before trimming. The response is
                // then rebuilt around the trimmed text.
                String content = response.body().string().trim();
                Buffer buffer = new Buffer();
                if (requestBody != null) {
                    requestBody.writeTo(buffer);
                }
                buffer.close();
                Response.Builder builder = response.newBuilder();
                builder.body(ResponseBody.create(MediaType.parse("application/json"), content));
                return builder.build();
            }
        } catch (Exception e) {
            throw e;
        }

        // Reached when the response body is null. The caller then gets null
        // instead of a response.
        return null;
    }
}
