/*
 * Exposes three of the host's navigation actions as bound function references, so screens can call
 * them without holding the host; the listener passed in must also be an UpdateParkingHost, or the
 * casts throw ClassCastException during construction.
 */
package net.quarotro.android.parking.flows.components.updateparking.navigation

import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction2
import unnamed.UpdateNavigationListener
import unnamed.UpdateParkingHost

class UpdateParkingActionCallbacks(
    navigation: UpdateNavigationListener,
    val dismissCallback: () -> Unit
) {
    val onNoRequest: KFunction0<Unit> = (navigation as UpdateParkingHost)::dismissEntireFlow
    val onError: KFunction2<String, String, Unit> = (navigation as UpdateParkingHost)::navigateToErrorPage
    val onParkingUpdatedWithWarning: KFunction0<Unit> =
        (navigation as UpdateParkingHost)::navigateToParkingUpdatedWithTimeAdjustedWarning
}
