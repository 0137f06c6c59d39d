/*
 * Builds congestion-indicator data from a route's speed buckets. fromSpeedBucketList stamps each
 * bucket with its start as a fraction of the whole route and wraps the same list with a total
 * scale of 1. The bucket objects passed in are modified and stored directly, not copied.
 */
package com.jalteren.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Route congestion indicator
 */
public class RouteCongestionIndicatorInfo {
    //___ Variables ____________________________________________________________________________
    private float totalScale = 0;
    private List<Route.Bucket> buckets = new ArrayList<Route.Bucket>();

    //___ Getters/Setters ________________________________________________________________________
    public float getTotalScale() {
        return this.totalScale;
    }

    public List<Route.Bucket> getBuckets() {
        return this.buckets;
    }

    public void setBuckets(final List<Route.Bucket> buckets) {
        this.buckets = buckets;
    }
    //___ Methods ______________________________________________________________________________


    public void addBucket(final Route.Bucket bucket) {
        // setBuckets accepts null, so the list is recreated on demand before adding.
        if(this.buckets == null) {
            this.buckets = new ArrayList<Route.Bucket>();
        }
        this.buckets.add(bucket);
    }

    @SuppressWarnings("PMD.ConfusingTernary")
    public static RouteCongestionIndicatorInfo fromSpeedBucketList(final List<Route.Bucket> buckets) {
        RouteCongestionIndicatorInfo result = null;
        // Null or empty input returns null rather than an empty indicator.
        if(buckets != null && !buckets.isEmpty()) {
            result = new RouteCongestionIndicatorInfo();
            result.totalScale = 1;
            // The last bucket's end offset is taken as the route length, so buckets must be
            // ordered by offset. A zero length yields NaN or infinite fractions.
            double totalRouteLength = buckets.get(buckets.size() - 1).getEndOffset();
            float bucketOffset = 0;
            // each bucket starts where the previous one ended, as a fraction of the route length
            for (Route.Bucket b : buckets) {
                b.setBucketStart(bucketOffset);
                // Example: end offsets 200, 500 and 1000 give starts of 0, 0.2 and 0.5.
                bucketOffset = (float) (b.getEndOffset() / totalRouteLength);
            }
            result.setBuckets(buckets);
        }
        return result;
    }


}
