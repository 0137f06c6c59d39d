/*
 * Holds three fixed LayoutSizing values, created per instance.
 */
package unnamed

class SizeConstraints : SizeSpecProvider {
    val widthSpec = LayoutSizing("wrap", "base")
    val minSpec = LayoutSizing(null, "min")
    val maxSpec = LayoutSizing(null, "max")
}
