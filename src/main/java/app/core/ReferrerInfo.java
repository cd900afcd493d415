/*
 * Carries three referrer strings through a Parcel and is rebuilt through CREATOR; packageName is
 * written and read but has no getter.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferrerInfo implements Parcelable {
    @Deprecated
    public static final Creator<ReferrerInfo> CREATOR = new ReferrerInfoCreator();
    private String referrerUrl;
    private String packageName;
    private String installVersion;

    public final String getReferrerUrl() {
        return this.referrerUrl;
    }

    public final String getInstallVersion() {
        return this.installVersion;
    }

    @Deprecated
    public ReferrerInfo(){
        super();
    }

    @Deprecated
    ReferrerInfo(final Parcel parcel) {
        // Reads in the order writeToParcel writes: referrerUrl, packageName, installVersion;
        // changing one order without the other mixes up the fields.
        this.referrerUrl = parcel.readString();
        this.packageName = parcel.readString();
        this.installVersion = parcel.readString();
    }

    @Override
    @Deprecated
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    @Deprecated
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.referrerUrl);
        parcel.writeString(this.packageName);
        parcel.writeString(this.installVersion);
    }
}
