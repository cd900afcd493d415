package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

/**
 * Builds the location service client for {@link MultiClassKey#API}.
 */
final class ClientBuilderImpl extends Api.AbstractClientBuilder<zzaz, Api.ApiOptions.NoOptions> {
    @Override
    public final zzaz buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        return new zzaz(context, looper, callbacks, listener, "locationServices", settings);
    }
}
