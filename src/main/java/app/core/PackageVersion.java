/*
 * Holds a package name and version, where a longVersion of -1 means the deprecated intVersion is
 * used instead. writeToParcel emits fields 1 to 3 in the safe-parcel layout that
 * PackageVersionCreator reads back. equals, hashCode and toString all use the resolved version, so
 * (name, -1, 5) equals (name, 5, 0).
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.Arrays;

public final class PackageVersion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PackageVersion> CREATOR = new PackageVersionCreator();
    public final String name;
    @Deprecated
    public final int intVersion;
    public final long longVersion;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // object header: magic and a length placeholder that finishHeader fills in
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the field data, which finishObjectHeader uses to fill in the length.
        int tag = parcel.dataPosition();
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeInt(parcel, 2, this.intVersion);
        // Field 3 always holds the resolved version, so a parcel written here never leaves the
        // reader's -1 default in place.
        SafeParcelWriter.writeLong(parcel, 3, this.longVersion == -1 ? this.intVersion : this.longVersion);
        SafeParcelWriter.finishObjectHeader(parcel, tag);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PackageVersion)) {
            return false;
        }
        PackageVersion packageVersion = (PackageVersion) obj;
        // Names must both be null or be equal; then the resolved versions are compared as longs.
        return (this.name != null && this.name.equals(packageVersion.name)) || (this.name == null && packageVersion.name == null) ? (this.longVersion == -1 ? this.intVersion : this.longVersion) == (packageVersion.longVersion == -1 ? packageVersion.intVersion : packageVersion.longVersion) : false;
    }

    @Override
    public final int hashCode() {
        long version = this.longVersion;
        if (version == -1) {
            version = this.intVersion;
        }
        // Hashes the resolved version, keeping equal objects with differing raw fields on the same
        // hash.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(version)});
    }

    @Override
    public final String toString() {
        ObjectHelper.ToStringHelper toStringHelper = new ObjectHelper.ToStringHelper(this, (byte) 0).add("name", this.name);
        long version = this.longVersion;
        if (version == -1) {
            version = this.intVersion;
        }
        return toStringHelper.add("version", Long.valueOf(version)).toString();
    }

    /**
     * No check is made; -1 is the only longVersion value with special meaning.
     */
    public PackageVersion(String name, int intVersion, long longVersion) {
        this.name = name;
        this.intVersion = intVersion;
        this.longVersion = longVersion;
    }
}
