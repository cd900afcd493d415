package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Mirror of LocalPreferredComparator, except ties go to remote. The remote query passes false only
 * when a local version exists.
 */
public final class RemotePreferredComparator implements DynamiteModule.VersionPolicy {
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
        } else if (result.remoteVersion >= result.localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
