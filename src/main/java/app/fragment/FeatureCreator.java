/*
 * Rebuilds a Feature from SafeParcel data. The object header gives the end offset, and each field
 * header up to that offset is dispatched by id: 1 is the string, 2 the int and 3 the long. Any
 * other id is skipped over.
 */
package app.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        int intValue = 0;
        // Absent fields keep these defaults: a null string, 0 for the int and -1 for the long.
        long longValue = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                stringValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    longValue = SafeParcelReader.readLong(parcel, header);
                }
            } else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(stringValue, intValue, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
