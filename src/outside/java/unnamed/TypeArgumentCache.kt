/*
 * Looks up a per-class holder in a ClassValueCache and creates its entry on first use. The result
 * is then stored under the wrapped type-argument list inside that entry.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

// Caches one computed result per class and list of type arguments; failures are cached as well.
internal class TypeArgumentCache<T>(
    private val compute: (kClass: KClass<Any>, typeArguments: List<KType>) -> Serializer<T>,
) : Dispatcher2<T> {

    private val classCache = ClassValueCache<SerializerCacheEntry<T>>()

    override fun dispatch(kClass: KClass<*>, types: ArrayList<KType>): Result<Serializer<T>> {
        val holder = classCache.get(kClass.java)
        val cache: SerializerCacheEntry<T> =
            holder.reference.get()
                ?: holder.getOrCreate(SerializerCacheEntryFactory())
        // Each KType is wrapped so the list can serve as the map key.
        val wrapped = types.map { KTypeWrapper(it) }
        return cache.cache.getOrPut(wrapped) {
            // An exception thrown by compute becomes a failed Result that is returned to the
            // caller instead of being thrown.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                compute(kClass as KClass<Any>, types)
            }
        }
    }
}
