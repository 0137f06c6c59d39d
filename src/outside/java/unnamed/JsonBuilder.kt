/*
 * Adds helpers to MapHolder for putting a nullable string or a nested object under a key.
 */
package unnamed

fun MapHolder.putOptionalString(key: String, value: String?): JsonElement? {
    // A null value stores JsonNull instead of skipping the key. The element previously stored
    // under the key is returned.
    return map.put(key, value?.let { JsonLiteral(it, true) } ?: JsonNull)
}

fun MapHolder.putObject(key: String, builderAction: MapHolder.() -> Unit) {
    val nestedBuilder = MapHolder().apply(builderAction)
    map.put(key, JsonObject(nestedBuilder.map))
}
