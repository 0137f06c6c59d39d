/*
 * Loads the regions for the view model's current country and publishes the outcome into its state
 * flow. Invoking it launches a coroutine that first marks the fetch as loading and then calls the
 * repository. The answer is mapped to one of three states: a sorted region list, a success with an
 * empty list, or a failure. Empty answers and API errors are also reported to the view model's
 * tracker, each with its own failure type.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.models.Region
import unnamed.OperationResult
import unnamed.CarRepository
import unnamed.SelectRegionFetchFailure

internal class VehicleRegionFetchAction(
    private val viewModel: VehicleRegionViewModel
) : () -> Unit {
    override fun invoke() {
        // Running in viewModelScope means invoke returns immediately and the fetch is cancelled
        // when the view model is cleared.
        viewModel.viewModelScope.launch {
            val tracker = viewModel.tracker

            // Loading is set before the suspending call so the UI can show progress while the
            // fetch runs.
            viewModel.mutableState.update {
                it.copy(regionsFetchingState = OperationResult.Pending.Loading)
            }

            // The country is read from state after the loading update. The empty and error
            // branches read it again when they report to the tracker.
            when (val result = viewModel.carRepo.fetchVehicle(viewModel.mutableState.value.country)) {
                is CarRepository.Result.Success -> {
                    // takeIf turns an empty region list into null, so the check below can tell an
                    // empty answer from a populated one.
                    val nonEmptyRegions = result.value
                        .regions
                        .takeIf { it.isNotEmpty() }
                    if (nonEmptyRegions != null) {
                        // Each region keeps its code, a blank or whitespace-only name becomes
                        // null, and the third argument is always null. For example, the name "  "
                        // yields regionName null. The list is then sorted with
                        // RegionNameComparator and made persistent for the immutable state.
                        val regions = nonEmptyRegions
                            .map { region ->
                                Region(
                                    regionCode = region.regionCode,
                                    regionName = region.name.takeIf { name -> name.isNotBlank() },
                                    null
                                )
                            }
                            .sortedWith(RegionNameComparator())
                            .toPersistentList()

                        viewModel.mutableState.update {
                            it.copy(regionsFetchingState = OperationResult.Success(regions))
                        }
                    } else {
                        // An empty answer is still published as Success with an empty list, so the
                        // UI sees no error. The tracker, however, records it as EmptyList.
                        viewModel.mutableState.update {
                            tracker.onResultReceived(viewModel.mutableState.value.country, SelectRegionFetchFailure.FailureType.EmptyList)
                            it.copy(
                                regionsFetchingState = OperationResult.Success(
                                    emptyList()
                                )
                            )
                        }
                    }
                }

                is CarRepository.Result.Error -> {
                    // API errors are reported to the tracker before the state changes.
                    tracker.onResultReceived(viewModel.mutableState.value.country, SelectRegionFetchFailure.FailureType.ApiError)
                    // A null exception from the repository is replaced with a generic
                    // RuntimeException, so the Failure state always holds a throwable.
                    viewModel.mutableState.update {
                        it.copy(
                            regionsFetchingState = OperationResult.Error.Failure(
                                result.exception ?: RuntimeException("Fetch regions error")
                            )
                        )
                    }
                }
            }
        }
    }
}
