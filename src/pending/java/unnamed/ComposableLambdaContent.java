package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that applies the flavor theme only when the composer says it must recompose.
 */
public final class ComposableLambdaContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Low bits of the flags: value 2 means unchanged, so the body is skipped.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            FlavorThemeComposables.applyFlavorTheme(null, null, LambdaContentHolder.content, composer, 384, 3);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
