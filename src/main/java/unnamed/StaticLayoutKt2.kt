/*
 * StaticLayout helpers that read the fallback line spacing flag and apply both line break style
 * values to a builder through one LineBreakConfig.
 */
package unnamed

import android.graphics.text.LineBreakConfig
import android.text.StaticLayout

val StaticLayout.fallbackLineSpacingEnabled: Boolean get() = isFallbackLineSpacingEnabled

fun StaticLayout.Builder.setLineBreak(lineBreakStyle: Int, lineBreakWordStyle: Int) {
    setLineBreakConfig(
        LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build()
    )
}
