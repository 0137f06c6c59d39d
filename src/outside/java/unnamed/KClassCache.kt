package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Caches one serializer result per class, including a null result.
 */
class KClassCache<T>(val compute: (KClass<*>) -> KSerializer<T>) : SerializerLookup<T> {
    val cache = ClassValueCache<OptionalRef<T>>()

    override fun findSerializer(key: KClass<Any>): KSerializer<T>? {
        val ref = cache.get(key.java)
        // Only take the lock when the soft reference has no entry yet
        return (ref.reference.get() ?: ref.getOrSetWithLock {
            OptionalRef(compute(key))
        }).value
    }
}
