package unnamed

import android.net.Uri
import androidx.compose.foundation.CombinedClickableNode
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * Dispatches on kind. 0 is a click node, 1 a package view model, 2 a permit presenter, and any
 * other value a switch-package presenter. The target must match that kind or the cast throws.
 */
class ActionHandler3(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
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
            2 -> {
                val actualPermitPresenter = target as PermitPresenter
                actualPermitPresenter.run {
                    // The query is cleared before the real permit id is appended, so the
                    // template's placeholder id never reaches the link.
                    view.openDeeplink(
                        deeplinkHelper,
                        Uri.parse("sampleapp://permit/review?id={id}").buildUpon().clearQuery()
                            .appendQueryParameter("id", permitId.toString()).build()
                    )
                }
            }
            else -> {
                val actualSwitchPackagePresenter = target as SwitchPackagePresenter
                // Any kind other than 0 to 2 expects a ProfileStatus argument.
                val status = obj as ProfileStatus
                actualSwitchPackagePresenter.run {
                    model.store.updateProfileStatus(status)
                }
            }
        }
    }
}
