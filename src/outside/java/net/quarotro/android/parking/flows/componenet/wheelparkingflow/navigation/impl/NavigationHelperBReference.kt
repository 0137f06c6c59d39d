package net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.navigation.navigateToRoute
import androidx.navigation.NavController

/**
 * Function reference taking a route and a builder; invoke casts the bound receiver to NavController and
 * forwards both to navigateToRoute.
 */
internal class NavigationHelperBReference(arity: Int, receiver: Any?, owner: Class<out Any?>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, (Any?) -> Unit) -> Unit {
    override fun invoke(p0: String, p1: (Any?) -> Unit) {
        (receiver as NavController).navigateToRoute(route = p0, builder = p1)
    }
}
