package app.core;

/**
 * Stand-in: the owner of the Play Services measurement engine's components (not served here); it
 * keeps no list of them.
 */
final class ComponentContext {
    void registerComponent(SingleInitComponent component) {
    }

    void onComponentInitialized() {
    }
}
