/*
 * Compose restart lambda for a product-package experiment screen. It calls the variant screen's
 * Content with the stored state, long value and event callback, so events raised on each redraw go
 * to the same onEvent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.CorporateProductPackageRevampV2VariantDScreenKt;

public final class ExperimentVariantContent implements Function2 {
    public final ProductPackageState state;
    public final long value;
    public final Function1 onEvent;

    public ExperimentVariantContent(ProductPackageState state, long j, Function1 function1, int i) {
        this.state = state;
        this.value = j;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 1 fixes the changed flags, whatever integer the composer passes in.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateProductPackageRevampV2VariantDScreenKt.Content(this.state, this.value, this.onEvent, composer, changedBits);
        return Unit.INSTANCE;
    }
}
