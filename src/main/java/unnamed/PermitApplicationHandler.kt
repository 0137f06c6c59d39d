package unnamed

import net.quarotro.android.epclient.web.data.PermitApplicationHolder

/**
 * Shows a stored permit application holder on the presenter's view: the application and its
 * upcoming or active sub-ticket. A holder that is not stored (null) changes nothing.
 */
class PermitApplicationHandler(private val presenter: PermitPresenter) {
    fun invoke(holder: PermitApplicationHolder?) {
        if (holder == null) return
        val binding = presenter.view.binding
        binding.setApplication(holder.permitApplication)
        binding.setSecondApplication(holder.upcomingOrActiveSubticket)
    }
}
