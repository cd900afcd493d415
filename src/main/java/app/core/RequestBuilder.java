package app.core;

/**
 * Adds nothing itself; it fixes the self type so chained calls return RequestBuilder.
 */
public final class RequestBuilder<TranscodeType> extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {
}
