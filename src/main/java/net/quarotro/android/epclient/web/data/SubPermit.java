/*
 * Describes a sub-permit: its id, its name, the parking areas it allows and its periods. The
 * accessors replace a missing list with an empty one kept in the field. SubPermitResponse wraps
 * the list of sub-permits found under the JSON key "list".
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;

public class SubPermit {

    @Json(name = "id")
    public long id;

    @Json(name = "name")
    public String name;

    @Json(name = "allowedAreas")
    public List<PermitApplication.PermitParkingArea> allowedAreas;

    @Json(name = "periods")
    public List<PermitPeriod> periods;

    /**
     * Stores the new empty list in the field, so later calls return the same list along with
     * anything added to it.
     */
    @NonNull
    public List<PermitApplication.PermitParkingArea> innerAllowedAreas() {
        if (allowedAreas == null) {
            allowedAreas = new ArrayList<>();
        }
        return allowedAreas;
    }

    @NonNull
    public List<PermitPeriod> innerPeriods() {
        if (periods == null) {
            periods = new ArrayList<>();
        }
        return periods;
    }

    /**
     * Wraps the sub-permits returned under the JSON key "list".
     */
    public static class SubPermitResponse {

        @Json(name = "list")
        public List<SubPermit> subPermits;

        /**
         * Works like the other inner accessors: a null list is replaced once with a stored empty
         * list.
         */
        @NonNull
        public List<SubPermit> innerSubPermits() {
            if (subPermits == null) {
                subPermits = new ArrayList<>();
            }
            return subPermits;
        }

    }

}
