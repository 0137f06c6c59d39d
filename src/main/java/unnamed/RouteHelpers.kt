@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import kotlinx.datetime.LocalDateTime
import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementConnectionStatusResponse
import unnamed.LocalDateTimeFormatter as DateFormatter

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask keeps a negative second value's sign extension from overwriting the high half;
    // packFloats(1f, 2f) gives 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

// (addComposableRoute is navigation compose's composable(...) written out; its obfuscated names are the
// library's: b ComposeNavigator, c ComposeNavigatorDestinationBuilder, the builder's h its provider (b: getNavigator),
// a argument, c deepLink, j/k/l/m the enter/exit/pop enter/pop exit transitions, f destination; NavArgument is
// NamedNavArgument (a its name, b its argument); the transition factories are the builder's transition types.)
typealias EnterTransitionFactory = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?

typealias ExitTransitionFactory = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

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
    @Suppress("UNCHECKED_CAST")
    val destinationBuilder = ComposeNavigatorDestinationBuilder(
        navGraphBuilder.provider.getNavigator(ComposeNavigator::class.java),
        route,
        content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    )
    for (argument in arguments) {
        destinationBuilder.argument(argument.name, argument.argument)
    }
    for (deepLink in deepLinks) {
        destinationBuilder.deepLink(deepLink)
    }
    // Pop transitions default to the enter and exit transitions unless given separately.
    destinationBuilder.enterTransition = enterTransition
    destinationBuilder.exitTransition = exitTransition
    destinationBuilder.popEnterTransition = popEnterTransition
    destinationBuilder.popExitTransition = popExitTransition
    // The destination is only registered after every transition is set on the builder.
    navGraphBuilder.destination(destinationBuilder)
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
