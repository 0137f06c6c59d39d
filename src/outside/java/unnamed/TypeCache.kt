/*
 * Memoises serializer lookups on two levels: first by the class's Java class, then by the list of
 * type arguments.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

internal class TypeCache<T>(
    private val compute: (KClass<Any>, List<KType>) -> KSerializer<T>,
) : SerializerCache<T> {
    private val cacheByClass = ConcurrentHashMap<Class<*>, ResultCache<T>>()

    override fun dispatch(key: KClass<Any>, types: ArrayList<KType>): kotlin.Result<KSerializer<T>> {
        // There is one ResultCache per Java class, created on that class's first lookup.
        val cache = cacheByClass.getOrPut(key.java) { ResultCache<T>() }
        // Wraps each KType so that the whole list can serve as the key for the inner map.
        val typesCacheKey = ArrayList<KTypeWrapper>(types.size).apply {
            for (it in types) add(KTypeWrapper(it))
        }
        // Failures are stored too, so a repeated key returns the stored failure without calling
        // compute again.
        val result = cache.results.getOrPut(typesCacheKey) {
            try {
                kotlin.Result.success(compute(key, types))
            } catch (e: Throwable) {
                kotlin.Result.failure(e)
            }
        }
        return result
    }
}
