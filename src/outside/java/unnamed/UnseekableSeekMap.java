/*
 * getEnd and getSentinel both return 0; each of the other four methods raises NullPointerException
 * through throw null when called.
 */
package unnamed;

public final class UnseekableSeekMap implements FallbackLongSource {
    @Override
    public long clampIndex(long index) {
        throw null;
    }

    @Override
    public SeekMap.SeekPoint getSeekPoints(long timeUs) {
        throw null;
    }

    @Override
    public boolean isSeekable() {
        throw null;
    }

    @Override
    public long getStartPosition() {
        throw null;
    }

    @Override
    public long getEnd() {
        return 0L;
    }

    @Override
    public int getSentinel() {
        return 0;
    }
}
