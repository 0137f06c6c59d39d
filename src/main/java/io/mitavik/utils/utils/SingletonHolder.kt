/*
 * Creates one IN lazily from the argument of the first getInstance call, using double-checked
 * locking on a volatile field; arguments passed to later calls are ignored.
 */
package io.mitavik.utils.utils

open class SingletonHolder<IN, OUT>(creator: (OUT) -> IN) {
    private var creator: ((OUT) -> IN)? = creator
    @Volatile
    private var instance: IN? = null

    fun getInstance(arg: OUT): IN {
        val inst = instance
        if (inst != null) {
            return inst
        }

        return synchronized(this) {
            val inst2 = instance
            if (inst2 != null) {
                inst2
            } else {
                val created = creator!!(arg)
                instance = created
                // Clearing creator releases the lambda and anything it captures once the instance
                // exists.
                creator = null
                created
            }
        }
    }

    protected fun getInstance(): IN? {
        return instance
    }

    protected open fun flush() {
        instance = null
    }
}
