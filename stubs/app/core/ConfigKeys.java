package app.core;

/**
 * Stand-in: the Play Services analytics engine's settings (not served here). Nothing is configured:
 * the engine is off, numbers are 0, texts and the excluded id list are empty.
 */
final class ConfigKeys {
    static final Value<Boolean> ENABLED = new Value<>(Boolean.FALSE);
    static final Value<Integer> MAX_RETRIES = new Value<>(0);
    static final Value<Long> TIMEOUT_MILLIS = new Value<>(0L);
    static final Value<Long> INTERVAL_MILLIS = new Value<>(0L);
    static final Value<Integer> BATCH_SIZE = new Value<>(0);
    static final Value<Integer> QUEUE_SIZE = new Value<>(0);
    static final Value<String> ENDPOINT_URL = new Value<>("");
    static final Value<String> API_KEY = new Value<>("");
    static final Value<String> USER_AGENT = new Value<>("");
    static final Value<String> EXCLUDED_IDS = new Value<>("");
    static final Value<Long> SESSION_TIMEOUT_MILLIS = new Value<>(0L);

    private ConfigKeys() {
    }

    static final class Value<T> {
        private final T value;

        Value(T value) {
            this.value = value;
        }

        T get() {
            return value;
        }
    }
}
