package unnamed

import net.quarotro.android.epclient.web.data.PermitPeriod

/**
 * The sub-tickets dialog's presenter (AppFragmentInjector provider 16): a picked period becomes the store's selected
 * permit period, which the purchase review reads, and bus event 106 ("selected-permit-period") tells the permit page
 * and the review that one was picked.
 */
class PermitPeriodPresenter(
    val view: SubTicketsDialog,
    val permitSource: PermitApplicationSource,
    val bus: IconSet,
) {

    interface PresenterFactory {
        fun create(arg: SubTicketsDialog): PermitPeriodPresenter
    }

    fun selectPeriod(period: PermitPeriod) {
        permitSource.dao.setPermitPeriod(period)
        bus.setStyle(AnalyticsEvent3(106, null))
        view.dismiss()
    }
}
