/*
 * Base for tasks that are initialized exactly once. Construction registers the task with the
 * controller, and initialize runs onInitialize, tells the controller, then sets the flag checked
 * by checkInitialized.
 */
package app.core;

abstract class SingleInitTask extends app.core.BaseTask {
    private boolean initialized;

    SingleInitTask(app.core.ReferrerController host) {
        super(host);
        controller.registerTask(this);
        return;
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (this.isInitialized()) {
        } else {
            throw new IllegalStateException("Not initialized");
        }
        return;
    }

    /**
     * A second call throws. The boolean returned by onInitialize is not consulted here.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        } else {
            this.onInitialize();
            controller.onTaskInitialized();
            this.initialized = true;
            return;
        }
    }

    protected abstract boolean onInitialize();
}
