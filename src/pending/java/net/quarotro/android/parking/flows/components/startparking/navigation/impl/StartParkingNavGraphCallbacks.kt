package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import androidx.compose.runtime.Composable
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction3
import unnamed.StartParkingCallbacks
import unnamed.StartParkingNavigation

/**
 * Each callback casts the navigation to StartParkingNavigationImpl, so constructing this with any
 * other StartParkingNavigation implementation throws ClassCastException.
 */
internal class StartParkingNavGraphCallbacks(
    navigation: StartParkingNavigation,
    onComplete: @Composable () -> ((parkingId: Long, startTimeSec: Long, isEventParking: Boolean) -> Unit),
) {

    internal val callbacks = StartParkingCallbacks(
        onComplete = onComplete
    )

    /**
     * Bound reference to the implementation's method, taking two strings and a Long, so the popup
     * can route errors without knowing the navigation type.
     */
    internal val onError: KFunction3<String, String, Long, Unit> =
        (navigation as StartParkingNavigationImpl)::navigateToErrorPageWithCode

    internal val onNoRequest: KFunction0<Unit> =
        (navigation as StartParkingNavigationImpl)::dismissEntireFlow

    internal val onLocalParkerSubscriptionRequired: KFunction0<Unit> =
        (navigation as StartParkingNavigationImpl)::navigateToLocalParkerSubscriptionRequired

    /**
     * The Long argument may be null.
     */
    internal val onLocalParkerInitialChoice: KFunction1<Long?, Unit> =
        (navigation as StartParkingNavigationImpl)::navigateToLocalParkerInitialChoice
}
