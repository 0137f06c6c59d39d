/*
 * Pairs a banner's title text with its BannerType in one immutable value.
 */
package unnamed

import net.quarotro.android.subscriptions.repo.models.BannerType

data class Banner(val title: String, val type: BannerType) {
}
