/*
 * Value type whose only property, color, is always Color.Unspecified, so equals returns true for
 * any two instances.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class RippleConfiguration {
  val color: Color = Color.Unspecified

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RippleConfiguration) return false

    if (color != other.color) return false

    return true
  }

  override fun hashCode(): Int {
    // Matches equals: every instance hashes to 31 times the hash of Color.Unspecified.
    return 31 * color.hashCode()
  }

  override fun toString(): String {
    return "RippleConfiguration(color=$color, rippleAlpha=null)"
  }
}
