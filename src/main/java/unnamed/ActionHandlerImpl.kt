/*
 * Maps each feature command action to a package change in the local parker repository: keeping
 * features does nothing, deactivating moves the action's user to the action's package, and
 * starting local parking moves the bucket's user to the standard package.
 */
package unnamed

import net.quarotro.android.localparker.repo.LocalParkerRepoImpl

internal class ActionHandlerImpl(
    private val repository: LocalParkerRepoImpl,
) : ActionHandler {

    override suspend fun handle(action: EpFeatureCommands.Action, bucket: ParkingRequest) {
        when (action) {
            is EpFeatureCommands.Action.KeepEpFeatures -> Unit
            is EpFeatureCommands.Action.DeactivateEpFeatures -> {
                repository.changeToLocalParkerPackage(action.parkingUserId, action.packageId)
            }

            is EpFeatureCommands.Action.LocalParkerStartParking -> {
                // Only this branch reads the bucket, using its parking user id.
                repository.changeToStandardPackage(bucket.parkingUserId)
            }
        }
    }
}
