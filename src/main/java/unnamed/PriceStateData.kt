/*
 * Groups the price details state with optional restriction data and parking limit.
 */
package unnamed

data class PriceStateData(
    val priceBlockState: DetailsState,
    val restrictionData: RestrictionData?,
    val numAllowedSimultaneousNormalParkings: Long?
)
