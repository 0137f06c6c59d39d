/*
 * Converts a value in one of two ways chosen by variant. Variant 0 rebuilds a text indent from a
 * two-element saved list, and any other variant turns on an option in a navigation options
 * builder.
 */
package unnamed

import androidx.compose.ui.text.l
import androidx.navigation.NavOptionsBuilder

class ListPairMapper(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Restores the indent from its two saved values.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>
                val saver = l.x
                // The !! throws if either saved entry is null, so both entries must be present.
                val firstLine = (list[0]?.let { saver.invoke(it) as PackedTextUnit })!!.packedValue
                val restLine = (list[1]?.let { saver.invoke(it) as PackedTextUnit })!!.packedValue
                return TextIndent(firstLine, restLine)
            }
            else -> {
                val builder = value as NavOptionsBuilder
                builder.optionEnabled = true
                // Returns Unit because this branch only changes the builder.
                return Unit
            }
        }
    }
}
