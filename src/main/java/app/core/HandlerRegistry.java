/*
 * Keeps ResourceDecoder handlers grouped under string keys, and the key list sets their priority.
 * register appends a handler under a key and puts a new key at the end of the order; setOrder
 * reorders the keys. getHandlers and getHandlerTypes walk the keys in order, and each key's
 * registrations in insertion order. They keep those whose input type accepts the requested source
 * class and whose output type fits the requested result class. Every public method synchronizes on
 * the registry.
 */
package app.core;

import com.bumptech.glide.load.ResourceDecoder;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HandlerRegistry {
    /**
     * Key priority, highest first. ensureKey adds a key only once, but setOrder copies its
     * argument as given, so repeated keys there would be visited twice.
     */
    private final List<String> keys = new ArrayList();
    private final Map<String, List<Registration<?, ?>>> handlersByKey = new HashMap();

    // Keys in the given order come first; keys missing from it are appended in their previous order.
    public final synchronized void setOrder(@NonNull List<String> order) {
        // A snapshot is taken before keys is cleared and rewritten in place. Example: keys [a,b,c]
        // with order [c,x] become [c,x,a,b]. x stays listed even without handlers, and lookups
        // skip it because handlersByKey has no entry for it.
        List<String> prevOrder = new ArrayList(this.keys);
        this.keys.clear();
        this.keys.addAll(order);
        Iterator prevIterator = prevOrder.iterator();

        while(prevIterator.hasNext()) {
            String key = (String)prevIterator.next();
            if (!order.contains(key)) {
                this.keys.add(key);
            }
        }

    }

    @NonNull
    public final synchronized <T, R> List<ResourceDecoder<T, R>> getHandlers(@NonNull Class<T> cmdType, @NonNull Class<R> resultType) {
        List handlers = new ArrayList();
        Iterator keyIterator = this.keys.iterator();
        while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            // Keys that only came from setOrder have no list here, hence the null check.
            List<Registration<?, ?>> keyedHandlers = this.handlersByKey.get(key);
            if (keyedHandlers != null) {
                Iterator registrationIterator = keyedHandlers.iterator();
                while(registrationIterator.hasNext()) {
                    Registration<?, ?> possible = (Registration)registrationIterator.next();
                    // The registered input type must be the requested class or a supertype of it.
                    // The registered output type must be the requested result class or a subtype
                    // of it. Example: a registration (InputStream, Bitmap) matches the request
                    // (FileInputStream, Object) but not (Object, Bitmap).
                    boolean matches = possible.inputType.isAssignableFrom(cmdType) && resultType.isAssignableFrom(possible.outputType);
                    if (matches) {
                        handlers.add(possible.handler);
                    }
                }
            }
        }

        // A fresh list on each call. It is empty when nothing matches.
        return handlers;
    }

    @NonNull
    public final synchronized <T, R> List<Class<R>> getHandlerTypes(@NonNull Class<T> cmdType, @NonNull Class<R> resultType) {
        List<Class<R>> handlerTypes = new ArrayList();
        Iterator keyIterator = this.keys.iterator();

        while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            List<Registration<?, ?>> keyedHandlers = this.handlersByKey.get(key);
            if (keyedHandlers != null) {
                Iterator registrationIterator = keyedHandlers.iterator();

                while(registrationIterator.hasNext()) {
                    Registration possible = (Registration)registrationIterator.next();
                    boolean matches = possible.inputType.isAssignableFrom(cmdType) && resultType.isAssignableFrom(possible.outputType);
                    // Unlike getHandlers, this keeps each output class only once, at its first
                    // position in priority order.
                    if (matches && !handlerTypes.contains(possible.outputType)) {
                        handlerTypes.add(possible.outputType);
                    }
                }
            }
        }

        return handlerTypes;
    }

    public final synchronized <T, R> void register(@NonNull String key, @NonNull ResourceDecoder<T, R> handler, @NonNull Class<T> commandType, @NonNull Class<R> resultType) {
        // The same handler registered twice under one key gives two entries, and getHandlers
        // returns it twice.
        this.ensureKey(key).add(new Registration(commandType, resultType, handler));
    }

    @NonNull
    private synchronized List<Registration<?, ?>> ensureKey(@NonNull String key) {
        // A new key gets the lowest priority until setOrder moves it.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        List<Registration<?, ?>> keyedHandlers = this.handlersByKey.get(key);
        if (keyedHandlers == null) {
            keyedHandlers = new ArrayList();
            this.handlersByKey.put(key, keyedHandlers);
        }

        return keyedHandlers;
    }

    /**
     * Pairs a handler with the input and output classes used for matching. It is fixed once built.
     */
    static final class Registration<T, R> {
        final Class<T> inputType;
        final Class<R> outputType;
        final ResourceDecoder<T, R> handler;

        public Registration(@NonNull Class<T> inputType, @NonNull Class<R> outputType, ResourceDecoder<T, R> handler) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.handler = handler;
        }
    }
}
