/*
 * Kinds 0 and 1, and any kind other than 2, return Unit; kind 2 returns a Boolean. The target is
 * cast per kind, so a mismatched type throws ClassCastException.
 */
package unnamed

import android.net.Uri

import net.quarotro.android.mvvm.registration.marketingconsent.fragment.MarketingConsentFragment
import net.quarotro.android.navigation.NavigationHelper
import net.quarotro.rally.spectator.components.RallyListItemSamples
import androidx.compose.runtime.MutableState

/** Runs one of several single-argument callbacks on [target], selected by [kind]. */
class ActionDispatcher7(val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val i = kind
        return when (i) {
            0 -> {
                // Kind 0: the Boolean argument is only cast, never used. The state is set to the
                // negation of what RallyListItemSamples.isItemsEnabled returns for it.
                val b = target as MutableState<Boolean>
                p1 as Boolean
                b.setValue(!RallyListItemSamples.isItemsEnabled(b))
                Unit
            }
            1 -> {
                val b = target as MarketingConsentFragment
                // Kind 1: the argument string is parsed into a Uri and opened through the
                // fragment's own deeplink helper.
                val p2 = p1 as String
                val deeplinkHelper = b.deeplinkHelper
                b.openDeeplink(deeplinkHelper, Uri.parse(p2))
                Unit
            }
            2 -> {
                val b = target as Collection<*>
                val p2 = p1
                b.contains(p2)
            }
            else -> {
                // Any kind other than 0, 1 or 2: the target must be an AcquisitionNavigationImpl,
                // whose surface destination id is passed with true to NavigationHelper.popUpTo.
                val b = target as AcquisitionNavigation
                val p2 = p1 as NavigateOptions
                val i2 = (b as AcquisitionNavigationImpl).getSurface().destinationId
                val branch = NavigationHelper.popUpTo(p2, i2, true)
                Unit
            }
        }
    }
}
