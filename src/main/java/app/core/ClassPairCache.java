/*
 * Looks up lists of classes in a map keyed by two classes. It reuses one key object across lookups
 * instead of allocating a new one each time. A static helper decides whether a uid may act as the
 * gms package. That check requires both the holder's permission and a signature check of the
 * installed package through GoogleSignatureVerifier.
 */
package app.core;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassPairCache {
    /**
     * Spare key slot. getAndSet(null) hands it to one thread at a time, so concurrent lookups
     * never mutate the same key, and a thread that finds the slot empty allocates its own key.
     */
    private final AtomicReference<MultiClassKey> reusableKey;
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache;

    public ClassPairCache() {
        this.reusableKey = new AtomicReference<>();
        this.cache = new ArrayMap<>();
    }

    @Nullable
    public final List<Class<?>> lookup(@NonNull Class<?> first, @NonNull Class<?> second) {
        List<Class<?>> list;
        MultiClassKey multiClassKey = this.reusableKey.getAndSet(null);
        if (multiClassKey == null) {
            multiClassKey = new MultiClassKey(first, second);
        } else {
            multiClassKey.first = first;
            multiClassKey.second = second;
            // Clearing the third slot leaves the reused key holding only the two requested
            // classes.
            multiClassKey.third = null;
        }
        // ArrayMap is not thread-safe, so the read is done under the map's own lock.
        synchronized (this.cache) {
            list = this.cache.get(multiClassKey);
        }
        // The key goes back into the slot only after the read has finished with it.
        this.reusableKey.set(multiClassKey);
        return list;
    }

    public static boolean isGmsPackageValid(Context context, int uid) {
        // The certificate is checked only when the holder allows this uid for the package;
        // otherwise the result is false.
        boolean valid = ContextHolderRegistry.instance.getHolder(context).isPackageAllowed(uid, "com.google.android.gms");
        if (valid) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo gmsPackageInfo;
            try {
                gmsPackageInfo = packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                // The package is not installed, so the result is false.
                return false;
            }

            GoogleSignatureVerifier refInstance = GoogleSignatureVerifier.getInstance(context);

            if (gmsPackageInfo == null) {
                valid = false;
            } else if (GoogleSignatureVerifier.zza(gmsPackageInfo, false)) {
                valid = true;
            } else if (GoogleSignatureVerifier.zza(gmsPackageInfo, true)
                    && GooglePlayServicesUtilLight.honorsDebugCertificates(context)) {
                valid = true;
            } else {
                valid = false;
            }

        }
        return valid;
    }


}
