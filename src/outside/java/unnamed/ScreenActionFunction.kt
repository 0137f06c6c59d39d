/*
 * Packs three actions behind one two-argument function, chosen by kind. Kind 0 renders the
 * notification center top bar with a scroll behaviour and a back callback. Kind 1 routes an area
 * navigation target to a vehicle-selection update. Any other kind themes the upsell screen for a
 * route and an activity. The target and function fields are cast in each branch, so they must
 * match the kind or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import net.quarotro.android.upsell.ui.UpsellActivity
import net.quarotro.android.settings.notificationcenter.notifications.NotificationCenterTopBar
import net.quarotro.android.parking.flows.startstop.navigation.StartStopParkingFlowNavigationImpl

public class ScreenActionFunction(
    public val kind: Int,
    public val target: Any,
    public val function: Any,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind 0 action from a scroll behaviour and a back callback.
     */
    public constructor(
        target: TopAppBarScrollBehavior,
        function: Function0<Unit>,
        `object`: Int,
    ) : this(
        kind = 0,
        target = target,
        function = function,
    )

    override operator fun invoke(
        first: Any?,
        second: Any?,
    ): Any? = when (kind) {
        0 -> {
            target as TopAppBarScrollBehavior
            function as Function0<Unit>
            NotificationCenterTopBar(
                topBarScrollBehavior = target,
                onClickBack = function,
                composer = first as Composer,
                `object` = unnamed.UpdaterUtils.updateChangedFlags(1),
            )
        }

        1 -> {
            target as StartStopParkingFlowNavigationImpl
            function as TypedNavigator
            first as AreaSpecificNavigator.AreaNavTarget
            second as ResultKey
            when (first) {
                // Default and alternate targets lead to the same call with hasNotificationKey set
                // to true; any other target throws NoWhenBranchMatchedException.
                AreaSpecificNavigator.AreaNavTarget.DefaultTarget.instance -> target.onVehicleSelectionChanged(
                    navigator = function,
                    hasNotificationKey = true,
                )
                AreaSpecificNavigator.AreaNavTarget.AlternateTarget.instance -> target.onVehicleSelectionChanged(
                    navigator = function,
                    hasNotificationKey = true,
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // The branch yields Unit whatever the navigation call returns.
            Unit
        }

        else -> {
            val route = target as String
            val activity = function as UpsellActivity
            first as Composer
            second as Int
            // The theme is composed only when first.q returns true; its second argument is whether
            // (second and 3) differs from 2, so 2 gives false and 3 gives true.
            if (first.q(second and 1, second and 0x3 != 0x2)) {
                ComposeFlavorTheme(
                    content = ComposableLambdas2.rememberComposableLambda(
                        -894458197,
                        UpsellScreenContent(route = route, activity = activity),
                        first,
                    ), composer = first, changed = 384, defaultsGroup = 3,
                )
            } else {
                first.H()
            }
        }
    }
}
