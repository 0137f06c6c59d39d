/*
 * Dispatches a two-argument callback by a mode fixed at construction. Mode 0 renders the back
 * sheet content with the stored back action and the Composer passed as the first argument. Mode 1
 * handles an area navigation result for the tap access flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator

class NavigationResultHandler private constructor(private val mode: Int, private val target: Any) : (Any?, Any?) -> Unit {

    /**
     * The Int argument is ignored, and any value selects mode 0.
     */
    constructor(ignoredMode: Int, onBack: () -> Unit) : this(0, onBack as Any)

    constructor(navigation: TapAccessParkingFlowNavigation) : this(1, navigation)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val changed = p2 as Int
                BackSheetComponents.BackSheetContent(target as (() -> Unit), p1 as androidx.compose.runtime.Composer?, unnamed.UpdaterUtils.updateChangedFlags(1))
            }
            else -> {
                val navigation = target as TapAccessParkingFlowNavigation
                val result = p1 as AreaSpecificNavigator.AreaNavTarget
                val unused = p2 as ResultKey
                when (result) {
                    AreaSpecificNavigator.AreaNavTarget.DefaultTarget,
                    AreaSpecificNavigator.AreaNavTarget.AlternateTarget -> {
                        // Both targets lead to the same check. The flow closes only when the
                        // router reports it as not supported; otherwise nothing happens.
                        if (((navigation as TapAccessParkingFlow).router.determineState() is TapAccessNavigator.NavigationState.FlowNotSupported)) {
                            navigation.closeFlow()
                        }
                    }
                }
            }
        }
    }
}
