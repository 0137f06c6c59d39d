package unnamed

object JsonStringEscaper {
    @JvmField
    val escapes = arrayOfNulls<String>(93).apply {
        // non-printing characters
        for (i in 0..31) {
            set(i, "\\u" + (i shr 12).toHexDigit() + (i shr 8).toHexDigit() + (i shr 4).toHexDigit() + i.toHexDigit())
        }
        // Short escapes; some of them replace forms set by the loop above.
        this[0x22] = "\\\""
        this[0x5c] = "\\\\"
        this[0x9] = "\\t"
        this[0x8] = "\\b"
        this[0xa] = "\\n"
        this[0xd] = "\\r"
        this[0xc] = "\\f"
    }

    @JvmField
    val escapeFlags = ByteArray(93).apply {
        // First, the default (valid but must be escaped), for chars before 0x20:
        for (i in 0..31) {
            set(i, 1)
        }
        // Then the character that follows the backslash for short escapes
        this[0x22] = 0x22
        this[0x5c] = 0x5c
        this[0x9] = 0x74 // 't'
        this[0x8] = 0x62 // 'b'
        this[0xa] = 0x6e // 'n'
        this[0xd] = 0x72 // 'r'
        this[0xc] = 0x66 // 'f'
    }

    /**
     * Appends [value] in double quotes, escaping quotes, backslashes and control characters.
     */
    @JvmStatic
    fun StringBuilder.appendEscaped(value: String) {
        append('"')
        var start = 0

        for (i in value.indices) {
            val ch = value[i]
            val newStr = ch.let {
                // Characters past the table, including all non-ASCII, are copied unchanged.
                if (it.code >= escapes.size) {
                    return@let null
                }
                escapes[it.code]
            }

            if (newStr != null) {
                // Unescaped runs are appended in bulk, not char by char.
                append(value, start, i)
                append(newStr)
                start = i + 1
            }
        }

        // A start of 0 means nothing was escaped, so the whole string is appended at once.
        if (start != 0) {
            append(value, start, value.length)
        } else {
            append(value)
        }

        append('"')
    }

    @JvmStatic
    fun Int.toHexDigit(): Char {
        // Only the low four bits are used, e.g. 27 gives 'b'.
        val value = this and 0xF
        return if (value < 10) {
            ('0'.code + value).toChar()
        } else {
            ('a'.code + (value - 10)).toChar()
        }
    }
}
