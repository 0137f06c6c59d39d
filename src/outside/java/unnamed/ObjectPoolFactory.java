/*
 * Builds object pools that reuse instances. create wraps a SynchronizedPool of the given size
 * together with a factory and a no-op resetter. getCurrentValue takes a pooled instance or makes a
 * new one with the factory, and release resets an instance and offers it back to the pool. For
 * Poolable objects, the isReleased flag in their pool state is set on release and cleared on
 * acquire.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

public final class ObjectPoolFactory {
    /**
     * Shared resetter that leaves objects unchanged; every pool built through create uses it.
     */
    public static final ObjectResetter<Object> noOpResetter = new ObjectResetter<Object>() {
        @Override
        public final void reset(@NonNull Object obj) {
        }
    };

    public static final class ResettingPool<T> implements FilterableValue<T> {
        public final ObjectFactory<T> factory;
        public final SynchronizedPool pool;
        public final ObjectResetter<T> resetter;

        public ResettingPool(@NonNull SynchronizedPool synchronizedPool, @NonNull ObjectFactory objectFactory, @NonNull ObjectResetter objectResetter) {
            this.pool = synchronizedPool;
            this.factory = objectFactory;
            this.resetter = objectResetter;
        }

        @Override
        public final boolean release(@NonNull T t) {
            // The flag is set before the reset and the return to the pool, so the object is marked
            // released whatever the pool's answer.
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().isReleased = true;
            }
            this.resetter.reset(t);
            // Returns whatever the pool reports about keeping the instance.
            return this.pool.release(t);
        }

        @Override
        public final T getCurrentValue() {
            Object currentValue = this.pool.getCurrentValue();
            if (currentValue == null) {
                // An empty pool falls back to the factory, so this returns null only if the
                // factory does.
                currentValue = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    currentValue.getClass().toString();
                }
            }
            // The flag is cleared for pooled and fresh objects alike, so every handed-out object
            // reads as not released.
            if (currentValue instanceof Poolable) {
                ((Poolable) currentValue).getPoolState().isReleased = false;
            }
            return (T) currentValue;
        }
    }

    public interface ObjectFactory<T> {
        T create();
    }

    public interface ObjectResetter<T> {
        void reset(@NonNull T t);
    }

    public interface Poolable {
        @NonNull
        ReleaseTracker.Default getPoolState();
    }

    @NonNull
    public static ResettingPool create(int i, @NonNull ObjectFactory objectFactory) {
        SynchronizedPool synchronizedPool = new SynchronizedPool<>(i);
        return new ResettingPool<>(synchronizedPool, objectFactory, noOpResetter);
    }
}
