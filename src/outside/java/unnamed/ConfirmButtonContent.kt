/*
 * Shows the confirmation content as a modal bottom sheet driven by the state's
 * rallyBottomSheetEvent. Sheet-state changes are reported to the callback, and the sheet's body
 * gets the same state and callback.
 */
package unnamed

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphCallback
import net.quarotro.rally.components.ModalBottomSheet

import androidx.compose.runtime.Composable

/**
 * Shows the confirmation bottom sheet for [state].
 */
@Composable
fun confirmButtonContent(
    state: CreateAccountConfirmationSheetState,
    callback: CorporateSimplifiedProductPackageVariantANavGraphCallback,
    vararg constraints: Boolean,
) {
    ModalBottomSheet(
        state.rallyBottomSheetEvent,
        false,
        onSheetDensityStateChange = callback.onSheetStateChange,
    ) {
        confirmSheetBody(state, callback)
    }
}
