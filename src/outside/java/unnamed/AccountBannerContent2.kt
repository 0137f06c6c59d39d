/*
 * Composable that shows the AddMop or UpdateMop banner chosen by the banner type; the lazy item
 * scope argument is not used.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState.AccountBannerType

class AccountBannerContent(
    private val bannerType: AccountBannerType
) {

    @Composable
    operator fun invoke(ss: LazyItemScope) {
        // Any other banner type renders nothing.
        when (bannerType) {
            AccountBannerType.ADD_MOP -> {
                ModifierComposable.AddMopBanner(null)
            }

            AccountBannerType.UPDATE_MOP -> {
                ModifierComposable.UpdateMopBanner()
            }

            else -> {
            }
        }
    }
}
