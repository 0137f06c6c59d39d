/*
 * Filters another insets object side by side. Each edge query returns the wrapped value when its
 * bit is set in sides and returns zero otherwise. Queries b and d test a different bit for
 * left-to-right than for right-to-left, so one mask can expose a side in one direction and hide it
 * in the other.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

// Forwards the wrapped insets only for the sides whose bits are set in [sides].
private class SidedWindowInsets(private val insets: jrk, val sides: Int) : jrk {
    /**
     * Left-to-right tests bit 8 and right-to-left tests bit 2. With sides = 8, left-to-right
     * forwards insets.b while right-to-left returns 0.
     */
    override fun b(density: kg6, layoutDirection: LayoutDirection): Int =
        if ((if (layoutDirection == LayoutDirection.Ltr)
                8 else 2) and sides != 0
        ) insets.b(
            density,
            layoutDirection
        ) else 0

    /**
     * a uses bit 0x10 and c uses bit 0x20, the bits toString labels Top and Bottom, and neither
     * depends on layout direction.
     */
    override fun a(density: kg6): Int =
        if (sides and 0x10 != 0) insets.a(density) else 0

    override fun d(density: kg6, layoutDirection: LayoutDirection): Int =
        if ((if (layoutDirection == LayoutDirection.Ltr)
                4 else 1) and sides != 0
        ) insets.d(density, layoutDirection) else 0

    override fun c(density: kg6): Int =
        if (sides and 0x20 != 0) insets.c(density) else 0

    override fun equals(other: Any?): Boolean {
        return other is SidedWindowInsets && insets == other.insets && sides == other.sides
    }

    /**
     * Uses the same two fields as equals, so equal filters hash alike.
     */
    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides
        return result
    }

    override fun toString(): String {
        val sideNames = StringBuilder()
        if (sides and wrk.a == wrk.a) {
            wrk.a("Start", sideNames)
        }
        if (sides and wrk.c == wrk.c) {
            wrk.a("Left", sideNames)
        }
        if (sides and 0x10 == 16) {
            wrk.a("Top", sideNames)
        }
        if (sides and wrk.b == wrk.b) {
            wrk.a("End", sideNames)
        }
        if (sides and wrk.d == wrk.d) {
            wrk.a("Right", sideNames)
        }
        if (sides and 0x20 == 32) {
            wrk.a("Bottom", sideNames)
        }
        return "($insets only WindowInsetsSides($sideNames))"
    }
}
