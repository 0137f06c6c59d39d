/*
 * No-argument action that stands in for one of three callbacks, chosen by an integer variant. The
 * target and the argument are stored as Object and are cast only inside invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1;
import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel;

public final class ActionAdapter2 implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * No types are checked here. If the variant, target and argument do not match, invoke throws
     * ClassCastException when it runs, not at construction.
     */
    public ActionAdapter2(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // the variant selects which captured action this instance runs
        switch (this.variant) {
            case 0:
                ((Callback) this.target).invoke(((ActivityChargingSummaryViewModel.UiState) this.argument).item);
                return Unit.INSTANCE;
            case 1:
                CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 corporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 = (CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1) this.target;
                // Variant 1 forwards the model's id to the onProductSelected function of the
                // callbacks object.
                corporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1.onProductSelected.invoke(((ProductPackageVariantBModel) this.argument).id);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke((ChargingSummaryAction) this.argument);
                return Unit.INSTANCE;
        }
    }
}
