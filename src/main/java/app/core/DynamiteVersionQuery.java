package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version source used by the selectors. Each method only delegates to a static DynamiteModule
 * call.
 */
public final class DynamiteVersionQuery implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int ˏ(Context context, String moduleName) {
        return DynamiteModule.getLocalVersion(context, moduleName);
    }

    @Override
    public final int ॱ(Context context, String moduleName, boolean downloadLatest) throws DynamiteModule.LoadingException {
        return DynamiteModule.ˋ(context, moduleName, downloadLatest);
    }
}
