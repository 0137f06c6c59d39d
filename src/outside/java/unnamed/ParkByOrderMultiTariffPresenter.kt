/*
 * Turns the current tariff selection and its time-based and buy-time options into a TariffResult
 * for the multi-tariff chooser. Chosen options live in trackingHelper.selectedOptions:
 * selectOptions writes them, and reset clears them before notifying the dismissal listener.
 * dismiss only forwards to the screen tracker and leaves the stored options untouched.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ParkByOrderMultiTariffPresenter(
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    private val stringsResolver: DurationFormatter,
    private val trackingHelper: TrackingHelper,
    private val durationUserChoiceMutator: ListenerCallbacks,
    private val multiTariffScreenTracker: ConfirmationScreenTracker,
) : TariffChooser, Dismissable {

    override fun reset() {
        // Cleared before onDismissed runs, so no selected options remain when the listener is
        // called.
        trackingHelper.selectedOptions = null
        durationUserChoiceMutator.onDismissed()
    }

    override fun dismiss() {
        multiTariffScreenTracker.dismiss()
    }

    override fun createUiState(
        timeBasedOptions: ChooserId,
        buyTimeOptions: List<BuyTimeOption>,
    ): TariffResult {
        val countryDictionary = stringsResolver.dictionary

        // Without a current selection, the method returns TariffLoading before formatting any
        // text.
        val tariff = parkingAreaUserChoice.selection.current()
            ?: return TariffLoading

        // Minutes become milliseconds for DurationFormat; for example, minMinutes 15 gives 900000
        // and maxMinutes 120 gives 7200000.
        val durationTitle = stringsResolver.getFormattedString(
            R.string.strings_park_by_order_multi_tariff_time_based_title,
            DurationFormat.format(
                timeBasedOptions.minMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                countryDictionary
            ),
            DurationFormat.format(
                timeBasedOptions.maxMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
                countryDictionary
            )
        )

        // Each option label is formatted for quantity 1 and lowercased, then duplicates are
        // dropped; two options of one type give a single label, and no options give an empty
        // string.
        val buyTimeTitle = stringsResolver.getFormattedString(
            R.string.strings_park_by_order_multi_tariff_buy_time_title,
            buyTimeOptions.map { buyTimeOptionlabel ->
                stringsResolver.formatQuantity(1, buyTimeOptionlabel.type.getLabelRes())
                    .lowercase()
            }
                .distinct()
                .joinToString(", ")
        )

        // A tariff with a null name is titled by its id as text.
        return TariffSelection(
            tariff.name ?: tariff.id.toString(),
            timeBasedOptions,
            buyTimeOptions,
            durationTitle,
            buyTimeTitle
        )
    }

    override fun selectOptions(options: ChooserId) {
        trackingHelper.selectedOptions = options
    }
}
