package unnamed

fun String.pairOf(scheme: String?): ResultKey = ResultKey(this, scheme)

/**
 * encodePair and decodePair share EpSerializer, so a key round-trips through its string form.
 */
fun ResultKey.encodePair(): String = EpSerializer.encodeToString(this)

fun String.decodePair(): ResultKey = EpSerializer.decodeFromString(this)
