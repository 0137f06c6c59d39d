package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

val DESERIALIZATION_NAMES_KEY: DescriptorSchemaCache.Key<Map<String, Int>> = DescriptorSchemaCache.Key()

/**
 * Index of the element called [name], looked up in the cached names map when the
 * descriptor itself has no such element; -3 when neither knows the name.
 */
fun SerialDescriptor.jsonElementIndex(json: Json, name: String): Int {
    val settings = json.settings
    checkClassSettings(json, this)
    val index = getElementIndex(name)
    // -3 means the descriptor does not know the name, and alternative names are consulted only
    // when the setting allows it.
    if (index != -3 || !json.settings.useAlternativeNames) {
        return index
    }
    val cache = json.schemaCache
    val defaultValue = AlternativeNamesFactory(json, this)
    var names = cache.get(this, DESERIALIZATION_NAMES_KEY)
    // The names map is built once per descriptor and then cached under DESERIALIZATION_NAMES_KEY.
    if (names == null) {
        names = defaultValue.invoke()
        val descriptorMaps = cache.map
        var keyMap = descriptorMaps[this]
        if (keyMap == null) {
            keyMap = ConcurrentHashMap(2)
            descriptorMaps[this] = keyMap
        }
        keyMap[DESERIALIZATION_NAMES_KEY] = names
    }
    return names[name] ?: -3
}

fun SerialDescriptor.jsonElementIndexOrThrow(json: Json, name: String, suffix: String): Int {
    val index = jsonElementIndex(json, name)
    if (index == -3) {
        // suffix is appended verbatim after the quoted name.
        throw SerializationException("$serialName does not contain element with name '$name'$suffix")
    }
    return index
}

/**
 * Returns true when skipping is on globally or the descriptor carries SkipUnmatchedKeys.
 */
fun skipsUnmatchedKeys(json: Json, descriptor: SerialDescriptor): Boolean {
    if (!json.settings.skipUnmatchedKeys) {
        return descriptor.annotations.any { it is SkipUnmatchedKeys }
    }
    return true
}

/**
 * Reads the settings for class descriptors; has no other effect.
 */
fun checkClassSettings(json: Json, descriptor: SerialDescriptor) {
    if (descriptor.kind == StructureKind.CLASS) {
        val settings = json.settings
    }
}
