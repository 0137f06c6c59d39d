/*
 * Builds spacing values and padding modifiers from float sides and resolves a spacing's start or
 * end side for a layout direction; the side arguments go in start, top, end, bottom order.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Each axis value fills both of its sides: spacing(horizontal = 8f, vertical = 4f) gives
 * FixedSpacing(8f, 4f, 8f, 4f).
 */
fun spacing(horizontal: Float = 0f, vertical: Float = 0f): FixedSpacing =
    FixedSpacing(horizontal, vertical, horizontal, vertical)

fun spacing(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): FixedSpacing =
    FixedSpacing(start, top, end, bottom)

// Start is the left side in Ltr layouts and the right side otherwise.
fun Spacing.startSpacing(direction: LayoutDirection): Float =
    if (direction == LayoutDirection.Ltr) leftSpacing(direction) else rightSpacing(direction)

/**
 * If leftSpacing gives 2f and rightSpacing gives 6f, Rtl yields 2f and Ltr yields 6f.
 */
fun Spacing.endSpacing(direction: LayoutDirection): Float =
    if (direction == LayoutDirection.Ltr) rightSpacing(direction) else leftSpacing(direction)

fun androidx.compose.ui.d.padding(spacing: Spacing): androidx.compose.ui.Modifier =
    o(SpacingElement(spacing) { })

/**
 * One value is used for all four sides.
 */
fun androidx.compose.ui.d.padding(all: Float): androidx.compose.ui.Modifier =
    o(SideSpacingElement(all, all, all, all) { })

fun androidx.compose.ui.d.padding(horizontal: Float = 0f, vertical: Float = 0f): androidx.compose.ui.Modifier =
    o(SideSpacingElement(horizontal, vertical, horizontal, vertical) { })

fun androidx.compose.ui.d.padding(
    start: Float = 0f,
    top: Float = 0f,
    end: Float = 0f,
    bottom: Float = 0f,
): androidx.compose.ui.Modifier =
    o(SideSpacingElement(start, top, end, bottom) { })
