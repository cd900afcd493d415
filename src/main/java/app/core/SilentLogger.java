package app.core;

/**
 * A Logger that discards every message and always reports log level 2, since nothing assigns the
 * level field again.
 */
final class SilentLogger implements Logger {
    private int level = 2;

    @Override
    public void debug(final String message) {
    }

    @Override
    public void info(final String message) {
    }

    @Override
    public void warn(final String message) {
    }

    @Override
    public int getLogLevel() {
        return this.level;
    }

}
