// Piece of unnamed/ActionHandler3.kt (same directory); not compiled. The class in src/main holds its
// kind 2 (the permit presenter's selected-period link, PermitFragment.onResume) and its switch-package kind;
// kind 0 WAITS FOR a click node it may call (androidx.compose.foundation.CombinedClickableNode is private to its
// file in the Compose library, its enabled and onClick protected); kind 1 WAITS FOR
// CorporateProductPackageVariantAViewModel (declared nowhere; its package does not exist), ProductPackageUiState,
// ProductPackageSelectedEvent and CorporateTrackingEvent. Nothing in the tree constructs the class with kind 0 or 1.
package unnamed

// imports
import androidx.compose.foundation.CombinedClickableNode
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent

// when (kind), before kind 2
            0 -> {
                val combinedClickableNode = target as CombinedClickableNode
                // The click is dropped while the node is disabled.
                if (combinedClickableNode.enabled) {
                    combinedClickableNode.onClick.invoke()
                }
            }
            1 -> {
                val vm = target as CorporateProductPackageVariantAViewModel
                val tracking = vm.tracking
                // Kind 1 expects a Long package id as the argument.
                val packageId = obj as Long
                // Selection is applied first. The event is only tracked when the current state
                // lists a package with that id.
                vm.selectProductPackage(packageId)
                (vm.screenState.state.value as ProductPackageUiState).data.productPackages
                    .firstOrNull { pkg -> pkg.id == packageId }
                    ?.let { productPackage ->
                        tracking.analyticsRecorder.track(
                            ProductPackageSelectedEvent(
                                productPackage.name,
                                productPackage.recurringFee.toString(),
                                packageId
                            )
                        )
                    }
                // The sheet is hidden after selection, whether or not a matching package was
                // found.
                vm.bottomSheetEvents.update { RallyBottomSheetEvent.HIDDEN }
                tracking.analyticsRecorder.track(CorporateTrackingEvent(0))
            }
