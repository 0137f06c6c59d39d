/*
 * Writes unsigned byte, short, int and long values by reinterpreting the signed input as unsigned
 * and converting it to decimal text. In JSON mode the digits go out through writeRaw, otherwise
 * through writeText; for example, the byte -1 is written as 255.
 */
package unnamed

private class UnsignedNumberWriter(
    writer: TextWriter,
    private val isJson: Boolean
) : UnsignedWriterBase(writer) {
    override fun writeUByte(value: Byte) {
        val str = value.toUByte().toString()
        if (isJson) writeRaw(str) else writeText(str)
    }

    override fun writeUShort(value: Short) {
        val str = value.toUShort().toString()
        if (isJson) writeRaw(str) else writeText(str)
    }

    override fun writeUInt(value: Int) {
        val str = value.toUInt().toString()
        if (isJson) writeRaw(str) else writeText(str)
    }

    override fun writeULong(value: Long) {
        val str = value.toULong().toString()
        if (isJson) writeRaw(str) else writeText(str)
    }
}
