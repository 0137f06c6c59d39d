/*
 * A composable-style function object that builds parking area picker callbacks from its navigator,
 * its navigation and a result handler taken from the factory, all inside a replaceable group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class NavigationResultFactory(
    private val navigator: TypedNavigator,
    private val navigation: ParkingWheelFlowNavigation,
    private val resultHandlerFactory: Function2<Composer, Int, Function1<Any?, Unit>>
) : Function2<Composer, Int, ParkingAreaPickerCallbacks?> {
    override fun invoke(composer: Composer, changed: Int): ParkingAreaPickerCallbacks {
        composer.startReplaceGroup(94443046)
        // The handler factory is called with 0 as its changed flags, inside the same group.
        val callbacks = ParkingAreaPickerCallbacks(navigation, resultHandlerFactory(composer, 0), navigator)
        composer.endReplaceGroup()
        return callbacks
    }
}
