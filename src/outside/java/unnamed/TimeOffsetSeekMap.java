/*
 * Seek map over two parallel arrays of sample times in microseconds and their matching positions,
 * which must be the same length. getTimeUs returns the time at the index binarySearchFloor finds
 * for a position. getSeekPoints pairs the entry found for a time with the next entry.
 */
package unnamed;

public final class TimeOffsetSeekMap implements PositionSeeker {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long startUs;
    public final int chunkCount;

    /**
     * The fourth long argument is not assigned to any field.
     */
    public TimeOffsetSeekMap(long[] jArr, long[] jArr2, long j, long j2, long j3, int i) {
        this.timesUs = jArr;
        this.positions = jArr2;
        this.durationUs = j;
        this.startUs = j3;
        this.chunkCount = i;
    }

    @Override
    public final long getTimeUs(long j) {
        return this.timesUs[MediaUtil.binarySearchFloor(this.positions, j, true)];
    }

    @Override
    public final SeekIndex.PointPair getSeekPoints(long j) {
        long[] jArr = this.timesUs;
        int e = MediaUtil.binarySearchFloor(jArr, j, true);
        long[] jArr2 = this.positions;
        long time = jArr[e];
        SeekEntry entry = new SeekEntry(time, jArr2[e]);
        // A single point is returned when the found time is at or after the request, or when it is
        // the last entry. Example: with times {0, 1000, 2000}, a request of 1500 and index 1, the
        // pair is (1000, 2000).
        if (time >= j || e == jArr.length - 1) {
            return new SeekIndex.PointPair(entry, entry);
        }
        int i = e + 1;
        return new SeekIndex.PointPair(entry, new SeekEntry(jArr[i], jArr2[i]));
    }

    @Override
    public final long getStartUs() {
        return this.startUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final int getChunkCount() {
        return this.chunkCount;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
