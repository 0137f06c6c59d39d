/*
 * String helpers: nestedStyle matches a style against an expected one while allowing one outer
 * pair of parentheses, and the raw functions join items into text that ends in a closing brace.
 */
package unnamed

// Checks whether `current` equals `style2` or is `style2` wrapped in parentheses
public fun nestedStyle(current: String, style2: String?): Boolean {
    return when {
        current == style2 -> true
        current.isEmpty() -> false
        else -> {
            var depth = 0

            // Example: "( bold )" against "bold" passes, since depth first returns to 0 at the
            // last index and the trimmed inside is bold; "(a)(b)" fails at index 2.
            current.forEachIndexed { i, c ->
                if (i == 0 && c != '(') {
                    return false
                }
                when (c) {
                    '(' -> {
                        depth++
                    }
                    ')' -> {
                        depth--
                        if (depth == 0 && i != current.length - 1) {
                            return false
                        }
                    }
                }
            }

            depth == 0 && current.substring(1, current.length - 1).trim() == style2
        }
    }
}

public fun rawBlock(collection: Collection<*>): String {
    // Example: [a, b] joins to "\na,\nb\n", trimIndent drops the blank first and last lines and
    // the result is "a,\nb},"; an empty collection gives " }".
    return if (collection.isEmpty())
        StringBuilder().append(" }").toString()
    else collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n").trimIndent() + "},"
}

public fun rawSpan(rawFormats: Collection<*>): String {
    // trimIndent strips the leading space of " }", so [a, b] gives "a,b}"; rawLiteral differs only
    // by its trailing comma.
    return StringBuilder().append(rawFormats.joinToString(separator = ",").trimIndent()).append(" }".trimIndent()).toString()
}

public fun rawLiteral(rawFormats: Collection<*>): String {
    return StringBuilder().append(rawFormats.joinToString(separator = ",").trimIndent()).append("},".trimIndent()).toString()
}
