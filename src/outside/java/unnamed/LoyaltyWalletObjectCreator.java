/*
 * Rebuilds a LoyaltyWalletObject from a Parcel as the Parcelable creator for that type. An end
 * offset is taken from SafeParcelReader.v first. The loop then reads an int header for each field
 * and stores the value for that field id in the matching local, until the parcel position reaches
 * the end. Ids that are not recognized go to SafeParcelReader.u. Fields that never appear keep
 * their starting values: null for strings and single objects, 0 and false for the primitives, and
 * empty lists for the list fields. All locals are then passed to the LoyaltyWalletObject
 * constructor in field-id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

public final class LoyaltyWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Offset where this object's fields stop; the loop compares dataPosition against it.
        int end = SafeParcelReader.v(parcel);
        // Lists start empty rather than null, so an absent list field still gives the constructor
        // an empty list.
        ArrayList messages = new ArrayList();
        ArrayList locations = new ArrayList();
        ArrayList labelValueRows = new ArrayList();
        // Ids 20 and 22 both hold UriData lists and go to separate constructor arguments.
        ArrayList uriField20 = new ArrayList();
        ArrayList textModules = new ArrayList();
        ArrayList uriField22 = new ArrayList();
        // Each string field stays null when its id never appears.
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField11 = null;
        int intField12 = 0;
        TimeInterval timeInterval = null;
        String stringField16 = null;
        String stringField17 = null;
        boolean booleanField19 = false;
        LoyaltyPoints loyaltyPoints = null;
        // Fields may arrive in any order; each case overwrites its local, so a repeated id keeps
        // its last value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    stringField2 = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.f(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.f(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.f(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.f(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.f(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.f(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.f(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.f(parcel, header);
                    break;
                case 11:
                    stringField11 = SafeParcelReader.f(parcel, header);
                    break;
                case 12:
                    // Id 12 is the only int field and id 19 the only boolean.
                    intField12 = SafeParcelReader.q(parcel, header);
                    break;
                case 13:
                    // List ids each pass their element type's CREATOR, here WalletObjectMessage.
                    messages = SafeParcelReader.j(parcel, header, WalletObjectMessage.CREATOR);
                    break;
                case 14:
                    timeInterval = SafeParcelReader.e(parcel, header, TimeInterval.CREATOR);
                    break;
                case 15:
                    locations = SafeParcelReader.j(parcel, header, LatLng.CREATOR);
                    break;
                case 16:
                    stringField16 = SafeParcelReader.f(parcel, header);
                    break;
                case 17:
                    stringField17 = SafeParcelReader.f(parcel, header);
                    break;
                case 18:
                    labelValueRows = SafeParcelReader.j(parcel, header, LabelValueRow.CREATOR);
                    break;
                case 19:
                    booleanField19 = SafeParcelReader.l(parcel, header);
                    break;
                case 20:
                    uriField20 = SafeParcelReader.j(parcel, header, UriData.CREATOR);
                    break;
                case 21:
                    textModules = SafeParcelReader.j(parcel, header, TextModuleData.CREATOR);
                    break;
                case 22:
                    uriField22 = SafeParcelReader.j(parcel, header, UriData.CREATOR);
                    break;
                case 23:
                    loyaltyPoints = SafeParcelReader.e(parcel, header, LoyaltyPoints.CREATOR);
                    break;
                default:
                    // Ids with no case here are handed to SafeParcelReader.u with their header
                    // instead of being stored.
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        // Called with end once the loop has stopped because the position reached or passed it.
        SafeParcelReader.k(parcel, end);
        return new LoyaltyWalletObject(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, stringField11, intField12, messages, timeInterval, locations, stringField16, stringField17, labelValueRows, booleanField19, uriField20, textModules, uriField22, loyaltyPoints);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i, filled with nulls.
        return new LoyaltyWalletObject[i];
    }
}
