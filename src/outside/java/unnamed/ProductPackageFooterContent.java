/*
 * Composable footer lambda for the product package screen. Unless the form hides the footer, it
 * draws TermsSection with the form's terms, a flag for whether a package is selected, the submit
 * text, three values from the navigation arguments and the loading state. Each branch opens its
 * own replace group and both share one endReplaceGroup, so the group structure stays balanced
 * either way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.CorporateProductPackageVariantAScreenKt;
import androidx.compose.runtime.MutableState;

public final class ProductPackageFooterContent implements Function2 {
    public final ProductPackageScreenState state;
    public final CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 navArgs;
    public final MutableState isLoading;

    public ProductPackageFooterContent(ProductPackageScreenState productPackageScreenState, CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 navArgs, MutableState mutableState) {
        this.state = productPackageScreenState;
        this.navArgs = navArgs;
        this.isLoading = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Work runs unless the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 can skip to the group end, while changed 1 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProductPackageScreenState state2 = this.state;
            if (!state2.form.hideFooter) {
                composer.startReplaceGroup(-440590853);
                float f = AppSpacing.regular;
                // The padding call's fourth value is AppSpacing.regular and the others are zero.
                // The current insets are then applied, the footer fills the width, and the test
                // tag lets UI tests find it.
                Modifier e = CorporateSettingsUtilsKt.applyInsets(ComposeCalls.padding(Modifier.Companion,  0.0f,  0.0f,  0.0f,  f,  7), PaddingHelper.currentPadding(composer));
                Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(e, 1.0f), "corporate_product_package_screen_footer");
                FormVariantAState formVariantAState = state2.form;
                TermsAndConditions b = formVariantAState.termsAndConditions;
                boolean z = formVariantAState.selectedProductPackageId != null;
                String str = formVariantAState.submitButtonText;
                CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 navargs = this.navArgs;
                CorporateProductPackageVariantAScreenKt.TermsSection(b, z, str, navargs.c, navargs.d, navargs.e, (Boolean) this.isLoading.getValue(), modifier, composer, 0);
            } else {
                composer.startReplaceGroup(-447295781);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
