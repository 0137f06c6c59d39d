/*
 * Concrete generic subclass of the AndroidX AbstractResolvableFuture that overrides setException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.AbstractResolvableFuture;

public final class ResolvableFutureImpl<V> extends AbstractResolvableFuture<V> {
    @Override
    public final boolean setException(@NonNull Throwable throwable) {
        throw null;
    }
}
