package unnamed

import android.net.Uri
import net.quarotro.android.epclient.web.data.ProfileStatus

/**
 * Dispatches on kind. 0 is a click node, 1 a package view model (both stand in src/outside/java/unnamed/ActionHandler3.2.kt),
 * 2 a permit presenter, and any other value a switch-package presenter. The target must match that
 * kind or the cast throws.
 */
class ActionHandler3(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            // Kinds 0 and 1 stand in src/outside/java/unnamed/ActionHandler3.2.kt.
            2 -> {
                val actualPermitPresenter = target as PermitPresenter
                actualPermitPresenter.run {
                    // The query is cleared before the real permit id is appended, so the
                    // template's placeholder id never reaches the link.
                    deeplinkHelper.resolve(
                        view.activity,
                        Uri.parse("quarotro://permit/review?id={id}").buildUpon().clearQuery()
                            .appendQueryParameter("id", lastFetchTime.toString()).build()
                    )
                }
            }
            else -> {
                val actualSwitchPackagePresenter = target as SwitchPackagePresenter
                // Any kind other than 0 to 2 expects a ProfileStatus argument.
                val status = obj as ProfileStatus
                actualSwitchPackagePresenter.run {
                    model.sessionManager.updateProfileStatus(status)
                }
            }
        }
    }
}
