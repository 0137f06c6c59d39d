package net.quarotro.android.parkingrepo.set.modify

/**
 * Suspend lambda that modifies a PayPal parking without the Swish app flow flag.
 */
private class ModifyPaypalParkingLambda(
    private val repo: SetParkingModifyRepoImpl,
    private val id: Long,
    private val request: ModifyParkingRequest
) {
    suspend operator fun invoke(): Any? {
        // This always passes null for the Swish flag, whatever useSwishAppFlow holds in the
        // request body.
        return repo.client.modifyParking(
            parkingId = id,
            body = request,
            useSwishAppFlow = null
        )
    }
}
