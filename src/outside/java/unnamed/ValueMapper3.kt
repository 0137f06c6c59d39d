/*
 * Two-way mapper: variant 0 configures semantics on a receiver, and any other variant unpacks a
 * PackedSize into a Vector2D of two floats.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ValueMapper3(@JvmField val variant: Int) : Function1<Any?, Any?> {
  override fun invoke(
    value: Any?,
  ): Any? {
    when (variant) {
      0 -> {
        val receiver = value as SemanticsPropertyReceiver
        SemanticsHelper.configure(receiver)
        return Unit
      }
      else -> {
        // Example: packedValue 0x3F80000040000000 gives x 1.0 and y 2.0.
        val size = value as PackedSize
        // Unpacks the two floats stored in the high and low 32 bits
        return Vector2D(
          Float.fromBits((size.packedValue shr 32).toInt()),
          Float.fromBits((size.packedValue and 0xffffffffL).toInt())
        )
      }
    }
  }
}
