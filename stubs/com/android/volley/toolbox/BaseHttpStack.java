// Stand-in for Volley 1.1's com.android.volley.toolbox.BaseHttpStack (the served Volley 1.0.19 has
// none): a stack that runs one request and answers with a Volley HttpResponse.
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

public abstract class BaseHttpStack {
    public abstract HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;
}
