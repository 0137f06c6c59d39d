package unnamed

public class CheckboxColors(
  public val onPrimary: ULong,
  public val onSurface: ULong,
  public val onSurfaceVariant: ULong,
  public val primary: ULong,
  public val surface: ULong,
)
{
  /**
   * Two instances are equal only when all five colors match.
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

  public override fun hashCode(): Int {
    // Combines the first four colors with multiplier 31; surface is added last without a further
    // multiply.
    var result = HashCombiner.a(onPrimary.hashCode() * 31, onSurface, 31)
    result = HashCombiner.a(result, onSurfaceVariant, 31)
    result = HashCombiner.a(result, primary, 31)
    return surface.hashCode() + result
  }

  public override fun toString(): String {
    // Each color is formatted with ColorUtils2.h rather than printed as its raw ULong value.
    return "CheckboxColors(onPrimary=${ColorUtils2.h(onPrimary)}, onSurface=${ColorUtils2.h(onSurface)}, onSurfaceVariant=${ColorUtils2.h(onSurfaceVariant)}, primary=${ColorUtils2.h(primary)}, surface=${ColorUtils2.h(surface)})"
  }
}
