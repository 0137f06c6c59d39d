/*
 * Each get call creates a new single-thread executor wrapped in WrappedExecutor. The nested holder
 * class creates one provider instance the first time it is accessed.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements InstanceFactory {
    public static final class SingletonHolder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }

    @Override
    public final Object get() {
        return new WrappedExecutor(Executors.newSingleThreadExecutor());
    }
}
