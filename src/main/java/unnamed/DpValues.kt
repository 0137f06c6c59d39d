package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp equality and text over the raw Float a Dp holds (Dp.equals-impl0 and Dp.toString-impl, which Kotlin
 * source cannot call), as the size sets that keep their radii as Float (CornerRadiusSet, OutlineRadii) read them:
 * declared nowhere.
 */
object DpValues {
    fun isEqualDp(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    fun formatDp(value: Float): String = Dp(value).toString()
}

/** [DpValues.isEqualDp] as CornerRadiusSet reads it. */
infix fun Float.isEqualDp(other: Float): Boolean = DpValues.isEqualDp(this, other)

/** [DpValues.formatDp] as CornerRadiusSet reads it. */
fun Float.formatDp(): String = DpValues.formatDp(this)
