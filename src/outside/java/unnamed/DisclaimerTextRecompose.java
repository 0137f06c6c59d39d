/*
 * A recomposition callback that draws DisclaimerText again with the stored text on the given
 * Composer. It passes changed flags built by updateChangedFlags from the constant 1. Neither the
 * incoming Integer nor the kind given to the constructor changes what it does.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageVariantBScreenKt;

public final class DisclaimerTextRecompose implements Function2 {

    public final String text;

    public DisclaimerTextRecompose(String text, int kind) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateProductPackageVariantBScreenKt.DisclaimerText(text, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
