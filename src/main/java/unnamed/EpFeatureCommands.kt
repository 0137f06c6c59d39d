package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The local-parker commands of the start-parking step: each action is published once in
 * actionFlow, and the ActionHandler carries it out for the stored request.
 */
interface EpFeatureCommands {
    val actionFlow: StateFlow<SingleEvent<Action>?>

    fun resetState()

    sealed interface Action {
        data object KeepEpFeatures : Action

        data class DeactivateEpFeatures(val parkingUserId: Long, val packageId: Long) : Action

        data class LocalParkerStartParking(val parkingUserId: Long) : Action
    }
}
