/*
 * Base encoder with static byte-order helpers and a placeholder formatter. Each element method
 * first passes its descriptor and index to the abstract encodeElement, then calls the matching
 * primitive encoder. The primitive encoders pass their value to encodeValue, and an enum passes
 * its index. encodeValue throws unless a subclass overrides it. beginStructure returns this and
 * endStructure does nothing, so nested structures run through the same encoder.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import kotlinx.serialization.SerializationException

abstract class AbstractBinaryEncoder : ValueEncoder, CompositeEncoder {
    constructor(data: Bundle, type: String)

    constructor()

    companion object {
        // Reads four bytes as a big-endian Int, so 12 34 56 78 gives 0x12345678. The lower three
        // bytes are masked with 0xff because a byte such as 0xFF converts to -1 and would
        // sign-extend into the higher bits. The top byte needs no mask, since shl 24 pushes its
        // extension out.
        @JvmStatic
        fun bigEndianToInt(bytes: ByteArray, offset: Int): Int {
            val high = (bytes[offset].toInt() shl 24) or
                ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8)
            return (bytes[offset + 3].toInt() and 0xff) or high
        }

        // Writes the most significant byte first, and toByte keeps the low 8 bits of each shift,
        // so 0x12345678 becomes 12 34 56 78. Every helper here needs four bytes from offset, or
        // eight for Longs, otherwise the array access throws.
        @JvmStatic
        fun intToBigEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        // Mirror of intToBigEndian: 0x12345678 is written as 78 56 34 12.
        @JvmStatic
        fun intToLittleEndian(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        // The lowest byte comes first, and only the byte shifted by 24 goes unmasked.
        @JvmStatic
        fun littleEndianToInt(bytes: ByteArray, offset: Int): Int {
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return (bytes[offset + 3].toInt() shl 24) or low
        }

        // Joins two little-endian Ints and uses the one at offset + 4 as the high half. Both
        // halves are masked to 32 bits so that a negative low half such as 0xFFFFFFFF cannot
        // sign-extend over the high half.
        @JvmStatic
        fun littleEndianToLong(bytes: ByteArray, offset: Int): Long {
            val low = littleEndianToInt(bytes, offset)
            return ((littleEndianToInt(bytes, offset + 4).toLong() and 0xffffffffL) shl 32) or
                (low.toLong() and 0xffffffffL)
        }

        // Writes the high 32 bits at offset and the low 32 bits at offset + 4. Unlike the Int
        // writers, this one takes offset before value.
        @JvmStatic
        fun longToBigEndian(bytes: ByteArray, offset: Int, value: Long) {
            intToBigEndian(bytes, (value ushr 32).toInt(), offset)
            intToBigEndian(bytes, (value and 0xffffffffL).toInt(), offset + 4)
        }

        // Writes the low half at offset and the high half at offset + 4, which is the layout
        // littleEndianToLong reads back.
        @JvmStatic
        fun longToLittleEndian(bytes: ByteArray, offset: Int, value: Long) {
            intToLittleEndian(bytes, (0xffffffffL and value).toInt(), offset)
            intToLittleEndian(bytes, (value ushr 32).toInt(), offset + 4)
        }

        /**
         * Appends [pattern] from [start] up to and including the next "{}" placeholder, which is
         * replaced by [argument]. A placeholder preceded by a backslash is copied literally.
         * Returns the index at which appending should continue.
         */
        @JvmStatic
        fun appendFormatted(start: Int, argument: Any?, pattern: String, builder: StringBuilder): Int {
            // Example: with pattern a\{}b{}c, start 0 and argument 5, the escaped placeholder
            // appends a and then {} without the backslash. The next placeholder appends b and 5,
            // and the method returns 7, the index of c.
            var current = start
            while (current < pattern.length) {
                val placeholder = pattern.indexOf("{}", current)
                // When no placeholder remains, the rest of the pattern is copied and the returned
                // pattern length shows nothing is left.
                if (placeholder < 0) {
                    builder.append(pattern.substring(current))
                    return pattern.length
                }
                if (placeholder > 0) {
                    val escape = placeholder - 1
                    if (pattern[escape] == '\\') {
                        builder.append(pattern.substring(current, escape))
                        current = placeholder + 2
                        builder.append(pattern.substring(placeholder, current))
                        continue
                    }
                }
                builder.append(pattern.substring(current, placeholder))
                // A null argument appends nothing rather than the text null.
                builder.append(argument?.toString() ?: "")
                return placeholder + 2
            }
            return pattern.length
        }
    }

    override fun encodeCharElement(descriptor: IndexedDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: ValueSerializer<Any?>,
        value: Any?,
    ) {
        encodeElement(descriptor, index)
        // A nullable serializer handles null itself, so the value goes straight to it. Otherwise a
        // null is written through encodeNull, and only non-null values reach the serializer.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer, value)
            return
        }
        if (value == null) {
            encodeNull()
            return
        }
        encodeSerializableValue(serializer, value)
    }

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    /**
     * Every primitive encoder in this class ends here. Unless a subclass overrides this method,
     * encoding fails with a SerializationException that names the value's class and this encoder's
     * class.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder"
        )
    }

    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        // The inherited answer is computed but ignored, so default values are always encoded.
        super<CompositeEncoder>.shouldEncodeElementDefault(descriptor, index)
        return true
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeByteElement(descriptor: IndexedDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeFloatElement(descriptor: IndexedDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    /**
     * An enum is written as its element index in enumDescriptor, not as its name.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeValue(index)
    }

    override fun encodeShortElement(descriptor: IndexedDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: ValueSerializer<Any?>,
        value: Any?,
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * Records the element, then returns the encoder that encodeInline gives for the element's own
     * descriptor; the caller writes the inline value through it.
     */
    override fun encodeInlineElement(descriptor: IndexedDescriptor, index: Int): ValueEncoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    /**
     * Takes index, value and descriptor in that order, unlike the other element methods.
     */
    override fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    /**
     * Hook that receives the descriptor and index before each element's value is encoded.
     */
    abstract fun encodeElement(descriptor: SerialDescriptor, index: Int)

    abstract fun transform(value: Short): Short

    abstract fun combine(first: Short, second: Short): Short

    abstract fun accept(value: Int)

    abstract fun applyTypeface(typeface: Typeface, flag: Boolean)

    abstract override fun encodeInline(descriptor: SerialDescriptor): ValueEncoder
}
