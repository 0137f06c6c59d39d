/*
 * A fixed-capacity object pool that uses an array as a stack. isAccepted pushes an instance if
 * there is room and returns false when full. getCurrentValue pops the most recently added
 * instance, or returns null when the pool is empty.
 */
package unnamed

internal open class SimplePool<T : Any>(maxPoolSize: Int) : FilterableValue<T> {

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    private var size = 0
    private val pool = arrayOfNulls<Any>(maxPoolSize)

    override fun isAccepted(instance: T): Boolean {
        var alreadyInPool = false
        for (i in 0 until size) {
            if (pool[i] === instance) {
                alreadyInPool = true
                break
            }
        }
        // Offering an instance that is already in the pool (compared by identity) throws
        // IllegalStateException, and this check runs before the capacity check.
        check(!alreadyInPool) { "Already in the pool!" }
        return if (size < pool.size) {
            pool[size++] = instance
            true
        } else {
            false
        }
    }

    override fun getCurrentValue(): T? {
        return if (size > 0) {
            val t = pool[--size] as T
            // The vacated slot is cleared so the pool no longer holds the returned instance.
            pool[size] = null
            t
        } else {
            null
        }
    }
}
