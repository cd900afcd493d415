/*
 * Its static part builds the location Api descriptor from a client builder and client key, which
 * FusedLocationClient passes to its superclass, and creates the deprecated settings API instance
 * in the static initializer. Its instances are keys of two or three Class objects; equals and
 * hashCode compare them position by position, so (A, B) and (B, A) are different keys.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaz;

public final class MultiClassKey {

    private static final Api.ClientKey<zzaz> clientKey =
            new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<zzaz, Api.ApiOptions.NoOptions> clientBuilder =
            new ClientBuilderImpl();

    /**
     * Pairs the name with the client builder and client key; ResultAdapter binds its calls to this
     * same descriptor.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", clientBuilder, clientKey);

    /**
     * Api for checking the current location settings.
     */
    @Deprecated
    public static final LocationSettingsApi FusedLocationApi;

    /**
     * A combination of classes used as a map key. The ordering of the classes matters for
     * equality.
     */

    public Class<?> first;

    public Class<?> second;

    public Class<?> third;

    static {
        new EmptyParcelable();
        new zzaf();
        // Assigned here because the final field has no initializer at its declaration.
        FusedLocationApi = new SettingsApiImpl();
    }

    /**
     * Leaves every class null; first and second must be set before equals or hashCode is called,
     * or those calls throw NullPointerException.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second) {
        this.first = first;
        this.second = second;
    }

    public MultiClassKey(
            @NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // third is left out, so keys that differ only in third print the same.
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        // first and second must be non-null; third may be null, and two null thirds count as
        // equal.
        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        return Objects.equal(third, that.third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0, so (A, B, null) hashes to 31 * (31 * hash(A) + hash(B)).
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    /**
     * Base class for location API calls run through a GoogleApiClient, bound to API.
     */
    public abstract static class ResultAdapter<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zzaz> {
        public ResultAdapter(GoogleApiClient googleApiClient) {
            super(API, googleApiClient);
        }
    }
}
