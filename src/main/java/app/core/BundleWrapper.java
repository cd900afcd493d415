/*
 * Wraps an Android Bundle as a safe-parcelable object that iterates over the bundle's keys. The
 * typed getters read straight from the held bundle, while toBundle and writeToParcel work on a
 * shallow copy made with new Bundle(bundle), so changes to the mapping that toBundle returns do
 * not reach the held instance.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class BundleWrapper extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleWrapperCreator();
    final Bundle bundle;

    final Object getValue(String key) {
        return this.bundle.get(key);
    }

    final Long getLong(String key) {
        // Boxes Bundle.getLong, which returns 0 for a missing key, so a missing key and a stored
        // zero look the same.
        return Long.valueOf(this.bundle.getLong(key));
    }

    final Double getDouble(String key) {
        return Double.valueOf(this.bundle.getDouble(key));
    }

    final String getString(String key) {
        return this.bundle.getString(key);
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Writes the copied bundle as field 2 inside the object header.
        SafeParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public final int size() {
        return this.bundle.size();
    }

    BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }
}
