package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Same rule as LocalNewerSelector, except the remote query passes false when a local version
 * exists and true otherwise.
 */
public final class LocalPreferredComparator implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.ˏ(context, moduleName);
        if (result.localVersion != 0) {
            result.remoteVersion = versions.ॱ(context, moduleName, false);
        } else {
            result.remoteVersion = versions.ॱ(context, moduleName, true);
        }
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
