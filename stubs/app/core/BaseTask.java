package app.core;

/**
 * Stand-in: base of the Play Services measurement engine's parts, each bound to its controller
 * (not served here).
 */
abstract class BaseTask {
    final ReferrerController controller;

    BaseTask(ReferrerController controller) {
        this.controller = controller;
    }
}
