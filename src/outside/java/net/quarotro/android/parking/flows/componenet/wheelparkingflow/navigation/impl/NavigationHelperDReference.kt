package net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl

import kotlin.jvm.internal.AdaptedFunctionReference
import net.quarotro.android.navigation.navigateTo
import unnamed.TextProvider2
import androidx.navigation.NavController

internal class NavigationHelperDReference(arity: Int, receiver: Any?, owner: Class<out Any?>, name: String, signature: String, flags: Int) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (TextProvider2, Boolean) -> Unit {
    /**
     * Forwards the text provider and pop flag to navigateTo on the bound receiver, which must be
     * an NavController or the cast throws.
     */
    override fun invoke(p0: TextProvider2, p1: Boolean) {
        (receiver as NavController).navigateTo(textProvider = p0, pop = p1)
    }
}
