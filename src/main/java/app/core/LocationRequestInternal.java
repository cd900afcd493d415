package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * A LocationRequest as it goes with a registration: the request, the clients it is made for, a
 * tag, three flags and a module tag, under the field ids LocationRequestInternalCreator reads.
 */
public final class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
    static final List<ClientIdentity> EMPTY_CLIENTS = Collections.emptyList();

    private final LocationRequest request;
    private final List<ClientIdentity> clients;
    @Nullable
    private final String tag;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean thirdFlag;
    @Nullable
    private final String moduleTag;

    LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, @Nullable String tag,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag, @Nullable String moduleTag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.moduleTag = moduleTag;
    }

    /**
     * Wraps a public request with no clients, tags or flags.
     */
    public static LocationRequestInternal from(LocationRequest request) {
        return new LocationRequestInternal(request, EMPTY_CLIENTS, null, false, false, false, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        SafeParcelWriter.writeString(parcel, 6, tag, false);
        SafeParcelWriter.writeBoolean(parcel, 7, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 8, secondFlag);
        SafeParcelWriter.writeBoolean(parcel, 9, thirdFlag);
        SafeParcelWriter.writeString(parcel, 10, moduleTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
