/*
 * Mutable holder for a counter and an active flag, starting at 0 and false.
 */
package app.core;

public final class RequestState {
    public int count;
    public boolean active;

    public RequestState() {
        this.count = 0;
        this.active = false;
    }
}
