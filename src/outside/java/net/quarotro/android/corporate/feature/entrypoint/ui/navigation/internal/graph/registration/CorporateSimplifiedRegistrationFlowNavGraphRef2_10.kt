/*
 * Wraps a CorporateArguments receiver as a function that passes a NavBackStackEntry to navigateTo
 * and returns its result unchanged.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments
import androidx.navigation.NavBackStackEntry

private class CorporateSimplifiedRegistrationFlowNavGraphRef2_10(private val receiver: CorporateArguments) :
    Function1<NavBackStackEntry, Any?> {
    override fun invoke(p1: NavBackStackEntry): Any? = receiver.navigateTo(p1)
}
