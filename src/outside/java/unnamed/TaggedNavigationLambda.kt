/*
 * One function class switched by kind. Kind 0 sets launchSingleTop on a navigation options
 * builder, and kind 1 maps a PackedSize to a PackedOffset. Any other kind hands a map entry to
 * UtilsKt.a.
 */
package unnamed

import com.airbnb.deeplinkdispatch.UtilsKt

class TaggedNavigationLambda(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> {
            val builder = param as NavigateOptionsBuilder
            builder.launchSingleTop = true
            Unit
        }
        1 -> {
            val box = param as PackedSize
            // keeps only the low 32 bits of the packed value
            PackedOffset((0L shl 32) or (0xFFFFFFFFL and (box.packedValue and 0xFFFFFFFFL).toInt().toLong()))
        }
        else -> {
            val entry = param as Map.Entry<*, *>
            UtilsKt.a(entry)
        }
    }
}
