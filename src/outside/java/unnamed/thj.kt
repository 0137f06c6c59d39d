/*
 * Adapts UByteArray to the generic gxe base. Its members give the size, supply an empty array,
 * wrap an array in an shj builder, read one element by index into that builder, and write out the
 * first size elements.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.UByteArray

@ExperimentalUnsignedTypes
@PublishedApi
internal object thj : gxe<UByte, UByteArray, shj>(uhj) {
    override fun UByteArray.g(): Int {
        return size
    }

    override fun i(
        decoder: oe4,
        index: Int,
        builder: shj
    ) {
        val element = decoder.d(b, index).C().toUByte()
        // exe.c runs on the builder before the store, and the builder's b index advances only
        // after the element is written.
        exe.c(builder)
        builder.a[builder.b++] = element
    }

    override fun UByteArray.j(): shj {
        return shj(this)
    }

    override fun m(): UByteArray {
        return UByteArray(0)
    }

    override fun n(
        encoder: qe4,
        content: UByteArray,
        size: Int
    ) {
        for (i in 0 until size) {
            // Each unsigned byte is written as its signed Byte bit pattern, so 255 goes out as -1.
            encoder.r(b, i).g(content[i].toByte())
        }
    }
}
