/*
 * Carries one named user attribute, with its timestamp, origin and a typed value, across a Parcel
 * using numbered SafeParcelWriter fields. The builder and value constructors put the value in at
 * most one of the Long, Double or String fields. The field constructor converts a version-1 float
 * into the Double field and never keeps a Float. getValue returns the first non-null value field,
 * and writeToParcel writes every field, always leaving the float slot null.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttributeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR;
    private final int version;
    public final String name;
    public final String origin;
    public final long timestamp;
    private final Long longValue;
    private final Float floatValue;
    private final Double doubleValue;
    private final String stringValue;

    static {
        CREATOR = new app.core.UserAttributeCreator();
    }

    UserAttributeParcel(app.core.UserAttributeBuilder builder) {
        this(builder.name, builder.timestamp, builder.value, builder.origin);
        return;
    }

    UserAttributeParcel(String name, long timestamp, Object value, String origin) {
        super();
        // An empty or null name is rejected before any field is set. Attributes built here are
        // always stamped version 2.
        Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all four value fields null, so getValue later returns null.
        if (value == null) {
            this.longValue = null;
            this.floatValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        } else {
            if ((value instanceof Long)) {
                this.longValue = ((Long) value);
                this.floatValue = null;
                this.doubleValue = null;
                this.stringValue = null;
            } else {
                if ((value instanceof String)) {
                    this.longValue = null;
                    this.floatValue = null;
                    this.doubleValue = null;
                    this.stringValue = ((String) value);
                    return;
                } else {
                    // Only Long, String and Double are accepted. Any other type, Float or Integer
                    // included, throws, so whole numbers must be boxed as Long.
                    if ((value instanceof Double)) {
                        this.longValue = null;
                        this.floatValue = null;
                        this.doubleValue = ((Double) value);
                        this.stringValue = null;
                        return;
                    } else {
                        throw new IllegalArgumentException("User attribute given of un-supported type");
                    }
                }
            }
        }
    }

    /**
     * Field-by-field constructor for rebuilt data. The float argument is never stored directly.
     */
    UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = null;
        // version 1 carried the value as a float; it is kept as a double
        if (version == 1) {
            Double converted;
            // For example, a version-1 record with float 1.5f yields doubleValue 1.5, and a null
            // float yields null. From version 2 on, the incoming double is used as is.
            if (floatValue != null) {
                converted = Double.valueOf(floatValue.doubleValue());
            } else {
                converted = null;
            }
            this.doubleValue = converted;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
        return;
    }

    /**
     * Checks Long, then Double, then String and returns the first non-null one. If the field
     * constructor set several, the Long wins.
     */
    public final Object getValue() {
        Object value;
        if (this.longValue != null) {
            value = this.longValue;
        } else {
            if (this.doubleValue != null) {
                value = this.doubleValue;
            } else {
                if (this.stringValue != null) {
                    value = this.stringValue;
                } else {
                    value = null;
                }
            }
        }
        return value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must reach finishObjectHeader so the object's size can be
        // filled in after all fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, this.longValue, false);
        // Slot 5 is always written as null because float values are carried as doubles in slot 8.
        SafeParcelWriter.writeFloatObject(parcel, 5, (Float) null, false);
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
        return;
    }
}
