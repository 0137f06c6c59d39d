package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): bucket areas (an area that sells its parking in fixed
 * lengths, buckets, bought whole; the app's flow chooser opens its bucket flow for an area whose parking types are all
 * bucket types). Like the rest of an area (ParkingAreas, ParkingTypes, AnprAreas), this follows from the area alone: in
 * Germany the first area of each cell sells normal bucket parking only, in three buckets of one, two and four hours,
 * each priced at the area's hourly rate for its length (see Prices), bought to start now (none may be scheduled); its
 * driver may cancel a running one (StubServer's cancelbucket ends it now) and shows its code (its parking's id) at the area.
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BucketAreas {

    static final String BUCKET_COUNTRY = "DE";
    static final String BUCKET_TYPE = "NORMAL_BUCKET";

    /** The area's buckets: their lengths in minutes; a bucket's unit id is its place in this list, from 1. */
    private static final long[] BUCKET_MINUTES = {60, 120, 240};

    private BucketAreas() {
    }

    /** Whether the area sells bucket parking only. */
    static boolean bucket(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, BUCKET_COUNTRY, 0);
    }

    /** The types of the area with this id: the bucket type for a bucket area, else those ParkingTypes gives. */
    static List<String> parkingTypes(long areaId, String countryCode) {
        return bucket(areaId, countryCode) ? List.of(BUCKET_TYPE) : ParkingTypes.of(areaId);
    }

    /** Whether a parking of this type in this area is a bucket parking its driver may cancel while it runs. */
    static boolean cancellable(ParkingAreas.Area area, String parkingType) {
        return bucket(area.id, area.countryCode) && BUCKET_TYPE.equals(parkingType);
    }

    /** The code a bucket parking's driver shows at the area (the app's QR code page): the parking's own id; none for another. */
    static String qrCode(ParkingAreas.Area area, String parkingType, long parkingId) {
        return bucket(area.id, area.countryCode) && BUCKET_TYPE.equals(parkingType) ? "PARKING-" + parkingId : null;
    }

    /** The bucket durations the area sells for this type (BucketParkingOptions); none for another type or area. */
    static Map<String, Object> durations(ParkingAreas.Area area, String parkingType) {
        List<Map<String, Object>> durations = new ArrayList<>();
        if (area != null && bucket(area.id, area.countryCode) && BUCKET_TYPE.equals(parkingType)) {
            for (int i = 0; i < BUCKET_MINUTES.length; i++) {
                long minutes = BUCKET_MINUTES[i];
                Map<String, Object> price = new LinkedHashMap<>();
                price.put("value", Prices.amount(area, minutes));
                price.put("currency", Prices.currency(area.countryCode));
                Map<String, Object> requestData = new LinkedHashMap<>();
                requestData.put("bucketUnitId", (long) (i + 1));
                requestData.put("bucketLengthInMinutes", minutes);
                requestData.put("startDate", null);
                requestData.put("endDate", null);
                Map<String, Object> schedule = new LinkedHashMap<>();
                schedule.put("allowSchedulingBucket", false);
                schedule.put("scheduleMaxTimeInMinutes", null);
                Map<String, Object> duration = new LinkedHashMap<>();
                duration.put("title", (minutes / 60) + (minutes == 60 ? " hour" : " hours"));
                duration.put("amount", minutes);
                duration.put("type", "HOURS");
                duration.put("price", price);
                duration.put("parkingRequestData", requestData);
                duration.put("bucketScheduleData", schedule);
                duration.put("fixedPeriodBucketData", null);
                durations.add(duration);
            }
        }
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("bucketParkingDurations", durations);
        return options;
    }
}
