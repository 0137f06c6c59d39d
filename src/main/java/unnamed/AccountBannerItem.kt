/*
 * Builds the lazy-list item content for an account banner on the parking confirmation screen,
 * picking the banner composable from the banner type.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState

internal fun accountBannerItem(
    bannerType: TapAccessParkingConfirmationState.AccountBannerType,
): @Composable LazyItemScope.() -> Unit = {
    when (bannerType) {
        // Any banner type other than ADD_MOP and UPDATE_MOP renders nothing.
        TapAccessParkingConfirmationState.AccountBannerType.ADD_MOP -> ModifierComposable.showAccountNoMopBanner()
        TapAccessParkingConfirmationState.AccountBannerType.UPDATE_MOP -> ModifierComposable.showInactiveAccountBanner()
        else -> Unit
    }
}
