package app.core;

/**
 * A marker type with no fields of its own; its lifecycle callbacks do nothing.
 */
public final class EmptyParcelable implements ParcelableModel {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
