package app.core;

/**
 * Event that makes the withdraw screen deduct the amount last submitted from the shown balance.
 */
public final class ProBalanceEvent {
}
