package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zay;

public final class ZayCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        int position = SafeParcelReader.v(in);
        boolean enableSessionAutomatically = false;
        boolean savedFlag = false;
        int sessionId = 0;
        ConnectionResult viewId = null;
        IBinder sessionService = null;
        while(in.dataPosition() < position) {
            int header = in.readInt();
            char separator = (char)header;
            if(separator != '\u0001') {
                if(separator != '\u0002') {
                    if(separator != '\u0003') {
                        if(separator != '\u0004') {
                            if(separator != '\u0005') {
                                SafeParcelReader.u(in, header);
                            }
                            else {
                                enableSessionAutomatically = SafeParcelReader.readBoolean(in, header);
                            }
                        }
                        else {
                            savedFlag = SafeParcelReader.readBoolean(in, header);
                        }
                    }
                    else {
                        viewId = SafeParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    }
                }
                else {
                    sessionService = SafeParcelReader.readIBinder(in, header);
                }
            }
            else {
                sessionId = SafeParcelReader.q(in, header);
            }
        }

        SafeParcelReader.k(in, position);
        return new zay(sessionId, sessionService, viewId, savedFlag, enableSessionAutomatically);
    }

    @Override
    public final Object[] newArray(int arg0) {
        return new zay[arg0];
    }
}
