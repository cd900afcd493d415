/*
 * Reads both the local version and versions.zza with true, then sets zzis: 0 when both are 0, -1
 * when the local version is greater than or equal to the other, otherwise 1. Ties go local: 4 and
 * 4 give -1, while local 3 against 5 gives 1.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalNewerSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String moduleName,
            DynamiteModule.VersionPolicy.zza versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        result.zziq = versions.getLocalVersion(context, moduleName);
        result.zzir = versions.zza(context, moduleName, true);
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
