/*
 * Works out an account banner type from validation state and adds at most one banner item to a
 * lazy list.
 */
package unnamed

import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.addAccountBanner(bannerType: AccountBannerType) {
    if (bannerType != AccountBannerType.NONE) {
        item { AccountBannerItemContent(bannerType) }
    }
}

fun resolveBannerType(
    validationStatus: StateFlags?,
    parkingArea: MerchantBusinessAccount,
    authManager: Validatable?,
): AccountBannerType =
    when {
        // The checks run in order, so a valid authManager, an invalid area or a null status gives
        // NONE. For example, isSelected true with isEnabled false gives UPDATE_MOP.
        authManager != null && authManager.isValid -> AccountBannerType.NONE
        parkingArea.isInvalid() -> AccountBannerType.NONE
        validationStatus == null -> AccountBannerType.NONE
        !validationStatus.isSelected -> AccountBannerType.ADD_MOP
        !validationStatus.isEnabled -> AccountBannerType.UPDATE_MOP
        else -> AccountBannerType.NONE
    }
