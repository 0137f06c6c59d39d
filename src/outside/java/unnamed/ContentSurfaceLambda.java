/*
 * Composable wrapper that chooses a content alpha from the current content color and theme, then
 * provides it to the wrapped content through a remembered composable lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

public final class ContentSurfaceLambda implements Function2 {
    public final Function2 content;

    public ContentSurfaceLambda(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the flags and whether bits 0–1 equal 2 decide whether to compose or skip;
        // skipping calls skipToGroupEnd().
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ProvidableLocal contentAlpha = ContentAlphaLocals.localContentAlpha;
            long contentColor = ((Color) composer.consume(ContentColorLocals.localContentColor)).value;
            float alpha;
            // Full alpha when the color contrasts with the theme, 0.87 otherwise: in a dark theme
            // white (luminance 1.0) gives 1.0 and black gives 0.87; in a light theme it is the
            // reverse.
            if (((DarkThemeState) composer.consume(DarkThemeLocals.localDarkTheme)).isDark() ? ColorMath.calculateLuminance(contentColor) > 0.5 : ColorMath.calculateLuminance(contentColor) < 0.5) {
                alpha = 1.0f;
            } else {
                alpha = 0.87f;
            }
            // The content is wrapped in ContentWrapper and composed inside the provider, so it
            // runs where the chosen alpha is provided.
            CompositionProviders.provide(contentAlpha.provides(alpha), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1654653485, true, new ContentWrapper(this.content), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
