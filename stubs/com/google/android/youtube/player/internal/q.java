// Stand-in for the YouTube Android Player API's internal unchecked exception "q" (not served here):
// wraps a RemoteException from the player service.
package com.google.android.youtube.player.internal;

public final class q extends IllegalStateException {
    public q(Throwable cause) {
        super(cause);
    }
}
