package unnamed

/**
 * Chooses a tariff for a chooser id from the given buy-time options.
 * Its members are named as its implementer ParkByOrderMultiTariffPresenter overrides them (same signatures: choose is
 * its createUiState, show its selectOptions).
 */
interface TariffChooser : Dismissable {
    fun createUiState(timeBasedOptions: ChooserId, buyTimeOptions: List<BuyTimeOption>): TariffResult

    fun reset()

    fun selectOptions(options: ChooserId)
}
