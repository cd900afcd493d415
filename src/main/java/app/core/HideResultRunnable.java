/*
 * Runnable that SpinResultObserver posts 3500 ms after starting redemption; its run() has an empty
 * body.
 */
package app.core;

final class HideResultRunnable implements Runnable {
    private SpinResultObserver owner;

    HideResultRunnable(SpinResultObserver owner) {
        this.owner = owner;

    }

    @Override
    public final void run() {
    }
}
