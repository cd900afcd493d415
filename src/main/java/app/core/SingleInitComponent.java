/*
 * Base for components that can be initialized at most once. Construction registers the component
 * with its owner. Each successful initialization notifies the owner before setting the flag that
 * checkInitialized enforces.
 */
package app.core;

abstract class SingleInitComponent extends app.core.BaseComponent {
    private boolean initialized;

    SingleInitComponent(app.core.ComponentContext componentContext) {
        super(componentContext);
        owner.registerComponent(this);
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
     * Throws if already initialized. When shouldSkipInit returns true it does nothing and the
     * component stays uninitialized. Otherwise it bypasses onInit and only notifies the owner
     * before marking itself initialized.
     */
    public final void initIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        } else {
            if (!this.shouldSkipInit()) {
                owner.onComponentInitialized();
                this.initialized = true;
                return;
            }
            return;
        }
    }

    public final void init() {
        if (this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        } else {
            this.onInit();
            owner.onComponentInitialized();
            this.initialized = true;
            return;
        }
    }

    protected void onInit() {
        return;
    }

    protected abstract boolean shouldSkipInit();
}
