/*
 * Runs the selection step for a chosen duration. The loading flag is raised around fetchFlowType,
 * and the converted result decides the outcome. Success calls onSuccess before onNavigate with the
 * returned flow type. A Generic regions error sets the error flag, and any other result throws.
 */
package net.quarotro.android.parking.flows.multichoice

import net.quarotro.android.parking.flows.router.ParkingFlowType2
import unnamed.ActionResult
import unnamed.LaunchScope
import androidx.compose.runtime.MutableState

private class MultiChoiceSelectLambda(private val viewModel: MultiChoiceParkingFlowViewModel, private val durationMillis: Long, private val loadingState: MutableState<Boolean>, private val errorState: MutableState<Boolean>, private val onSuccess: () -> Unit, private val onNavigate: (ParkingFlowType2) -> Unit) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(p1: LaunchScope) {
        loadingState.setValue(true)
        val selectResult = viewModel.fetchFlowType(durationMillis)
        loadingState.setValue(false)
        val validatedResult = selectResult.toActionResult()
        if (validatedResult is ActionResult.OperationResultSuccess) {
            onSuccess()
            onNavigate(validatedResult.value as ParkingFlowType2)
        } else if (validatedResult is ActionResult.RegionsError.Generic) {
            errorState.setValue(true)
        } else {
            // error throws IllegalStateException with the unexpected result in its message.
            error("this should not happen: $validatedResult")
        }
    }
}
