/*
 * Finds a serializer for a KType. It first tries the shared serializer caches. If they give
 * nothing, it tries the class's own serializer, then the module's contextual entries, then a
 * polymorphic serializer for interfaces. The result is wrapped as nullable when the type is marked
 * nullable, and the method returns null when every step fails.
 */
package unnamed

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

object SerializerResolver {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolveSerializer(
        module: SerializersModule,
        type: KType,
        failOnMissingTypeArgSerializer: Boolean
    ): KSerializer<Any?>? {
        val baseClass = type.kclass()
        val isNullable = type.isMarkedNullable
        // Star projections have no type, so any star projection throws IllegalArgumentException
        // before any lookup.
        val typeArgumentsTypes =
            type.arguments.map {
                it.type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.type}")
            }
        // Look the serializer up in the caches first
        val cachedSerializer: KSerializer<Any?>? = if (typeArgumentsTypes.isEmpty()) {
            // An interface with a contextual serializer in the module skips the cache, so the
            // module's entry is found below instead.
            if (!baseClass.isInterface() || module.getContextual(baseClass) == null) {
                if (isNullable) {
                    SerializersCacheKt.SERIALIZERS_CACHE_NULLABLE.get(baseClass) as KSerializer<Any?>?
                } else {
                    SerializersCacheKt.SERIALIZERS_CACHE.get(baseClass) as KSerializer<Any?>?
                }
            } else {
                null
            }
        } else if (!module.hasInterfaceContextualSerializers) {
            val serializer = if (!isNullable) {
                SerializersCacheKt.PARAMETRIZED_SERIALIZERS_CACHE.get(baseClass, typeArgumentsTypes)
            } else {
                SerializersCacheKt.PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE.get(baseClass, typeArgumentsTypes)
            }
            serializer.getOrNull() as KSerializer<Any?>?
        } else {
            null
        }
        if (cachedSerializer != null) return cachedSerializer

        // A cache hit has already returned, so this path runs only on a cache miss or a skipped
        // cache.
        val contextualSerializer = if (typeArgumentsTypes.isEmpty()) {
            // For non-generic type
            baseClass.serializerOrNull()
                ?: module.getContextual(baseClass)
                ?: if (baseClass.isInterface()) PolymorphicSerializer(baseClass) else null
        } else {
            // For generic type, get serializers of all type arguments first
            val serializers = module.serializersForParameters(typeArgumentsTypes, failOnMissingTypeArgSerializer)
                ?: return null
            // The type-argument serializers are resolved first; if they cannot all be found, the
            // method has already returned null. The class's parametrized serializer is then tried,
            // followed by the module's entry.
            baseClass.parametrizedSerializerOrNull(serializers, ElementClassifierProvider(typeArgumentsTypes, 1))
                ?: module.getContextual(baseClass, serializers)
                ?: if (baseClass.isInterface()) PolymorphicSerializer(baseClass) else null
        }

        // Nullable types get the .nullable wrapper around whichever serializer was found.
        if (contextualSerializer != null) {
            if (isNullable) {
                return (contextualSerializer as KSerializer<Any>).nullable as KSerializer<Any?>
            }
            return contextualSerializer as KSerializer<Any?>
        }
        return null
    }
}
