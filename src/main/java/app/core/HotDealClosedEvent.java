/*
 * Empty final class with no fields or methods; any meaning comes only from its type.
 */
package app.core;

public final class HotDealClosedEvent {
}
