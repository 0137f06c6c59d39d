package net.quarotro.android.parkingrepo.core.swish.start

/**
 * Returns whatever clientStartWithAuth.start yields for the request, unchanged.
 */
suspend fun SwishV2StartParkingRepo.startSwishParkingV2(
    request: WithAuthStartRequest,
) =
    clientStartWithAuth.start(request)
