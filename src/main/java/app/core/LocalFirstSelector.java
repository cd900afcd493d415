/*
 * Checks the local version first. A nonzero local version sets zzis to -1 and versions.zza is
 * never called. Only when the local version is 0 is versions.zza asked with true; a nonzero answer
 * sets zzis to 1. If both are 0, zzis is left unassigned.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalFirstSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName,
            DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        result.zziq = versions.getLocalVersion(context, moduleName);
        if (result.zziq != 0) {
            result.zzis = -1;
        } else {
            result.zzir = versions.zza(context, moduleName, true);
            if (result.zzir != 0) {
                result.zzis = 1;
            }
        }
        return result;
    }
}
