/*
 * Base state for subclasses: a done flag, two lists with volatile sizes for collected values, and
 * a latch that threads can wait on.
 */
package unnamed;

import io.reactivex.internal.util.VolatileSizeArrayList;

import java.util.concurrent.CountDownLatch;

public abstract class LatchedListHolder<T, U extends LatchedListHolder<T, U>> implements Disposable {
    public boolean done;

    public final VolatileSizeArrayList values = new VolatileSizeArrayList<>();
    public final VolatileSizeArrayList otherValues = new VolatileSizeArrayList<>();
    /**
     * The count is one, so a single countDown releases every thread blocked in await.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
}
