package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.button.ButtonOptions;

public final class ButtonOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String allowedPaymentMethods = null;
        int buttonTheme = 0;
        int buttonType = 0;
        int cornerRadius = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            SafeParcelReader.u(parcel, readInt);
                            continue;
                        } else {
                            allowedPaymentMethods = SafeParcelReader.f(parcel, readInt);
                            continue;
                        }
                    } else {
                        cornerRadius = SafeParcelReader.q(parcel, readInt);
                        continue;
                    }
                } else {
                    buttonType = SafeParcelReader.q(parcel, readInt);
                    continue;
                }
            } else {
                buttonTheme = SafeParcelReader.q(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        ButtonOptions options = new ButtonOptions(0);
        options.e = false;
        options.a = buttonTheme;
        options.b = buttonType;
        options.c = cornerRadius;
        Preconditions2.checkNotNull(allowedPaymentMethods);
        options.d = allowedPaymentMethods;
        return options;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ButtonOptions[size];
    }
}
