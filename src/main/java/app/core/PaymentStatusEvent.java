package app.core;

/**
 * Event posted after a payment or a paid entry went through, so wallet views refresh.
 */
public final class PaymentStatusEvent {
}
