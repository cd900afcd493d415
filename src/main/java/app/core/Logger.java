package app.core;

/**
 * Receives debug, info and warning messages and reports its log level, as SilentLogger does.
 */
interface Logger {
    void debug(String message);

    void info(String message);

    void warn(String message);

    int getLogLevel();
}
