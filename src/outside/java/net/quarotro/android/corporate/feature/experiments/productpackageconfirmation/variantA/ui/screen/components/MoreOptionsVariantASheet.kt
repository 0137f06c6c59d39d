/*
 * Shows a full-screen modal sheet listing product packages for the given selection, and renders
 * nothing while the sheet event is null.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

import unnamed.ProductPackageSheet
import unnamed.ProductPackageVariantModel
import unnamed.ListView2
import unnamed.ScreenCallbacks

@Composable
internal fun MoreOptionsVariantASheet(
    moreOptionsBottomSheetState: RallyBottomSheetEvent?,
    selectedProduct: Long?,
    productPackageList: ListView2<ProductPackageVariantModel>,
    callback: ScreenCallbacks,
    showMoreOptions: Boolean,
    vararg constraints: Boolean,
) {
    // A null event returns before any effect or sheet is composed, so neither callback can fire.
    val state = moreOptionsBottomSheetState ?: return

    // Keyed on the event, so the effect restarts only when the event changes; each change to
    // VISIBLE invokes onConfirm once, not on every recomposition.
    LaunchedEffect(state) {
        if (state == RallyBottomSheetEvent.VISIBLE) {
            callback.onConfirm.invoke()
        }
    }

    ModalBottomSheet(
        state = state,
        fullscreen = true,
        onDismiss = callback.onDismiss,
    ) {
        ProductPackageSheet(
            productPackage = productPackageList,
            callbacks = callback,
            selectedProduct = selectedProduct,
            showMoreOptions = showMoreOptions,
        )
    }
}
