package unnamed

/**
 * Chooses a tariff for a chooser id from the given buy-time options.
 */
interface TariffChooser : Dismissable {
    fun choose(chooserId: ChooserId, options: List<BuyTimeOption>): TariffResult

    fun reset()

    fun show(chooserId: ChooserId)
}
