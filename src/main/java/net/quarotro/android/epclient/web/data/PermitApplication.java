/*
 * Moshi model of a permit application with its status, period, validity dates, permit, parking
 * areas and car, wrapped in PermitResponse for the list endpoint. PermitResponse unwraps the
 * nested applications.elements list and keeps only holders whose status is PERMIT_ACQUIRED. The
 * validity helpers read permitValidFrom and permitValidTo, so both must be present before they are
 * called.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.moshi.Json;

public class PermitApplication {

    public static final String PERMIT_ACQUIRED = "PERMIT_ACQUIRED";

    public boolean readOnly;

    public long permitApplicationBaseId;

    @Json(name = "id")
    public long id;

    @Json(name = "status")
    public String status;

    @Json(name = "period")
    public PermitPeriod period;

    @Json(name = "permitValidFrom")
    public PermitDate permitValidFrom;

    @Json(name = "permitValidTo")
    public PermitDate permitValidTo;

    @Json(name = "permit")
    public Permit permit;

    @Json(name = "parkingAreas")
    public List<PermitParkingArea> parkingAreas;

    @Json(name = "forCar")
    public PermitCar car;

    /**
     * Static form of isPermitAcquired, used as the filter in getPermitApplicationHolders.
     */
    public static boolean isAcquired(PermitApplication permit) {
        return permit.isPermitAcquired();
    }

    /**
     * An exact, case-sensitive match against PERMIT_ACQUIRED, so a null status gives false.
     */
    private boolean isPermitAcquired() {
        return PERMIT_ACQUIRED.equals(status);
    }

    public long getValidTo() {
        return permitValidTo.time;
    }

    /**
     * True for any nonzero base id, negative ones included.
     */
    public boolean isAppId() {
        return permitApplicationBaseId != 0;
    }

    /**
     * Inclusive at both ends: with validFrom 1000 and validTo 2000, a nowTime of 1000 or 2000
     * counts as valid, while 999 and 2001 do not.
     */
    public boolean isNotExpired(long nowTime) {
        final long validFrom = permitValidFrom.time;
        final long validTo = permitValidTo.time;
        return nowTime >= validFrom && nowTime <= validTo;
    }

    public static class Permit {

        @Json(name = "id")
        public long id;

        @Json(name = "name")
        public String name;
    }

    public static class PermitCar {

        @Json(name = "licenseNumber")
        public String licenseNumber;

        /**
         * The JSON key make maps to the Java name mark.
         */
        @Json(name = "make")
        public String mark;

        @Json(name = "model")
        public String model;
    }

    public static class PermitParkingArea {

        @Json(name = "id")
        public long id;
    }

    public static class PermitDate {

        /**
         * The JSON key date maps to time, the value that the validity helpers compare against.
         */
        @Json(name = "date")
        public long time;

        @Json(name = "localDate")
        public String localDate;

        @Json(name = "localDateTime")
        public String localDateTime;
    }

    public static class PermitResponse {

        @Json(name = "applications")
        public PermitApplicationWrap wrap;

        /**
         * Returns the parsed list itself rather than a copy, or an immutable empty list when wrap
         * or its elements are absent.
         */
        @NonNull
        public List<PermitApplicationHolder> innerApplicationHolders() {
            if (wrap != null && wrap.applicationHolders != null) {
                return wrap.applicationHolders;
            }
            return Collections.emptyList();
        }

        /**
         * Builds a new list of only the acquired holders, in their original order, passing each
         * holder's permitApplication to isAcquired.
         */
        @NonNull
        public List<PermitApplicationHolder> getPermitApplicationHolders() {
            final List<PermitApplicationHolder> permitApplicationHolders = new ArrayList<>();
            for (PermitApplicationHolder applicationHolder : innerApplicationHolders()) {
                if (PermitApplication.isAcquired(applicationHolder.permitApplication)) {
                    permitApplicationHolders.add(applicationHolder);
                }
            }
            return permitApplicationHolders;
        }
    }

    public static class PermitApplicationWrap {

        @Json(name = "elements")
        public List<PermitApplicationHolder> applicationHolders;
    }
}
