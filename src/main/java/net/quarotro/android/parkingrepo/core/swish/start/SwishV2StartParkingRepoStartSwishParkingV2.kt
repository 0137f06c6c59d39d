package net.quarotro.android.parkingrepo.core.swish.start

/**
 * Returns whatever clientStartWithAuth.startParkingWithAuth yields for the request, unchanged.
 */
suspend fun SwishV2StartParkingRepo.startSwishParkingV2(
    request: WithAuthStartRequest,
) =
    clientStartWithAuth.startParkingWithAuth(request)
