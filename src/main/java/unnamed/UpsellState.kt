package unnamed

/**
 * The registration upsell page's state (UpsellViewModel; UpsellActivity reads url once). Written from the view model's
 * initial state and its copies: result is the package load (loading, the package, or its error), url the variant's
 * route, isItaly whether the parker's phone is Italian (the AB page's Italian description).
 */
data class UpsellState(
    val result: ActionResult2<*, *, *>,
    val parkingUserId: Long?,
    val isVariantFeatureEnabled: Boolean,
    val url: String,
    val isItaly: Boolean,
    val isUpsellV2: Boolean,
)
