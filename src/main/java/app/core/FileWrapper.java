package app.core;

import java.io.File;

/**
 * A ValueWrapper for a file.
 */
public final class FileWrapper extends ValueWrapper<File> {
    /**
     * The file is passed straight to ValueWrapper and is not checked for null here.
     */
    public FileWrapper(File value) {
        super(value);
    }
}
