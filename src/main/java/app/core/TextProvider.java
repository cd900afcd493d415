/*
 * Supplies a piece of text on demand; getText may return null.
 */
package app.core;

import android.support.annotation.Nullable;

public interface TextProvider {
    @Nullable
    public String getText();
}
