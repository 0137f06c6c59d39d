/*
 * Orders track candidates by bitrate, then by pixel count to break ties, using an ordering chosen
 * per comparison.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public SortComparator() {
    }

    @Override // Comparator
    public final int compare(Object obj, Object obj2) {
        Ordering comparator;
        TrackSelector.TrackInfo first = (TrackSelector.TrackInfo)obj;
        TrackSelector.TrackInfo second = (TrackSelector.TrackInfo)obj2;
        // The ordering depends only on the first argument. It is VALUE_ORDERING when that track is
        // within both constraints and capabilities, otherwise the ordering from e().
        if (first.withinConstraints && first.withinCapabilities) {
            comparator = TrackSelector.VALUE_ORDERING;
        } else {
            comparator = TrackSelector.VALUE_ORDERING.e();
        }
        return CompareChain.START.compare(first.bitrate, second.bitrate, comparator).compare(first.pixelCount, second.pixelCount, comparator).result();
    }
}
