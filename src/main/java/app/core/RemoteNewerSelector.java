/*
 * Reads the local version and versions.zza with true, then sets zzis to 0 when both are 0, 1 when
 * the versions.zza value is greater than or equal to the local one, otherwise -1. Ties give 1, as
 * with 4 and 4, while local 6 against 5 gives -1.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteNewerSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName,
            DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        result.zziq = versions.getLocalVersion(context, moduleName);
        result.zzir = versions.zza(context, moduleName, true);
        if (result.zziq == 0 && result.zzir == 0) {
            result.zzis = 0;
        } else if (result.zzir >= result.zziq) {
            result.zzis = 1;
        } else {
            result.zzis = -1;
        }
        return result;
    }
}
