package unnamed

import kotlinx.serialization.json.Json

fun String.pairOf(scheme: String?): ResultKey = ResultKey(this, scheme)

/**
 * encodePair and decodePair share the default Json, so a key round-trips through its string form.
 */
fun ResultKey.encodePair(): String = Json.encodeToString(this)

fun String.decodePair(): ResultKey = Json.decodeFromString(this)
