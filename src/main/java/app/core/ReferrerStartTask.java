/*
 * Runnable that first attaches the held application context to the controller and then starts it,
 * so start runs only after the context has been attached.
 */
package app.core;

final class ReferrerStartTask implements java.lang.Runnable {
    private final app.core.ReferrerController host;
    private final app.core.AppContextHolder contextHolder;

    ReferrerStartTask(app.core.ReferrerController host, app.core.AppContextHolder contextHolder) {
        super();
        this.host = host;
        this.contextHolder = contextHolder;
        return;
    }

    @Override
    public final void run() {
        app.core.ReferrerController.attachContext(this.host, this.contextHolder);
        this.host.start();
        return;
    }
}
