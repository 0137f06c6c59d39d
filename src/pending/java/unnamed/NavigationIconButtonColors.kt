package unnamed

public data class NavigationIconButtonColors(
  public val onSurfaceColor: ULong,
) {
  public override fun toString(): String =
      "NavigationIconButtonColors(onSurface=${PackedColor.describe(onSurfaceColor)})"
}
