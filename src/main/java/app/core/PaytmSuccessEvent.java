package app.core;

/**
 * Event posted when a Paytm withdrawal comes back successful.
 */
public final class PaytmSuccessEvent {
}
