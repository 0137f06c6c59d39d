/*
 * Turns a line count into minimum-height layout constraints, using text heights measured once per
 * instance. getOrCreate first reuses the previous cache if the layout direction,
 * direction-resolved style, density value and font resolver all match. It then tries the shared
 * cachedInstance under the same test, and only otherwise builds a new cache, which replaces the
 * shared one.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Constraints

/**
 * Holds the current cache of text measurement.
 */
class TextLayoutCache constructor(
  val layoutDirection: LayoutDirection,
  val textStyle: TextStyleConfig,
  val density: DensityImpl,
  val fontFamilyResolver: FontFamily.Resolver,
) {

  val mergedStyle = textStyle.resolveTextDirection(direction = layoutDirection)

  /**
   * NaN means not yet measured. Both values are filled together on the first getLineOffset call.
   */
  var baseHeight: Float = Float.NaN
  var lineSpacing: Float = Float.NaN

  fun getLineOffset(line: Int, constraints: Constraints): Constraints {
    var height = baseHeight
    var spacing = lineSpacing
    if (height.isNaN() || spacing.isNaN()) {
      height = androidx.compose.ui.text.h.a(
        singleLineSample,
        mergedStyle,
        Constraints(),
        density,
        fontFamilyResolver,
        null,
        1,
        96,
      ).d()

      // Spacing is the two-line height minus the one-line height. Example: 20 and 38 give a
      // spacing of 18.
      spacing = androidx.compose.ui.text.h.a(
        twoLineSample, // use two lines so we can get the line spacing
        mergedStyle,
        Constraints(),
        density,
        fontFamilyResolver,
        null,
        2,
        96,
      ).d() - height
      baseHeight = height
      lineSpacing = spacing
    }

    val minHeight = when (line) {
      1 -> constraints.minHeight
      else -> Math.round(spacing * (line - 1) + height)
        .coerceAtLeast(0)
        .coerceAtMost(constraints.maxHeight)
    }
    return Constraints(
      constraints.minWidth,
      constraints.maxWidth,
      minHeight,
      constraints.maxHeight,
    )
  }

  companion object Cache {
    fun getOrCreate(
      prevCache: TextLayoutCache?,
      layoutDirection: LayoutDirection,
      textStyle: TextStyleConfig,
      density: Density,
      fontFamilyResolver: FontFamily.Resolver,
    ): TextLayoutCache {
      // The text style is compared after direction resolution, because the stored style was
      // resolved at construction. Density is compared by value, and the resolver by identity.
      val cache = prevCache?.let {
        // Return the current cache if no inputs have changed
        if (
          layoutDirection != it.layoutDirection ||
          textStyle.resolveTextDirection(layoutDirection) !=
          it.textStyle ||
          density.density != it.density.density ||
          fontFamilyResolver !== it.fontFamilyResolver
        ) {
          null
        } else {
          it
        }
      }

      return cache
        ?: cachedInstance?.takeIf {
          // Return the cached instance if it's applicable and available
          layoutDirection == it.layoutDirection &&
            textStyle.resolveTextDirection(layoutDirection) ==
            it.textStyle &&
            density.density == it.density.density &&
            fontFamilyResolver === it.fontFamilyResolver
        }
        ?: TextLayoutCache(
          layoutDirection, textStyle.resolveTextDirection(layoutDirection),
          DensityImpl(density.density, density.fontScale),
          fontFamilyResolver,
        )
          .also { cachedInstance = it }
    }

    var cachedInstance: TextLayoutCache? = null
  }
}
