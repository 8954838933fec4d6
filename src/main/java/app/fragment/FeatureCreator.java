package app.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.E(parcel);
        String stringValue = null;
        int intValue = 0;
        long longValue = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.y(parcel);
            int fieldId = SafeParcelReader.u(header);
            if (fieldId == 1) {
                stringValue = SafeParcelReader.o(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.D(parcel, header);
                } else {
                    longValue = SafeParcelReader.B(parcel, header);
                }
            } else {
                intValue = SafeParcelReader.A(parcel, header);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new Feature(stringValue, intValue, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
