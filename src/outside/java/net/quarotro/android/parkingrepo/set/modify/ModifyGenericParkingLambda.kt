package net.quarotro.android.parkingrepo.set.modify

/**
 * Suspend lambda that modifies the parking, passing true for the Swish app flow only when it is requested.
 */
private class ModifyGenericParkingLambda(
    private val repo: SetParkingModifyRepoImpl,
    private val id: Long,
    private val request: ModifyParkingRequest,
    private val useSwishAppFlow: Boolean
) {
    suspend operator fun invoke(): Any? {
        // False is passed as null rather than false, so a value goes through only when the Swish
        // flow is requested.
        return repo.client.modifyParking(
            parkingId = id,
            body = request,
            useSwishAppFlow = if (useSwishAppFlow) true else null
        )
    }
}
