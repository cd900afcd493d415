/*
 * Declares no fields, so an instance carries nothing beyond its type.
 */
package app.core;

public final class BackToDashboardEvent {

}
