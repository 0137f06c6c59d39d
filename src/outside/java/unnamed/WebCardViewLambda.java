/*
 * Restart lambda that calls the web card view loading indicator composable again with the captured
 * modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewUi;

public final class WebCardViewLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;

    public WebCardViewLambda(int i, int i2, Modifier modifier) {
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Bit 0 of the captured changed flags is set before updateChangedFlags, so 4 becomes 5,
        // while the default mask passes through unchanged. LoadingIndicator takes the flags first
        // and the modifier last.
        WebCardViewUi.LoadingIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
