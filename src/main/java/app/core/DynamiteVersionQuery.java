/*
 * Answers version queries by forwarding both methods, with unchanged arguments, to the matching
 * static methods of DynamiteModule. The selectors in this package receive an object of this
 * interface type as their versions argument.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionQuery implements DynamiteModule.VersionPolicy.zza {
    @Override
    public final int getLocalVersion(Context context, String moduleName) {
        return DynamiteModule.getLocalVersion(context, moduleName);
    }

    @Override
    public final int zza(Context context, String moduleName, boolean downloadLatest) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, moduleName, downloadLatest);
    }
}
