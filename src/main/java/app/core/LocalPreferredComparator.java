/*
 * Calls versions.zza with false when a local version exists, and with true only when the local
 * version is 0. zzis is then 0 if both values are 0, -1 if the local version is greater than or
 * equal to the other, otherwise 1. For example, local 0 and 7 gives 1, and local 5 and 5 gives -1.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalPreferredComparator implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName,
            DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        result.zziq = versions.getLocalVersion(context, moduleName);
        if (result.zziq != 0) {
            result.zzir = versions.zza(context, moduleName, false);
        } else {
            result.zzir = versions.zza(context, moduleName, true);
        }
        if (result.zziq == 0 && result.zzir == 0) {
            result.zzis = 0;
        } else if (result.zziq >= result.zzir) {
            result.zzis = -1;
        } else {
            result.zzis = 1;
        }
        return result;
    }
}
