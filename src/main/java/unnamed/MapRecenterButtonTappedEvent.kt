/*
 * Describes an event named "map-recenter-button-tapped" that carries no properties and also serves
 * as an OnFailureListener that ignores every failure. The secondary constructor discards its int.
 * The companion holds two static byte helpers: one builds a three-entry packet list from a header
 * array, the other computes a duration from two leading bytes.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener
import java.nio.ByteBuffer
import java.nio.ByteOrder

class MapRecenterButtonTappedEvent() : ConfigSection, OnFailureListener {
    constructor(variant: Int) : this()

    override val name: String
        get() = "map-recenter-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override fun onFailure(exception: Exception) {
    }

    companion object {
        @JvmStatic
        fun buildPacketList(audioByteArray: ByteArray): ArrayList<ByteArray> {
            // 16-bit little-endian sample count at bytes 10..11, converted to nanoseconds at 48 kHz
            val sampleCount = ((audioByteArray[11].toInt() and 0xFF) shl 8) or (audioByteArray[10].toInt() and 0xFF)
            // The product is computed in Long, so even 65535 samples cannot overflow. For example,
            // 312 samples give 312 × 1000000000 / 48000 = 6500000. An array shorter than 12 bytes
            // throws on the reads above.
            val delayNanos = sampleCount * 1000000000L / 48000L

            // The list holds the same input array, then the delay and a fixed 80000000, each as 8
            // bytes in native order.
            return arrayListOf(
                audioByteArray,
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
                    .putLong(delayNanos).array(),
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
                    .putLong(80000000L).array()
            )
        }

        @JvmStatic
        fun getPacketDuration(firstByte: Byte, secondByte: Byte): Long {
            val value = firstByte.toInt() and 0xFF
            // The low two bits pick the count. 0 gives 1, and 1 or 2 give 2. 3 reads the low six
            // bits of the second byte, which can be 0 and then makes the result 0.
            val frameCount = when (value and 0x3) {
                0 -> 1
                1, 2 -> 2
                else -> secondByte.toInt() and 0x3F
            }
            val configValue = value shr 3
            // The top five bits choose the per-frame value. For example, firstByte 0x7B gives 123:
            // low bits 3, and config 15 gives 10000 shl 1 = 20000. With secondByte 0x05, the
            // result is 5 × 20000 = 100000.
            val durationPerFrame = when {
                configValue >= 16 -> 2500L shl (configValue and 0x3)
                configValue >= 12 -> 10000L shl (configValue and 0x1)
                else -> if ((configValue and 0x3) == 0x3) 60000L else 10000L shl (configValue and 0x3)
            }
            return frameCount * durationPerFrame
        }
    }
}
