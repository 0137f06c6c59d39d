/*
 * Extends SeekMap with three accessors; FallbackValues is an unseekable SeekMap built from one
 * value, and its accessors return fixed constants whatever the input.
 */
package unnamed;

public interface FallbackLongSource extends SeekMap {
    long clampIndex(long index);
    long getEnd();
    int getSentinel();

    public static final class FallbackValues extends SeekMap.Unseekable implements FallbackLongSource {
        public FallbackValues(long singleValue) {
            super(singleValue);
        }

        @Override
        public long clampIndex(long index) {
            // Any index maps to 0.
            return 0L;
        }

        @Override
        public long getEnd() {
            return -1L;
        }

        @Override
        public int getSentinel() {
            return Integer.MIN_VALUE + 1;
        }
    }
}
