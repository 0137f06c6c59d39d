/*
 * Keeps one value per thread, with unset threads reading null. Reads take no lock. Writes from
 * other threads serialize on lock: an existing thread's slot is written in place, while a new
 * thread goes through copyWithEntry and the reference is swapped.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ThreadScopedValue<T>
{
    // Stores value on main thread
    var localValue: T? = null

    // Stores OTHER thread values
    val snapshots = AtomicReference<ThreadIdMap>(ThreadMaps.EMPTY_COLLECTION)

    val lock = Any()

    fun get(): T?
    {
        val tid = ThreadIds.currentThreadId()

        if (tid == MainThreadInfo.mainThreadId)
        {
            return localValue
        }

        val map = snapshots.get()
        val idx = map.indexOfKey(tid)
        // This cast is unchecked, so a wrong element type surfaces only where the caller uses the
        // value.
        return if (idx >= 0) map.values[idx] as T else null
    }

    fun set(value: T?)
    {
        val tid = ThreadIds.currentThreadId()

        if (tid == MainThreadInfo.mainThreadId)
        {
            localValue = value
            return
        }

        synchronized(lock) {
            val map = snapshots.get()
            val idx = map.indexOfKey(tid)
            if (idx >= 0)
            {
                map.values[idx] = value
            }
            else
            {
                snapshots.set(map.copyWithEntry(tid, value))
            }
        }
    }
}
