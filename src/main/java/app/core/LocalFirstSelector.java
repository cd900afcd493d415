package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Uses any local version found, and queries the remote version only when the local one is 0.
 */
public final class LocalFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.ˏ(context, moduleName);
        if (result.localVersion != 0) {
            result.selection = -1;
        } else {
            result.remoteVersion = versions.ॱ(context, moduleName, true);
            if (result.remoteVersion != 0) {
                // If both versions are 0, selection is left unset.
                result.selection = 1;
            }
        }
        return result;
    }
}
