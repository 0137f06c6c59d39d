/*
 * A composable lambda that blends two theme text styles by the elevation fraction and, when
 * transparent is set, replaces the blend's color. It then hands the content color, that style and
 * the content to androidx.compose.material.p.b. When the composer says the body need not run, it
 * skips to the group end instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ThemedSurfaceContent implements Function2 {
    public final long $contentColor;
    public final Function2 $content;
    public final float $elevation;
    public final boolean $transparent;
    public final long $transparentIndicatorColor;

    public ThemedSurfaceContent(float elevation, long contentColor, Function2 content, boolean transparent, long transparentIndicatorColor) {
        this.$elevation = elevation;
        this.$contentColor = contentColor;
        this.$content = content;
        this.$transparent = transparent;
        this.$transparentIndicatorColor = transparentIndicatorColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed equal to 2 mean the inputs are unchanged. For example,
        // changed = 2 passes false, and the body runs only if the composer still requires it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BehaviorStore behaviorStore = TextStyles.defaultFontFamily;
            // Both styles are read through the same key, so they come from the same ThemeConfig.
            TextStyle textStyle = ((ThemeConfig) composer.consume(behaviorStore)).primaryTextStyle;
            TextStyle textStyle2 = ((ThemeConfig) composer.consume(behaviorStore)).secondaryTextStyle;
            // lerp with fraction 0 gives the primary style and with 1 the secondary; a value like
            // 0.5 mixes them halfway.
            TextStyle itemSingleDefaultLineHeight = TextStyleUtilsKt.lerp(textStyle, textStyle2, this.$elevation);
            if (this.$transparent) {
                // Only the color is replaced with the transparent indicator color; the rest of the
                // blended style is kept.
                itemSingleDefaultLineHeight = TextStyle.copy(itemSingleDefaultLineHeight, this.$transparentIndicatorColor, 0L, null, null, 0L, null, 0L, null, null, 16777214);
            }
            androidx.compose.material.p.b(this.$contentColor, itemSingleDefaultLineHeight, this.$content, composer, 384, 0);
        } else {
            // Skipping leaves the previously composed output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
