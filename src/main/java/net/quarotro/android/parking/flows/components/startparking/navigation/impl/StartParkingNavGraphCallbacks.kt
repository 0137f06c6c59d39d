package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import androidx.compose.runtime.Composable
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction3
import unnamed.EventListener4
import unnamed.R

/**
 * Each callback casts the navigation to StartParkingNavigationImpl, so constructing this with any
 * other StartParkingNavigation implementation throws ClassCastException.
 */
internal class StartParkingNavGraphCallbacks(
    navigation: EventListener4,
    onComplete: @Composable () -> ((parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit),
) {

    internal val callbacks: @Composable () -> ((parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit) =
        { onComplete() }

    /**
     * Bound reference to the implementation's method, taking the error code, title and message, so
     * the popup can route errors without knowing the navigation type.
     */
    internal val onError: KFunction3<Long, String, String, Unit> =
        (navigation as StartParkingNavigationImpl)::onError

    internal val onNoRequest: KFunction0<Unit> =
        (navigation as StartParkingNavigationImpl)::dismissEntireFlow

    internal val onLocalParkerSubscriptionRequired: KFunction0<Unit> =
        (navigation as StartParkingNavigationImpl)::navigateToLocalParkerSubscriptionRequired

    /**
     * The Long argument may be null.
     */
    internal val onLocalParkerInitialChoice: KFunction1<Long?, Unit> =
        (navigation as StartParkingNavigationImpl)::navigateToLocalParkerInitialChoice

    private val navigationImpl = navigation as StartParkingNavigationImpl

    /**
     * Swish could not be opened: the shared error page tells so (as the update flow's
     * SwishNotInstalledAction does), its strings resolved through getString.
     */
    internal fun onNoSwishInstalled(getString: (Int) -> String) {
        navigationImpl.errorPagerNavigation.submit(
            getString(R.string.swish_not_installed_title),
            getString(R.string.swish_not_installed_text),
            navigationImpl.callbacks
        )
    }
}
