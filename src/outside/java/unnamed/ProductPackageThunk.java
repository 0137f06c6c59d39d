/*
 * Zero-argument callback whose kind selects the action on its target. Kind 0 confirms on a product
 * package view model and then dismisses it, returning Unit. Any other kind returns, as a float,
 * the difference of two values read from a lazy layout semantics node.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel;

public final class ProductPackageThunk implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ProductPackageThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CorporateProductPackageViewModel corporateProductPackageViewModel = (CorporateProductPackageViewModel) this.target;
                corporateProductPackageViewModel.onConfirm();
                // Dismiss runs after confirm, so if onConfirm throws, the dismiss is skipped.
                corporateProductPackageViewModel.dismiss();
                return Unit.INSTANCE;
            default:
                LazyLayoutSemanticsModifierNode semanticsState = (LazyLayoutSemanticsModifierNode) this.target;

                return (float) (semanticsState.p.e() - semanticsState.p.a());
        }
    }
}
