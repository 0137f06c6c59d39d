/*
 * Pairs a function from DpIntOffset to PackedIntOffset with its animation spec.
 */
package unnamed

data class Slide(
    val slideOffset: (relativeIntOffset: DpIntOffset) -> PackedIntOffset,
    val animationSpec: jw7<PackedIntOffset>,
)
