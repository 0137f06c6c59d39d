/*
 * An immutable snapshot of account, payment description, spots and area state; whether the banner
 * was seen may be null.
 */
package unnamed

data class TrackingState(
    val trackingMopDescription: String,
    val isPrivateAccount: Boolean,
    val isActiveAccount: Boolean,
    val showStockholmMessage: Boolean,
    val spotsState: SpotsItemState,
    val maxSimultaneousBannerSeen: Boolean?,
    val areaSpecificItemViewState: AreaInfoState
)
