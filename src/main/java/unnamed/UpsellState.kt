package unnamed

/**
 * The registration upsell page's state (UpsellViewModel; UpsellActivity reads url once). Written from the view model's
 * initial state and its copies: result is the package load (loading, the package, or its error), url the variant's
 * route.
 */
data class UpsellState(
    val result: ActionResult2<*, *, *>,
    val parkingUserId: Long?,
    val isVariantFeatureEnabled: Boolean,
    val url: String,
    val isEligible: Boolean,
    val isUpsellV2: Boolean,
)
