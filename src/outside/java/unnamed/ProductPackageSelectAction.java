/*
 * Click action that, when invoked, passes the id of the held ProductPackageVariantModel to the
 * navigator2 function of the nav graph callbacks object, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;

public final class ProductPackageSelectAction implements Function0 {
    /**
     * Nav graph lambda instance whose navigator2 field receives the selected package id.
     */
    public final CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 callbacks;
    public final ProductPackageVariantModel item;

    public ProductPackageSelectAction(CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 corporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4, ProductPackageVariantModel productPackageVariantModel) {
        this.callbacks = corporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;
        this.item = productPackageVariantModel;
    }

    @Override
    public final Object invoke() {
        // item.id is read at call time, from the model given at construction.
        this.callbacks.navigator2.invoke(this.item.id);
        return Unit.INSTANCE;
    }
}
