/*
 * Composable lambda that draws two texts in the body style from the typography local: a fixed
 * heading, then the stored message; when nothing changed it skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent2 implements Function2 {
    public final String message;

    public ErrorMessageContent2(String str) {
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.message;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LocalProvider typographyLocal = CompositionLocalsKt7.provider;
            ComposeCalls.Text("Error", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).body, composer, 0, 0, 131070);
            // The local is consumed again for the second text, so both reads use the value current
            // at this point in the composition.
            AppTextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            ComposeCalls.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        // Skipping keeps both texts from the previous composition.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
