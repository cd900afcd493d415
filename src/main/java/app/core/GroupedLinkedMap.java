package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values grouped by key. get() takes a value of its group and makes that group the most recently
 * used; removeLast() takes a value from the least recently used group that still has one. Keys
 * come from a pool: a key that the map does not keep is given back with cancel().
 */
final class GroupedLinkedMap<K extends Cancelable, V> {
    private final Group<K, V> head = new Group<>(null);
    private final Map<K, Group<K, V>> groups = new HashMap<>();

    public void put(K key, V value) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            groups.put(key, group);
            // A new group starts as the least recently used one.
            link(group, head.prev);
        } else {
            key.cancel();
        }
        group.values.add(value);
    }

    public V get(K key) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            groups.put(key, group);
        } else {
            key.cancel();
        }
        unlink(group);
        link(group, head);
        return group.removeLast();
    }

    public V removeLast() {
        Group<K, V> group = head.prev;
        while (group != head) {
            V removed = group.removeLast();
            if (removed != null) {
                return removed;
            }
            // Empty groups are dropped and their keys go back to the pool.
            Group<K, V> previous = group.prev;
            unlink(group);
            groups.remove(group.key);
            group.key.cancel();
            group = previous;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Group<K, V> group = head.next; group != head; group = group.next) {
            sb.append('{').append(group.key).append(':').append(group.values.size()).append("}, ");
        }
        return sb.append(" )").toString();
    }

    private static <K, V> void link(Group<K, V> group, Group<K, V> after) {
        group.prev = after;
        group.next = after.next;
        after.next.prev = group;
        after.next = group;
    }

    private static <K, V> void unlink(Group<K, V> group) {
        group.prev.next = group.next;
        group.next.prev = group.prev;
        group.prev = group;
        group.next = group;
    }

    private static final class Group<K, V> {
        final K key;
        final List<V> values = new ArrayList<>();
        Group<K, V> next = this;
        Group<K, V> prev = this;

        Group(K key) {
            this.key = key;
        }

        V removeLast() {
            int size = values.size();
            return size > 0 ? values.remove(size - 1) : null;
        }
    }
}
