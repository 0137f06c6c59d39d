/*
 * Declares an analytics event with a fixed name and no properties. Its companion carries three
 * standalone static helpers: a binary search over key-sorted entries, C-style byte escaping, and a
 * lenient %s formatter. The helpers share no state with the event or with each other.
 */
package unnamed

import com.google.protobuf.ByteString

import java.util.logging.Level
import java.util.logging.Logger

class AccountResidentialDiscountTappedEvent : ConfigSection {
    override val name: String = "account-screen-residential-discount-tapped"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        const val DEFAULT_FLAGS: Int = 0
        const val DEFAULT_MODE: Int = 0

        // Binary search over the entries' keys: returns the index of the matching entry,
        // or of the entry after which the key would fall.
        @JvmStatic
        fun findEntryIndex(key: Int, vector: ObjectVector): Int {
            // An empty vector leaves high at -1, so the loop is skipped and 0 is returned.
            var high = vector.size - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val items = vector.content
                val midKey = (items[mid] as KeyedEntry).key
                if (midKey == key) {
                    return mid
                }
                // Reached only when the middle key is larger, so the search narrows to the lower
                // half; high may drop below low, which ends the loop.
                if (midKey >= key) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // low equals mid + 1 and mid is below high, so this read stays in bounds; a key
                // between the middle key and the next one returns mid. Example: keys 10, 20, 30
                // and key 25 give mid 1, low 2, and 25 < 30 returns 1.
                if (key < (items[low] as KeyedEntry).key) {
                    return mid
                }
            }
            // Reached when low meets high, e.g. key 30 in 10, 20, 30 ends with low 2.
            return low
        }

        // Escapes the bytes C-style; bytes outside printable ASCII become three octal digits.
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            // Capacity assumes one output char per byte; escapes grow the builder as needed.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val c = bytes.c(i).toInt()
                when (c) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from 32 to 126 is copied as is; the quote and backslash
                        // cases above are matched first.
                        if (c >= 32 && c <= 126) {
                            builder.append(c.toChar())
                        } else {
                            builder.append('\\')
                            // Each three-bit group plus 48 becomes an octal digit, and the masks
                            // keep only the low eight bits; e.g. 200 gives 3, 1, 0, written as
                            // \310.
                            builder.append(((c ushr 6 and 3) + 48).toChar())
                            builder.append(((c ushr 3 and 7) + 48).toChar())
                            builder.append(((c and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The argument array is overwritten in place with each argument's text before
            // formatting starts.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        // A toString that throws is logged as a warning and replaced by a
                        // placeholder naming the class, identity hash and exception class, so one
                        // bad argument does not abort formatting.
                        val description = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
                        StringBuilders.concat("<", description, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }
            val length = template.length
            // Reserves about 16 characters per argument beyond the template length.
            val capacity = values.size * 16 + length
            val builder = StringBuilder(capacity)
            var start = 0
            // Each %s takes the next argument in order; the loop stops when the arguments run out
            // or no %s remains.
            while (i < values.size) {
                val indexOf = template.indexOf("%s", start)
                if (indexOf == -1) {
                    break
                }
                builder.append(template, start, indexOf)
                builder.append(values[i])
                start = indexOf + 2
                i++
            }
            // The rest of the template is copied verbatim, so unused %s markers stay literal.
            builder.append(template, start, template.length)
            // Leftover arguments are appended in brackets: "a %s b" with 1 and 2 yields "a 1 b
            // [2]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (rest in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
