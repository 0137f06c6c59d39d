/*
 * Splices the still-relevant front of an old route onto a freshly updated route. The constructor
 * runs three merges in order: points, speed buckets, then bounding box. Each merge is skipped when
 * its inputs are null or too short. The points, buckets and box getters fall back to the updated
 * route whenever a merge left its field null, and every other getter and setter forwards to the
 * wrapped updated route. The two splice indices are kept so that when this object is later passed
 * in as the old route, the next merge resumes its search from there instead of from the beginning.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalteren.sdk.utils.GeoUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HistoricalRoute extends Route {
    private static final Logger logger = LoggerFactory.getLogger(HistoricalRoute.class);
    /**
     * Old prefix followed by every updated point; stays null when the point merge returns early.
     */
    private List<GeoPoint> historicalPoints;
    /**
     * Count of old points kept ahead of the updated points, which is also the index where a later
     * chained merge starts scanning.
     */
    private int startOfUpdatedPointIndex;
    private List<Bucket> historicalBuckets;
    /**
     * Count of buckets kept ahead of the updated buckets; a later chained merge copies this many
     * buckets straight across.
     */
    private int startOfUpdatedBucketIndex;
    private BoundingBox historicalBoundingBox;
    private UpdatedRoute updatedRoute;

    protected HistoricalRoute() {
    }

    /**
     * The argument must be an UpdatedRoute or the cast throws; with a null old route no merge
     * runs, so the three merged getters read straight from the updated route.
     */
    public HistoricalRoute(Route updatedRoute, Route oldRoute) {
        this.updatedRoute = (UpdatedRoute) updatedRoute;
        startOfUpdatedPointIndex = 0;
        startOfUpdatedBucketIndex = 0;
        if (oldRoute == null)
            return;

        // Point and bucket merges each read their own splice index from a HistoricalRoute old
        // route, so neither depends on the other's result.
        mergeRoutePoints(oldRoute);
        mergeSpeedBuckets(oldRoute);
        mergeBoundingBoxes(oldRoute);
    }

    @Override
    public BoundingBox getBoundingBox() {
        return historicalBoundingBox != null ? historicalBoundingBox : updatedRoute.getBoundingBox();
    }

    @Override
    public List<GeoPoint> getPoints()
    {
        return historicalPoints != null ? historicalPoints : updatedRoute.getPoints();
    }

    @Override
    public List<Bucket> getSpeedBuckets()
    {
        return historicalBuckets != null ? historicalBuckets : updatedRoute.getSpeedBuckets();
    }

    @Override
    public String getId() {
        return updatedRoute.getId();
    }

    @Override
    protected List<Long> getIncidentIds() {
        return updatedRoute.getIncidentIds();
    }

    @Override
    public List<Incident> getIncidents() {
        return updatedRoute.getIncidents();
    }

    @Override
    public List<DangerousSlowdown> getDangerousSlowdowns() {
        return updatedRoute.getDangerousSlowdowns();
    }

    @Override
    public void setIncidents(List<? extends Incident> incidents) {
        updatedRoute.setIncidents(incidents);
    }

    @Override
    public void setDangerousSlowdowns(List<? extends DangerousSlowdown> dangerousSlowdowns) {
        updatedRoute.setDangerousSlowdowns(dangerousSlowdowns);
    }

    @Override
    protected void initializePoints() {
        updatedRoute.initializePoints();
    }

    @Override
    public List<GeoPoint> getWaypoints() {
        return updatedRoute.getWaypoints();
    }

    @Override
    public void setWaypoints(List<GeoPoint> waypointPointList) {
        updatedRoute.setWaypoints(waypointPointList);
    }

    @Override
    public String getPolyline() {
        return updatedRoute.getPolyline();
    }

    @Override
    public double getTotalDistance() {
        return updatedRoute.getTotalDistance();
    }

    @Override
    public double getAverageSpeed() {
        return updatedRoute.getAverageSpeed();
    }

    @Override
    public int getAbnormalityMinutes() {
        return updatedRoute.getAbnormalityMinutes();
    }

    @Override
    public int getTravelTimeMinutes() {
        return updatedRoute.getTravelTimeMinutes();
    }

    @Override
    public int getUncongestedTravelTimeMinutes() {
        return updatedRoute.getUncongestedTravelTimeMinutes();
    }

    @Override
    public int getStatusId() {
        return updatedRoute.getStatusId();
    }

    @Override
    public int getRouteQuality() {
        return updatedRoute.getRouteQuality();
    }

    @Override
    public boolean hasClosures() {
        return updatedRoute.hasClosures();
    }

    @Override
    public boolean isTrafficConsidered() {
        return updatedRoute.isTrafficConsidered();
    }

    @Override
    public Summary getSummary() {
        return updatedRoute.getSummary();
    }

    /**
     * Finds the old point nearest the first updated point, searching from the old route's own
     * splice index, and builds old[0..splice) followed by all updated points.
     */
    void mergeRoutePoints(final Route oldRoute)
    {
        List<GeoPoint> oldPoints = oldRoute.getPoints();

        if (oldPoints == null || oldPoints.size() < 2)
            return;

        List<GeoPoint> updatedPoints = updatedRoute.getPoints();

        if (updatedPoints == null || updatedPoints.size() < 2)
            return;

        GeoPoint start;
        int index, updatedRouteIndex;
        int oldStartIndex;
        double closest = Double.MAX_VALUE, length;

        start = updatedPoints.get(0);

        Integer oldPointsSize = oldPoints.size();
        Integer updatedPointsSize = updatedPoints.size();

        // When the old route is itself merged, the points before its splice index are already
        // settled history, so the search skips them.
        oldStartIndex = (oldRoute instanceof HistoricalRoute) ? ((HistoricalRoute) oldRoute).startOfUpdatedPointIndex : 0;

        boolean found = false;
        updatedRouteIndex = oldStartIndex;

        //Look for where your updated route starts on the old route
        for (index = updatedRouteIndex; index < oldPointsSize; index++) {
            length = GeoUtils.distanceKM(start, oldPoints.get(index));

            //If you've found a closer point than your previous closest, make that your lead
            if (length < closest) {
                // Strict less-than keeps the first of several equally close points.
                updatedRouteIndex = index;
                closest = length;
                if (length == 0) {
                    //Exact match: stop searching, keeping the index one before the matched point
                    found = true;
                    updatedRouteIndex--;
                    break;
                }
            }
        }

        //As long as an exact point was found (closest is 0) the updatedRouteIndex
        //  is behind the point we're looking for by one.
        if (!found) {
            if (updatedRouteIndex < oldStartIndex)
                return;
        }

        // The closest point was the first one scanned and not an exact match, so that old point is
        // kept; e.g. with oldStartIndex 0 and P0 closest, only P0 is kept.
        if (updatedRouteIndex == oldStartIndex) {
            startOfUpdatedPointIndex = updatedRouteIndex + 1;
        }
        else if (found) {
            // An exact match at old index k left updatedRouteIndex at k-1, so old points 0..k-1
            // are kept and the matched point comes from the updated list; e.g. a match at P4 keeps
            // P0..P3.
            startOfUpdatedPointIndex = updatedRouteIndex + 1;
        }
        else {
            double tempLength1, tempLength2;

            // compare the closest old point with the one before it
            tempLength2 = GeoUtils.distanceKM(oldPoints.get(updatedRouteIndex), start);
            // Here updatedRouteIndex is above oldStartIndex, so the point before it is always a
            // valid index.
            tempLength1 = GeoUtils.distanceKM(oldPoints.get(updatedRouteIndex - 1), start);

            // The closest old point is dropped only if the point before it is at least as close;
            // e.g. closest at P6 otherwise keeps P0..P6.
            if (tempLength1<= tempLength2)  {
                startOfUpdatedPointIndex = updatedRouteIndex;
            }
            else {
                startOfUpdatedPointIndex = updatedRouteIndex + 1;
            }
        }

        // Capacity is exactly the final size: the kept prefix plus every updated point.
        historicalPoints = new ArrayList<GeoPoint>(startOfUpdatedPointIndex + updatedPointsSize);

        historicalPoints.addAll(oldPoints.subList(0, startOfUpdatedPointIndex));
        historicalPoints.addAll(updatedPoints);
    }

    /**
     * Walks the old buckets point by point until it reaches the second point of the first updated
     * bucket, cuts that old bucket there, and shifts the updated buckets' offsets so they continue
     * from the cut.
     */
    void mergeSpeedBuckets(Route oldRoute) {
        List<Bucket> oldBuckets = oldRoute.getSpeedBuckets(),
                updatedBuckets = updatedRoute.getSpeedBuckets();

        if (oldBuckets == null || oldBuckets.isEmpty() ||
                updatedBuckets == null || updatedBuckets.isEmpty())
            return;

        List<GeoPoint> updatedBucketPoints = updatedBuckets.get(0).getSpeedBucketPoints();
        //This is to guard us for edge cases since we use the second point in a bucket to detect where we stop overriding
        if (updatedBucketPoints == null || updatedBucketPoints.size() < 2)
            return;

        // The first point marks where the updated route begins, and the second is the point
        // searched for in the old buckets.
        GeoPoint start = updatedBucketPoints.get(0), end = updatedBucketPoints.get(1);

        historicalBuckets = new ArrayList<Bucket>(updatedBuckets.size());

        HistoricalRoute oldRouteHistorical = null;

        double totalDistance = 0;

        Bucket bucket;
        List<GeoPoint> bPoints;

        GeoPoint current, req;

        int bucketIndex, oldBucketsSize;
        int startBucket = 0;
        int bucketPoint;

        oldBucketsSize = oldBuckets.size();

        if (oldRoute instanceof HistoricalRoute) {
            oldRouteHistorical = (HistoricalRoute)oldRoute;
            startBucket = oldRouteHistorical.startOfUpdatedBucketIndex;
            // A prefix kept by an earlier merge is copied whole, and offsets resume from the end
            // offset of its last bucket.
            if (startBucket > 0) {
                startOfUpdatedBucketIndex = startBucket;
                totalDistance = oldRouteHistorical.getSpeedBuckets().get(startOfUpdatedBucketIndex - 1).getEndOffset();
                historicalBuckets.addAll(oldRouteHistorical.getSpeedBuckets().subList(0, startOfUpdatedBucketIndex));
            }
        }

        bucketIndex = startBucket;

        outer:
        while (bucketIndex < oldBucketsSize) {
            bucket = oldBuckets.get(bucketIndex);
            bPoints = bucket.getSpeedBucketPoints();

            current = bPoints.get(0);
            // The first scanned bucket already begins at the updated start, so nothing of it is
            // kept; with no copied prefix the offset stays 0 and the merge is abandoned below.
            if (bucketIndex == startBucket && current.equals(start))
                break;

            // distance in km from the start of this bucket
            double bucketDistance = 0;
            for (bucketPoint = 1; bucketPoint < bPoints.size(); bucketPoint++) {
                req = bPoints.get(bucketPoint);

                // Example: old bucket with start offset 2000 and points A,B,C, updated points S,C;
                // A to B adds 0.3 km, then C matches and B to S adds 0.1 km, giving 2000 + 400 =
                // 2400.
                if (req.equals(end)) {
                    startOfUpdatedBucketIndex = bucketIndex + 1;

                    bucketDistance += GeoUtils.distanceKM(current, start);

                    // Kilometres are scaled by 1000 before being added to the bucket's start
                    // offset.
                    totalDistance = bucket.getStartOffset() + bucketDistance * 1000;

                    // The cut bucket keeps its points before the matched one plus the updated
                    // start point, and ends at the computed offset.
                    historicalBuckets.add(new LastHistoricalBucket(bucket, bucketPoint, start, totalDistance));
                    break outer;
                }

                bucketDistance += GeoUtils.distanceKM(current, req);
                current = req;
            }

            // No match inside this bucket, so it is kept whole and the scan moves to the next one.
            historicalBuckets.add(bucket);
            bucketIndex++;
        }

        // A zero offset or a scan that ran past every old bucket means no usable splice was found,
        // so the merge is abandoned and the getter falls back to the updated buckets.
        if (totalDistance == 0 || bucketIndex >= oldBucketsSize) {
            historicalBuckets = null;
            return;
        }

        // Shifts the bucket objects returned by the updated route in place, so they start where
        // the cut bucket ends.
        for (Bucket b : updatedBuckets) {
            b.setStartOffset(b.getStartOffset() + totalDistance);
            b.setEndOffset(b.getEndOffset() + totalDistance);
        }

        historicalBuckets.addAll(updatedBuckets);
    }

    /**
     * Replaces the box with one spanning all four corners of the old and updated boxes; it is
     * skipped if either box is null.
     */
    void mergeBoundingBoxes(Route oldRoute)
    {
        BoundingBox oldBox = oldRoute.getBoundingBox(),
                updatedBox = updatedRoute.getBoundingBox();

        if (oldBox == null || updatedBox == null)
            return;

        historicalBoundingBox = GeoUtils.createBoxFromPoints(Arrays.asList(
                oldBox.getCorner1(), oldBox.getCorner2(), updatedBox.getCorner1(), updatedBox.getCorner2()));

        historicalBoundingBox.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoricalRoute that = (HistoricalRoute) o;

        // Compares the same fields that hashCode mixes, so equal objects hash equally.
        if (!updatedRoute.equals(that.updatedRoute)) return false;
        if (historicalPoints != null ? !historicalPoints.equals(that.historicalPoints) : that.historicalPoints != null)
            return false;
        if (startOfUpdatedPointIndex != that.startOfUpdatedPointIndex) return false;
        if (historicalBuckets != null ? !historicalBuckets.equals(that.historicalBuckets) : that.historicalBuckets != null)
            return false;
        if (startOfUpdatedBucketIndex != that.startOfUpdatedBucketIndex) return false;
        return !(historicalBoundingBox != null ? !historicalBoundingBox.equals(that.historicalBoundingBox) : that.historicalBoundingBox != null);

    }

    @Override
    public int hashCode() {
        int result = updatedRoute.hashCode();
        result = 31 * result + (historicalPoints != null ? historicalPoints.hashCode() : 0);
        result = 31 * result + startOfUpdatedPointIndex;
        result = 31 * result + (historicalBuckets != null ? historicalBuckets.hashCode() : 0);
        result = 31 * result + startOfUpdatedBucketIndex;
        result = 31 * result + (historicalBoundingBox != null ? historicalBoundingBox.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the read order in the Parcel constructor below.
        ParcelableUtils.writeParcelable(dest, flags, updatedRoute);

        ParcelableUtils.writeTypedList(dest, historicalPoints);
        dest.writeInt(startOfUpdatedPointIndex);

        ParcelableUtils.writeList(dest, historicalBuckets);
        dest.writeInt(startOfUpdatedBucketIndex);

        ParcelableUtils.writeParcelable(dest, flags, historicalBoundingBox);
    }

    public static final Parcelable.Creator<HistoricalRoute> CREATOR = new Parcelable.Creator<HistoricalRoute>() {
        public HistoricalRoute createFromParcel(Parcel source) {
            return new HistoricalRoute(source);
        }

        public HistoricalRoute[] newArray(int size) {
            return new HistoricalRoute[size];
        }
    };

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected HistoricalRoute(Parcel in) {
        super(in);
        this.updatedRoute = ParcelableUtils.readParcelable(in, Route.class.getClassLoader());

        this.historicalPoints = ParcelableUtils.readTypedListIntoArrayList(in, GeoPoint.CREATOR);
        this.startOfUpdatedPointIndex = in.readInt();

        this.historicalBuckets = ParcelableUtils.readListIntoArrayList(in, getClass().getClassLoader());
        this.startOfUpdatedBucketIndex = in.readInt();

        this.historicalBoundingBox = ParcelableUtils.readParcelable(in, BoundingBox.class.getClassLoader());
    }

    /**
     * Old bucket truncated at the splice point; it holds its own copies of the bucket fields so
     * that its end offset and points can differ from the source bucket's.
     */
    public static class LastHistoricalBucket extends Bucket {
        private int speedBucketID;
        private double startOffset;
        private double endOffset;
        private List<GeoPoint> points;
        private float bucketStart;

        /**
         * index is the position of the matched point in the source bucket, and point is the
         * updated route's start, which replaces everything from that position on.
         */
        LastHistoricalBucket(Bucket bucket, int index, GeoPoint point, double totalDistance)
        {
            this.speedBucketID = bucket.getSpeedBucketID();
            this.startOffset = bucket.getStartOffset();
            this.bucketStart = bucket.getBucketStart();
            // The end offset is the splice distance rather than the source bucket's end, so the
            // updated buckets shifted by that distance follow on directly.
            this.endOffset = totalDistance;

            // The leading points are copied into a new list, so the add leaves the source
            // bucket's list untouched.
            this.points = new ArrayList<GeoPoint>(bucket.getSpeedBucketPoints().subList(0, index));
            this.points.add(point);
        }

        @Override
        public void setSpeedBucketID(int speedBucketID)
        {
            this.speedBucketID = speedBucketID;
        }

        @Override
        public int getSpeedBucketID()
        {
            return speedBucketID;
        }

        @Override
        public void setStartOffset(double startOffset)
        {
            this.startOffset = startOffset;
        }

        @Override
        public double getStartOffset()
        {
            return startOffset;
        }

        @Override
        public void setEndOffset(double endOffset)
        {
            this.endOffset = endOffset;
        }

        @Override
        public double getEndOffset()
        {
            return endOffset;
        }

        @Override
        public List<GeoPoint> getSpeedBucketPoints()
        {
            return points;
        }

        @Override
        public float getBucketStart()
        {
            return bucketStart;
        }

        @Override
        public void setBucketStart(float bucketStart)
        {
            this.bucketStart = bucketStart;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor below.
            dest.writeInt(this.speedBucketID);
            dest.writeDouble(this.startOffset);
            dest.writeDouble(this.endOffset);
            ParcelableUtils.writeTypedList(dest, this.points);
            dest.writeFloat(this.bucketStart);
        }

        protected LastHistoricalBucket(Parcel in) {
            super(in);
            this.speedBucketID = in.readInt();
            this.startOffset = in.readDouble();
            this.endOffset = in.readDouble();
            this.points = ParcelableUtils.readTypedListIntoArrayList(in, GeoPoint.CREATOR);
            this.bucketStart = in.readFloat();
        }

        public static final Parcelable.Creator<LastHistoricalBucket> CREATOR = new Parcelable.Creator<LastHistoricalBucket>() {
            public LastHistoricalBucket createFromParcel(Parcel source) {
                return new LastHistoricalBucket(source);
            }

            public LastHistoricalBucket[] newArray(int size) {
                return new LastHistoricalBucket[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LastHistoricalBucket that = (LastHistoricalBucket) o;

            if (speedBucketID != that.speedBucketID) return false;
            if (Double.compare(that.startOffset, startOffset) != 0) return false;
            if (Double.compare(that.endOffset, endOffset) != 0) return false;
            if (Float.compare(that.bucketStart, bucketStart) != 0) return false;
            return !(points != null ? !points.equals(that.points) : that.points != null);

        }

        @Override
        public int hashCode() {
            int result;
            long temp;
            result = speedBucketID;
            temp = Double.doubleToLongBits(startOffset);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(endOffset);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            result = 31 * result + (points != null ? points.hashCode() : 0);
            result = 31 * result + (bucketStart != +0.0f ? Float.floatToIntBits(bucketStart) : 0);
            return result;
        }
    }
}
