/*
 * Helpers that build kotlinx.serialization serializers for lists, maps, nullable values and
 * String.
 */
package unnamed

import kotlinx.serialization.KSerializer

fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> {
    return ArrayListSerializer<T>(elementSerializer)
}

fun <K, V> mapSerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Map<K, V>> {
    return MapSerializer(keySerializer, valueSerializer)
}

@Suppress("UNCHECKED_CAST")
fun <T> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> {
    // A serializer that is already nullable is returned as is, so nullable wrappers are never
    // nested.
    if (serializer.descriptor.isNullable) {
        return serializer as KSerializer<T?>
    }
    return NullableSerializer(serializer) as KSerializer<T?>
}

fun String.Companion.serializer(): KSerializer<String> = StringSerializer
