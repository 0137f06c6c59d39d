package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.functions.Function2
import net.quarotro.android.navigation.NavigationHelper
import unnamed.TextProvider
import androidx.navigation.NavController

internal class RememberNavFunctionRef2(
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
    Function2<TextProvider, Boolean, Unit> {
    override fun invoke(
        p0: TextProvider,
        p1: Boolean
    ) {
        // The receiver goes to NavigationHelper.navigateTo as its first argument, followed by the
        // text provider and flag in their given order.
        NavigationHelper.navigateTo(this.receiver as NavController, p0, p1)
    }
}
