/*
 * Asks versions.zza with true first. A nonzero result sets zzis to 1 and the local version is
 * never read. Only when that result is 0 is the local version read, and a nonzero local version
 * sets zzis to -1. If both are 0, zzis is not assigned.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName,
            DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        result.zzir = versions.zza(context, moduleName, true);
        if (result.zzir != 0) {
            result.zzis = 1;
        } else {
            result.zziq = versions.getLocalVersion(context, moduleName);
            if (result.zziq != 0) {
                result.zzis = -1;
            }
        }
        return result;
    }
}
