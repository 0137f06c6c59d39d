package unnamed

import net.quarotro.android.epclient.web.data.PermitApplication

/**
 * Receives the permit applications a fetch returned. kind 1 (the permit presenter's, the only
 * kind the tree uses) shows the one whose id the presenter holds; a list without it changes
 * nothing.
 */
class ResultCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val presenter = target as PermitPresenter
        val applications = value as List<PermitApplication>
        applications.firstOrNull { it.id == presenter.lastFetchTime }?.let {
            presenter.view.binding.setApplication(it)
        }
    }
}
