/*
 * Decodes and converts colors packed into one 64-bit value, where the low 6 bits hold a
 * color-space id. Id 0 means 8-bit ARGB stored in the top 32 bits. Any other id means red, green
 * and blue as half floats at bits 48, 32 and 16, with a 10-bit alpha at bit 6. colorSpace, red,
 * green, blue and alpha read these fields for describe and withAlpha. transform converts between
 * spaces through connectors that are cached per pair of ids.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class ColorUtils2 @PublishedApi internal constructor(val packedValue: ULong) {

    override fun toString(): String {
        return describe(packedValue)
    }

    companion object {
        public fun red(color: ULong): Float {
            // An id of 0 selects the 8-bit layout, where a channel byte of 0xFF reads as 255/255 =
            // 1.0. Other ids read a half float instead.
            return if ((color and 0x3FuL) == 0uL) {
                (color.shr(48) and 0xFFuL).toFloat() / 255.0f
            } else {
                halfToFloat((color.shr(48) and 0xFFFFuL).toShort())
            }
        }

        public fun green(color: ULong): Float {
            return if ((color and 0x3FuL) == 0uL) {
                (color.shr(40) and 0xFFuL).toFloat() / 255.0f
            } else {
                halfToFloat((color.shr(32) and 0xFFFFuL).toShort())
            }
        }

        public fun blue(color: ULong): Float {
            return if ((color and 0x3FuL) == 0uL) {
                (color.shr(32) and 0xFFuL).toFloat() / 255.0f
            } else {
                halfToFloat((color.shr(16) and 0xFFFFuL).toShort())
            }
        }

        public fun alpha(color: ULong): Float {
            return if ((color and 0x3FuL) == 0uL) {
                (color.shr(56) and 0xFFuL).toFloat() / 255.0f
            } else {
                (color.shr(6) and 0x3FFuL).toFloat() / 1023.0f
            }
        }

        public fun colorSpace(color: ULong): ColorSpace2 {
            // The 6-bit mask keeps the index between 0 and 63, and that index picks the entry in
            // the registry table.
            return ColorSpaceRegistry.byId[(color and 0x3FuL).toInt()]
        }

        public fun describe(color: ULong): String {
            return "Color(${red(color)}, ${green(color)}, ${blue(color)}, ${alpha(color)}, ${
                colorSpace(
                    color
                ).name
            })"
        }

        // Expands a 16-bit half-precision float to a 32-bit float.
        private fun halfToFloat(half: Short): Float {
            val bits = half.toInt()
            val sign = bits and 0x8000
            // Masking with 0xFFFF before the shift stops a negative Short's sign extension from
            // leaking into the exponent.
            var exponent = ((bits and 0xFFFF) ushr 10) and 0x1F
            val mantissa = bits and 0x3FF
            var outMantissa: Int
            if (exponent == 0) {
                if (mantissa != 0) {
                    // Subnormal value: built from a float and then unbiased
                    val value = Float.fromBits(mantissa + 0x3F000000) - Float16Support.fp32DenormalFloat
                    return if (sign == 0) value else -value
                }
                exponent = 0
                // When both exponent and mantissa are zero, only the sign bit survives, so this
                // yields +0.0 or -0.0.
                outMantissa = 0
            } else {
                // Shifting by 13 widens the 10-bit mantissa to the 23-bit float mantissa.
                outMantissa = mantissa shl 13
                if (exponent == 31) {
                    exponent = 255
                    if (outMantissa != 0) {
                        // An exponent of 31 means infinity or NaN. Setting bit 22 keeps any NaN a
                        // NaN after widening.
                        outMantissa = outMantissa or 0x400000
                    }
                } else {
                    // Adding 112 moves from the half bias of 15 to the float bias of 127. For
                    // example, 0x3C00 has exponent 15, which becomes 127, giving 0x3F800000, which
                    // is 1.0f.
                    exponent += 112
                }
            }
            // The sign moves from bit 15 to bit 31 by shifting it left 16.
            return Float.fromBits((exponent shl 23) or (sign shl 16) or outMantissa)
        }

        val Transparent = colorFromArgbInt(0)
        val Black: ULong = colorFromArgb(0xff000000)
        val DarkGray: ULong = colorFromArgb(0xff444444)
        val Gray: ULong = colorFromArgb(0xff888888)
        val LightGray: ULong = colorFromArgb(0xffcccccc)
        val White: ULong = colorFromArgb(0xffffffff)
        val Red: ULong = colorFromArgb(0xffff0000)
        val Green: ULong = colorFromArgb(0xff00ff00)
        val Blue: ULong = colorFromArgb(0xff0000ff)

        val Yellow: ULong = colorFromArgb(0xffffff00)
        val Cyan: ULong = colorFromArgb(0xff00ffff)

        val Magenta: ULong = colorFromArgb(0xffff00ff)

        val Unspecified: ULong = colorFromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.unspecified)

        public fun transform(color: ULong, destination: ColorSpace2): ULong {
            val source = colorSpace(color)
            val sourceId = source.id
            val destinationId = destination.id
            val transform: Connector
            // A negative id on either side skips the cache, so that pair's connector is built on
            // every call.
            if ((sourceId or destinationId) < 0) {
                transform = connect(source, destination)
            } else {
                // Connectors between two registered color spaces are cached by their ids
                val cache = ConnectorCache.connectors
                // The source id sits in the low 6 bits and the destination id above it. For
                // example, source 1 and destination 2 give 1 or 128 = 129. Each pair of ids gets
                // its own key only while ids stay below 64.
                val key = sourceId or (destinationId shl 6)
                var cached = cache.get(key)
                if (cached == null) {
                    cached = connect(source, destination)
                    cache.set(key, cached)
                }
                transform = cached as Connector
            }
            return transform.convert(color)
        }

        public fun withAlpha(alpha: Float, color: ULong): ULong {
            // Rebuilds the color from its decoded channels in the same color space, replacing only
            // alpha.
            return colorFromComponents(red(color), green(color), blue(color), alpha, colorSpace(color))
        }
    }
}
