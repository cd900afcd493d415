// Stand-in for Volley 1.1's stack answer com.android.volley.toolbox.HttpResponse (the served Volley
// 1.0.19 has none): status, headers and, when there is a body, its length and stream.
package com.android.volley.toolbox;

import com.android.volley.Header;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
    private final int statusCode;
    private final List<Header> headers;
    private final int contentLength;
    private final InputStream content;

    public HttpResponse(int statusCode, List<Header> headers) {
        this(statusCode, headers, -1, null);
    }

    public HttpResponse(int statusCode, List<Header> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
