/*
 * Builds a serializer for a class from its type arguments' serializers, looked up in the default
 * module, and passes the first type argument's classifier through a lambda.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

internal class TypedSerializerFactory :
    (KClass<*>, List<KType>) -> KSerializer<*>? {
    override fun invoke(
        clazz: KClass<*>,
        types: List<KType>
    ): KSerializer<*>? {
        val serializers = typeArgSerializers(defaultSerializersModule, types, true)!!
        return createSerializer(clazz, serializers) { types[0].classifier }
    }
}
