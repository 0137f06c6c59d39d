package unnamed

/**
 * Builds two handlers from one tariff chooser and its callbacks: a selection handler for gestures
 * and a forwarding callback for buy-time option lists.
 */
class MapOverlayHandlers(
    tariffChooser: TariffChooser,
    onChooserSelected: (ChooserId) -> Unit,
    onChooserDeselected: (ChooserId) -> Unit,
    onBuyTimeOptions: (List<BuyTimeOption>) -> Unit,
) {
    val gestureHandler = ChooserSelectionHandler(tariffChooser, onChooserSelected, onChooserDeselected)
    val listHandler = ForwardingCallback(0, tariffChooser, onBuyTimeOptions)
}
