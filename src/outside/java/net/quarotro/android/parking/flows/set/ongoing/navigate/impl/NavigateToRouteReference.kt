/*
 * Adapts a bound NavController to a two-argument function that calls navigateToRoute with a
 * NavRoute and a Boolean flag.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.AdaptedFunctionReference
import net.quarotro.android.navigation.navigateToRoute
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute

/**
 * It extends AdaptedFunctionReference rather than FunctionReferenceImpl, and its block-bodied
 * invoke returns Unit, discarding whatever navigateToRoute yields.
 */
internal class NavigateToRouteReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    AdaptedFunctionReference(
        arity, receiver, owner, name, signature, flags
    ), Function2<NavRoute, Boolean, Unit> {
    override fun invoke(p0: NavRoute, p1: Boolean) {
        (this.receiver as NavController).navigateToRoute(p0, p1)
    }
}
