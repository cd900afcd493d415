package app.core;

/**
 * A marker type with no fields or methods of its own.
 */
public final class EmptyParcelable implements ParcelableModel {
}
