package app.core;

/**
 * Event posted after the user's first successful redemption.
 */
public final class FirstRedeemEvent {
}
