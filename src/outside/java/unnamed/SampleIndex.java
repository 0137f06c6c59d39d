/*
 * Index of a track's samples held in parallel arrays, one entry per sample, that finds the sample
 * nearest a given time. When timestampsSorted is true, lookups binary-search sampleTimesUs
 * directly; otherwise they binary-search through sortedIndices, which must list sample indices in
 * ascending time. Both searches return an index into the sample arrays, or -1 when no sample lies
 * on the wanted side.
 */
package unnamed;

public final class SampleIndex {
    public final int count;
    public final int[] flags;
    public final int maxSampleSize;
    public final int[] sizes;
    public final int[] sortedIndices;
    public final Track track;
    public final long[] timestampsUs;
    public final long[] sampleTimesUs;

    public final long durationUs;
    /**
     * Picks the search path: true searches sampleTimesUs as is, false goes through sortedIndices.
     */
    public final boolean timestampsSorted;

    public SampleIndex(Track track, long[] timestampsUs, int[] sizes, int maxSampleSize, long[] sampleTimesUs, int[] flags, int[] sortedIndices, boolean timestampsSorted, long durationUs, int count) {
        // Checks only that sizes, timestampsUs and flags match sampleTimesUs in length;
        // sortedIndices and count are stored without any check.
        PreconditionChecks.verify(sizes.length == sampleTimesUs.length);
        PreconditionChecks.verify(timestampsUs.length == sampleTimesUs.length);
        PreconditionChecks.verify(flags.length == sampleTimesUs.length);
        this.track = track;
        this.timestampsUs = timestampsUs;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.sampleTimesUs = sampleTimesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.timestampsSorted = timestampsSorted;
        this.durationUs = durationUs;
        this.count = count;
        // This modifies the caller's flags array: the last entry gets bit 536870912 ORed in, and
        // an empty array is left unchanged.
        if (flags.length > 0) {
            int length = flags.length - 1;
            flags[length] = flags[length] | 536870912;
        }
    }

    /**
     * Returns the index of a sample at or before timeUs. Example: times {30, 10, 20} with
     * sortedIndices {1, 2, 0} and timeUs 25: mid 1 gives time 20, so found is 1; mid 2 gives 30,
     * which is too late; the result is sortedIndices[1], which is 2.
     */
    public final int findFloorIndex(long timeUs) {
        if (this.timestampsSorted) {
            return MathUtil.binarySearchFloor(this.sampleTimesUs, timeUs, false);
        }
        // Binary search in the order given by sortedIndices
        int low = 0;
        int high = this.sortedIndices.length - 1;
        int found = -1;
        while (low <= high) {
            // Computing mid this way keeps low + high from overflowing int on huge arrays.
            int mid = (high - low) / 2 + low;
            if (this.sampleTimesUs[this.sortedIndices[mid]] <= timeUs) {
                low = mid + 1;
                found = mid;
            } else {
                high = mid - 1;
            }
        }
        // -1 means timeUs is earlier than every sample.
        if (found == -1) {
            return -1;
        }
        long foundTimeUs = this.sampleTimesUs[this.sortedIndices[found]];
        // On an exact hit, steps back to the first of the equal times in sorted order; with times
        // {10, 10} and timeUs 10, the result is sortedIndices[0].
        if (foundTimeUs == timeUs) {
            // Step back to the first sample with the same time
            while (found > 0 && this.sampleTimesUs[this.sortedIndices[found - 1]] == foundTimeUs) {
                found--;
            }
        }
        return this.sortedIndices[found];
    }

    /**
     * Returns the index of a sample at or after timeUs. Example: times {30, 10, 20}, sortedIndices
     * {1, 2, 0} and timeUs 15: mid 1 gives 20, so found is 1; mid 0 gives 10, which is too early;
     * the result is 2. -1 means every sample is earlier than timeUs.
     */
    public final int findCeilIndex(long timeUs) {
        if (this.timestampsSorted) {
            return MathUtil.binarySearchCeil(this.sampleTimesUs, timeUs, true);
        }
        // Binary search in the order given by sortedIndices
        int high = this.sortedIndices.length - 1;
        int low = 0;
        int found = -1;
        while (low <= high) {
            int mid = (high - low) / 2 + low;
            if (this.sampleTimesUs[this.sortedIndices[mid]] >= timeUs) {
                high = mid - 1;
                found = mid;
            } else {
                low = mid + 1;
            }
        }
        if (found == -1) {
            return -1;
        }
        long foundTimeUs = this.sampleTimesUs[this.sortedIndices[found]];
        // On an exact hit, moves forward to the last of the equal times, the reverse of
        // findFloorIndex.
        if (foundTimeUs == timeUs) {
            // Step forward to the last sample with the same time
            while (found < this.sortedIndices.length - 1 && this.sampleTimesUs[this.sortedIndices[found + 1]] == foundTimeUs) {
                found++;
            }
        }
        return this.sortedIndices[found];
    }

}
