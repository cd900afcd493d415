package app.core;

/**
 * Owner of an update dialog: its listener hears when Google Play services has been updated.
 */
final class UpdateHost {
    interface Listener {
        void notifyUpdated();
    }

    final Listener listener;

    UpdateHost(Listener listener) {
        this.listener = listener;
    }
}
