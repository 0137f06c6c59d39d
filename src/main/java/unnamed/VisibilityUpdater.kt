package unnamed

import net.quarotro.android.epclient.web.data.PermitPeriod

// Runs the callback selected by kind on the captured target.
internal class VisibilityUpdater(private val target: Any, private val kind: Int) :
    (Any?) -> Unit {
    /**
     * Target and argument types depend on kind; a mismatch throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val presenter = target as PermitPresenter
                val periods = arg as List<PermitPeriod>
                presenter.permitPeriods = periods
                // The sub-tickets button shows the periods (PermitDetailsBinding click 5) once some are loaded.
                presenter.isLoading = periods.isNotEmpty()
                // The periods header and list of another version (src/outside: VisibilityUpdater.2.kt).
            }
            else -> {
                val presenter = target as SwitchPackagePresenter
                // The boolean is cast, so a non-boolean still throws, but its value is not used.
                @Suppress("UNUSED_VARIABLE") val dialog = arg as Boolean
                presenter.onPackageSwitched()
            }
        }
    }
}
