/*
 * Exposes a list of WinningRange items, an Android Context and a name.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface HostContext {

    List<WinningRange> getItems();

    Context getContext();

    String getName();
}
