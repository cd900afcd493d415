package app.core;

public interface ReflectiveLookup {

    /**
     * Evaluated once when the interface initializes; null where the hidden value can't be had.
     */
    String hiddenValue = loadHiddenValue();

    // Reads a static field from a class that is resolved at runtime.
    static String loadHiddenValue() {
        try {
            return (String)
                    ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u02ca").get(null);
        } catch (Throwable t) {
            return null; // the hidden value can't be had here
        }
    }

    /**
     * Throws the given throwable unchanged, even a checked one, and never returns normally.
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
