/*
 * Looks up kotlinx.serialization serializers by class. Generic collections, maps, entries, pairs,
 * triples and arrays get serializers built from type-argument serializers that were resolved
 * beforehand. Any other class falls back to the platform's parametrized lookup. typeArgSerializers
 * resolves those argument serializers from a module and either throws or returns null when one is
 * missing.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

const val ZERO_INDEX = 0

public fun createSerializer(
    kc: KClass<*>,
    serializers: ArrayList<KSerializer<*>>,
    elementClassifierIfArray: () -> KClass<*>?
): KSerializer<*>? {
    // serializers must hold one serializer per type argument, in order: index 0 is the element or
    // key, index 1 the value, and index 2 Triple's third. A class that matches no case and is not
    // an array gives null here, which leads to the platform lookup.
    val rt: KSerializer<*>? = when {
        kc == Collection::class || kc == List::class ||
                kc == MutableList::class ||
                kc == ArrayList::class -> ArrayListSerializer(serializers[ZERO_INDEX])

        kc == HashSet::class -> HashSetSerializer(serializers[ZERO_INDEX])
        kc == Set::class || kc == MutableSet::class ||
                kc == LinkedHashSet::class -> SetSerializer(serializers[ZERO_INDEX])

        kc == HashMap::class -> HashMapSerializer(serializers[ZERO_INDEX], serializers[1])
        kc == Map::class || kc == MutableMap::class ||
                kc == LinkedHashMap::class -> LinkedHashMapSerializer(serializers[ZERO_INDEX], serializers[1])

        kc == Map.Entry::class -> MapEntrySerializer(serializers[ZERO_INDEX], serializers[1])
        kc == Pair::class -> PairSerializer(serializers[ZERO_INDEX], serializers[1])
        kc == Triple::class -> TripleSerializer(serializers[ZERO_INDEX], serializers[1], serializers[2])
        else -> {
            // The element class comes from the supplied lambda, which is invoked only for arrays.
            if (kc.java.isArray) {
                val eType = elementClassifierIfArray() as KClass<Any>
                ArrayListSerializer2(eType, serializers[ZERO_INDEX])
            } else {
                null
            }
        }
    } ?: return PlatformSerializers.parametrizedSerializer(kc, *serializers.toTypedArray())

    return rt
}

/**
 * The class's compiled serializer comes first; the built-in table is checked only when that is
 * null.
 */
public fun serializerOrNull(kc: KClass<*>): KSerializer<*>? =
    PlatformSerializers.compiledSerializer(kc) ?: BuiltinSerializers.byClass[kc]

public fun requireSerializer(kc: KClass<*>): KSerializer<*> =
    serializerOrNull(kc) ?: run {
        kc.throwSerializerNotFound()
    }

public fun serializerForType(module: ViewModelBase, type: KType): KSerializer<*>? =
    TypeSerializerResolver.resolve(module, type, false)

public fun typeArgSerializers(
    module: ViewModelBase, typeArguments: List<KType>, failOnMissing: Boolean
): ArrayList<KSerializer<*>>? {

    // With failOnMissing, the first argument that cannot be resolved throws for its raw class.
    return if (failOnMissing) {
        // Every type argument must resolve, otherwise resolution fails with an exception.
        typeArguments.mapTo(
            ArrayList(typeArguments.size)
        ) { type: KType ->
            TypeSerializerResolver.resolve(module, type, true) ?: type.rawClass().throwSerializerNotFound()
        }
    } else {
        // Here the first argument that cannot be resolved makes the whole function return null
        // instead of a partial list.
        typeArguments.mapTo(
            ArrayList(typeArguments.size)
        ) { type: KType -> serializerForType(module, type) ?: return null }
    }
}
