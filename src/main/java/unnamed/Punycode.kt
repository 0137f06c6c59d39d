package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/*
 * Punycode encoding helpers.
 */
internal object Punycode {
  /**
   * Prefix marking a label as Punycode-encoded, held as UTF-8 bytes.
   */
  val PUNYCODE_PREFIX = "xn--".encodeUtf8()
  /** Bias adaptation of the Punycode algorithm. */
  fun adaptBias(
    delta: Int,
    numPoints: Int,
    firstTime: Boolean,
  ): Int {
    // Example: delta 1000, numPoints 1, first time gives 1000/700 = 1, then 1 + 1/1 = 2, result
    // 36*2/40 = 1.
    var unscaledDelta = if (firstTime) delta / 700 else delta / 2
    unscaledDelta += unscaledDelta / numPoints

    var k = 0
    while (unscaledDelta > 455) {
      unscaledDelta /= 35
      k += 36
    }

    return k + 36 * unscaledDelta / (unscaledDelta + 38)
  }

  /** Maps a digit value to its basic code point. */
  fun encodeDigit(digit: Int) =
    when {
      digit < 26 -> 'a'.code + digit
      // Digits 26..35 map to '0'..'9', so 27 gives '1'.
      digit < 36 -> '0'.code + (digit - 26)
      else -> error("unexpected digit: $digit")
    }
}
