/*
 * Body for changing an ongoing parking, built by one of four factories. Each factory copies the
 * parking's id and the new end date; they differ only in which payment extra they set: a client
 * metadata id, an app-flow flag, a telco billing authorization, or none. Fields a factory does not
 * touch keep their defaults, so authorization, useSwishAppFlow and payPalClientMetadataId stay
 * null unless their own factory sets them.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import net.quarotro.android.epclient.utils.MoshiFactory;
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorization;
import net.quarotro.android.epclient.web.data.parkingauthorization.TelcoBillingAuthorization;
import net.quarotro.android.parking.flows.common.network.models.Parking;

import com.squareup.moshi.Json;

public class ModifyParking {

    /**
     * transient, so the parking id travels with the object for the caller but is never written
     * into the JSON.
     */
    public transient long id;

    @Json(name = "endDate")
    public long endDate;

    @Json(name = "authorization")
    public ParkingAuthorization authorization;

    /**
     * Marked SkipEmpty from MoshiFactory; only withPayPal sets it.
     */
    @Json(name = "payPalClientMetadataId")
    @MoshiFactory.SkipEmpty
    public String payPalClientMetadataId;

    /**
     * A boxed Boolean so it can stay null; only withSwishAppFlow sets it, to true.
     */
    @Json(name = "useSwishAppFlow")
    public Boolean useSwishAppFlow;

    @NonNull
    public static ModifyParking withPayPal(Parking parking, long endDate, String payPalClientMetadataId) {
        ModifyParking modifyParking = new ModifyParking();
        modifyParking.payPalClientMetadataId = payPalClientMetadataId;
        modifyParking.id = parking.parkingId;
        modifyParking.endDate = endDate;
        return modifyParking;
    }

    /**
     * Plain form that sets only the id and the end date.
     */
    @NonNull
    public static ModifyParking of(Parking parking, long endDate) {
        ModifyParking modifyParking = new ModifyParking();
        modifyParking.id = parking.parkingId;
        modifyParking.endDate = endDate;
        return modifyParking;
    }

    @NonNull
    public static ModifyParking withSwishAppFlow(Parking parking, long endDate) {
        ModifyParking modifyParking = new ModifyParking();
        modifyParking.id = parking.parkingId;
        modifyParking.endDate = endDate;
        modifyParking.useSwishAppFlow = true;
        return modifyParking;
    }

    /**
     * The only factory that sets authorization, wrapping the operator id in a
     * TelcoBillingAuthorization.
     */
    @NonNull
    public static ModifyParking withTelcoBilling(Parking parking, long endDate, long telcoOperatorId) {
        ModifyParking modifyParking = new ModifyParking();
        modifyParking.id = parking.parkingId;
        modifyParking.endDate = endDate;
        modifyParking.authorization = new TelcoBillingAuthorization(telcoOperatorId);
        return modifyParking;
    }
}
