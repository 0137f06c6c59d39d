/*
 * Formats label text: joinLabel puts a suffix in front of the receiver with a " · " separator,
 * after joinDistinctNames removes duplicate names from that suffix.
 */
package unnamed

const val ZERO = 0

/** Shortens a two-part code such as "12/2025" or "12-2025" to "12/25"; anything else is returned unchanged. */
fun String.normalizeCodePair(): String {
    val parts = split("/", "-")
    if (parts.size != 2) return this
    val (firstPart, lastPart) = parts
    return if (firstPart.length == 2 && lastPart.length >= 2) {
        "$firstPart/${lastPart.takeLast(2)}"
    } else this
}

fun String.joinLabel(
    suffix: String?,
    defaultValue: String,
): String {
    // A null or blank suffix gives an empty prefix, and the suffix "A / A" with receiver "P"
    // yields "A · P".
    val prefix = suffix
        ?.takeIf { it.isNotBlank() }
        ?.let { it.joinDistinctNames(defaultValue) + " · " }
        .orEmpty()

    return prefix + this
}

fun String.joinDistinctNames(
    defaultValue: String,
): String {
    val normalized = this
        .split(" / ")
        .map { it.trim() }
        .filter { it != "---" }
        .toSet()

    // toSet keeps first-seen order, so "A / B / A" gives "A / B"; if every part is "---", zero
    // entries remain and defaultValue is returned.
    return when (normalized.size) {
        0 -> defaultValue
        1 -> normalized.first()
        else -> normalized.joinToString(" / ")
    }
}
