package unnamed

@PublishedApi
internal object UShortSerializer : rt9<UShort> {

    @JvmField
    val inlineDescriptor: hi9 = fr6.a("kotlin.UShort", p4h.a)

    override val descriptor: wxg
        get() = inlineDescriptor

    // The unsigned value travels as its raw short through an inline encoder
    override fun a(encoder: c97, value: UShort) {
        // The UShort is written through its same-width Short, so values above 32767 go out as
        // negative shorts.
        encoder.h(inlineDescriptor).u(value.toShort())
    }

    override fun c(decoder: f46): UShort {
        // The short read back is turned into a UShort again, so a negative short becomes the
        // matching high unsigned value.
        return decoder.k(inlineDescriptor).o().toUShort()
    }
}
