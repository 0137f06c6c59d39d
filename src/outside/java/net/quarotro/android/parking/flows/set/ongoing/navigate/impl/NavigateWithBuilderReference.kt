/*
 * Adapts a bound NavController to a function taking a route string and a NavOptionsBuilder lambda,
 * and forwards both to navigateWithBuilder.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

internal class NavigateWithBuilderReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(
        arity, receiver, owner, name, signature, flags,
    ),
    (String, NavOptionsBuilder.() -> Unit) -> Any? {
    override fun invoke(
        p0: String,
        p1: (NavOptionsBuilder.() -> Unit),
    ): Any? {
        // Returns navigateWithBuilder's result as Any?; the options lambda is passed on, not run
        // here.
        return (this.receiver as NavController).navigateWithBuilder(p0, p1)
    }
}
