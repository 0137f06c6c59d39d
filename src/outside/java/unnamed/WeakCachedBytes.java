/*
 * getBytes locks the instance, so concurrent callers share one cache slot and subclasses only
 * supply computeBytes.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Computes its bytes lazily and keeps them only weakly, recomputing after collection.
 */
public abstract class WeakCachedBytes extends BytesBase {
    /**
     * A shared empty reference whose get() returns null, so the first getBytes call always
     * computes.
     */
    public static final WeakReference<byte[]> EMPTY = new WeakReference<>(null);
    public WeakReference<byte[]> cache = EMPTY;

    public WeakCachedBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] getBytes() {
        synchronized (this) {
            // Holding the array in a local keeps it reachable until it is returned, even if the
            // collector clears the weak reference.
            byte[] bytes = cache.get();
            if (bytes == null) {
                bytes = computeBytes();
                cache = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    public abstract byte[] computeBytes();
}
