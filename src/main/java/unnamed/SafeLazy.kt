/*
 * Caches one value built lazily from params; get locks only until the value is set.
 */
package unnamed

internal open class SafeLazy<T, A> {

    @Volatile
    var value: T? = null

    var initializer: ((A) -> T)? = null

    fun get(params: A): T {
        val instance1 = value
        if (instance1 != null) return instance1

        return synchronized(this) {
            val instance2 = value
            if (instance2 != null) {
                instance2
            } else {
                // Only the first successful call's params are used; a null initializer throws
                // here.
                val newInstance = initializer!!(params)

                value = newInstance
                initializer = null

                newInstance
            }
        }
    }
}
