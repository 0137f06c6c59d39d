/*
 * Composable content lambda that receives inner padding and lays out the product package screen
 * followed by three sheets: a test-tagged bottom sheet, the more-options sheet and the account
 * confirmation sheet. A dismiss callback wrapping dismissAction is kept in the composer slot, so
 * recompositions reuse one instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.ScreenContent
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.SecondOfferExperimentVariantACallback
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components.MoreOptionsVariantASheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState

class SecondOfferSheetContent(
    val state: ProductPackageScreenState,
    val callback: SecondOfferExperimentVariantACallback,
    val sheetState: CorporateBottomSheetState,
    val sheetEvent: RallyBottomSheetEvent,
    val sheetConfig: CreateAccountConfirmationSheetConfig,
    val dismissAction: MutableState<*>,
) : Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        var changed = changed
        // When bits 0x6 are clear, the caller gave no verdict on innerPadding, so the composer
        // compares it. For example, changed = 0 with new padding becomes 0x4, and with unchanged
        // padding becomes 0x2.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(innerPadding)) 0x4 else 0x2)
        }
        // When this is false, only skipToGroupEnd() runs and none of the sheets are emitted.
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 0x1)) {
            // Remembered once per composition.
            var remembered = composer.rememberedValue()
            // Empty marks a slot that was never written, so the lambda is built only then and
            // stored for later passes.
            if (remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = StateUpdateLambda(1, dismissAction)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = remembered as Function1<Any?, Unit>
            // Forwards only the padding bits of changed, masked by 0xe.
            ScreenContent(innerPadding, state, callback, onDismiss, composer, (changed and 0xe) or 0xc40)
            // The test tag string identifies this sheet for UI tests.
            val modifier = withTestTag(androidx.compose.ui.Modifier.Companion, "corporate_product_package_screen_bottom_sheet")
            PaymentTypeBottomSheetContentKt.BottomSheet(sheetState, modifier, composer, 56, 0)
            // The more-options sheet reads the selected package id and the package list from the
            // same form state.
            val formState = state.formState
            MoreOptionsVariantASheet(
                sheetEvent,
                formState.selectedProductPackageId,
                formState.availableProductPackageList,
                callback,
                state.isProductPackageDescriptionVisible,
                booleanArrayOf(false),
                composer,
                0
            )
            CreateAccountConfirmationSheet(sheetConfig, callback, BooleanArray(0), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
