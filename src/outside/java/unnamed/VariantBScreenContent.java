/*
 * Composable lambda that stores the title, subtitle, description, action label, product list and
 * modifier for ProductPackageRevampV2VariantBScreen.productSection. It calls that function with
 * them when invoked with a composer.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.ProductPackageRevampV2VariantBScreen;

public final class VariantBScreenContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String actionLabel;
    public final List products;
    public final androidx.compose.ui.Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The changed mask is always updateChangedFlags(1), independent of the flags argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The four strings share a type, so their order must match productSection's parameters:
        // title, subtitle, description, then action label.
        ProductPackageRevampV2VariantBScreen.productSection(this.title, this.subtitle, this.description, this.actionLabel, this.products, this.modifier, (Composer) composer, changed);
        return Unit.INSTANCE;
    }

    public VariantBScreenContent(String title, String subtitle, String description, String actionLabel, List products, androidx.compose.ui.Modifier modifier, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionLabel = actionLabel;
        this.products = products;
        this.modifier = modifier;
    }
}
