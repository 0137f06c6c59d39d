/*
 * Holds five checkbox colour roles and maps the checkmark, border and disabled colours onto three
 * of them; equality, hashing and the string form use only the five constructor values.
 */
package unnamed

import androidx.compose.ui.graphics.Color

public class CheckboxColors(
  public val onPrimary: Color,
  public val onSurface: Color,
  public val onSurfaceVariant: Color,
  public val primary: Color,
  public val surface: Color,
)
{
  /** The checkmark drawn on the primary box. */
  public val content: Color get() = onPrimary

  /** The unchecked outline. */
  public val border: Color get() = onSurfaceVariant

  /** Disabled boxes and outlines: onSurface, faded by the caller. */
  public val disabled: Color get() = onSurface

  /**
   * Compares each constructor colour in turn; the derived getters need no check because they only
   * return these fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckboxColors) return false
    if (this.onPrimary != other.onPrimary) return false
    if (this.onSurface != other.onSurface) return false
    if (this.onSurfaceVariant != other.onSurfaceVariant) return false
    if (this.primary != other.primary) return false
    if (this.surface != other.surface) return false
    return true
  }

  /**
   * Folds the five colours in declaration order with multiplier 31, so instances that are equal
   * under equals also hash alike.
   */
  public override fun hashCode(): Int {
    var result = (onPrimary.hashCode() * 31 + onSurface.hashCode()) * 31
    result = (result + onSurfaceVariant.hashCode()) * 31
    result = (result + primary.hashCode()) * 31
    return surface.hashCode() + result
  }

  public override fun toString(): String {
    return "CheckboxColors(onPrimary=$onPrimary, onSurface=$onSurface, onSurfaceVariant=$onSurfaceVariant, primary=$primary, surface=$surface)"
  }
}
