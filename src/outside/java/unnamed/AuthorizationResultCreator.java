package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AuthorizationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        String first = null;
        String second = null;
        String third = null;
        ArrayList<String> scopes = null;
        GoogleSignInAccount account = null;
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
            int fieldTag = parcel.readInt();
            switch ((char) fieldTag) {
                case '\u0001':
                    first = SafeParcelReader.f(parcel, fieldTag);
                    break;
                case '\u0002':
                    second = SafeParcelReader.f(parcel, fieldTag);
                    break;
                case '\u0003':
                    third = SafeParcelReader.f(parcel, fieldTag);
                    break;
                case '\u0004':
                    scopes = SafeParcelReader.h(parcel, fieldTag);
                    break;
                case '\u0005':
                    account = SafeParcelReader.e(parcel, fieldTag, GoogleSignInAccount.CREATOR);
                    break;
                case '\u0006':
                    intent = SafeParcelReader.e(parcel, fieldTag, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(parcel, fieldTag);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        return new AuthorizationResult(first, second, third, scopes, account, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthorizationResult[size];
    }
}
