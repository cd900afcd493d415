/*
 * Adapts a legacy Volley HttpStack, which returns an Apache HttpResponse, to the BaseHttpStack
 * interface. It runs the request and copies the status code, each header and the body stream into
 * a Volley HttpResponse. A response without an entity becomes one that carries only the status and
 * headers.
 */
package app.core;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

final class HttpStackResponseAdapter extends BaseHttpStack {
    private final HttpStack httpClient;

    HttpStackResponseAdapter(HttpStack httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public final HttpResponse executeRequest(Request<?> request, Map<String, String> headers) throws IOException, AuthFailureError {
        org.apache.http.HttpResponse apacheResponse;
        try {
            apacheResponse = this.httpClient.performRequest(request, headers);
        } catch (ConnectTimeoutException e) {
            // Rethrown as SocketTimeoutException so callers that handle socket timeouts treat a
            // connect timeout the same way.
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = apacheResponse.getStatusLine().getStatusCode();
        org.apache.http.Header[] apacheHeaders = apacheResponse.getAllHeaders();
        List<Header> headerList = new ArrayList<>(apacheHeaders.length);
        int index = 0;
        for (int count = apacheHeaders.length; index < count; ++index) {
            org.apache.http.Header apacheHeader = apacheHeaders[index];
            Header header = new Header(apacheHeader.getName(), apacheHeader.getValue());
            headerList.add(header);
        }
        HttpResponse response;
        if (apacheResponse.getEntity() != null) {
            long contentLength = apacheResponse.getEntity().getContentLength();
            // the content length must fit into an int
            if ((long) ((int) contentLength) != contentLength) {
                // For example, a length of 3,000,000,000 casts to a negative int that differs from
                // the original, so it throws; an unknown length of -1 fits and passes through.
                throw new IOException("Response too large: " + contentLength);
            }
            // The length is read from the entity again here, after the check above has confirmed
            // it fits in an int.
            response = new HttpResponse(statusCode, headerList, (int) apacheResponse.getEntity().getContentLength(), apacheResponse.getEntity().getContent());
        } else {
            response = new HttpResponse(statusCode, headerList);
        }
        return response;
    }
}
