/*
 * Renders a non-empty string as a QR code into a BitMatrix, scaling every module by one integer
 * factor and centering the code in the requested size. encode turns the ByteMatrix from the
 * encoder into set bits row by row. The packing helpers are separate from encode and place a
 * float's raw bits in the low half of a Long.
 */
package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import kotlin.PublishedApi
import kotlin.math.max
import kotlin.math.min

object PackedValueFactory {

    @Throws(WriterException::class)
    fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitMatrix {
        require(contents.isNotEmpty()) { "Found empty contents" }
        require(format == BarcodeFormat.QR_CODE) { "Can only encode QR_CODE, but got $format" }
        require(!(width < 0 || height < 0)) { "Requested dimensions are too small: ${width}x$height" }

        // Hint values are read through toString, so ERROR_CORRECTION must name an enum constant
        // and MARGIN must parse as an Int, or else valueOf or toInt throws.
        var errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.L
        var quietZone: Int = 4
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel =
                    ErrorCorrectionLevel.valueOf(hints[EncodeHintType.ERROR_CORRECTION]!!.toString())
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = hints[EncodeHintType.MARGIN]!!.toString().toInt()
            }
        }
        val code = com.google.zxing.qrcode.encoder.a.b(contents, errorCorrectionLevel, hints)
        val input: ByteMatrix = code.e ?: throw IllegalStateException()
        val inputWidth: Int = input.width
        val inputHeight: Int = input.height
        // For example, a 21x21 grid with margin 4 is 29 wide. A 100x100 request then gives
        // multiple 3 and leftPadding (100-63)/2=18, so the padding takes in the quiet zone. A
        // width of 0 falls back to 29, with multiple 1 and padding 4.
        val qrWidth: Int = quietZone * 2 + inputWidth
        val qrHeight: Int = quietZone * 2 + inputHeight
        val outputWidth: Int = max(width, qrWidth)
        val outputHeight: Int = max(height, qrHeight)
        val multiple: Int = min(outputWidth / qrWidth, outputHeight / qrHeight)
        val leftPadding: Int = (outputWidth - inputWidth * multiple) / 2
        val topPadding: Int = (outputHeight - inputHeight * multiple) / 2
        val output: BitMatrix = BitMatrix()
        if (outputWidth < 1 || outputHeight < 1) {
            throw IllegalArgumentException("Both dimensions must be greater than 0")
        }
        output.width = outputWidth
        output.height = outputHeight
        // Each row is stored in whole 32-bit ints: width 100 needs 4, and bit x sits in int x/32
        // at position x and 31.
        output.rowStride = (output.width + 31) / 32
        output.bits = IntArray(output.rowStride * output.height)
        var inputY: Int = 0
        var outputY: Int = topPadding
        while (inputY < inputHeight) {
            var inputX: Int = 0
            var outputX: Int = leftPadding
            while (inputX < inputWidth) {
                // Only dark modules set bits; light modules and padding stay zero from the new
                // array.
                if (input.get(inputX, inputY) == 1) {
                    if (outputY < 0 || outputX < 0) {
                        throw IllegalArgumentException("Left and top must be nonnegative")
                    } else if (multiple < 1 || multiple < 1) {
                        throw IllegalArgumentException("Height and width must be at least 1")
                    } else {
                        val right = outputX + multiple
                        val bottom = outputY + multiple

                        if (bottom <= output.height && right <= output.width) {
                            for (y in outputY until bottom) {
                                val offset = y * output.rowStride
                                for (x in outputX until right) {
                                    val index = offset + (x / 32)
                                    output.bits[index] = output.bits[index] or (1 shl (x and 31))
                                }
                            }
                        } else {
                            throw IllegalArgumentException("The region must fit inside the matrix")
                        }
                    }
                }

                inputX++
                outputX += multiple
            }

            inputY++
            outputY += multiple
        }

        return output
    }

    @PublishedApi
    internal fun packFloat(f: Float, l: Long): Long {
        val mask = f.toRawBits().toLong()
        val packed = l or (mask and 0xFFFFFFFFL)
        val unitTypes = TextUnitTypes.all
        return packed
    }

    fun packInt(i: Int): Long {
        // 4294967296L is 1 shl 32, so packInt(1) gives 0x1_3F800000.
        return packFloat(i.toFloat(), 4294967296L)
    }

    /**
     * The Double is narrowed to Float first, so any extra precision is lost.
     */
    fun packDouble(d: Double): Long {
        return packFloat(d.toFloat(), 4294967296L)
    }
}
