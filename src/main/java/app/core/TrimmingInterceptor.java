package app.core;

import java.io.IOException;

/**
 * Replaces the response body with its trimmed text, typed as application/json.
 */
final class TrimmingInterceptor implements HttpInterceptor {
    @Override
    public final HttpResponse intercept(HttpInterceptor.CallChain chain) throws IOException {
        try {
            HttpRequest request = chain.request();
            HttpRequestBody requestBody = request.body;
            HttpResponse response = chain.proceed(request);
            if (response.body != null) {
                // The whole response body is read into memory before trimming. The response is
                // then rebuilt around the trimmed text.
                String content = response.body.string().trim();
                DataBuffer buffer = new DataBuffer();
                if (requestBody != null) {
                    requestBody.writeTo(buffer);
                }
                buffer.close();
                HttpResponse.Builder builder = new HttpResponse.Builder(response);
                builder.body = HttpResponseBody.create(ContentType.parse("application/json"), content);
                return builder.build();
            }
        } catch (Exception e) {
            /* no-op */
        }

        // Reached when the response body is null or any step throws. The caller then gets null
        // instead of a response.
        return null;
    }
}
