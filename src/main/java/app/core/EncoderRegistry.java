package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry to map data classes to registered {@link EasingFunction.Provider}.
 */
public final class EncoderRegistry {

    /**
     * List of {@link EncoderEntry}, in registration order.
     */
    private final List<EncoderEntry<?>> entries = new ArrayList<>();

    /**
     * Register a encoder for given {@code dataClass}.
     *
     * @param dataClass Data class for encoding
     * @param encoder   Registered {@link EasingFunction.Provider}
     * @param <Z>       Data type for registering
     */
    public final synchronized <Z> void register(@NonNull Class<Z> dataClass, @NonNull EasingFunction.Provider<Z> encoder) {
        // Appends only. Duplicates are kept, and the earlier entry keeps winning lookups.
        entries.add(new EncoderEntry<>(dataClass, encoder));
    }

    /**
     * Returns the first registered {@link EasingFunction.Provider} whose data class is the same as or a superclass of given {@code dataClass}.
     *
     * @param dataClass Class for this {@link EasingFunction.Provider}
     * @param <Z>       Data type for this {@link EasingFunction.Provider}
     * @return Registered {@link EasingFunction.Provider}, null if not found.
     */
    @Nullable
    public final synchronized <Z> EasingFunction.Provider<Z> getEncoder(@NonNull Class<Z> dataClass) {
        for (EncoderEntry<?> entry : entries) {
            // isAssignableFrom matches the class itself, its superclasses and its interfaces. A
            // broad type registered first therefore shadows narrower types registered after it.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (EasingFunction.Provider<Z>) entry.encoder;
            }
        }
        // Both methods lock the registry, so a lookup never sees a registration in progress.
        return null;
    }

    /**
     * Entry class to maintain a encoder registered for corresponding data class.
     */
    static final class EncoderEntry<T> {
        /**
         * Class for {@code encoder}.
         */
        final Class<T> dataClass;
        /**
         * Encoder registered for {@code dataClass}.
         */
        final EasingFunction.Provider<T> encoder;

        EncoderEntry(@NonNull Class<T> dataClass, @NonNull EasingFunction.Provider<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
