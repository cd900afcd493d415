/*
 * Activity base that keeps a list of lifecycle listeners and forwards onStart, onStop and
 * onDestroy to each of them in registration order. Start and stop are forwarded after the
 * superclass call, and destroy before it. Listeners must not register or unregister from inside a
 * callback, because the list's iterator can then throw ConcurrentModificationException.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

abstract class ListenerActivity
        extends Activity {
    private final ArrayList<LifecycleListener> listeners = new ArrayList();

    public void addListener(LifecycleListener listener) {
        // The contains check keeps each listener registered once, so it receives each event once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener) iterator.next();
        }
    }

    @Override
    protected void onDestroy() {
        LifecycleListener listener;
        // The update clause calls onDestroy2 after each next(), so every listener is notified
        // before super.onDestroy runs.
        for (Iterator iterator = this.listeners.iterator(); iterator.hasNext(); listener.onDestroy2()) {
            listener = (LifecycleListener) iterator.next();
        }

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener) iterator.next();
            listener.onStart2();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener) iterator.next();
            listener.onStop2();
        }

    }

    /**
     * Empty implementations of all three callbacks, so a subclass overrides only the ones it
     * needs.
     */
    public static class LifecycleAdapter implements LifecycleListener {
        public LifecycleAdapter() {
        }

        @Override
        public void onDestroy2() {
        }

        @Override
        public void onStart2() {
        }

        @Override
        public void onStop2() {
        }
    }

    public interface LifecycleListener {
        void onStart2();

        void onStop2();

        void onDestroy2();
    }
}
