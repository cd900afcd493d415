package app.core;

/**
 * One HTTP header as a name and value pair; a name may repeat in a header list.
 */
public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
