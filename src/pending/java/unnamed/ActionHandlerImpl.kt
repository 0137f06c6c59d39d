package unnamed

import net.quarotro.android.localparker.repo.LocalParkerRepoImpl

internal class ActionHandlerImpl(
    private val repository: LocalParkerRepoImpl,
) : ActionHandler {

    /**
     * Dispatches an EP feature command to the local parker repository; KeepEpFeatures leaves
     * everything unchanged.
     */
    override suspend fun handle(action: EpFeatureCommands.Action2, bucket: ParkingRequest) {
        when (action) {
            is EpFeatureCommands.Action2.KeepEpFeatures -> Unit
            is EpFeatureCommands.Action2.DeactivateEpFeatures -> {
                repository.changeToLocalParkerPackage(action.parkingUserId, action.packageId)
            }

            is EpFeatureCommands.Action2.LocalParkerStartParking -> {
                // Only this branch reads the bucket, using its amount.
                repository.changeToStandardPackage(bucket.getAmount())
            }
        }
    }
}
