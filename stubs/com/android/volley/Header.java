// Stand-in for Volley 1.1's header pair com.android.volley.Header (the served Volley 1.0.19 has none).
package com.android.volley;

public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
