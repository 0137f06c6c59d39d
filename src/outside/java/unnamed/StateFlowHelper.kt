/*
 * Creates an internal StateFlowImpl, reachable through the visibility suppression above, and
 * renders bytes as uppercase hex, alongside constant state markers. Null initial values are
 * replaced by a marker object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

object StateFlowHelper {
    fun createStateFlow(value: Any?): StateFlowImpl<Any> {
        // The flow never starts with a raw null; a null value becomes NULL_MARKER.
        return StateFlowImpl<Any>(value ?: ReminderRejectionTappedEvent.NULL_MARKER)
    }

    fun toHexString(buf: ByteArray): String {
        val len = buf.size
        // Each byte yields exactly two characters.
        val r = StringBuilder(len + len)
        for (i in 0 until len) {
            val c = buf[i].toInt()
            // Masking undoes sign extension: byte 0xAF gives c = -81, high nibble 10 maps to 'A',
            // low nibble 15 to 'F'.
            r.append(hexDigits[(c ushr 4) and 0x0f])
            r.append(hexDigits[c and 0x0f])
        }

        return r.toString()
    }

    const val defaultIndex: Int = 0

    val pendingState: BracketedString = BracketedString("PENDING")
    val noneState: BracketedString = BracketedString("NONE")

    val hexDigits: CharArray = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    )
}
