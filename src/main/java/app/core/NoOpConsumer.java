/*
 * Accepts any value and ignores it, for subscriptions whose results are unneeded.
 */
package app.core;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {

    @Override
    public void accept(Object value) throws Exception {

    }
}
