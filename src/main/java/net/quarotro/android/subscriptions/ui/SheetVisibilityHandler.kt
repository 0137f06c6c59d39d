/*
 * Builds a package-click handler that branches on whether an upsell is selected: with one, it
 * shows the sheet and calls onShowSheet; without, it forwards the package and flag.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.SubscriptionPackage
import unnamed.UpsellInfo

@Composable
private fun SheetVisibilityHandler(
    selectedAction: UpsellInfo?,
    sheetEvent: MutableState<RallyBottomSheetEvent>,
    onPackageSelected: (SubscriptionPackage, Boolean) -> Unit,
    onShowSheet: () -> Unit
): (SubscriptionPackage, Boolean) -> Unit =
    { subscriptionPackage, isActive ->
        if (selectedAction != null) {
            // selectedAction is the value captured when the lambda was built; here the clicked
            // package is dropped.
            sheetEvent.value = RallyBottomSheetEvent.VISIBLE
            onShowSheet()
        } else {
            // sheetEvent is left untouched on this path.
            onPackageSelected(subscriptionPackage, isActive)
        }
    }
