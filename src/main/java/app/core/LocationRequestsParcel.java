/*
 * Carries a list of LocationRequest objects, two flags and an optional ClientConfig across a
 * Parcel in SafeParcel format; CREATOR reads it back. writeToParcel writes each member under a
 * fixed field id, and field id 4 is not used.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a list of location requests and extra params for checkSettings.
 */
public final class LocationRequestsParcel extends AbstractSafeParcelable {

    /**
     * Used by the platform to rebuild instances when a Parcel is read.
     */
    public static final Parcelable.Creator<LocationRequestsParcel> CREATOR =
            new LocationRequestsParcelCreator();

    private final List<LocationRequest> requests;
    private final boolean alwaysShow;
    private final boolean needBle;
    private ClientConfig clientConfig;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // object header; the length placeholder is filled in by finishObjectHeader
        dest.writeInt(-45243);
        dest.writeInt(0);
        // Marks where the field data starts, so finishObjectHeader can work out its length.
        int dataPosition = dest.dataPosition();
        // requests must not be null, because unmodifiableList throws on null. The false argument
        // means a null value writes no field at all, which also applies to clientConfig below.
        SafeParcelWriter.writeList(dest, 1, Collections.unmodifiableList(this.requests), false);
        SafeParcelWriter.writeBoolean(dest, 2, this.alwaysShow);
        SafeParcelWriter.writeBoolean(dest, 3, this.needBle);
        SafeParcelWriter.writeParcelable(dest, 5, this.clientConfig, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }

    public LocationRequestsParcel(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, ClientConfig clientConfig) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.clientConfig = clientConfig;
    }

    /**
     * Holds the defaults: an empty request list, both flags false and no ClientConfig.
     */
    public static final class Builder {
        public final ArrayList<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow = false;
        private boolean needBle = false;
        private ClientConfig clientConfig = null;
    }
}
