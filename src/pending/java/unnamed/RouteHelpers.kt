@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.compose.b
import androidx.navigation.compose.c
import kotlinx.datetime.LocalDateTime
import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementConnectionStatusResponse
import androidx.navigation.NavGraphBuilder

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask keeps a negative second value's sign extension from overwriting the high half;
    // packFloats(1f, 2f) gives 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun addComposableRoute(
    navGraphBuilder: NavGraphBuilder,
    route: String,
    enterTransition: EnterTransitionFactory? = null,
    exitTransition: ExitTransitionFactory? = null,
    popEnterTransition: EnterTransitionFactory? = enterTransition,
    popExitTransition: ExitTransitionFactory? = exitTransition,
    content: ComposableLambda
) {
    // Both lists are always empty here, so the loops below add nothing.
    val arguments = emptyList<NavArgument>()
    val deepLinks = emptyList<NavDeepLink>()
    val destinationBuilder = c(
        navGraphBuilder.h.b(b::class.java),
        route,
        content
    )
    for (argument in arguments) {
        destinationBuilder.a(argument.a, argument.b)
    }
    for (deepLink in deepLinks) {
        destinationBuilder.c(deepLink)
    }
    // Pop transitions default to the enter and exit transitions unless given separately.
    destinationBuilder.j = enterTransition
    destinationBuilder.k = exitTransition
    destinationBuilder.l = popEnterTransition
    destinationBuilder.m = popExitTransition
    // The destination is only registered after every transition is set on the builder.
    navGraphBuilder.f(destinationBuilder)
}

fun ExpenseManagementConnectionStatusResponse.toConnectionStatus(
    dateParser: DateParser,
    dateFormatter: DateFormatter
): ExpenseManagementConnectionStatus {
    // A date that cannot be parsed is dropped instead of failing the whole mapping.
    val formattedDate = connectionDate?.let { date ->
        runCatching {
            // Only ISO local date-times parse; any other format becomes a null date while
            // isConnected is still kept.
            dateFormatter.format(LocalDateTime.parse(date, LocalDateTime.Formats.ISO))
        }.getOrNull()
    }
    return ExpenseManagementConnectionStatus(isConnected, formattedDate)
}
