package unnamed

import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType

/**
 * The bucket confirmation's account banner, by the rule AccountBannerKt's resolveBannerType
 * keeps for the confirmations: none for a vehicle billed to its carpool department (a blacklisted
 * one), in a free area or without an account; add a payment method when the account has no valid
 * one, update it when the account is inactive.
 */
fun resolveBannerType(
    selectedAccount: UiAccount?,
    parkingArea: BucketParkingArea,
    selectedVehicle: BucketVehicle,
): AccountBannerType =
    when {
        selectedVehicle.isBlacklisted -> AccountBannerType.NONE
        parkingArea.isFreeParkingArea() -> AccountBannerType.NONE
        selectedAccount == null -> AccountBannerType.NONE
        !selectedAccount.hasValidMop -> AccountBannerType.ADD_MOP
        !selectedAccount.isActive -> AccountBannerType.UPDATE_MOP
        else -> AccountBannerType.NONE
    }
