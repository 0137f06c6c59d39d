/*
 * One Function2 class serves two composable bodies. Mode 0, set by the BucketFlowHost constructor,
 * returns a DurationViewModel. Mode 1, set by the VehicleListUiState constructor, renders the
 * vehicle list and returns Unit. Which public constructor is used fixes the mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.camerapark.redesigned.vehiclelist.composable.VehicleListScreenContentKt
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketViewModelHolder

/**
 * Composable lambda bodies selected by [mode].
 */
class ComposableLambdaDispatcher private constructor(
    val mode: Int,
    val payload: Any
) : Function2<Any?, Any?, Any?> {

    constructor(payload: BucketFlowHost) : this(0, payload)

    /**
     * The Int argument is not stored; only this constructor's signature tells it apart.
     */
    constructor(payload: VehicleListUiState, i: Int) : this(1, payload)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Any mode other than 0 goes to the vehicle-list branch, and p2 is read in neither branch.
        return when (mode) {
            0 -> {
                val host = payload as BucketFlowHost
                val composer = p1 as Composer
                composer.startReplaceGroup(1574689667)
                // The host must also implement ParkingFlowActions. Its viewModels lambda runs
                // inside a replace group, and the provider result is cast to DurationViewModel, so
                // a wrong type throws ClassCastException.
                val viewModel = ((host as ParkingFlowActions)
                    .viewModels()
                    .invoke(composer, 0) as BucketViewModelHolder)
                    .durationViewModelProvider
                    .get() as DurationViewModel
                composer.endReplaceGroup()
                viewModel
            }

            else -> {
                val uiState = payload as VehicleListUiState
                VehicleListScreenContentKt.VehicleList(
                    uiState,
                    p1 as Composer,
                    ChangedParameterUpdater.updateChangedFlags(1)
                )
                Unit
            }

        }

    }
}
