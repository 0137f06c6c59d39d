/*
 * Turns on line spacing from fallback fonts for a StaticLayout.Builder.
 */
package unnamed

import android.text.StaticLayout

object StaticLayoutFallbackSpacing {
    @JvmStatic
    fun enableLineSpacingFallbacks(builder: StaticLayout.Builder) {
        builder.setUseLineSpacingFromFallbacks(true)
    }
}
