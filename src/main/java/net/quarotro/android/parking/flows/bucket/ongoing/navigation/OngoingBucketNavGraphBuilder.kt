package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.ChangeListener
import unnamed.OngoingBucketViewModelApi
import androidx.navigation.compose.composable
import unnamed.qrCodeViewPage

/**
 * Nav graph content of the BUCKET ongoing parking flow.
 *
 * Registers:
 * - BUCKET parking details composable, delegating actions to `navigator`.
 * - Vehicle management sub-nav graph.
 * - QR code view page, closed through `dismissPage`.
 */
internal class OngoingBucketNavGraphBuilder(
	private val navigator: ChangeListener,
	private val onAreaInformation: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {

	override fun invoke(builder: NavGraphBuilder) {

		// The cast fails with ClassCastException unless the navigator also implements
		// OngoingBucketViewModelApi.
		val api = navigator as OngoingBucketViewModelApi

		// Closing, finishing and starting another session all dismiss the entire flow rather than
		// just this page.
		val page = BucketParkingDetailsPageComposable(
			viewModelProvider = api.content,
			onClose = api::dismissEntireFlow,
			onParkingFinished = api::dismissEntireFlow,
			getVehicleManagementResult = (api.events as unnamed.AccountSelectionHost)::vehicleResult,
			onStartAnotherSession = api::dismissEntireFlow,
			onQrCode = api::navigateToQRCodeView,
			onChangeCar = api::navigateToVehicleSelection,
			onAreaInformation = onAreaInformation,
			onExpenseNoteEdit = api::navigateToNote,
		)

		// The page instance is created once per graph build and shared by every back stack entry
		// of the details route.
		builder.composable(api.state.details.contentDescription) { entry ->
			page(entry)
		}

		builder.vehicleManagementNavGraph(api.events)

		// The QR page closes through dismissPage, so only it is popped and the details page stays.
		builder.qrCodeViewPage(
			api.state.qrPage,
			api::dismissPage,
		)
	}
}
