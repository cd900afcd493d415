package app.core;

/**
 * Forwards any failure to the owner's onLoadFailed; the Throwable itself is dropped.
 */
final class FailureForwarder implements FailureListener {

    private final Loader2 owner;

    FailureForwarder(Loader2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.owner.onLoadFailed();
    }
}
