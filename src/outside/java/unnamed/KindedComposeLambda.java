/*
 * Compose lambda whose kind field picks one of two bodies and decides how the payload is read.
 * Kind 0 treats the payload as a click callback and renders a text button with shared content;
 * every other kind treats it as a string and renders it as text styled with the theme's medium
 * body typography and text color. A payload of the wrong type for its kind fails with
 * ClassCastException on invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KindedComposeLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public KindedComposeLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Function0 callback = (Function0) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    // Both branches run their body only when shouldExecute allows; otherwise
                    // skipToGroupEnd keeps the slot table in step.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean callbackChanged = composer.changed(callback);
                        Object cachedLambda = composer.rememberedValue();
                        // The click wrapper is rebuilt on first composition or when the callback
                        // changes, so the button never holds a stale callback.
                        if (callbackChanged || cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cachedLambda = new DeferredAction22(callback, 1);
                            composer.updateRememberedValue(cachedLambda);
                        }
                        androidx.compose.material3.ButtonKt.TextButton((Function0) cachedLambda, null, false, null, null, null, null, null, null,
                                (kotlin.jvm.functions.Function3) ResendCodeOptionsScreenContent.screenContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Typography and colors come from composition locals, so theme values
                        // provided higher in the tree apply here.
                        TypographyStyle bodyMedium = ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodyMedium();
                        ComposeCalls.Text(text, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).textColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0,
                                131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
