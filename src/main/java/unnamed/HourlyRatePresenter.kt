package unnamed

import net.quarotro.android.parking.flows.componenet.hourlyrate.navigation.SelectionHolder

/**
 * The hourly rate sheet's presenter: onPriceChanged opens the sheet over the price details text
 * given (null: the sheet's default explanation), as the ongoing page's hourly price row hands it
 * (HourlyRatePriceReference); as a [SelectionHolder] it is the sheet's route and its dismissal.
 */
interface HourlyRatePresenter : SelectionHolder {
    fun onPriceChanged(priceDetailsText: String?)
}
