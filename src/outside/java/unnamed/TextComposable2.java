/*
 * Restart lambda that re-invokes FeeSections.DiscountRow with the captured size, text and
 * modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable2 implements Function2 {
    public final double size;
    public final String text;
    public final Modifier modifier;

    public TextComposable2(double size, String text, Modifier modifier, int flags) {
        this.size = size;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changed value is discarded; a fixed mask of 385, passed through
        // updateChangedFlags, goes to DiscountRow on every replay.
        FeeSections.DiscountRow(size, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
