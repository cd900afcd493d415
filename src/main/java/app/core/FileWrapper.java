package app.core;

import java.io.File;

/**
 * A ValueHolder for a file.
 */
public final class FileWrapper extends ValueHolder2<File> {
    /**
     * The file is passed straight to ValueHolder2 and is not checked for null here.
     */
    public FileWrapper(File value) {
        super(value);
    }
}
