/*
 * Models how a stream's media is split into segments, and maps between segment numbers, times in
 * microseconds and segment URIs. Times in the segment data count timescale units per second and
 * become microseconds by multiplying by 1000000 and dividing by timescale. MultiSegmentBase
 * numbers segments from startNumber and takes their times either from an explicit timeline or from
 * one fixed duration. SegmentList reads URIs from a list, SegmentTemplate builds them from
 * templates, and SingleSegmentBase adds only two index values. The getSegmentCount of each
 * subclass drives the shared lookups.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public abstract class SegmentBase {
    /**
     * Subtracted from timeline start times before they are scaled to microseconds in
     * getSegmentTimeUs; the fixed-duration path does not use it.
     */
    public final long presentationTimeOffset;

    /**
     * Units per second for duration, startTime and presentationTimeOffset; it is a divisor in the
     * microsecond conversions, so it must be nonzero.
     */
    public final long timescale;

    /**
     * Returned by getInitialization unless SegmentTemplate builds one from its template; it may be
     * null, as in the no-argument SingleSegmentBase.
     */
    public final SegmentUri initialization;

    /**
     * One timeline entry, holding a start time and a duration in timescale units.
     */
    public static final class SegmentTimelineElement {
        public final long duration;
        public final long startTime;

        public SegmentTimelineElement(long s, long j2) {
            super();
            this.startTime = s;
            this.duration = j2;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null) {
                if (SegmentBase.SegmentTimelineElement.class == object.getClass()) {
                    SegmentBase.SegmentTimelineElement other = (SegmentBase.SegmentTimelineElement) object;
                    if (startTime == other.startTime && duration == other.duration) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Each long is cast to int, so only the low 32 bits of each field affect the hash;
            // elements that are equal still hash equally.
            return (int) startTime * 31 + (int) duration;
        }
    }

    /**
     * When a timeline is present, segment number n is timeline entry n - startNumber, so every
     * lookup by number needs n to lie between startNumber and startNumber + count - 1.
     */
    public abstract static class MultiSegmentBase extends SegmentBase {
        /**
         * When this is the unset marker, getFirstSegmentNum keeps the first segment at
         * startNumber.
         */
        public final long timeShiftBufferDepth;
        public final long startNumber;
        /**
         * Subtracted from the current time to get a time within the period, as getFirstSegmentNum
         * and getAvailableSegmentCount do.
         */
        public final long periodStart;
        /**
         * Fixed segment length in timescale units, used wherever segmentTimeline is null.
         */
        public final long duration;
        public final long availabilityTimeOffset;
        public final List<SegmentBase.SegmentTimelineElement> segmentTimeline;

        /**
         * Arguments in order: initialization, timescale, presentationTimeOffset, startNumber,
         * duration, timeline, availabilityTimeOffset, timeShiftBufferDepth, periodStart.
         */
        public MultiSegmentBase(SegmentUri initialization, long n, long n2, long n3, long n4, List<SegmentBase.SegmentTimelineElement> list5, long n5, long n6, long n7) {
            super(initialization, n, n2);
            this.startNumber = n3;
            this.duration = n4;
            this.segmentTimeline = list5;
            this.availabilityTimeOffset = n5;
            this.timeShiftBufferDepth = n6;
            this.periodStart = n7;
        }

        /**
         * Takes the period duration in microseconds; -1 means the count is unbounded, which the
         * callers below treat as a live window.
         */
        public abstract long getSegmentCount(long l);

        /**
         * Takes the period duration and the current time. A known count is returned as is;
         * otherwise the result is the number of segments from the first one in the time-shift
         * window up to the one containing the current time, shifted by availabilityTimeOffset.
         */
        public final long getAvailableSegmentCount(long l, long l2) {
            long segmentCount = this.getSegmentCount(l);
            if (segmentCount != -1L) {
                return segmentCount;
            }
            // Example: startNumber 1, 2000000 us segments, periodStart 0, window 10000000 us, now
            // 30000000 us: the segment at 30000000 is 16 and the first is max(1, segment at
            // 20000000 = 11), giving 16 - 11 = 5.
            return (int) (this.getSegmentNum(l2 - this.periodStart + this.availabilityTimeOffset, l) - this.getFirstSegmentNum(l, l2));
        }

        public final long getFirstSegmentNum(long l, long l2) {
            long segmentCount = this.getSegmentCount(l);
            long startNumber = this.startNumber;
            if (segmentCount == -1L) {
                long timeShiftBufferDepth = this.timeShiftBufferDepth;
                // -9223372036854775807L marks an unset time
                if (timeShiftBufferDepth != -9223372036854775807L) {
                    return Math.max(startNumber, this.getSegmentNum(l2 - this.periodStart - timeShiftBufferDepth, l));
                }
            }
            return startNumber;
        }

        public abstract SegmentUri getSegmentUrl(StreamRepresentation.MultiSegment representation, long l2);

        /**
         * Takes a segment number and the period duration. A timeline entry's own duration is used
         * when there is one; in a bounded list without a timeline, the last segment runs to the
         * period end; every other segment has the fixed duration.
         */
        public final long getSegmentDurationUs(long l, long l2) {
            final long timescale = this.timescale;
            long startNumber = this.startNumber;
            List<SegmentBase.SegmentTimelineElement> segmentTimeline = this.segmentTimeline;
            if (segmentTimeline != null) {
                return segmentTimeline.get((int) (l - startNumber)).duration * 1000000L / timescale;
            }
            long segmentCount = this.getSegmentCount(l2);
            if (segmentCount != -1L && l == startNumber + segmentCount - 1L) {
                // For example, with count 5, startNumber 1, 2000000 us segments and a 9000000 us
                // period, segment 5 starts at 8000000 us, so it lasts 1000000 us.
                return l2 - this.getSegmentTimeUs(l);
            }
            // For example, duration 180000 at timescale 90000 gives 180000 * 1000000 / 90000 =
            // 2000000 us.
            return this.duration * 1000000L / timescale;
        }

        /**
         * Takes a time in microseconds and the period duration, and returns the number of the
         * segment containing that time, held between the first and last segment numbers; a count
         * of zero returns startNumber.
         */
        public final long getSegmentNum(long l, long l2) {
            long segmentCount = getSegmentCount(l2);
            long startNumber = this.startNumber;
            if (segmentCount != 0L) {
                if (segmentTimeline != null) {
                    // Binary search over the timeline for the segment containing the time
                    long high = segmentCount + startNumber - 1L;
                    long low = startNumber;
                    while (low <= high) {
                        long mid = (high - low) / 2L + low;
                        long midTime = this.getSegmentTimeUs(mid);
                        if (midTime < l) {
                            low = mid + 1L;
                            continue;
                        }
                        if (midTime <= l) {
                            return mid;
                        }
                        high = mid - 1L;
                    }
                    // After the loop, high is the last segment that starts before the time, so
                    // that segment contains it. Example: starts 0, 2000000 and 4000000 us,
                    // startNumber 0, time 3000000: mid 1 moves low to 2, mid 2 moves high to 1,
                    // and 1 is returned. If the time precedes every start, low stays at
                    // startNumber and that number is returned.
                    if (low == startNumber) {
                        return low;
                    }
                    return high;
                }
                // Example: 2000000 us segments, startNumber 1, time 5000000 gives 5000000 /
                // 2000000 + 1 = 3. The division truncates toward zero, and a result below
                // startNumber falls through to return startNumber.
                long segmentNum = l / (this.duration * 1000000L / this.timescale) + startNumber;
                if (segmentNum >= startNumber) {
                    if (segmentCount == -1L) {
                        return segmentNum;
                    }
                    // A bounded count keeps the result at or below the last number, startNumber +
                    // count - 1.
                    return Math.min(segmentNum, startNumber + segmentCount - 1L);
                }
            }
            return startNumber;
        }

        /**
         * Start of segment l in microseconds, rounded down. Example: timeline start 900000, offset
         * 90000 and timescale 90000 give 810000 * 1000000 / 90000 = 9000000 us.
         */
        public final long getSegmentTimeUs(long l) {
            long startNumber = this.startNumber;
            List<SegmentBase.SegmentTimelineElement> segmentTimeline = this.segmentTimeline;
            long time = segmentTimeline != null
                    ? segmentTimeline.get((int) (l - startNumber)).startTime - this.presentationTimeOffset
                    : (l - startNumber) * this.duration;
            String str = MathUtil.TAG;
            RoundingMode roundingMode = RoundingMode.DOWN;
            return MathUtil.scaleLargeValue(time, 1000000L, this.timescale, roundingMode);
        }

        /**
         * SegmentList overrides this to return true even when its timeline is null.
         */
        public boolean hasSegmentTimeline() {
            return this.segmentTimeline != null;
        }
    }

    /**
     * Segments come from an explicit URI list: the count is the list size and segment n is entry n
     * - startNumber.
     */
    public static final class SegmentList extends SegmentBase.MultiSegmentBase {
        public final List<SegmentUri> segmentUrls;

        /**
         * Same argument order as MultiSegmentBase, except that the URI list sits between
         * availabilityTimeOffset and timeShiftBufferDepth.
         */
        public SegmentList(SegmentUri initialization, long n, long n2, long n3, long n4, List<SegmentBase.SegmentTimelineElement> list5, long n5, List<SegmentUri> list6, long n6, long n7) {
            super(initialization, n, n2, n3, n4, list5, n5, n6, n7);
            this.segmentUrls = list6;
        }

        @Override
        public final long getSegmentCount(long l) {
            // The period duration is ignored, and the count is never -1 here, so the time-shift
            // window in getFirstSegmentNum never applies.
            return segmentUrls.size();
        }

        @Override
        public final SegmentUri getSegmentUrl(StreamRepresentation.MultiSegment representation, long l2) {
            // A number outside startNumber to startNumber + size - 1 makes List.get throw.
            int index = (int) (l2 - startNumber);
            return segmentUrls.get(index);
        }

        @Override
        public final boolean hasSegmentTimeline() {
            return true;
        }
    }

    /**
     * Builds URIs from templates. The count comes from the timeline, then from an end number, then
     * from the period duration, in that order.
     */
    public static final class SegmentTemplate extends SegmentBase.MultiSegmentBase {
        public final SegmentUrlTemplate initializationTemplate;
        public final SegmentUrlTemplate mediaTemplate;
        public final long endNumber;

        /**
         * Unlike the superclass constructor, endNumber (n4) comes before duration (n5) here.
         */
        public SegmentTemplate(SegmentUri initialization, long n, long n2, long n3, long n4, long n5, List<SegmentBase.SegmentTimelineElement> list6, long n6, SegmentUrlTemplate initializationTemplate, SegmentUrlTemplate mediaTemplate, long n7, long n8) {
            super(initialization, n, n2, n3, n5, list6, n6, n7, n8);
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.endNumber = n4;
        }

        /**
         * With an initialization template, the URI is built from two values of the
         * representation's format, with segment number and time 0; without one, the fixed
         * initialization URI is returned.
         */
        @Override
        public final SegmentUri getInitialization(StreamRepresentation representation) {
            SegmentUrlTemplate urlTemplate = this.initializationTemplate;
            if (urlTemplate != null) {
                androidx.media3.common.d format = representation.format;
                String id = format.a;
                String sr2 = urlTemplate.build(format.j, 0L, 0L, id);
                return new SegmentUri(0L, -1L, sr2);
            }
            return initialization;
        }

        @Override
        public final long getSegmentCount(long l) {
            List<SegmentBase.SegmentTimelineElement> segmentTimeline = this.segmentTimeline;
            if (segmentTimeline != null) {
                return segmentTimeline.size();
            }
            long l3 = this.endNumber;
            if (l3 != -1L) {
                // endNumber is inclusive: start 1 and end 10 give 10 segments.
                return l3 - startNumber + 1L;
            }
            // -9223372036854775807L marks an unset duration
            if (l != -9223372036854775807L) {
                // Count = ceil(periodUs * timescale / (duration * 1000000)), computed in
                // BigInteger so the products cannot overflow. Example: period 9000000 us,
                // timescale 90000 and duration 180000 give ceil(4.5) = 5, where the last segment
                // is partial.
                BigInteger bigInteger2 = BigInteger.valueOf(l).multiply(BigInteger.valueOf(timescale));
                BigInteger bigInteger4 = BigInteger.valueOf(duration).multiply(BigInteger.valueOf(1000000L));
                RoundingMode roundingMode = RoundingMode.CEILING;
                int i = MathConstants.ZERO;
                // The division rounds to scale 0 with CEILING, so the result is integral and
                // toBigIntegerExact does not throw.
                return new BigDecimal(bigInteger2).divide(new BigDecimal(bigInteger4), 0, roundingMode).toBigIntegerExact().longValue();
            }
            // With no timeline, no end number and an unset duration, the count is unbounded.
            return -1L;
        }

        @Override
        public final SegmentUri getSegmentUrl(StreamRepresentation.MultiSegment representation, long l2) {
            long l4;
            long startNumber = this.startNumber;
            List<SegmentBase.SegmentTimelineElement> segmentTimeline = this.segmentTimeline;
            if (segmentTimeline != null) {
                l4 = segmentTimeline.get((int) (l2 - startNumber)).startTime;
            } else {
                l4 = (l2 - startNumber) * duration;
            }
            androidx.media3.common.d format = representation.format;
            String id = format.a;
            int bandwidth = format.j;
            // The template gets the segment number and its start time in timescale units, not in
            // microseconds and without presentationTimeOffset subtracted.
            String str = mediaTemplate.build(bandwidth, l2, l4, id);
            return new SegmentUri(0L, -1L, str);
        }
    }

    /**
     * The no-argument form uses no initialization URI, timescale 1, and zero for the offset and
     * both index values.
     */
    public static final class SingleSegmentBase extends SegmentBase {
        public final long indexLength;
        public final long indexStart;

        public SingleSegmentBase(SegmentUri initialization, long n, long n2, long n3, long n4) {
            super(initialization, n, n2);
            this.indexStart = n3;
            this.indexLength = n4;
        }

        public SingleSegmentBase() {
            this(null, 1L, 0L, 0L, 0L);
        }
    }

    public SegmentBase(SegmentUri initialization, long n, long n2) {
        super();
        this.initialization = initialization;
        this.timescale = n;
        this.presentationTimeOffset = n2;
    }

    /**
     * SegmentTemplate overrides this to build the URI from its initialization template.
     */
    public SegmentUri getInitialization(StreamRepresentation representation) {
        return this.initialization;
    }
}
