/*
 * Shows the details of an ongoing bucket parking that is already known to exist. It first seeds
 * the view model's storages with the given parking and the note flag. It then collects the details
 * handler's two state flows with lifecycle awareness. A remembered vehicle management result is
 * applied through OngoingVehicleResultAction, and each new state id is written back to the id
 * storage. The collected state, the sheet state and a listener that bundles the callbacks with the
 * holder, handler and clock are passed to OngoingBucketWithSheet.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.OngoingBucketParkingDetailsListener
import unnamed.OngoingBucketWithSheet
import unnamed.OngoingParkingHolder2
import unnamed.Flag
import unnamed.currentClock

/**
 * Content of the details page once the ongoing parking is known to exist.
 */
internal class BucketParkingDetailsEnsureParkingContent(
	private val viewModel: OngoingBucketParkingViewModel,
	private val showNoteAddedMessage: Boolean,
	private val getVehicleManagementResult: () -> VehicleManagementResult?,
	private val onClose: () -> Unit,
	private val onStartAnotherSession: () -> Unit,
	private val onQrCode: (String) -> Unit,
	private val onChangeCar: (String) -> Unit,
	private val onAreaInformation: (Long) -> Unit,
	private val onExpenseNoteEdit: (Long, Long, String?, String) -> Unit,
) {

	@Composable
	operator fun invoke(holder: OngoingParkingHolder2) {

		// This is a plain call in the composable body, so it runs on every recomposition and sets
		// the storage again each time, not only on the first.
		viewModel.ongoingParkingStorage.setOngoingParking(
			holder.ongoingParking,
		)

		viewModel.inputDataStorage.value = Flag(showNoteAddedMessage)

		val handler = viewModel.ongoingParkingDetailsHandlerProvider.get()

		val state = handler.getState().collectAsStateWithLifecycle()

		val editSheetState = handler.getStateView().collectAsStateWithLifecycle()

		// The result is consumed once, on first composition.
		val vehicleManagementResult = remember {
			getVehicleManagementResult()
		}

		// The effect is keyed on the remembered result, so it runs once when this content enters
		// composition. A null result is still handed to the action.
		LaunchedEffect(vehicleManagementResult) {
			OngoingVehicleResultAction(vehicleManagementResult, viewModel)()
		}

		// The effect restarts whenever the collected state's id changes, so the id storage follows
		// the current state.
		LaunchedEffect(state.value.id) {
			viewModel.ongoingParkingIdDataStorage.setTimestamp(state.value.id)
		}

		val clock = currentClock()

		val listener = OngoingBucketParkingDetailsListener(
			onClose,
			onStartAnotherSession,
			onQrCode,
			onChangeCar,
			holder,
			handler,
			onAreaInformation,
			onExpenseNoteEdit,
			state,
			clock,
		)

		OngoingBucketWithSheet(
			state.value,
			editSheetState.value,
			listener,
		)
	}
}
