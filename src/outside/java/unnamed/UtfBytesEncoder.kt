/*
 * Encodes a SessionEvent2 with SessionEventEncoding.encoder and returns its UTF-8 bytes;
 * appendFields writes two labels, each followed by a boolean.
 */
package unnamed

class UtfBytesEncoder : Mapper2 {
    override fun apply(obj: Any): ByteArray {
        // Any other type fails the cast with ClassCastException.
        val event = obj as SessionEvent2
        val str = SessionEventEncoding.encoder.encode(event)
        event.eventType.name
        return str.toByteArray(Charsets.UTF_8)
    }

    companion object {
        fun appendFields(str: String, str2: String, builder: StringBuilder, flag: Boolean, flag2: Boolean) {
            builder.append(str)
            builder.append(flag)
            builder.append(str2)
            builder.append(flag2)
        }
    }
}
