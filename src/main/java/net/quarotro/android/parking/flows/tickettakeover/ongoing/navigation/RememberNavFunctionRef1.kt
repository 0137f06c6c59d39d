package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.functions.Function0
import androidx.navigation.NavController

/**
 * Adapted reference calling f on an NavController receiver, exposed as a no-argument Unit function so that
 * any result of f is dropped.
 */
internal class RememberNavFunctionRef1(
    reflectionTarget: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    desc: String,
    flags: Int
) : AdaptedFunctionReference(
    reflectionTarget,
    receiver,
    owner,
    name,
    desc,
    flags
),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as NavController).popBackStack()
    }
}
