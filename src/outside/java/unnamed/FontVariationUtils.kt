package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

object FontVariationUtils {

    /**
     * Applies font variations to a typeface if any are given.
     *
     * @param baseTypeface The original typeface
     * @param variations The list of font variations to apply
     * @param context Context passed on when building the variation settings
     * @return The typeface with variations applied, the original if there are no variations, or null if the original is null
     */
    @JvmStatic
    fun applyFontVariations(
        baseTypeface: Typeface?,
        variations: UniqueKeyList,
        context: Context
    ): Typeface? {
        // A null typeface or an empty variation list returns the input unchanged, so no paint is
        // touched.
        if (baseTypeface == null || variations.items.isEmpty()) {
            return baseTypeface
        }

        // One Paint is reused per thread through the holder's cache and created lazily on first
        // use on that thread.
        val paint = PaintHolder.paintCache.get()
            ?: Paint().also { PaintHolder.paintCache.set(it) }

        // Settings left from an earlier call are cleared before the typeface is set, so they are
        // not applied to the new base.
        paint.fontVariationSettings = null
        paint.typeface = baseTypeface

        paint.fontVariationSettings = FontVariationSettings.buildVariationSettings(variations, context)

        // The paint's typeface after the settings are applied is returned, not baseTypeface.
        return paint.typeface
    }
}
