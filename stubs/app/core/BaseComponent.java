package app.core;

/**
 * Stand-in: base of the Play Services measurement engine's components, each bound to its owner
 * (not served here).
 */
abstract class BaseComponent {
    final ComponentContext owner;

    BaseComponent(ComponentContext owner) {
        this.owner = owner;
    }
}
