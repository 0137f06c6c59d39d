/*
 * A composable restart lambda shared by two screens, chosen by kind. Kind 0 calls VariantAScreen
 * with padding values, screen state, a navigation-graph callback and a Function1. Any other kind
 * calls HasOngoingParking with three Function0 callbacks and a modifier. In both cases the
 * incoming changed value is only cast and null-checked, the stored flags get their low bit forced
 * on before updateChangedFlags, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.CorporateProductPackageVariantAScreenKt;
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParkingKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentHolder implements Function2 {
    public final int kind;
    public final Object data2;
    public final Object data1;
    public final Object data4;
    public final Object data3;
    public final int changedFlags;

    /**
     * The constructor order does not match the field names: obj goes to data2, obj2 to data1, obj3
     * to data4 and obj4 to data3. The fifth argument is the flag word, and the last is kind.
     */
    public ScreenContentHolder(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.data2 = obj;
        this.data1 = obj2;
        this.data4 = obj3;
        this.data3 = obj4;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                // Each cast must match what the kind 0 caller stored, or ClassCastException is
                // thrown when the lambda runs.
                PaddingValues paddingValues4 = (PaddingValues) this.data2;
                ProductPackageScreenState screenState = (ProductPackageScreenState) this.data1;
                CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 navGraphCallback = (CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4) this.data4;
                Function1 function1 = (Function1) this.data3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                CorporateProductPackageVariantAScreenKt.VariantAScreen(paddingValues4, screenState, navGraphCallback, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // In this branch the slots hold three callbacks and a modifier, so callers of
                // other kinds must pass these types in this order.
                Function0 function0 = (Function0) this.data2;
                Function0 function03 = (Function0) this.data1;
                Function0 function02 = (Function0) this.data4;
                Modifier modifier = (Modifier) this.data3;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The callee takes flags, composer and modifier first, followed by the callbacks
                // from data2, data1 and data4.
                HasOngoingParkingKt.HasOngoingParking(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer2, modifier, function0, function03, function02);
                return Unit.INSTANCE;
        }
    }
}
