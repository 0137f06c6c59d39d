/*
 * Maps a remote entry to its model and offers case helpers that change or compare only the ASCII
 * letters A-Z and a-z, leaving every other character untouched. The state-holder reader casts the
 * holder's stored value to HolderValue?, which throws if it holds another type.
 */
package unnamed

// Copies the entry into its model; a missing title or description becomes "".
fun toEntryModel(source: RemoteEntry): EntryModel {
    val title = source.title
    val titleText = title ?: ""
    val id = source.id
    val description = source.description
    val descriptionText = description ?: ""
    val type = source.type
    val selected = source.selected
    val note = source.note
    val startText = source.startText
    val endText = source.endText
    val enabled = source.enabled
    val highlighted = source.highlighted
    // Argument order differs from the reads above: type comes before description.
    return EntryModel(titleText, id, type, descriptionText, note, startText, endText, selected, enabled, highlighted)
}

// Compares two strings, ignoring case for the letters A-Z only.
fun asciiEqualsIgnoreCase(first: String, second: String): Boolean {
    val length = first.length
    // The same instance is equal at once; different lengths are unequal without a scan.
    if (first !== second) {
        if (length == second.length) {
            for (i in 0 until length) {
                val firstChar = first[i]
                val secondChar = second[i]
                if (firstChar != secondChar) {
                    // Setting bit 0x20 and subtracting 97 maps both cases of a letter to 0-25,
                    // e.g. 'Q' and 'q' to 16; other characters land outside that range, like '['
                    // and '{' at 26 or '@' wrapping to 0xFFFF, so they must match exactly.
                    val folded = ((firstChar.code or 0x20) - 97).toChar()
                    if (folded >= '\u001a' || folded != ((secondChar.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }
    return true
}

fun isAsciiUpperCase(c: Char): Boolean {
    return c >= 'A' && c <= 'Z'
}

fun StateHolder.currentValue(): HolderValue? {
    return state().valueHolder.value as HolderValue?
}

// Lower-cases A-Z only; returns the same instance when nothing changes.
fun asciiToLowerCase(string: String): String {
    val length = string.length
    var i = 0
    // Nothing is copied until the first upper-case letter; the copy loop resumes from that index,
    // so earlier characters stay as they were.
    while (i < length) {
        if (isAsciiUpperCase(string[i])) {
            val chars = string.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (isAsciiUpperCase(c)) {
                    // Flipping bit 0x20 maps 'A' (65) to 'a' (97).
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return string
}

// Upper-cases a-z only; returns the same instance when nothing changes.
fun asciiToUpperCase(string: String): String {
    val length = string.length
    var i = 0
    while (i < length) {
        val charAt = string[i]
        if (charAt >= 'a' && charAt <= 'z') {
            val chars = string.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'a' && c <= 'z') {
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return string
}
