/*
 * Posts each ready-state change to the owner's handler as message 1 carrying the boolean, so it is
 * handled on that handler's thread.
 */
package app.core;

final class ReadyStateNotifier implements ReadyStateMonitor.Listener {
    private final ClientImpl owner;

    ReadyStateNotifier(ClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(boolean ready) {
        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(1, ready));
    }
}
