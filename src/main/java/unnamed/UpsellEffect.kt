package unnamed

/**
 * One-off events of the registration upsell page; UpsellActivity finishes on Close.
 */
sealed class UpsellEffect {
    data object Close : UpsellEffect()
}
