/*
 * Static helpers over BoringLayout: one returns single-line metrics for the text, or null when it
 * is not boring, with fallback line spacing on and fresh metrics; the other reports whether a
 * layout has fallback line spacing on.
 */
package unnamed

import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

object BoringLayoutUtils {
    @JvmStatic
    fun getBoringMetrics(
        charSequence: CharSequence,
        textPaint: TextPaint,
        textDirectionHeuristic: TextDirectionHeuristic,
    ): BoringLayout.Metrics? =
        BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null)

    @JvmStatic
    fun isFallbackLineSpacingCompat(layout: BoringLayout): Boolean =
        layout.isFallbackLineSpacingEnabled
}
