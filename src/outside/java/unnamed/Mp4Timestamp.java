/*
 * An immutable metadata entry holding an MP4 creation time, modification time and timescale, with
 * value equality and hashing over all three fields.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataContainer.Entry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp obj2 = (Mp4Timestamp) obj;
        // Equal only when all three longs match.
        return this.creationTime == obj2.creationTime && this.modificationTime == obj2.modificationTime && this.timescale == obj2.timescale;
    }

    @Override
    public final int hashCode() {
        // Hashing uses the multiply-by-31 pattern, with 527 equal to 17 * 31, giving ((527 +
        // h(creation)) * 31 + h(modification)) * 31 + h(timescale). This keeps it consistent with
        // equals.
        int i = (LongArrays.hash(this.creationTime) + 527) * 31;
        int i1 = (LongArrays.hash(this.modificationTime) + i) * 31;
        return LongArrays.hash(this.timescale) + i1;
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
