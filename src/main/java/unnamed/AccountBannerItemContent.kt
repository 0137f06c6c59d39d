/*
 * Renders an account banner inside a lazy list item, choosing which banner composable to show from
 * the banner type given at construction.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import androidx.compose.foundation.lazy.LazyItemScope

class AccountBannerItemContent(
    private val bannerType: AccountBannerType,
) {
    /**
     * The LazyItemScope receiver means this is called from within a lazy list item's content.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // Only ADD_MOP and UPDATE_MOP draw anything; every other banner type leaves the item
        // empty.
        when (bannerType) {
            AccountBannerType.ADD_MOP -> {
                ModifierComposable.showAccountNoMopBanner()
            }

            AccountBannerType.UPDATE_MOP -> {
                ModifierComposable.showInactiveAccountBanner()
            }

            else -> {
                /* no-op */
            }
        }
    }
}
