/*
 * Mutex contract with a suspending lock, plus non-suspending unlock, tryLock and a status query.
 */
package unnamed

interface SuspendMutex {
    suspend fun lock()

    fun unlock(owner: Any?)

    fun isLocked(): Boolean

    fun tryLock(): Boolean

}
