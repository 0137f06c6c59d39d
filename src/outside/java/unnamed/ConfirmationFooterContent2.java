/*
 * Composable body for a confirmation screen footer. When the Composer says the body must run, it
 * builds a padded, filled, test-tagged modifier and draws the submit button with the captured
 * state, the current visibility value and the click handler. Otherwise it skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageConfirmationScreenKt;
import androidx.compose.runtime.MutableState;

public final class ConfirmationFooterContent2 implements Function2 {
    public final CorporateProductPackageConfirmationScreenState viewModel;
    public final Function0 onClick;
    public final MutableState visibleState;

    public ConfirmationFooterContent2(CorporateProductPackageConfirmationScreenState viewModel, Function0 onClick, MutableState visibleState) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // For a mask of 2, (2 & 3) != 2 is false and bit 0 is 0, so the Composer may skip; masks
        // of 0 or 3 pass true as the first argument.
        if (composer.shouldExecute((((Integer) object2).intValue() & 3) != 2, ((Integer) object2).intValue() & 1)) {
            CorporateProductPackageConfirmationScreenState viewModel = this.viewModel;
            Function0 onButtonClick = this.onClick;

            // The group key must stay stable across compositions, and this start must stay paired
            // with the end call below on this path.
            composer.startReplaceGroup(-723253514);
            // The test tag is the handle UI tests use to find the footer, and the padding values
            // come from PaddingHelper for this composer.
            Modifier footerModifier = TestTagModifiers.testTag(FillModifiers.fill(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, PaddingHelper.paddingValues(composer))), "corporate_product_package_confirmation_screen_footer");
            // Reading the state during composition ties this body to it, so a visibility change
            // recomposes it; a non-Boolean value fails the cast.
            CorporateProductPackageConfirmationScreenKt.CorporateProductPackageConfirmationSubmitButton(viewModel, (Boolean) this.visibleState.getValue(), onButtonClick, footerModifier, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Keeps the composer's position in step when the body is not run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
