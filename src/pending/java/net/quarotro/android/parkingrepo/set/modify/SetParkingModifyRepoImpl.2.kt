// Piece of net/quarotro/android/parkingrepo/set/modify/SetParkingModifyRepoImpl.kt (src/main); not compiled.
// Moved in session 11 wave 23 (updpark): the Swish branch of modifyParking's `when (type)` (the file holds a TODO in
// its place so the `when` stays exhaustive) and the constructor parameter only it reads (after `client`).
// WAITS FOR SwishV2UpdateParkingRepo (src/pending .../parkingrepo/core/swish/modify): its client ParkingApiClient is
// declared nowhere (no path for the Swish modify call in the tree), it builds ModifyParkingRequest with parkingId/v2,
// which the request (src/main) does not have, and its body mapper CallbackDispatcher(this, 1) maps to
// SwishModifyResult, not the ParkingResponse fetchHandlingExceptions wants. When it compiles: the member is
// modifySwishParkingV2 (this branch called it modifySwishParking).

// Import:
import net.quarotro.android.parkingrepo.core.swish.modify.SwishV2UpdateParkingRepo

// Constructor parameter:
    private val swishV2Repo: SwishV2UpdateParkingRepo,

// Branch:
            PaymentType.SWISH -> {
                // Swish has its own repository, which also decides whether the Swish app flow is
                // used.
                swishV2Repo.modifySwishParking(
                    parkingId = parkingId,
                    endDate = endDate,
                    billingAccountId = billingAccountId,
                    useSwishAppFlow = useSwishAppFlow
                )
            }
