package app.core;

/**
 * A user attribute as it is set: its name, when, its value and where it came from.
 */
final class UserAttributeBuilder {
    final String origin;
    final String name;
    final long timestamp;
    final Object value;

    UserAttributeBuilder(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
