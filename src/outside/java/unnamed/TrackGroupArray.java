/*
 * Ordered collection of track groups with value equality and a hash cached on first use. The
 * constructor keeps the groups in an ImmutableList and checks every pair for duplicates, logging
 * an error when one is found rather than rejecting the input. EMPTY is a shared instance created
 * with no groups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    /**
     * Zero means not yet computed. A list whose real hash is zero is therefore recomputed on each
     * call.
     */
    public int hashCodeCache;
    public final int length;
    public final ImmutableList<TrackGroup> trackGroups;

    static {
        ByteArrayConstants.fieldKey(0);
    }

    public TrackGroupArray(TrackGroup... trackGroupArr) {
        ImmutableList<TrackGroup> r = ImmutableList.r(trackGroupArr);
        this.trackGroups = r;
        this.length = trackGroupArr.length;
        int i = 0;
        // Every pair is compared once, so n groups need n(n-1)/2 equals calls; for example, 4
        // groups give 6 comparisons.
        while (i < r.size()) {
            int i2 = i + 1;
            for (int i3 = i2; i3 < this.trackGroups.size(); i3++) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get(i3))) {
                    // The exception is passed to the logger, not thrown here, so construction goes
                    // on with the duplicate kept.
                    ErrorLogger.logError("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    public final TrackGroup get(int i) {
        return this.trackGroups.get(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        // Two arrays are equal when their group counts match and their groups are equal in the
        // same order.
        if (this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}
