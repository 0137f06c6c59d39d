/*
 * Serializes a UByte by writing value.toByte(), which turns 200u into -56. On reading, toUByte
 * turns -56 back into 200u.
 */
package unnamed

@PublishedApi
internal object UByteSerializer : rt9<UByte> {
    override val descriptor: wxg = fr6.a("kotlin.UByte", nq2.a)

    override fun a(encoder: c97, value: UByte) {
        encoder.h(descriptor).g(value.toByte())
    }

    override fun c(decoder: f46): UByte {
        return decoder.k(descriptor).C().toUByte()
    }
}
