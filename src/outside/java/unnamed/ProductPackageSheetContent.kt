/*
 * Composable body of a product package screen inside a sheet scaffold: given the scaffold padding,
 * it draws the package screen, then a bottom sheet tagged for tests, then the more-options sheet
 * fed from the view model's current state. The navigator state is wrapped once in a remembered
 * BooleanStateSetter and handed to the screen as its callback. Change bits in changed let the
 * whole body skip when padding is unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.MoreOptionsSheet
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.ProductPackageScreen
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.SecondOfferExperimentCallback
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

internal class ProductPackageSheetContent(
    val viewModel: ProductPackageViewModel,
    val viewModelCallbacks: SecondOfferExperimentCallback,
    val bottomSheet: CorporateBottomSheetState,
    val sheetEvent: RallyBottomSheetEvent,
    val navigator: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 and 2 (mask 6) carry padding's change state; when the caller left them 0, the
        // composer compares padding and records 4 for changed or 2 for same.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // Executes unless the masked bits equal 18, meaning padding unchanged plus bit 16 set; bit
        // 1 is passed as the force flag.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            var remembered = composer.rememberedValue()
            // The setter is created only on the first composition, so later recompositions reuse
            // the same callback instance.
            if (remembered === Composer.Empty) {
                remembered = BooleanStateSetter(navigator)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val navigator0 = remembered as Function1<Any?, Unit>
            // Masking with 0xe forwards padding's change bits into the callee's first parameter
            // slot.
            ProductPackageScreen(padding, viewModel, viewModelCallbacks, navigator0, composer, (dirty and 0xe) or 0xc40)
            val modifier = Modifier.testTag("corporate_product_package_screen_bottom_sheet")
            RallyBottomSheetSection.BottomSheet(bottomSheet, modifier, composer, 56, 0)
            // State is read on every executed composition, so the sheet always shows the current
            // selection and packages.
            val state: ProductPackageState = viewModel.state
            val selectedId: Long? = state.selectedId
            val packages: ItemList<Product> = state.packages
            val isSecondOfferVariant: Boolean = viewModel.isSecondOfferVariant
            MoreOptionsSheet(sheetEvent, selectedId, packages, viewModelCallbacks, isSecondOfferVariant, booleanArrayOf(false), composer, 512)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
