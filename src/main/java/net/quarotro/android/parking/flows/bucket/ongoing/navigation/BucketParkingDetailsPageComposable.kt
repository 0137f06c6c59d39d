/*
 * Builds the details page for one back stack entry. It obtains the view model from the provider
 * and reads both arguments. It then wraps a BucketParkingDetailsEnsureParkingContent in
 * EnsureParkingExists, which gets the parking id, a handler getter and the close and finished
 * callbacks. EnsureParkingExists hands the holder it finds to the content lambda.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import androidx.navigation.NavBackStackEntry
import unnamed.requireBoolean
import unnamed.getLongFromEntry

/**
 * Entry point of the BUCKET parking details page.
 *
 * Reads the `ongoingParkingId` and `showNoteAddedMessage` arguments from the back stack entry
 * and shows the details content only inside [EnsureParkingExists].
 */
internal class BucketParkingDetailsPageComposable(
	private val viewModelProvider: @Composable () -> OngoingBucketParkingViewModel,
	private val onClose: () -> Unit,
	private val onParkingFinished: () -> Unit,
	private val getVehicleManagementResult: () -> VehicleManagementResult?,
	private val onStartAnotherSession: () -> Unit,
	private val onQrCode: (String) -> Unit,
	private val onChangeCar: (String) -> Unit,
	private val onAreaInformation: (Long) -> Unit,
	private val onExpenseNoteEdit: (Long, Long, String?, String) -> Unit,
) {

	@Composable
	operator fun invoke(entry: NavBackStackEntry) {

		val vm = viewModelProvider()

		val ongoingParkingId = OngoingBucketNavArguments.ongoingParkingIdArg.getLongFromEntry(
			entry,
		)

		val showNoteAddedMessage = OngoingBucketNavArguments.showNoteAddedMessageArg.requireBoolean(entry)

		val handlerProvider = vm.ensureParkingExistsHandlerProvider

		// The getter is remembered per provider, so EnsureParkingExists keeps a stable getter, and
		// a handler is fetched only when the getter is called.
		val getHandler = remember(handlerProvider) { { handlerProvider.get() } }

		// The callback is copied into a local so that the remembered lambda below captures it and
		// uses it as its key, rather than capturing this page object.
		val onParkingFinished = this.onParkingFinished

		// This adapts the no-argument callback to a one-argument lambda; the argument is ignored.
		val onFinished = remember(onParkingFinished) {
			{ _: Any? -> onParkingFinished() }
		}

		// A new content object is created on each recomposition. It only holds the constructor
		// values, so nothing is lost by recreating it.
		val content = BucketParkingDetailsEnsureParkingContent(
			viewModel = vm,
			showNoteAddedMessage = showNoteAddedMessage,
			getVehicleManagementResult = getVehicleManagementResult,
			onClose = onClose,
			onStartAnotherSession = onStartAnotherSession,
			onQrCode = onQrCode,
			onChangeCar = onChangeCar,
			onAreaInformation = onAreaInformation,
			onExpenseNoteEdit = onExpenseNoteEdit,
		)

		EnsureParkingExists(
			"ongoingBucketParkingDetailsPage",
			ongoingParkingId,
			getHandler,
			onClose,
			onFinished,
		) { holder ->
			content(holder)
		}
	}
}
