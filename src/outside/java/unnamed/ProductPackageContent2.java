/*
 * Stores the arguments for the variant B product package screen's footer and replays them when
 * Compose invokes the function with a Composer and an int. The int is only cast to Number and then
 * discarded. The constructor's flags parameter is accepted but not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin lambda that wraps a Composable call of the product package revamp V2 variant B screen.
 */
public final class ProductPackageContent2 implements Function2 {

    /**
     * Boolean forwarded as the first footer argument.
     */
    public final boolean isVariant;

    /** The screen UI state. */
    public final CorporateProductScreenState state;

    /** The ViewModel instance. */
    public final net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel viewModel;

    /** The Modifier to apply. */
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Each reference argument is stored as given, without null checks.
     */
    public ProductPackageContent2(boolean isVariant, CorporateProductScreenState state, net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel viewModel,
            androidx.compose.ui.Modifier modifier, int flags) {
        this.isVariant = isVariant;
        this.state = state;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Number)flagsArg).intValue();
        // The changed mask is always built from 1, so every replay tells the footer the same thing
        // whatever flags were passed to the constructor.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments go in the order they were stored, followed by the Composer and the changed
        // mask.
        net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.ProductPackageRevampV2VariantBScreen.footer(this.isVariant, this.state, this.viewModel, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
