package unnamed

import kotlin.reflect.KClass

interface SerializerLookup<T> {

    /**
     * Look up a serializer for the given [kclass]
     *
     * @return the matching serializer, or `null` if none are found
     */
    fun findSerializer(kclass: KClass<Any>): TypeSerializer<T>?
}
