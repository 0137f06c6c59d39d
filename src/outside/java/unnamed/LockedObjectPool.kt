package unnamed

/**
 * Thread-safe version of [ObjectPool]; every operation is guarded by [lock].
 */
public class LockedObjectPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {

    /**
     * One lock shared by both overrides, so a check and a read never run at the same time.
     */
    val lock = Any()

    override fun isAccepted(instance: T): Boolean {
        synchronized(lock) {
            return super.isAccepted(instance)
        }
    }

    override fun getCurrentValue(): T? {
        synchronized(lock) {
            return super.getCurrentValue()
        }
    }
}
