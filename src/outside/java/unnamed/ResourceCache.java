/*
 * Holds an LruCache2 created with 500L, and a key type whose instances are recycled through a
 * shared deque. obtain reuses a key from the deque or allocates a new one, then sets its value.
 * Key equality and hashing delegate to the wrapped value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ResourceCache<A, B> {
    public final LruCache2 cache = new LruCache2(500L);

    public static final class PooledKey<A> {
        public static final ArrayDeque pool;
        public A value;

        static {
            char[] chars = CharTables.CHARS;
            pool = new ArrayDeque<>(0);
        }

        public static PooledKey obtain(Object obj) {
            PooledKey pooledKey;
            synchronized (pool) {
                // Only the poll is done under the deque's lock; allocating a key and setting its
                // value happen outside the lock.
                pooledKey = (PooledKey) pool.poll();
            }
            if (pooledKey == null) {
                pooledKey = new PooledKey<>();
            }
            pooledKey.value = obj;
            return pooledKey;
        }

        @Override
        public final boolean equals(Object obj) {
            // value must be non-null, because equals and hashCode dereference it.
            if ((obj instanceof PooledKey) && this.value.equals(((PooledKey) obj).value)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }
    }
}
