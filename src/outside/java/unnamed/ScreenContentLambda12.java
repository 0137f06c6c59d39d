/*
 * Three composable lambdas share this Function2, chosen by variant, and content holds the
 * variant's input. Variant 0 draws a string as text in the extra-small title style and the
 * palette's text color. Variant 1 shows ActionContent for a Function0. Any other variant shows
 * SpectatorItemList for a Function1. Only variant 0 checks whether the composer may skip.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.rally.spectator.SpectatorKt;
import androidx.compose.ui.text.TextStyle;

public final class ScreenContentLambda12 implements Function2 {
    public final int variant;
    public final Object content;

    /**
     * The middle int is not stored. i2 picks the variant and must be 1 or higher here, because
     * variant 0 casts content to String.
     */
    public ScreenContentLambda12(Function function, int i, int i2) {
        this.variant = i2;
        this.content = function;
    }

    public ScreenContentLambda12(String str) {
        // Used for variant 0, so content is a String.
        this.variant = 0;
        this.content = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.content;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs the body unless the low two flag bits equal 2 and the composer agrees it
                // may skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both the style and the color are read from composition locals at composition
                    // time, so they follow the current theme.
                    TextStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getTitleExtraSmall();
                    // Only the text, color, style and trailing flag arguments are set. The
                    // remaining parameters get zero or null.
                    ComposeCalls.Text(str, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function0<Unit> function0 = (Function0) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked, and updateChangedFlags(1) is passed in
                // their place. The default branch does the same.
                ActionContentKt.ActionContent(function0, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SpectatorKt.SpectatorItemList(function1, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
